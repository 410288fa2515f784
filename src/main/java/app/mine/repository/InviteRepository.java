/*
 * Builds Retrofit calls for the invite screen from services fetched through the ServiceLocator;
 * nothing is sent until the caller executes or enqueues the returned Call.
 */
package app.mine.repository;

import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean;

import service.ServiceLocator;

import app.mine.service.MineService;

import common.service.CommonService;

import net.BaseRepository;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class InviteRepository extends BaseRepository {
    public InviteRepository() {
    }

    @NotNull
    public final Call<ResponseBody<CommonShareBean>> getShareContent(
            int shrType) {

        // Only the share type is forwarded; both remaining share parameters are passed as null.
        return ServiceLocator.getInstance().getService(CommonService.class).share(
                shrType, (String) null, (String) null);
    }

    @NotNull
    public final Call<ResponseBody<InviteFriendBean>> getInviteFriendList() {
        return ServiceLocator.getInstance().getService(MineService.class).inviteFriend();
    }
}
