package app.webcommand;

import com.prilanor.android.common.bean.JsBean;

/**
 * Carries the argument array built in DownloadImageCommand.b.
 */
public class DownloadImageClosure extends tj.a {
    public DownloadImageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object a(Object[] objArr) {
        // The order must stay {command, JsBean, join point}, matching b's state array.
        Object[] state = this.a_4;
        DownloadImageCommand.downloadImageAdvice((DownloadImageCommand) state[0], (JsBean) state[1], (nj.c_2) state[2]);
        return null;
    }
}
