// Stand-in for the Tencent COS SDK (not served): the configured service a TransferManager uploads with.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
