package app.home.network;

import com.prilanor.android.common.bean.OfficialResp;
import com.prilanor.android.ibase.bean.ResponseBody;

public interface OfficialStarApi {
    /**
     * Takes no parameters and returns the whole result in one response.
     */
    @ul.f_2("/app/v1/index/officialStar")
    @bl.d_2
    sl.d_2<ResponseBody<OfficialResp>> getOfficialStar();
}
