/*
 * AspectJ around-closure that, when run, calls AuthCodeImageDialog.saveImage with the dialog and
 * join point held in its state array, then returns null.
 */
package app.common2;

import com.prilanor.android.common.utils.DyAuthExtension;

import org.aspectj.runtime.internal.AroundClosure;

public class AuthCodeDialogTask extends AroundClosure {
    public AuthCodeDialogTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        DyAuthExtension.AuthCodeImageDialog.saveImage((DyAuthExtension.AuthCodeImageDialog) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);
        return null;
    }
}
