package download;

public class WithoutPermissionInvoker extends tj.a {

    public WithoutPermissionInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object a(Object[] args) {
        Object[] ajc$args = this.a_4;

        // Used by Companion.f once the permission advice proceeds; slots: companion, url, boxed
        // type, listener, join point.
        DownloadUtils.Companion.downloadWithoutPermissionAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                tj.e_2.f(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (nj.c_2) ajc$args[4]
        );

        return null;
    }
}
