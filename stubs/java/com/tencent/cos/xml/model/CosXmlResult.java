// Stand-in for the Tencent COS SDK (not served): a successful request's answer.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    /** Where the object can be read. */
    public String accessUrl;
}
