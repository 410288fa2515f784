package message

import com.google.gson.JsonElement
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_message.bean.ConsultTypeResBean
import com.prilanor.android.module_message.bean.IMServiceListBeanWrap
import com.prilanor.android.module_message.bean.ImMessageBean
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.bean.MessageItemBean
import com.prilanor.android.module_message.bean.VirtualPhoneBean
import kotlin.Deprecated
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageService {
	@FormUrlEncoded
	@POST("/api/v1/messageBox/read")
	suspend fun readMessage(@Field("messageType") messageType: Int?, @Field("type") type: String?, @Field("id") id: String?): ResponseBody<Any>

	@Deprecated(
      message = "投稿版本之后弃用"
   )
	@GET("/api/v1/messageBox/getUserMessage")
	suspend fun getUserMessage(@Query("messageType") messageType: Int?, @Query("wp") wp: String?): ResponseBody<MessageBean>

	@GET("/api/v1/task/contribute/afterSale/getRelationship")
	suspend fun getConsultType(@Query("userId") userId: String?, @Query("toUserId") toUserId: String?): ResponseBody<ConsultTypeResBean>

	@FormUrlEncoded
	@POST("/api/v1/messageBox/inTurnSettings")
	suspend fun saveMessageRank(@Field("bizTypes") bizTypes: String?): ResponseBody<JsonElement>

	@GET("/api/v1/messageBox/hireEmergentMessage")
	suspend fun getUnReadMessageList(): ResponseBody<List<MessageItemBean>>

	@FormUrlEncoded
	@POST("/api/v1/messageBox/delUserMessage")
	suspend fun delUserMessage(@Field("messageType") messageType: Int?, @Field("type") type: String?, @Field("id") id: String?): ResponseBody<Any>

	@GET("/api/v1/messageBox/getUserMessageV2")
	suspend fun getUserMessageV2(@Query("messageType") messageType: Int?, @Query("wp") wp: String?): ResponseBody<MessageBean>

	@FormUrlEncoded
	@POST("/api/v1/im/delete")
	suspend fun deleteImItem(@Field("id") id: String?): ResponseBody<Any>

	@GET("/api/v1/messageBox/messageInfo")
	suspend fun getMessageInfo(): ResponseBody<MessageInfoList>

	@GET("/api/v1/im/list")
	suspend fun getImList(@Query("wp") wp: String?): ResponseBody<IMServiceListBeanWrap>

	@GET("/api/v1/im/getInfo")
	suspend fun getImInfo(@Query("uid") uid: String?): ResponseBody<ImMessageBean>

	@GET("/api/v1/im/get_virtual_phone")
	suspend fun getVirtualPhone(@Query("uid") uid: String?): ResponseBody<VirtualPhoneBean>
}
