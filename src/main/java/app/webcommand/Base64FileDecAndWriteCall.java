package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

/**
 * Carries the argument array built in Base64FileDecAndWriteCommand.execute: {command, JsBean,
 * context, handler, join point}; running it decodes and saves the file.
 */
public class Base64FileDecAndWriteCall extends org.aspectj.runtime.internal.AroundClosure {
    public Base64FileDecAndWriteCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Base64FileDecAndWriteCommand.decodeAndSave((Base64FileDecAndWriteCommand) state[0], (JsBean) state[1], (Context) state[2],
                (wendu.dsbridge.CompletionHandler) state[3], (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }
}
