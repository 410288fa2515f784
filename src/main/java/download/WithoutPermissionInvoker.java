/*
 * Carries the arguments captured in the companion's video method f. On proceed, run passes them to
 * downloadWithoutPermissionAdvised, which hands them to startDownload unchanged.
 */
package download;

public class WithoutPermissionInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public WithoutPermissionInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$args = this.state;

        DownloadUtils.Companion.downloadWithoutPermissionAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                org.aspectj.runtime.internal.Conversions.intValue(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (org.aspectj.lang.JoinPoint) ajc$args[4]
        );

        // The advised download returns nothing, so the closure returns null.
        return null;
    }
}
