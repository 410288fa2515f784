package app.home.network;

import com.prilanor.android.homemodule.ui.bean.BadWordsCheckResp;
import com.prilanor.android.ibase.bean.ResponseBody;

public interface BannedWordsApi {
    /**
     * Sends the text as the field "words" and its category as the field "type". Both are strings.
     */
    @ul.e_2
    @ul.o_2("/app/v1/banned_words/index")
    @bl.d_2
    sl.d_2<ResponseBody<BadWordsCheckResp>> checkBannedWords(@ul.c_2("words") @bl.d_2 String content, @ul.c_2("type") @bl.d_2 String type);
}
