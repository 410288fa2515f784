/*
 * Closure whose state array holds the command, its parameters and a join point; running it passes
 * those three, in that order, to DownloadImageCommand.downloadImageAdvice and returns null.
 */
package app.webcommand;

import com.prilanor.android.common.bean.JsBean;

public class DownloadImageClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DownloadImageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        DownloadImageCommand.downloadImageAdvice((DownloadImageCommand) state[0], (JsBean) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
