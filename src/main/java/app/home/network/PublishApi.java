package app.home.network;

import com.prilanor.android.common.bean.CashInResp;
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean;
import com.prilanor.android.homemodule.ui.bean.PlatformInfoBean;
import com.prilanor.android.homemodule.ui.bean.PostingDetailResp;
import com.prilanor.android.homemodule.ui.bean.PublishManuscriptBean;
import com.prilanor.android.homemodule.ui.bean.RemoteManuscriptRequestBean;
import com.prilanor.android.homemodule.ui.bean.SubmitFilesResBean;
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean;
import com.prilanor.android.homemodule.ui.bean.VerifyDouyinBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import ul.t_2;

/**
 * Task publishing endpoints. Most return through a continuation, and bodies are either FormBody or
 * a raw RequestBody.
 */
public interface PublishApi {
    /**
     * 校验短信验证码
     */
    @ul.f_2("/api/v1/user/verifySmsCode")
    @bl.e_2
    Object verifySmsCode(
            @t_2(value = "phone") @bl.d_2 String phone,
            @t_2(value = "scene") @bl.d_2 String scene,
            @t_2("code") @bl.d_2 String code,
            @bl.d_2 sh.d_2<? super ResponseBody<Object>> continuation);

    /**
     * 通过缓存 key 获取内容
     */
    @ul.f_2("/api/v1/task/contribute/publish/getTaskContentCache")
    @bl.e_2
    Object getTaskContentCache(@t_2("askCacheKey") @bl.d_2 String askCacheKey,
                               @bl.d_2 sh.d_2<? super ResponseBody<RemoteManuscriptRequestBean>> continuation);

    /**
     * 提交文本
     */
    @ul.o_2("api/v1/task/contribute/publish/submitTextGreen")
    @bl.e_2
    Object submitTextGreen(@ul.a @bl.d_2 FormBody formBody,
                           @bl.d_2 sh.d_2<? super ResponseBody<VerifyContentBean>> continuation);

    /**
     * 提交任务
     */
    @ul.o_2("/api/v1/task/contribute/submitTask")
    @bl.e_2
    Object submitTask(@ul.a @bl.d_2 RequestBody requestBody,
                      @bl.d_2 sh.d_2<? super ResponseBody<PublishManuscriptBean>> continuation);

    /**
     * 获取任务发布页配置参数
     */
    @ul.f_2("/api/v1/task/contribute/getTaskPublishPageInfo")
    @bl.e_2
    Object getTaskPublishPageInfo(@bl.d_2 sh.d_2<? super ResponseBody<HomePublishInitBean>> continuation);

    /**
     * The field name "procuctId" is sent exactly as written, so changing the string changes the
     * field the server receives. amount and coin are sent as strings.
     */
    @ul.e_2
    @ul.o_2("/api/v1/wallet/coin/docharge")
    @bl.e_2
    Object doCharge(
            @ul.c_2("amount") @bl.d_2 String amount,
            @ul.c_2("coin") @bl.d_2 String coin,
            @ul.c_2("procuctId") @bl.e_2 String procuctId,
            @bl.d_2 sh.d_2<? super ResponseBody<CashInResp>> continuation);

    /**
     * Fetches an earlier submission's detail by taskId. The id is sent as a query value.
     */
    @ul.f_2("/api/v1/task/contribute/publish/getSubmitTaskDetailByAgain")
    @bl.e_2
    Object getSubmitTaskDetailByAgain(@t_2("taskId") @bl.d_2 String taskId,
                                      @bl.d_2 sh.d_2<? super ResponseBody<PostingDetailResp>> continuation);

    /**
     * The link goes in the form body, not in the query.
     */
    @ul.o_2("/api/v1/task/contribute/publish/checkDyVideoLink")
    @bl.e_2
    Object checkDyVideoLink(@ul.a @bl.d_2 FormBody formBody,
                            @bl.d_2 sh.d_2<? super ResponseBody<VerifyDouyinBean>> continuation);

    @ul.f_2("/api/v1/task/contribute/getSubmitTaskInfo")
    @bl.e_2
    Object getSubmitTaskInfo(@bl.d_2 sh.d_2<? super ResponseBody<PlatformInfoBean>> continuation);

    /**
     * FormBody is URL-encoded, so this call carries name–value text pairs and not raw file bytes.
     */
    @ul.o_2("/api/v1/task/contribute/publish/uploadContent")
    @bl.e_2
    Object uploadContent(@ul.a @bl.d_2 FormBody formBody, @bl.d_2 sh.d_2<? super ResponseBody<SubmitFilesResBean>> continuation);


}
