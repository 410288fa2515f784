/*
 * Backs a task-publishing screen. It loads an existing task, sends a new task's form through a
 * pre-check and then a publish step, sends an edit straight to update, buys coins before
 * re-running the check, and uploads three image lists before the form goes out. Results reach the
 * screen only through the LiveData fields. The caller must set isEdit and taskId before
 * publishOrUpdate or getTaskInfo, and getTaskInfo fills isInitPreInfo, mServiceFee and
 * blackListStatus. Each pre-check result is posted together with the map that was checked, so the
 * screen can resend or extend the same form.
 */
package com.prilanor.android.homemodule.cattlepeople.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.getFileName
import app.common.liveDataOf
import app.common.toFormBody
import app.common2.CosUploadManager
import com.google.gson.JsonElement
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.cattlepeople.service.CattlePeopleService
import com.prilanor.android.homemodule.ui.bean.CattlePeopleImageBean
import com.prilanor.android.common.bean.CattlePeopleImageDetailBean
import com.prilanor.android.homemodule.ui.bean.CattlePeoplePreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.CattlePeoplePublishResultBean
import com.prilanor.android.homemodule.ui.bean.CattlePeopleTaskInfoBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import common.service.CommonService
import api.RequestCallback
import service.ServiceLocator
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastManagerInstance

class CattlePeopleTaskPublishVM : JetPackBaseViewModel() {

    /**
     * The service is looked up in ServiceLocator on first use and then kept for the life of the
     * view model.
     */
    private val serviceLazy = lazy {
        ServiceLocator.instance()[CattlePeopleService::class.java]
    }
    private val service: CattlePeopleService by serviceLazy

    val taskInfoData: MutableLiveData<CattlePeopleTaskInfoBean> = liveDataOf<CattlePeopleTaskInfoBean>()
    /**
     * The pair holds a code and a message: 1001 with a null message after a passed pre-check,
     * otherwise the server's error code and message. The bean may be null. The map is the form
     * that was checked.
     */
    val publishTaskTripleBeanData: MutableLiveData<Triple<Pair<Int, String?>, CattlePeoplePreCheckResultBean?, Map<String, Any>>> = liveDataOf<Triple<Pair<Int, String?>, CattlePeoplePreCheckResultBean?, Map<String, Any>>>()
    val publishResultData: MutableLiveData<CattlePeoplePublishResultBean> = liveDataOf<CattlePeoplePublishResultBean>()
    val unRealAuth: MutableLiveData<Boolean> = liveDataOf<Boolean>()
    /**
     * The order is scan, intro, example. Each slot is null when its list was null or empty, or
     * when any image in it failed.
     */
    val uploadedPicData: MutableLiveData<Triple<Array<CattlePeopleImageDetailBean?>?, Array<CattlePeopleImageDetailBean?>?, Array<CattlePeopleImageDetailBean?>?>> = liveDataOf<Triple<Array<CattlePeopleImageDetailBean?>?, Array<CattlePeopleImageDetailBean?>?, Array<CattlePeopleImageDetailBean?>?>>()
    /**
     * Holds true with a null message on success. It holds false with the server message only for
     * code 160001; other errors become a toast and post nothing here.
     */
    val updateResultData: MutableLiveData<Pair<Boolean, String?>> = liveDataOf<Pair<Boolean, String?>>()


    /**
     * Becomes true only after getTaskInfo gets a non-null body; nothing in this class sets it back
     * to false.
     */
    var isInitPreInfo: Boolean = false
    var mServiceFee: Int = 0
    var curMoneyNotFee: BigDecimal? = null

    var isEdit: Boolean = false
    var taskId: String? = null

    var blackListStatus: Int = 0

    /**
     * Writes taskId into the caller's own map before sending it. Without a taskId it shows a toast
     * and sends no request, so updateResultData never fires.
     */
    private fun update(map: HashMap<String, Any>) {
        if (taskId.isNullOrEmpty()) {
            ToastManagerInstance.show("数据加载失败，请关闭页面重试")
            return
        }
        map["taskId"] = taskId!!
        showLoading()

        netRequest<JsonElement>(false) {
            request { service.updateTask(map.toFormBody()) }

            onSuccess {
                hideLoading()
                updateResultData.value = true to null
            }

            onError { code, msg ->
                hideLoading()
                // Only this code is handed to the screen with its message; every other error is
                // shown as a toast.
                if (code == 160001) {
                    updateResultData.value = false to msg
                } else {
                    ToastManagerInstance.show(msg)
                }
            }
        }

    }

