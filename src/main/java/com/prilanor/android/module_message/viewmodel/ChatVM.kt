package com.prilanor.android.module_message.viewmodel

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.module_message.bean.ConsultTypeResBean
import com.prilanor.android.module_message.bean.ImMessageBean
import com.prilanor.android.module_message.bean.VirtualPhoneBean
import message.MessageService

typealias ConsultTypeData = ResponseBody<ConsultTypeResBean>
typealias ImInfoData = ResponseBody<ImMessageBean>
typealias VirtualPhoneData = ResponseBody<VirtualPhoneBean>

/** View model of the IM chat: its calls (fetchImInfo, fetchVirtualPhone, fetchConsultType) go to the message service. */
class ChatVM : JetPackBaseViewModel() {
	val messageService: MessageService
		get() = ServiceProvider()

	/** The IM login user id, sent with the consult type look-up. */
	val loginUserIdFactory: () -> String? = LoginUserIdProvider
}
