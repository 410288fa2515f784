/*
 * Carries the arguments captured in the companion's image method e. On proceed, run passes them to
 * downloadByTypeAdvised, which downloads without another permission check.
 */
package download;

public class DownloadTypeInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public DownloadTypeInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$args = this.state;

        // That method calls downloadWithoutPermission, not downloadByType, so the type is not
        // routed back to e.
        DownloadUtils.Companion.downloadByTypeAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                org.aspectj.runtime.internal.Conversions.intValue(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (org.aspectj.lang.JoinPoint) ajc$args[4]
        );

        return null;
    }
}
