package com.prilanor.android.module_message.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.module_message.bean.ConsultTypeResBeanKt
import com.prilanor.android.module_message.bean.NiurenAlertBean
import com.prilanor.android.module_message.bean.NiurenCardBean
import com.prilanor.android.module_message.bean.NiurenMessageInfo
import com.prilanor.android.module_message.view.NiuRenMessageItemView
import com.prilanor.android.module_message.view.holder.NiurenAlertViewHolder
import com.prilanor.android.module_message.view.holder.NiurenTaskViewHolder
import com.prilanor.android.module_message.viewmodel.ChatVM
import com.prilanor.android.module_message.viewmodel.ErrorCallback
import com.prilanor.android.module_message.viewmodel.LoginUserIdProvider
import com.prilanor.android.module_message.viewmodel.LoginUserLogger
import com.prilanor.android.module_message.viewmodel.PinToggleAction
import com.prilanor.android.module_message.viewmodel.ResultLogger
import com.prilanor.android.module_message.viewmodel.SelfInfoLogger
import com.prilanor.android.module_message.viewmodel.UserInfoErrorLogger
import com.prilanor.android.module_message.viewmodel.fetchConsultType
import com.prilanor.android.module_message.viewmodel.fetchImInfo
import com.prilanor.android.module_message.viewmodel.fetchVirtualPhone
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import message.R
import net.NetRequest

/**
 * The IM chat with one user (extras `message_chat_info`, a ChatInfo, or `message_to_user_id` from a
 * message link): the user's name, virtual phone and consult state from the server, pinning the
 * conversation, and the conversation's messages through the IM SDK with a text input that sends.
 */
@Route(path = "/message/chat", extras = 10000)
class ChatActivity : JetPackBaseVMActivity<ChatVM>() {
	lateinit var chatInfo: ChatInfo
	val adapter = ChatMessageAdapter()
	private var pinned = false

	override fun getContentViewLayoutRes(): Int = R.layout.message_activity_chat

	override fun getViewModelClass(): Class<ChatVM> = ChatVM::class.java

	override fun registerDataObservers() {}

	override fun afterOnCreate() {
		chatInfo = intent.getSerializableExtra("message_chat_info") as? ChatInfo
			?: ChatInfo().apply { id = intent.getStringExtra("message_to_user_id") }
		if (chatInfo.id.isNullOrEmpty()) {
			finish()
			return
		}
		val list = findViewById<RecyclerView>(R.id.rvChat)
		list.layoutManager = LinearLayoutManager(this)
		list.adapter = adapter
		fetchInfo()
		logUsers()
		loadMessages()
		findViewById<TextView>(R.id.tvChatPin).setOnClickListener { togglePin() }
		loadPinState()
		findViewById<View>(R.id.tvChatSend).setOnClickListener { send() }
	}

	override fun onStart() {
		super.onStart()
		setActionBarTitleText(chatInfo.chatName ?: "")
	}

