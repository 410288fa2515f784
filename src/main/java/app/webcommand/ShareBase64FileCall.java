/*
 * An AspectJ around closure. When run, it calls ShareBase64FileCommand.executeShare with the
 * command, parameters, context, handler and join point, taken by position from the state array
 * given to the constructor; run's own args are not used.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

public class ShareBase64FileCall extends org.aspectj.runtime.internal.AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareBase64FileCommand.executeShare((ShareBase64FileCommand) state[0], (JsBean) state[1], (Context) state[2], (wendu.dsbridge.CompletionHandler) state[3], (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }

    public ShareBase64FileCall(Object[] args) {
        super(args);
    }
}
