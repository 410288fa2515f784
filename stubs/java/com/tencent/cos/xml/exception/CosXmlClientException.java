// Stand-in for the Tencent COS SDK (not served): an upload failed on this side (no file, no connection).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
