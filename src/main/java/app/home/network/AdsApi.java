package app.home.network;

import com.prilanor.android.homemodule.ui.bean.AdvListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import ul.t_2;

public interface AdsApi {
    /**
     * channelIds is sent as a single int, and the result comes back through continuation.
     */
    @ul.f_2("/api/v1/common/adsconfig")
    @bl.e_2
    Object fetchAdConfig(@t_2("channelIds") int channelIds, @bl.d_2 sh.d_2<? super ResponseBody<AdvListBean>> continuation);
}
