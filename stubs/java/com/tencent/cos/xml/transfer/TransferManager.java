// Stand-in for the Tencent COS SDK (not served): starts uploads.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService cosXmlService;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /** Starts sending the file at once; uploadId (resuming) is not supported and ignored. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosXmlService, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
