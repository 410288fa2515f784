// Stand-in for the IM SDK (imsdk-plus, not served): the internal init settings.
package com.tencent.imsdk.manager;

public class SDKConfig {
    public int sdkAppId;
    public LogSetting logSetting = new LogSetting();

    public static class LogSetting {
        public int logLevel;
    }
}
