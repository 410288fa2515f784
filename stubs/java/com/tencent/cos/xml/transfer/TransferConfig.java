// Stand-in for the Tencent COS SDK (not served): transfer settings (the stand-in always sends one PUT).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
