/*
 * Around-advice closure that replays a deferred command call. Its state array carries the command,
 * JS bean, context, completion handler and join point in that order, and run casts and passes them
 * to Base64FileDecAndWriteCommand.decodeAndSave.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import wendu.dsbridge.CompletionHandler;

public class CommandInvokeTask extends AroundClosure {
    public CommandInvokeTask(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        Base64FileDecAndWriteCommand.decodeAndSave((Base64FileDecAndWriteCommand) state[0], (JsBean) state[1], (Context) state[2], (CompletionHandler) state[3], (JoinPoint) state[4]);
        return null;
    }
}
