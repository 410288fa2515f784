/*
 * Carries the arguments captured in the companion's APK method d. When its join point proceeds,
 * run passes them to downloadSimpleAdvised, which downloads without another permission check.
 */
package download;

public class DownloadSimpleInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public DownloadSimpleInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object run(Object[] args) {
        // The slots follow the array built in d: companion, url, boxed type, listener, then join
        // point.
        Object[] ajc$args = this.state;

        DownloadUtils.Companion.downloadSimpleAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                org.aspectj.runtime.internal.Conversions.intValue(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (org.aspectj.lang.JoinPoint) ajc$args[4]
        );

        return null;
    }
}
