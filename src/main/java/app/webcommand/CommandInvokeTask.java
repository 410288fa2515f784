package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

import nj.JoinPoint;
import tj.AroundClosure;
import wl.CompletionHandler;

public class CommandInvokeTask extends AroundClosure {
    public CommandInvokeTask(final Object[] state) {
        super(state);
    }

    @Override
    public Object a(final Object[] array) {
        final Object[] state = this.a_4;
        Base64FileDecAndWriteCommand.decodeAndSave((Base64FileDecAndWriteCommand) state[0], (JsBean) state[1], (Context) state[2], (CompletionHandler) state[3], (JoinPoint) state[4]);
        return null;
    }
}