	private fun fetchInfo() {
		val vm = getViewModel()
		NetRequest.async(vm.viewModelScope, { vm.fetchImInfo(chatInfo)!! }, false, onError = ErrorCallback) { bean ->
			bean?.nickname?.let {
				chatInfo.chatName = it
				setActionBarTitleText(it)
			}
		}
		NetRequest.async(vm.viewModelScope, { vm.fetchVirtualPhone(chatInfo)!! }, false, onError = ErrorCallback) { bean ->
			findViewById<TextView>(R.id.tvChatPhone).apply {
				text = bean?.phone ?: ""
				visibility = if (bean?.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
			}
		}
		NetRequest.async(vm.viewModelScope, { vm.fetchConsultType(chatInfo)!! }, false, onError = ResultLogger) { bean ->
			val text = when {
				bean == null -> ""
				ConsultTypeResBeanKt.isUnderConsult(bean) -> "咨询中"
				ConsultTypeResBeanKt.isInTheComplaint(bean) -> "投诉中"
				else -> ""
			}
			findViewById<TextView>(R.id.tvChatConsult).apply {
				this.text = text
				visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
			}
		}
	}

	/** Logs the IM profiles of the signed-in user and of the other side. */
	private fun logUsers() {
		V2TIMManager.getInstance().getUsersInfo(listOf(LoginUserIdProvider() ?: ""), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
			override fun onSuccess(t: List<V2TIMUserFullInfo>) {
				t.firstOrNull()?.let(SelfInfoLogger)
			}

			override fun onError(code: Int, desc: String?) = LoginUserLogger(code, desc)
		})
		V2TIMManager.getInstance().getUsersInfo(listOf(chatInfo.id), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
			override fun onSuccess(t: List<V2TIMUserFullInfo>) {}

			override fun onError(code: Int, desc: String?) = UserInfoErrorLogger(chatInfo)(code, desc)
		})
	}

	private fun loadMessages() {
		V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.id, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
			override fun onSuccess(t: List<V2TIMMessage>) {
				adapter.setData(t.reversed().mapNotNull { toInfo(it) })
			}

			override fun onError(code: Int, desc: String?) = ResultLogger(code, desc)
		})
	}

	private fun send() {
		val input = findViewById<EditText>(R.id.etChatInput)
		val text = input.text.toString().trim()
		if (text.isEmpty()) return
		V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.id, object : V2TIMValueCallback<V2TIMMessage> {
			override fun onSuccess(t: V2TIMMessage) {
				input.setText("")
				toInfo(t)?.let { adapter.add(it) }
				findViewById<RecyclerView>(R.id.rvChat).scrollToPosition(adapter.itemCount - 1)
			}

			override fun onError(code: Int, desc: String?) = ResultLogger(code, desc)
		})
	}

	private fun loadPinState() {
		V2TIMManager.getConversationManager().getConversation("c2c_" + chatInfo.id, object : V2TIMValueCallback<V2TIMConversation> {
			override fun onSuccess(t: V2TIMConversation) {
				pinned = t.isPinned
				findViewById<TextView>(R.id.tvChatPin).text = if (pinned) "取消置顶" else "置顶"
			}

			override fun onError(code: Int, desc: String?) = ResultLogger(code, desc)
		})
	}

	private fun togglePin() {
		val target = !pinned
		V2TIMManager.getConversationManager().pinConversation("c2c_" + chatInfo.id, target, object : V2TIMCallback {
			override fun onSuccess() {
				pinned = target
				findViewById<TextView>(R.id.tvChatPin).text = if (pinned) "取消置顶" else "置顶"
				PinToggleAction(pinned)()
			}

			override fun onError(code: Int, desc: String?) = ResultLogger(code, desc)
		})
	}

	/**
	 * The list item of [message]: its text, or for the app's custom data a hire-task card (a
	 * `taskMessage` object) or a hire-task alert (a `taskMessage` text); other custom data is skipped.
	 */
	private fun toInfo(message: V2TIMMessage): MessageInfo? {
		val custom = message.customElem ?: return MessageInfo().apply {
			extra = message.textElem?.text
			isSelf = message.isSelf
		}
		val json = try {
			Gson().fromJson(String(custom.data), JsonObject::class.java)
		} catch (e: Exception) {
			null
		}
		val task = json?.get("taskMessage") ?: return null
		return when {
			task.isJsonObject -> NiurenMessageInfo(Gson().fromJson(task, NiurenCardBean::class.java))
			task.isJsonPrimitive -> NiurenAlertBean(task.asString)
			else -> null
		}
	}

	/** The chat's messages: text items, hire-task cards and hire-task alerts. */
	class ChatMessageAdapter : RecyclerView.Adapter<MessageBaseHolder>() {
		val data = ArrayList<MessageInfo>()

		fun setData(list: List<MessageInfo>) {
			data.clear()
			data.addAll(list)
			notifyDataSetChanged()
		}

		fun add(info: MessageInfo) {
			data.add(info)
			notifyItemInserted(data.size - 1)
		}

		override fun getItemCount() = data.size

		override fun getItemViewType(position: Int) = when (data[position]) {
			is NiurenMessageInfo -> TYPE_TASK
			is NiurenAlertBean -> TYPE_ALERT
			else -> TYPE_TEXT
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBaseHolder = when (viewType) {
			TYPE_TASK -> NiurenTaskViewHolder(NiuRenMessageItemView(parent.context))
			TYPE_ALERT -> NiurenAlertViewHolder(TextView(parent.context))
			else -> TextHolder(TextView(parent.context).apply {
				layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			})
		}.apply { mAdapter = this@ChatMessageAdapter }

		override fun onBindViewHolder(holder: MessageBaseHolder, position: Int) = holder.layoutViews(data[position], position)

		companion object {
			const val TYPE_TEXT = 0
			const val TYPE_TASK = 1
			const val TYPE_ALERT = 2
		}
	}

	/** A text message, on the right when the signed-in user sent it. */
	class TextHolder(view: TextView) : MessageBaseHolder(view) {
		override fun layoutViews(msg: MessageInfo?, position: Int) {
			(itemView as TextView).apply {
				text = msg?.extra?.toString() ?: ""
				gravity = if (msg?.isSelf == true) Gravity.END else Gravity.START
			}
		}
	}
}
