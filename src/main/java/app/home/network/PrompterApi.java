package app.home.network;

import com.prilanor.android.common.bean.AudioTeleprompterResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import ul.u_2;

public interface PrompterApi {
    /**
     * All options go in one map, so new query keys need no signature change.
     */
    @ul.f_2("/app/v1/prompter/prompter")
    @bl.d_2
    sl.d_2<ResponseBody<AudioTeleprompterResp>> fetchPrompter(@u_2 @bl.d_2 HashMap<String, Object> map);
}
