package download;

public class DownloadSimpleInvoker extends tj.a {

    public DownloadSimpleInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object a(Object[] args) {
        Object[] ajc$args = this.a_4;

        // Used by Companion.d; goes to startDownload through downloadWithoutPermission, with no
        // second permission request.
        DownloadUtils.Companion.downloadSimpleAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                tj.e_2.f(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (nj.c_2) ajc$args[4]
        );

        return null;
    }
}
