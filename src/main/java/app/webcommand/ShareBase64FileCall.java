package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

public class ShareBase64FileCall extends tj.a {
    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        ShareBase64FileCommand.executeShare((ShareBase64FileCommand) state[0], (JsBean) state[1], (Context) state[2], (wl.c_2) state[3], (nj.c_2) state[4]);
        return null;
    }

    public ShareBase64FileCall(Object[] args) {
        super(args);
    }
}
