package app.home.network;

import com.prilanor.android.common.bean.MaterialHotRes;
import com.prilanor.android.common.bean.MaterialMusicRes;
import com.prilanor.android.common.bean.MaterialTopicRes;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import ul.u_2;

/**
 * Each rank list takes its options as one map, so the caller chooses which paging and filter keys
 * to send.
 */
public interface MaterialApi {
    @ul.f_2("/api/v1/dataRank/appChallenge/list")
    @bl.d_2
    sl.d_2<ResponseBody<MaterialTopicRes>> getTopics(@u_2 @bl.d_2 HashMap<String, Object> map);

    @ul.f_2("/api/v1/dataRank/hotWord/list")
    @bl.d_2
    sl.d_2<ResponseBody<MaterialHotRes>> getHotWords(@u_2 @bl.d_2 HashMap<String, Object> map);

    @ul.f_2("/api/v1/dataRank/hotMusic/list")
    @bl.d_2
    sl.d_2<ResponseBody<MaterialMusicRes>> getHotMusic(@u_2 @bl.d_2 HashMap<String, Object> map);
}
