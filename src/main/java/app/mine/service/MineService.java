package app.mine.service;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u00ba\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J\u0014\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00030\u0007H'J(\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00030\u00072\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\nH'J!\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\b\b\u0001\u0010\u000b\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\rJ\u0019\u0010\u000e\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J!\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u00032\b\b\u0001\u0010\u0014\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\rJ\u0017\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J+\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u00032\b\b\u0001\u0010\u0019\u001a\u00020\n2\b\b\u0001\u0010\u001a\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001bJ\u0014\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u00030\u0007H'J\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001f0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J\u0014\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020!0\u00030\u0007H'J\u0017\u0010\"\u001a\b\u0012\u0004\u0012\u00020!0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J\u001e\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00030\u00072\b\b\u0001\u0010$\u001a\u00020\nH'J:\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020&0\u00030\u00072$\b\u0001\u0010'\u001a\u001e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u00010(j\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u0001`)H'J7\u0010*\u001a\b\u0012\u0004\u0012\u00020+0\u00032\b\b\u0001\u0010,\u001a\u00020\n2\n\b\u0003\u0010-\u001a\u0004\u0018\u00010\n2\b\b\u0003\u0010.\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010/JM\u00100\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\n\b\u0001\u00101\u001a\u0004\u0018\u00010\n2\n\b\u0001\u00102\u001a\u0004\u0018\u00010\n2\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00103\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u00104J\u001e\u00105\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00030\u00072\b\b\u0001\u0010\t\u001a\u00020\nH'J+\u00106\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u00103\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001bJ;\u00107\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\n\b\u0003\u00108\u001a\u0004\u0018\u00010\n2\n\b\u0003\u00109\u001a\u0004\u0018\u00010:2\n\b\u0003\u0010;\u001a\u0004\u0018\u00010:H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010<J!\u0010=\u001a\b\u0012\u0004\u0012\u00020>0\u00032\b\b\u0001\u0010?\u001a\u00020@H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010AJ5\u0010B\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00103\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010/J5\u0010C\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00103\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010/J5\u0010D\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\n2\b\b\u0001\u00103\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010/J4\u0010E\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020+0\u00030\u00072\b\b\u0001\u0010,\u001a\u00020\n2\n\b\u0003\u0010-\u001a\u0004\u0018\u00010\n2\b\b\u0003\u0010.\u001a\u00020\nH'J!\u0010F\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\b\b\u0001\u0010G\u001a\u00020:H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010HJ\u0017\u0010I\u001a\b\u0012\u0004\u0012\u00020J0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J-\u0010K\u001a\b\u0012\u0004\u0012\u00020L0\u00032\b\b\u0001\u0010G\u001a\u00020:2\n\b\u0001\u0010-\u001a\u0004\u0018\u00010\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010MJ\u0017\u0010N\u001a\b\u0012\u0004\u0012\u00020O0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J\u0019\u0010P\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010Q0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005J!\u0010R\u001a\b\u0012\u0004\u0012\u00020S0\u00032\b\b\u0001\u0010T\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\rJ-\u0010U\u001a\b\u0012\u0004\u0012\u00020V0\u00032\n\b\u0001\u0010T\u001a\u0004\u0018\u00010\n2\b\b\u0001\u0010W\u001a\u00020:H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010XJ\u0019\u0010Y\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010Z0\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0005\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006["}, d2 = {"Lcom/prilanor/android/mine/service/MineService;",
        "", "accountInfo", "Lcom/prilanor/android/ibase/bean/ResponseBody;",
        "Lcom/prilanor/android/mine/ui/bean/AccountInfoBean;", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "appLogout", "Lretrofit2/Call;", "bindUserPhone", "phone", "", "code", "bindWeiXin",
        "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "certificationInfo",
        "Lcom/prilanor/android/mine/ui/bean/CertificationInfoBean;", "coinDetailIndex",
        "Lcom/prilanor/android/mine/ui/bean/CoinIndexBean;", "exchange",
        "Lcom/prilanor/android/mine/ui/bean/ExchangeResultBean;", "coreBalance", "exchangeIndex",
        "Lcom/prilanor/android/mine/ui/bean/BalanceIndexBean;", "getNegotiationAppealList",
        "Lcom/prilanor/android/mine/ui/bean/NegotiationAppealInfoBean;", "submitApplyId", "taskId",
        "(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getUserInfo",
        "Lcom/prilanor/android/mine/ui/bean/UserCenterBean;", "getUserInfoNew",
        "Lcom/prilanor/android/mine/ui/bean/MineInfoBean;", "inviteFriend",
        "Lcom/prilanor/android/mine/ui/bean/invitefriend/InviteFriendBean;", "inviteFriend1", "notifySwitch",
        "noticeSwitch", "onSign", "Lcom/prilanor/android/mine/ui/bean/SignBean;", "map", "Ljava/util/HashMap;",
        "Lkotlin/collections/HashMap;", "qcvideoMonitorList",
        "Lcom/prilanor/android/mine/ui/bean/videomonitor/VideoMonitorListBean;", "bizType", "wp", "limitOne",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "saveAccount", "name", "aliPayAccount", "scene",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "sendVerification", "sendVerificationV2", "settingUserInfo", "weixinId", "isOpenPhone", "", "isOpenWx",
        "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "submitNegotiationOrAppeal", "Lcom/prilanor/android/mine/ui/bean/NegotiationSubmitBean;", "body",
        "Lokhttp3/FormBody;", "(Lokhttp3/FormBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "updatePhone",
        "verifyOldPhone", "verifyPhone", "videoMonitorList", "walletCheck", "type",
        "(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "walletIndex",
        "Lcom/prilanor/android/mine/ui/bean/WalletIndexBean;", "walletList",
        "Lcom/prilanor/android/mine/ui/bean/ScoreListBean;",
        "(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "withCoinsInfo",
        "Lcom/prilanor/android/mine/ui/bean/CashPayInfoBean;", "withDrawAccount",
        "Lcom/prilanor/android/mine/ui/bean/WalletAccountBean;", "withDrawApply",
        "Lcom/prilanor/android/mine/ui/bean/CashOutResultBean;", "amount", "withDrawApplyV2",
        "Lcom/prilanor/android/mine/ui/bean/CashOutResultBeanV2;", "preCheck",
        "(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", "withDrawInfo",
        "Lcom/prilanor/android/mine/ui/bean/WithDrawInfoBean;", "mine_release"})
