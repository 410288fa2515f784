/*
 * Asks the ServiceLocator for MineService on every call and returns the unexecuted Retrofit Call
 * for the notice switch, phone verification and binding, user info and sign-in requests.
 */
package app.mine.repository;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.bean.UserCenterBean;

import service.ServiceLocator;

import app.mine.service.MineService;

import net.BaseRepository;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

import java.util.HashMap;

public final class UserRepository extends BaseRepository {

    /**
     * 修改消息提示开关
     *
     * @param noticeSwitch 提示开关
     */
    @NotNull
    public final Call<ResponseBody<Object>> updateNoticeSwitch(@NotNull String noticeSwitch) {
        // The switch value is passed on as given, with no check here.
        return ServiceLocator.getInstance().getService(MineService.class).notifySwitch(noticeSwitch);
    }

    /**
     * @param phone 手机号
     */
    @NotNull
    public final Call<ResponseBody<Object>> bindPhone(@NotNull String phone) {
        // This one-argument overload builds the sendVerification request for the phone; binding
        // with the received code goes through the two-argument overload.
        return ServiceLocator.getInstance().getService(MineService.class).sendVerification(phone);
    }

    /**
     * 获取用户信息
     */
    @NotNull
    public final Call<ResponseBody<UserCenterBean>> getUserInfo2() {
        return ServiceLocator.getInstance().getService(MineService.class).getUserInfo();
    }

    /**
     * 签到
     */
    @NotNull
    public final Call<ResponseBody<SignBean>> sign(@NotNull HashMap<String, Object> map) {
        // The map is handed to onSign unchanged; no keys are added or checked here.
        return ServiceLocator.getInstance().getService(MineService.class).onSign(map);
    }

    @NotNull
    public final Call<ResponseBody<Object>> getSignInfo() {
        // Builds its call from the service's appLogout method and returns it as a Call of Object.
        return ServiceLocator.getInstance().getService(MineService.class).appLogout();
    }

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @NotNull
    public final Call<ResponseBody<Object>> bindPhone(@NotNull String phone, @NotNull String code) {
        // Sends the phone and the code together in one bindUserPhone request.
        return ServiceLocator.getInstance().getService(MineService.class).bindUserPhone(phone, code);
    }
}
