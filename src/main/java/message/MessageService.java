package message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonElement;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_message.bean.ConsultTypeResBean;
import com.prilanor.android.module_message.bean.IMServiceListBeanWrap;
import com.prilanor.android.module_message.bean.ImMessageBean;
import com.prilanor.android.module_message.bean.MessageBean;
import com.prilanor.android.module_message.bean.MessageInfoList;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.bean.VirtualPhoneBean;

import java.util.List;

import kotlin.Deprecated;
import kotlin.Metadata;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Metadata(
    mv = {1, 4, 2},
    bv = {1, 0, 3},
    k = 1,
    d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\0 '2\u00020\u0001:\u0001'J7\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00052\b\b\u0001\u0010\u0006\u001a\u00020\u00072\b\b\u0001\u0010\b\u001a\u00020\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\tJ#\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ/\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u00032\n\b\u0001\u0010\u000e\u001a\u0004\u0018\u00010\u00072\n\b\u0001\u0010\u000f\u001a\u0004\u0018\u00010\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0010J!\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u00032\b\b\u0001\u0010\u0013\u001a\u00020\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ#\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\u00032\n\b\u0003\u0010\u0016\u001a\u0004\u0018\u00010\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ\u0017\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0019J\u001f\u0010\u001a\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u001c\u0018\u00010\u001b0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0019J-\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\u00032\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00052\b\b\u0001\u0010\u0016\u001a\u00020\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ-\u0010 \u001a\b\u0012\u0004\u0012\u00020\u001e0\u00032\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00052\b\b\u0001\u0010\u0016\u001a\u00020\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001fJ!\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u00032\b\b\u0001\u0010\u0013\u001a\u00020\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000bJ9\u0010#\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00052\b\b\u0001\u0010\u0006\u001a\u00020\u00072\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\tJ#\u0010$\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010%0\u00032\b\b\u0001\u0010&\u001a\u00020\u0007H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000b\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006(",
    d2 = {"Lcom/prilanor/android/module_message/MessageService;", "", "delUserMessage", "Lcom/prilanor/android/ibase/bean/ResponseBody;", "messageType", "", "type", "", "id", "(Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "deleteImItem", "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getConsultType", "Lcom/prilanor/android/module_message/bean/ConsultTypeResBean;", "userId", "toUserId", "(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getImInfo", "Lcom/prilanor/android/module_message/bean/ImMessageBean;", "uid", "getImList", "Lcom/prilanor/android/module_message/bean/IMServiceListBeanWrap;", "wp", "getMessageInfo", "Lcom/prilanor/android/module_message/bean/MessageInfoList;", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getUnReadMessageList", "", "Lcom/prilanor/android/module_message/bean/MessageItemBean;", "getUserMessage", "Lcom/prilanor/android/module_message/bean/MessageBean;", "(Ljava/lang/Integer;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getUserMessageV2", "getVirtualPhone", "Lcom/prilanor/android/module_message/bean/VirtualPhoneBean;", "readMessage", "saveMessageRank", "Lcom/google/gson/JsonElement;", "bizTypes", "Companion", "module_message_release"}
)
public interface MessageService {
   int TYPE_1 = 1;
   int TYPE_2 = 2;
   int TYPE_3 = 3;
   int TYPE_4 = 4;
   int TYPE_5 = 5;
   int TYPE_6 = 6;
   int TYPE_7 = 7;
   @NotNull
   String TYPE_CODE = "2";
   int TYPE_9 = 9;
   @NotNull
   public static final MessageService.Companion COMPANION = MessageService.Companion.INSTANCE;

   @FormUrlEncoded
   @POST("/api/v1/messageBox/read")
   @Nullable
   Object readMessage(@Field("messageType") @Nullable Integer messageType, @Field("type") @NotNull String type, @Field("id") @Nullable String id, @NotNull Continuation<? super ResponseBody<Object>> continuation);

   @Deprecated(
      message = "投稿版本之后弃用"
   )
   @GET("/api/v1/messageBox/getUserMessage")
   @Nullable
   Object getUserMessage(@Query("messageType") @Nullable Integer messageType, @Query("wp") @NotNull String wp, @NotNull Continuation<? super ResponseBody<MessageBean>> continuation);

   @GET("/api/v1/task/contribute/afterSale/getRelationship")
   @Nullable
   Object getConsultType(@Query("userId") @Nullable String userId, @Query("toUserId") @Nullable String toUserId, @NotNull Continuation<? super ResponseBody<ConsultTypeResBean>> continuation);

   @FormUrlEncoded
   @POST("/api/v1/messageBox/inTurnSettings")
   @Nullable
   Object saveMessageRank(@Field("bizTypes") @NotNull String bizTypes, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

   @GET("/api/v1/messageBox/hireEmergentMessage")
   @Nullable
   Object getUnReadMessageList(@NotNull Continuation<? super ResponseBody<List<MessageItemBean>>> continuation);

   @FormUrlEncoded
   @POST("/api/v1/messageBox/delUserMessage")
   @Nullable
   Object delUserMessage(@Field("messageType") @Nullable Integer messageType, @Field("type") @NotNull String type, @Field("id") @NotNull String id, @NotNull Continuation<? super ResponseBody<Object>> continuation);

   @GET("/api/v1/messageBox/getUserMessageV2")
   @Nullable
   Object getUserMessageV2(@Query("messageType") @Nullable Integer messageType, @Query("wp") @NotNull String wp, @NotNull Continuation<? super ResponseBody<MessageBean>> continuation);

   @FormUrlEncoded
   @POST("/api/v1/im/delete")
   @Nullable
   Object deleteImItem(@Field("id") @Nullable String id, @NotNull Continuation<? super ResponseBody<Object>> continuation);

   @GET("/api/v1/messageBox/messageInfo")
   @Nullable
   Object getMessageInfo(@NotNull Continuation<? super ResponseBody<MessageInfoList>> continuation);

   @GET("/api/v1/im/list")
   @Nullable
   Object getImList(@Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<IMServiceListBeanWrap>> continuation);

   @GET("/api/v1/im/getInfo")
   @Nullable
   Object getImInfo(@Query("uid") @NotNull String uid, @NotNull Continuation<? super ResponseBody<ImMessageBean>> continuation);

   @GET("/api/v1/im/get_virtual_phone")
   @Nullable
   Object getVirtualPhone(@Query("uid") @NotNull String uid, @NotNull Continuation<? super ResponseBody<VirtualPhoneBean>> continuation);

   public static final class DefaultImpls {
      // Calls getImList, using null for wp when bit 0 of defaultMask is set.
      public static Object getImList$default(MessageService service, String wp, Continuation continuation, int defaultMask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getImList");
         } else {
            if (((defaultMask & 1) != 0)) {
               wp = null;
            }

            return service.getImList(wp, continuation);
         }
      }
   }

   public static final class Companion {
      public static final int TYPE_1 = 1;
      public static final int TYPE_2 = 2;
      public static final int TYPE_3 = 3;
      public static final int TYPE_4 = 4;
      public static final int TYPE_5 = 5;
      public static final int TYPE_6 = 6;
      public static final int TYPE_7 = 7;
      @NotNull
      public static final String TYPE_CODE = "2";
      public static final int TYPE_9 = 9;
      public static final MessageService.Companion INSTANCE = new MessageService.Companion();
   }
}