    fun getTaskInfo() {
        showLoading()

        netRequest<CattlePeopleTaskInfoBean> {
            request { service.getTaskInfo(taskId) }
            onSuccess {
                hideLoading()
                // A null body hides the loading but posts nothing, and leaves the fee, blacklist
                // status and isInitPreInfo as they were.
                if (it != null) {
                    isInitPreInfo = true
                    mServiceFee = it.serviceFee
                    blackListStatus = it.blacklistStatus
                    taskInfoData.value = it
                }
            }
            onError { _, _ ->
                hideLoading()
            }
        }
    }

    /**
     * This is the last step for a new task; the form sent holds the task token as its only field.
     */
    fun publish(taskToken: String) {
        showLoading()

        netRequest<CattlePeoplePublishResultBean>(false) {

            val map: HashMap<String, Any> = hashMapOf()
            map["taskToken"] = taskToken

            request { service.publishTask(map.toFormBody()) }

            onSuccess {
                hideLoading()
                if (it != null) {
                    publishResultData.value = it
                }
            }

            onError { code, msg ->
                hideLoading()
                // Code 12007 is routed to unRealAuth for the screen to react to; any other code is
                // only shown as a toast.
                if (code == 12007) {
                    unRealAuth.value = true
                } else {
                    ToastManagerInstance.show(msg)
                }
            }
        }
    }

    /**
     * isEdit picks the path. True sends the form straight to update with no pre-check; false runs
     * preCheck, whose result comes back through publishTaskTripleBeanData.
     */
    fun publishOrUpdate(map: HashMap<String, Any>) {
        if (isEdit) {
            update(map)
        } else {
            preCheck(map)
        }
    }

