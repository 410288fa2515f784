// Stand-in for the Tencent COS SDK (not served): the server refused an upload.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
