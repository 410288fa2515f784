/*
 * Success callback for one upload: it records a bean built from the uploaded file's name under
 * that picture's index in the shared array, then counts the latch down so the waiting upload
 * coroutine can proceed.
 */
package com.prilanor.android.common.dialog

import app.common.getFileName
import com.prilanor.android.common.bean.CattlePeopleImageDetailBean
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import java.util.concurrent.CountDownLatch

internal class UploadResultCallback(private val index: Int, private val beans: Array<CattlePeopleImageDetailBean?>, private val latch: CountDownLatch) : (COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit {
    override fun invoke(task: COSXMLUploadTask.COSXMLUploadTaskResult) {
        val url = task.accessUrl
        val name = getFileName(url)
        beans[index] = CattlePeopleImageDetailBean(fileName = name)
        latch.countDown()
    }

}
