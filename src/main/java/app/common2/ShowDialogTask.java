/*
 * AspectJ around-closure that runs DiversionDownloadUtils.checkAndDownload with the instance,
 * Context, String and join point held in its state array, then returns null.
 */
package app.common2;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

public class ShowDialogTask extends AroundClosure {
    public ShowDialogTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        DiversionDownloadUtils.checkAndDownload((DiversionDownloadUtils) objArr2[0], (Context) objArr2[1], (String) objArr2[2], (org.aspectj.lang.JoinPoint) objArr2[3]);
        return null;
    }
}
