package download;

public class DownloadInvoker extends tj.a {

    public DownloadInvoker(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object a(Object[] args) {
        Object[] ajc$args = this.a_4;

        // Slots follow the caller's closure array: companion, url, boxed type, listener, join
        // point; reordering breaks casts.
        DownloadUtils.Companion.downloadAdvised(
                (DownloadUtils.Companion) ajc$args[0],
                (String) ajc$args[1],
                tj.e_2.f(ajc$args[2]),
                (DownloadListener) ajc$args[3],
                (nj.c_2) ajc$args[4]
        );

        return null;
    }
}
