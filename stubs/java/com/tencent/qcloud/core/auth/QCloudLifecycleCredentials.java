// Stand-in for the Tencent Cloud foundation SDK (not served): credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
