package app.common2;

import android.content.Context;

import tj.a;

public class ShowDialogTask extends a {
    public ShowDialogTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object a(Object[] objArr) {
        // Arguments are read by position: downloader, context, string, callback, so the array
        // order must match.
        Object[] objArr2 = this.a_4;
        DiversionDownloadUtils.checkAndDownload((DiversionDownloadUtils) objArr2[0], (Context) objArr2[1], (String) objArr2[2], (nj.c_2) objArr2[3]);
        return null;
    }
}
