package common.service;

/**
 * Retrofit endpoint declarations. Each suspend method appears from Java with a trailing
 * Continuation and an Object return, so it must be called from a coroutine. The only exception is
 * share, which returns a Call.
 */
public interface CommonService {
    /**
     * These interface constants are duplicated in Companion with the same values. Change both sets
     * together, or Java and Kotlin callers will disagree.
     */
    public final static int code1 = 1;
    public final static int code10 = 10;
    public final static int code2 = 2;
    public final static int code3 = 3;
    public final static int code4 = 4;
    public final static int code5 = 5;
    public final static int code6 = 6;
    public final static int code7 = 7;
    public final static int code8 = 8;
    public final static int code9 = 9;
    /**
     * Single shared holder through which Kotlin callers reach the code constants.
     */
    @org.jetbrains.annotations.NotNull
    public static final CommonService.Companion Companion = new Companion();
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/commission/invite/bind")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object invite(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "inviteCode")
    java.lang.String inviteCode, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v2/user/certificationInit")
    public abstract java.lang.Object certificationInit(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CertificationInitBean>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v2/user/certification")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object certification(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "realName")
    java.lang.String realName, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "idCard")
    java.lang.String idCard, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "phone")
    java.lang.String phone, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "code")
    java.lang.String code, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/wallet/coin/docharge")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object cashIn(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "amount")
    java.lang.String amount, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "coin")
    java.lang.String coin, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "procuctId")
    java.lang.String procuctId, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "payChannel")
    java.lang.String payChannel, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashInResp>> continuation);
    
    /**
     * applyId and status are primitives, so they are always present in the form. extra must be
     * non-null.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/task/hire/op/apply/handle")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object cattlePeopleImageVerify(@retrofit2.http.Field(value = "applyId")
    long applyId, @retrofit2.http.Field(value = "status")
    int status, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "extra")
    java.lang.String extra, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.google.gson.JsonElement>> continuation);
    
    /**
     * The first parameter is named type in Java, but it is posted under the field name billNo.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/wallet/coin/chargeResult")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object checkCashInResult(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "billNo")
    java.lang.String type, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "payResult")
    java.lang.String payResult, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "payChannel")
    java.lang.String payChannel, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    /**
     * isNewUser goes out as a string query value, not a boolean, so the caller chooses its exact
     * text.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/home/popup/checkInviteCode")
    public abstract java.lang.Object checkInviteCode(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "isNewUser")
    java.lang.String isNewUser, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "inviteCode")
    java.lang.String inviteCode, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.AcceptInvitePopupBean>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/system/upgrade")
    public abstract java.lang.Object checkNewVersion(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ApkDownloadBean>> continuation);
    
    /**
     * A null scene omits the scene query. sendVerification, by contrast, requires scene to be
     * non-null.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/common/sms/sendVerifyCode")
    public abstract java.lang.Object commonSendVerificationV260(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "phone")
    java.lang.String phone, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "scene")
    java.lang.String sence, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    /**
     * A null scene omits the scene query. phone and code are always sent.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/common/sms/verifySmsCode")
    public abstract java.lang.Object commonVerifySmsCodeV260(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "phone")
    java.lang.String phone, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "scene")
    java.lang.String scene, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "code")
    java.lang.String code, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/dyAuth/appPrepare")
    public abstract java.lang.Object dyAuthCheck(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.DyAuthCheckBean>> continuation);
    
    /**
     * rate is a double, and Retrofit turns it into text with toString. Example: 0.5 is sent as
     * "0.5", but 0.0001 is sent as "1.0E-4".
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/wallet/coin/chargeCoin")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object exchangeCoin(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Field(value = "coin")
    java.lang.String coin, @retrofit2.http.Field(value = "rate")
    double rate, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ExchangeResultBeanCommon>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/app/download")
    public abstract java.lang.Object fetchDiversionAppUrl(@retrofit2.http.Query(value = "type")
    int type, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.DiversionAppBean>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/task/contribute/getNewTaskId")
    public abstract java.lang.Object fetchHomeSettingInfo(@retrofit2.http.Query(value = "type")
    int type, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.HomeSettingBean>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/advertise/getAdvertise")
    public abstract java.lang.Object getAdvertiseBean(@retrofit2.http.Query(value = "channelId")
    int channelId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.InspireAdInfo>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/home/popup/getConfig")
    public abstract java.lang.Object getBottomPopupConfig(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.MainBottomPopupBean>> continuation);
    
    /**
     * A null id omits the query. This endpoint uses the key "id" with an Integer, while V2 and V3
     * use "applicationId" with a Long.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/app/v2/wallet/withdrawalInfo")
    public abstract java.lang.Object getCashOutInfo(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "id")
    java.lang.Integer id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>> continuation);
    
    /**
     * V2 and V3 differ only in the path version. Both send applicationId as a Long.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/wallet/withdraw/queryResult")
    public abstract java.lang.Object getCashOutInfoV2(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "applicationId")
    java.lang.Long id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v2/wallet/withdraw/queryResult")
    public abstract java.lang.Object getCashOutInfoV3(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "applicationId")
    java.lang.Long id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CashOutInfoRes>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/wallet/coin/getChannelList")
    public abstract java.lang.Object getChannelList(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.util.List<com.prilanor.android.common.bean.PayChannelRes>>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/common/url/getAgreementInfo")
    public abstract java.lang.Object getCommonAgreement(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "scene")
    java.lang.String scene, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CommonAgreementRes>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/wallet/coin/chargeInfo")
    public abstract java.lang.Object getExchangeInfo(@retrofit2.http.Query(value = "chargeType")
    int chargeType, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ExchangeInitInfoCommon>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/task/contribute/tencent/getImUserSig")
    public abstract java.lang.Object getImSignId(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.ImSigIdRes>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/wallet/coin/getLatestChannelList")
    public abstract java.lang.Object getLastChannelList(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.util.List<com.prilanor.android.common.bean.PayChannelRes>>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/messageBox/messageInfo")
    public abstract java.lang.Object getMessageInfo(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "redFlag")
    java.lang.String redFlag, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.MessageInfoCountBean>> continuation);
    
    /**
     * bizCode is always sent. A null id omits the id query.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/common/share")
    public abstract java.lang.Object getShareInfo(@retrofit2.http.Query(value = "bizCode")
    int bizCode, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "id")
    java.lang.String id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.share.bean.ShareData>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/task/contribute/tencent/getTencentFileKey")
    public abstract java.lang.Object getTencentFileKey(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "fileType")
    java.lang.String fileType, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.TencentFileKey>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/task/contribute/tencent/getMarterial")
    public abstract java.lang.Object getTencentTmpSecret(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.TencentCredentialsBean>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/messageBox/getUnreadCounts")
    public abstract java.lang.Object getUnreadCount(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.UnreadCount>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/advertise/incUseNum")
    public abstract java.lang.Object incUserNum(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Body
    okhttp3.FormBody requestBody, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    /**
     * The Java parameter named id is sent as the "type" query.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/commission/invite/getInvitePopup")
    public abstract java.lang.Object inviteDialogInfo(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "type")
    java.lang.String id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.InvitePopupBean>> continuation);
    
    /**
     * sceneId and equalType are primitives and always sent. A null oldPhone leaves that field out
     * of the form.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "api/v2/user/phone_equals_verify")
    @retrofit2.http.FormUrlEncoded
    public abstract java.lang.Object phoneEqualsVerify(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Field(value = "oldPhone")
    java.lang.String oldPhone, @retrofit2.http.Field(value = "sceneId")
    int sceneId, @retrofit2.http.Field(value = "equalType")
    int equalType, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.PhoneVerifyResultBean>> continuation);
    
    /**
     * A null channelId omits the query, unlike getAdvertiseBean, where channelId is a primitive
     * and always sent.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/advertise/rest")
    public abstract java.lang.Object resetAdvertise(@org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "channelId")
    java.lang.Integer channelId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    /**
     * taskId must be non-null. clickStatus is a primitive and always sent.
     */
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/flow/task/pre_apply_safe_check")
    public abstract java.lang.Object safeCheck(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "taskId")
    java.lang.String taskId, @retrofit2.http.Query(value = "clickStatus")
    int clickStatus, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.SafeCheckBean>> continuation);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.GET(value = "/api/v1/user/sendVerification")
    public abstract java.lang.Object sendVerification(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "phone")
    java.lang.String phone, @org.jetbrains.annotations.NotNull
    @retrofit2.http.Query(value = "scene")
    java.lang.String sence, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    /**
     * This method is not a suspend function. It returns a Call that the caller must execute or
     * enqueue itself. Null rankType or category values are dropped from the query.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "api/v1/common/sharePicture")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.common.bean.CommonShareBean>> share(@retrofit2.http.Query(value = "type")
    int type, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "rankType")
    java.lang.String rankType, @org.jetbrains.annotations.Nullable
    @retrofit2.http.Query(value = "category")
    java.lang.String category);
    
    @org.jetbrains.annotations.Nullable
    @retrofit2.http.POST(value = "/api/v1/tinker/fusion/faceimage/upload")
    @retrofit2.http.Multipart
    public abstract java.lang.Object uploadAiImage(@org.jetbrains.annotations.NotNull
    @retrofit2.http.Part
    okhttp3.MultipartBody.Part file, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> continuation);
    
    // Bridges that fill in the Kotlin default arguments; bit n of mask marks parameter n as omitted.
    public static final class DefaultImpls {
        
        /**
         * Fills in Kotlin defaults for share. Only rankType (bit 2) and category (bit 4) have
         * defaults, both null; type is always passed through. Example: mask 6 sends only the type
         * query.
         */
        public static retrofit2.Call share$default(CommonService service, int type, java.lang.String rankType, java.lang.String category, int mask, java.lang.Object handler) {
            // A non-null handler means a super call with default arguments, which this bridge
            // rejects rather than silently ignoring.
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: share");
            }
            // Retrofit leaves null @Query values out of the URL, so a defaulted rankType or
            // category removes that key entirely instead of sending an empty value.
            return service.share(type, (mask & 2) != 0 ? null : rankType, (mask & 4) != 0 ? null : category);
        }
        
        public static java.lang.Object getCashOutInfoV3$default(CommonService service, java.lang.Long id, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCashOutInfoV3");
            }
            // A null id, whether defaulted or passed explicitly, drops the applicationId query.
            return service.getCashOutInfoV3((mask & 1) != 0 ? null : id, continuation);
        }
        
        public static java.lang.Object cashIn$default(CommonService service, java.lang.String amount, java.lang.String coin, java.lang.String procuctId, java.lang.String payChannel, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cashIn");
            }
            // Only payChannel (bit 8, the fourth parameter) has a default. amount, coin and
            // procuctId are always forwarded as given, even when null.
            return service.cashIn(amount, coin, procuctId, (mask & 8) != 0 ? null : payChannel, continuation);
        }
        
        public static java.lang.Object inviteDialogInfo$default(CommonService service, java.lang.String id, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: inviteDialogInfo");
            }
            // The omitted default is "" rather than null, so the "type" key is still sent, with an
            // empty value, instead of being dropped.
            return service.inviteDialogInfo((mask & 1) != 0 ? "" : id, continuation);
        }
        
        public static java.lang.Object checkCashInResult$default(CommonService service, java.lang.String type, java.lang.String payResult, java.lang.String payChannel, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkCashInResult");
            }
            // Only payChannel (bit 4) has a default. The first argument is forwarded unchanged and
            // is sent as the billNo form field.
            return service.checkCashInResult(type, payResult, (mask & 4) != 0 ? null : payChannel, continuation);
        }
        
        public static java.lang.Object getCashOutInfo$default(CommonService service, java.lang.Integer id, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCashOutInfo");
            }
            // A null id, whether defaulted or passed explicitly, drops the id query.
            return service.getCashOutInfo((mask & 1) != 0 ? null : id, continuation);
        }
        
        public static java.lang.Object getCashOutInfoV2$default(CommonService service, java.lang.Long id, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCashOutInfoV2");
            }
            // Same rule as V3: a null id sends no applicationId query.
            return service.getCashOutInfoV2((mask & 1) != 0 ? null : id, continuation);
        }
        
        public static java.lang.Object getMessageInfo$default(CommonService service, java.lang.String redFlag, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageInfo");
            }
            // An omitted redFlag is sent as "0", so the query key is always present.
            return service.getMessageInfo((mask & 1) != 0 ? "0" : redFlag, continuation);
        }
        
        public static java.lang.Object fetchDiversionAppUrl$default(CommonService service, int type, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchDiversionAppUrl");
            }
            // An omitted type is sent as 1. Example: mask 1 with type 5 still sends type=1.
            return service.fetchDiversionAppUrl((mask & 1) != 0 ? 1 : type, continuation);
        }
        
        public static java.lang.Object getShareInfo$default(CommonService service, int bizCode, java.lang.String id, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShareInfo");
            }
            // Only id (bit 2) has a default. bizCode is a primitive and is always sent.
            return service.getShareInfo(bizCode, (mask & 2) != 0 ? null : id, continuation);
        }
    }
    
    /**
     * Mirror of the interface constants with identical values, kept so they can be reached through
     * Companion. Keep both in step.
     */
    public static final class Companion {
        public final static int code1 = 1;
        public final static int code10 = 10;
        public final static int code2 = 2;
        public final static int code3 = 3;
        public final static int code4 = 4;
        public final static int code5 = 5;
        public final static int code6 = 6;
        public final static int code7 = 7;
        public final static int code8 = 8;
        public final static int code9 = 9;
    }
}
