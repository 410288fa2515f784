/*
 * Carries the arguments captured in the companion's method a. When its join point proceeds, run
 * hands them to downloadAdvised, which starts the download.
 */
package download;

public class DownloadInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public DownloadInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$args = this.state;

        // The type slot holds a boxed value, so it is unboxed back to an int.
        DownloadUtils.Companion.downloadAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                org.aspectj.runtime.internal.Conversions.intValue(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (org.aspectj.lang.JoinPoint) ajc$args[4]
        );

        return null;
    }
}
