/*
 * Loads one message type's list page by page through MessageService and publishes the results on
 * LiveData fields for views, while driving the optional vm's refresh, load-more and cursor state.
 * refreshMessage starts from an empty cursor and replaces the list, and loadMoreMessage continues
 * from vm's cursor and appends; both set isEnd and the unread info. Marking read, clearing and
 * deleting run through the same NetRequest.async path on scope. isClearMessage and deleteQueue
 * keep repeated taps from sending overlapping requests, and a successful clear posts on the
 * LiveEventBus channel named by refreshKey.
 */
package message.viewmodel

import android.util.Log
import app.common.formatTime
import app.common.liveDataOf
import app.common2.ImMessageFormatter
import app.common2.RedDotManager
import service.ServiceLocator
import toast.ToastManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.TIMConversationWrapper
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageItemBean
import com.prilanor.android.module_message.bean.UnreadInfo
import com.tencent.imsdk.v2.V2TIMConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import message.MessageService
import net.NetRequest

class CommonMessageModel(
    val scope: CoroutineScope,
    var messageType: Int,
    //view层与viewmodel交互 对应 request
    val vm: JetPackListViewModel? = null
) {

    companion object {
        const val MAX_DELETE_QUEUE_SIZE = 3
        const val REFRESH_EVENT_KEY = "message_common_refresh"

        @JvmStatic
        fun buildRefreshKey(messageType: Int): String {
            // For example, messageType 3 gives "message_common_refresh3", so each type has its own
            // refresh channel.
            return "${REFRESH_EVENT_KEY}${messageType}"
        }
    }

    /**
     * Lazy, so it keeps the messageType seen on first access even if messageType is reassigned
     * later.
     */
    val refreshKey by lazy {
        buildRefreshKey(messageType)
    }

    val service by lazy {
        ServiceLocator.getInstance().getService(MessageService::class.java)
    }

    /**
     * True once the server reports no more pages. It also becomes true when the response or its
     * isEnd is null, and after any failed request.
     */
    var isEnd = false

    /**
     * Set before a read or clear request and reset on both success and error, so only one such
     * request runs at a time and extra calls are dropped silently.
     */
    @Volatile
    var isClearMessage = false

    /**
     * Ids of deletes still waiting for the server. It never grows past MAX_DELETE_QUEUE_SIZE.
     */
    val deleteQueue = LinkedHashSet<String>()

    //这里就是两个view监听 去通知刷新与空页面 所以 recyclerView的 notifyItemSetChange 与  notifyItemMore要拆分 否则空页面是个问题
    val refreshMessageBeanData = liveDataOf<List<MessageItemBean>>()
    val unreadInfoBeanData = liveDataOf<UnreadInfo>()
    /**
     * Kept apart from refreshMessageBeanData so an appended page does not replace the list or
     * trigger the empty-page state.
     */
    val loadMoreMessageBean = liveDataOf<List<MessageItemBean>>()
    val deleteBeanData = liveDataOf<MessageItemBean>()

    //第一次刷新数据
    fun refreshMessage() {
        httpLoadData()
    }

    //加载更多数据
    fun loadMoreMessage() {
        onLoadMore()
    }

    /**
     * On error this closes both the refresh and the load-more indicators with the no-more-data
     * flag set.
     */
    private fun httpLoadData() {
        Log.i("message_msg", "$messageType refresh 携程是否active${scope.isActive} ")
        if (!scope.isActive) {
            vm?.finishRefresh()
        }
        NetRequest.async(scope, {
            getUserMessage()
        }, onError = { _, _ ->
            vm?.finishRefresh()
            isEnd = true
            vm?.finishLoadMore(true)

        }) {
            Log.i("message_msg", "$messageType refresh success")
            vm?.updateWp(it?.wp)
            isEnd = it?.isEnd ?: true
            // A null response pushes a null list and marks the end.
            refreshMessageBeanData.value = it?.list
            unreadInfoBeanData.value = it?.unreadInfo
            vm?.finishRefresh()
            vm?.finishLoadMore(isEnd)
        }
    }

    fun onLoadMore() {
        Log.i("message_msg", "$messageType loadMore 携程是否active${scope.isActive} ")
        if (!scope.isActive) {
            vm?.finishLoadMore(false)
        }
        NetRequest.async(scope, {
            // Load-more requests this list's type with the cursor from vm, or "" when there is no
            // vm; refresh always starts from "".
            ServiceLocator.getInstance().getService(MessageService::class.java)
                .getUserMessage(messageType, vm?.currentWp() ?: "")
        }, onError = { _, _ ->
            isEnd = true
            vm?.finishLoadMore(true)
        }) {
            Log.i("message_msg", "$messageType loadMore successs")
            vm?.updateWp(it?.wp)
            isEnd = it?.isEnd ?: true
            loadMoreMessageBean.value = it?.list
            unreadInfoBeanData.value = it?.unreadInfo
            vm?.finishLoadMore(isEnd)
        }
    }

    /**
     * Always asks for the first page with an empty cursor, through getUserMessageV2, whereas
     * load-more calls getUserMessage.
     */
    private suspend fun getUserMessage(): ResponseBody<MessageBean> {
        return ServiceLocator.getInstance().getService(MessageService::class.java)
            .getUserMessageV2(messageType, "")
    }

    /**
     * Null input gives null, and conversations whose conversion returns null are skipped, so the
     * result can be shorter than the input.
     */
    fun List<TIMConversationWrapper>?.getMessageBeanList(): List<MessageItemBean>? {
        return this?.let {
            val items = ArrayList<MessageItemBean>()
            it.forEach { im ->
                im.toMessageBean()?.let {
                    items.add(it)
                }
            }
            items
        }

    }

    //根据当前的数据类型去标记已全部读取
    private fun readMessage(type: String, messageBean: MessageItemBean?) {
        if (!isClearMessage) {
            isClearMessage = true
            NetRequest.async(scope, {
                ServiceLocator.getInstance().getService(MessageService::class.java).readMessage(
                    if (type == "2") messageType else messageBean?.messageType,
                    type,
                    messageBean?.id ?: ""
                ) //消息id
            }, onError = { _, _ ->
                isClearMessage = false
            }) {
                RedDotManager.INSTANCE.requestDotReset() //重置红点
                isClearMessage = false
                if (type == "2") {
                    ToastManager.showToast("消息清除成功")
                    // Only the clear path notifies listeners on this type's key, so they can
                    // reload.
                    refreshKey?.let { LiveEventBus.get<Boolean>(it).post(true) }
                }
            }
        }

    }

    fun readMessage(messageBean: MessageItemBean?) {
        readMessage("1", messageBean)
    }


    fun canDeleteMessage(): Boolean {
        // True while fewer than 3 deletes are pending.
        return deleteQueue.size < MAX_DELETE_QUEUE_SIZE
    }

    //需要记录id 主要是防止点了删除后再次点击
    fun deleteMessage(id: String, itemBean: MessageItemBean) {
        if (deleteQueue.contains(id)) {
            return
        }
        if (deleteQueue.size == MAX_DELETE_QUEUE_SIZE) {
            ToastManager.showToast("删除队列繁忙,请等待")
            return
        }
        deleteQueue.add(id)
        NetRequest.async(scope, {
            ServiceLocator.getInstance().getService(MessageService::class.java)
                .delUserMessage(messageType, "1", id)
        }, onError = { _, _ ->
            deleteQueue.remove(id)
        }) {
            RedDotManager.INSTANCE.requestDotReset() //重置红点
            deleteQueue.remove(id)
            // The item is emitted only after the server confirms the delete, so the view removes
            // it then.
            deleteBeanData.value = itemBean
        }
    }

    //清除当前数据
    fun clearMessage() {
        readMessage("2", null)
    }


    //----------------------------------------------IM 消息-----------------------------------------------


    fun List<V2TIMConversation>?.getMessageBeanOriginList(): List<MessageItemBean>? {
        return this?.let {
            val items = ArrayList<MessageItemBean>()
            it.forEach { im ->
                im.toMessageBean()?.let {
                    items.add(it)
                }
            }
            items
        }
    }

    /**
     * Collapses the unread count to 0 or 1, so 5 unread becomes 1. A missing timestamp or name
     * shows "--", and a null message goes through ImMessageFormatter as is.
     */
    fun V2TIMConversation?.toMessageBean(): MessageItemBean? {
        if (this == null) return null
        return MessageItemBean(
            id = this.conversationID ?: "",
            headPicUrl = this.faceUrl ?: "",
            messageType = messageType,
            time = this.lastMessage?.timestamp?.formatTime() ?: "--",
            title = ImMessageFormatter.format(this.lastMessage?.message),
            subtitle = this.showName ?: "--",
            url = "exampleapp://message/chat?message_to_user_id=${this.userID}",
            unreadCount = if (this.unreadCount != 0) 1 else 0
        )
    }

    /**
     * Same mapping as for V2TIMConversation, except that this type's count field is unReadCount.
     */
    fun TIMConversationWrapper?.toMessageBean(): MessageItemBean? {
        if (this == null) return null
        return MessageItemBean(
            id = this.conversationID ?: "",
            headPicUrl = this.faceUrl ?: "",
            messageType = messageType,
            time = this.lastMessage?.timestamp?.formatTime() ?: "--",
            title = ImMessageFormatter.format(this.lastMessage?.message), // 需要转化当前消息
            subtitle = this.showName ?: "--",
            url = "exampleapp://message/chat?message_to_user_id=${this.userID}",
            unreadCount = if (this.unReadCount != 0) 1 else 0
        )
    }
}
