/*
 * Shows a styled progress dialog that touches outside cannot dismiss, with optional message text;
 * setMessage looks up the message view on first use and caches it in messageView.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import resources.ModuleResources;

public class ProgressDialog extends Dialog {

    public TextView messageView;

    public ProgressDialog(Context context) {
        super(context, ModuleResources.Styles.MyDialogActivityStyle);
        setContentView(ModuleResources.LayoutIds.fastkotlindev_dialog_progress);
        setCanceledOnTouchOutside(false);
    }

    public ProgressDialog(Context context, String msg) {
        this(context);
        setMessage(msg);
    }

    public void setMessage(String msg) {
        if (messageView == null) {
            this.messageView = (TextView) findViewById(ModuleResources.ViewIds.msg);
        }
        // If the layout has no view with that id, the lookup stays null and the message is
        // skipped.
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

}