    /**
     * Takes a read-only Map so startCoinExchange can pass its params back in unchanged.
     */
    fun preCheck(map: Map<String, Any>) {
        showLoading()
        netCallWithCallback(
            block = { service.checkTask(map.toFormBody()) },
            showLoading = false,
            callback = object : RequestCallback<CattlePeoplePreCheckResultBean> {
                override fun onSuccess(bean: CattlePeoplePreCheckResultBean?, msg: String?) {
                    hideLoading()
                    // Success is posted in the same shape as an error, so one observer handles
                    // both. For example, a pass gives ((1001, null), bean, map).
                    publishTaskTripleBeanData.value = Triple(Pair(1001, null), bean, map)

                }

                override fun onError(code: Int, msg: String?) {
                }

                // This three-argument error callback is the one that posts, so any bean the server
                // returns with the error reaches the screen.
                override fun onError(
                    code: Int,
                    msg: String?,
                    bean: CattlePeoplePreCheckResultBean?
                ) {
                    super.onError(code, msg, bean)
                    hideLoading()
                    publishTaskTripleBeanData.value = Triple(Pair(code, msg), bean, map)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            }
        )
    }

    /**
     * Runs three requests in a chain: fetch the exchange info, exchange coins at the returned
     * rate, then run preCheck again with the same params. The progress text stays up across the
     * first two and is hidden on failure or just before preCheck.
     */
    fun tryStartExchangeCoin(needExchange: String, params: Map<String, Any>) {

        getExchangeCoinData {
            startCoinExchange(it, needExchange, params)
        }
    }

    /**
     * Calls success only when the exchange rate is present. Otherwise it shows a toast and hides
     * the progress; on success the progress is left for startCoinExchange to hide.
     */
    private fun getExchangeCoinData(success: (ExchangeInitInfoCommon) -> Unit) {
        showProgressText("正在获取兑换信息")
        netRequest<ExchangeInitInfoCommon> {
            request { ServiceLocator.instance()[CommonService::class.java].getExchangeInfo(2) }

            onSuccess {
                if (it != null && it.exchange?.rate != null) {
                    success(it)
                } else {
                    ToastManagerInstance.show("获取轻币兑换信息失败")
                    hideProgress()
                }
            }

            onError { _, _ ->
                hideProgress()
            }
        }
    }

    private fun startCoinExchange(common: ExchangeInitInfoCommon, needExchange: String, params: Map<String, Any>) {
        // The rate is read again because the field is nullable. getExchangeCoinData only calls
        // here after seeing it non-null.
        val rate = common.exchange?.rate ?: return

        netCall(block = {
            ServiceLocator.instance()[CommonService::class.java].exchangeCoin(needExchange, rate)
        }, onError = { _, _ ->
            ToastManagerInstance.show("现金兑换金币失败")
            hideProgress()
        }, onSuccess = {
            hideProgress()
            preCheck(params)
        })

    }

    /**
     * Uploads the three lists in parallel through uploadImageList and posts a single Triple once
     * all are done. postValue is used because the post happens on an IO thread. In this method the
     * loading text is hidden only if waiting throws.
     */
    fun uploadPic(
        scanImageList: List<CattlePeopleImageBean>?,
        introImageList: List<CattlePeopleImageBean>?,
        exampleImageList: List<CattlePeopleImageBean>?
    ) {
        showLoadingText("正在提交中...")
        // Three counts, matching the three lists handled below.
        var needUploadTaskCount = 3

        viewModelScope.launch(Dispatchers.IO) {
            var scanImage: Array<CattlePeopleImageDetailBean?>? = null
            var introImage: Array<CattlePeopleImageDetailBean?>? = null
            var exampleImage: Array<CattlePeopleImageDetailBean?>? = null

            // one count per image list, released when the list is uploaded or empty
            val countDownLatch = CountDownLatch(needUploadTaskCount)

            // A null or empty list counts down at once so await does not wait for an upload that
            // never starts; its slot stays null.
            if (scanImageList.isNullOrEmpty()) {
                countDownLatch.countDown()
            } else {
                // The callback runs on another coroutine. It writes the result before counting
                // down, and the latch makes that write visible to the code after await.
                uploadImageList(scanImageList) {
                    scanImage = it
                    countDownLatch.countDown()
                }
            }

            if (introImageList.isNullOrEmpty()) {
                countDownLatch.countDown()
            } else {
                uploadImageList(introImageList) {
                    introImage = it
                    countDownLatch.countDown()
                }
            }

            if (exampleImageList.isNullOrEmpty()) {
                countDownLatch.countDown()
            } else {
                uploadImageList(exampleImageList) {
                    exampleImage = it
                    countDownLatch.countDown()
                }
            }

            try {
                // Blocks an IO thread, not the main thread, until all three counts are released.
                countDownLatch.await()
                uploadedPicData.postValue(Triple(scanImage, introImage, exampleImage))
            } catch (e: Exception) {
                e.printStackTrace()
                // Switches to Main because hideLoading touches the UI.
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }
        }

    }

    /**
     * The callback always runs on an IO thread. It gets either the full array or null, never a
     * partial array.
     */
    private fun uploadImageList(
        list: List<CattlePeopleImageBean>,
        callback: (Array<CattlePeopleImageDetailBean?>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // One slot per item, all null to start. A list of three items gives three empty slots
            // that are filled as uploads finish.
            val data = arrayOfNulls<CattlePeopleImageDetailBean?>(list.size)
            val countDownLatch = CountDownLatch(list.size)

            list.forEachIndexed { index, item ->

                // type 1 is uploaded first, type 2 is used as it is
                when (item.type) {
                    1 -> {
                        // A null image value is uploaded as an empty string. The first lambda is
                        // the failure path and only counts down, leaving the slot null. On
                        // success, a new bean keeps the original name and takes the file name from
                        // the access URL.
                        CosUploadManager.getTmpSecretAndUpload(item.imageDetail.value ?: "", { countDownLatch.countDown() }) { br ->
                            data[index] = CattlePeopleImageDetailBean(item.imageDetail.name, getFileName(br.accessUrl))
                            countDownLatch.countDown()
                        }
                    }
                    2 -> {
                        data[index] = item.imageDetail
                        countDownLatch.countDown()
                    }
                }
            }

            // Returns only after every item has counted down once. Slots are filled by index, so
            // the result keeps the input order whatever order the uploads finish in; a failed upload
            // leaves its slot empty and fails the whole list.
            try {
                countDownLatch.await()
                // For example, with three items where the second fails, data is [a, null, c], so
                // the callback gets null.
                callback(if (data.contains(null)) null else data)
            } catch (e: Exception) {
                e.printStackTrace()
                callback(null)
            }
        }
    }
}