public abstract interface MineService {
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/list")
    public abstract java.lang.Object walletList(@retrofit2.http.Query(value = "type")
    int type, @org.jetbrains.annotations.Nullable()
    @retrofit2.http.Query(value = "wp")
    java.lang.String wp, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ScoreListBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/check")
    public abstract java.lang.Object walletCheck(@retrofit2.http.Query(value = "type")
    int type, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v2/wallet/withdraw/apply")
    public abstract java.lang.Object withDrawApplyV2(@retrofit2.http.Field(value = "amount")
    @org.jetbrains.annotations.Nullable()
    java.lang.String amount, @retrofit2.http.Field(value = "preCheck")
    int preCheck, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBeanV2>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v1/user/setting")
    public abstract java.lang.Object settingUserInfo(@retrofit2.http.Field(value = "weixinId")
    @org.jetbrains.annotations.Nullable()
    java.lang.String weixinId, @retrofit2.http.Field(value = "isOpenPhone")
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer isOpenPhone, @retrofit2.http.Field(value = "isOpenWx")
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer isOpenWx, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v2/wallet/withdraw/changeAccount")
    public abstract java.lang.Object saveAccount(@retrofit2.http.Field(value = "name")
    @org.jetbrains.annotations.Nullable()
    java.lang.String name, @retrofit2.http.Field(value = "aliPayAccount")
    @org.jetbrains.annotations.Nullable()
    java.lang.String aliPayAccount, @retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Field(value = "scene")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v1/account/update/phone")
    public abstract java.lang.Object updatePhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Field(value = "scene")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "api/v1/user/sendVerification")
    public abstract java.lang.Object sendVerificationV2(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "phone")
    java.lang.String phone, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "scene")
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    /**
     * 绑定微信
     */
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/user/bindWeiXin")
    public abstract java.lang.Object bindWeiXin(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "code")
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.POST(value = "/api/v1/task/contribute/afterSale/submitAfterSale")
    public abstract java.lang.Object submitNegotiationOrAppeal(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.FormBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationSubmitBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/index")
    public abstract java.lang.Object walletIndex(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletIndexBean>> $completion);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/api/v1/user/logout")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> appLogout();
    
    /**
     * 发送验证码
     */
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v1/app_sms/sendVerification")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> sendVerification(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "api/v1/user/bindUserPhone")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> bindUserPhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code);
    
    /**
     * 视频监控列表
     */
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "app/v1/app_monitor/list")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>> videoMonitorList(@retrofit2.http.Query(value = "bizType")
    @org.jetbrains.annotations.NotNull()
    java.lang.String bizType, @org.jetbrains.annotations.Nullable()
    @retrofit2.http.Query(value = "wp")
    java.lang.String wp, @retrofit2.http.Query(value = "limitOne")
    @org.jetbrains.annotations.NotNull()
    java.lang.String limitOne);
    
    /**
     * 签到
     */
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v2/sign/sign")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.SignBean>> onSign(@retrofit2.http.FieldMap()
    @org.jetbrains.annotations.NotNull()
    java.util.HashMap<java.lang.String, java.lang.Object> map);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "api/v1/user/verifySmsCode")
    public abstract java.lang.Object verifyPhone(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "phone")
    java.lang.String phone, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "code")
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "scene")
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/task/contribute/afterSale/getContentListV2")
    public abstract java.lang.Object getNegotiationAppealList(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "submitApplyId")
    java.lang.String submitApplyId, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Query(value = "taskId")
    java.lang.String taskId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v1/wallet/withdraw/apply")
    public abstract java.lang.Object withDrawApply(@retrofit2.http.Field(value = "amount")
    @org.jetbrains.annotations.NotNull()
    java.lang.String amount, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashOutResultBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/user/accountInfo")
    public abstract java.lang.Object accountInfo(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.AccountInfoBean>> $completion);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "api/v1/common/invite")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean>> inviteFriend();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/v2/sign/noticeSwitch")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> notifySwitch(@retrofit2.http.Field(value = "noticeSwitch")
    @org.jetbrains.annotations.NotNull()
    java.lang.String noticeSwitch);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/common/sms/verify_for_old_phone")
    public abstract java.lang.Object verifyOldPhone(@retrofit2.http.Field(value = "phone")
    @org.jetbrains.annotations.NotNull()
    java.lang.String phone, @retrofit2.http.Field(value = "code")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Field(value = "scene")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scene, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<java.lang.Object>> $completion);
    
    /**
     * 兑换
     */
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "/api/v1/wallet/convert")
    public abstract java.lang.Object exchange(@retrofit2.http.Field(value = "coreBalance")
    @org.jetbrains.annotations.NotNull()
    java.lang.String coreBalance, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.ExchangeResultBean>> $completion);
    
    /**
     * 兑换
     */
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/convertDetail")
    public abstract java.lang.Object exchangeIndex(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.BalanceIndexBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/monitor/list")
    public abstract java.lang.Object qcvideoMonitorList(@retrofit2.http.Query(value = "bizType")
    @org.jetbrains.annotations.NotNull()
    java.lang.String bizType, @org.jetbrains.annotations.Nullable()
    @retrofit2.http.Query(value = "wp")
    java.lang.String wp, @retrofit2.http.Query(value = "limitOne")
    @org.jetbrains.annotations.NotNull()
    java.lang.String limitOne, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean>> $completion);
    
    /**
     * 提现账号
     */
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/withdraw/account")
    public abstract java.lang.Object withDrawAccount(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WalletAccountBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/user/info")
    public abstract java.lang.Object getUserInfoNew(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.MineInfoBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v2/wallet/withdraw/info")
    public abstract java.lang.Object withDrawInfo(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.WithDrawInfoBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/coin/index")
    public abstract java.lang.Object coinDetailIndex(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CoinIndexBean>> $completion);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "app/v2/user/info")
    public abstract retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.UserCenterBean>> getUserInfo();
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v1/wallet/coin/charge")
    public abstract java.lang.Object withCoinsInfo(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CashPayInfoBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "api/v1/common/invite")
    public abstract java.lang.Object inviteFriend1(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean>> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/api/v2/user/certificationInfo")
    public abstract java.lang.Object certificationInfo(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.mine.ui.bean.CertificationInfoBean>> $completion);
    
    /**
     * Fills in the Kotlin default arguments; bits of mask mark the arguments to replace.
     */
    public static final class DefaultArgs {
        
        public static retrofit2.Call videoMonitorList$default(MineService service, java.lang.String bizType, java.lang.String wp, java.lang.String limitOne, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: videoMonitorList");
            }
            return service.videoMonitorList(bizType, (mask & 2) != 0 ? null : wp, (mask & 4) != 0 ? "0" : limitOne);
        }
        
        public static java.lang.Object qcvideoMonitorList$default(MineService service, java.lang.String bizType, java.lang.String wp, java.lang.String limitOne, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: qcvideoMonitorList");
            }
            return service.qcvideoMonitorList(bizType, (mask & 2) != 0 ? null : wp, (mask & 4) != 0 ? "0" : limitOne, continuation);
        }
        
        public static java.lang.Object settingUserInfo$default(MineService service, java.lang.String weixinId, java.lang.Integer isOpenPhone, java.lang.Integer isOpenWx, kotlin.coroutines.Continuation continuation, int mask, java.lang.Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: settingUserInfo");
            }
            return service.settingUserInfo((mask & 1) != 0 ? null : weixinId, (mask & 2) != 0 ? null : isOpenPhone, (mask & 4) != 0 ? null : isOpenWx, continuation);
        }
    }
}
