// Stand-in for the Tencent Cloud foundation SDK (not served): where a service gets its credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials();
}
