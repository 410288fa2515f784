package app.common2;

import com.prilanor.android.common.utils.DyAuthExtension;

import tj.a;

public class AuthCodeDialogTask extends a {
    public AuthCodeDialogTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object a(Object[] objArr) {
        // Element 0 must be the dialog and element 1 the callback; any other order fails the
        // casts.
        DyAuthExtension.AuthCodeImageDialog.saveImage((DyAuthExtension.AuthCodeImageDialog) this.a_4[0], (nj.c_2) this.a_4[1]);
        return null;
    }
}
