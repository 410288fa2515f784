/*
 * Binds a fixed list position to a click callback, so each item's listener reports its own
 * position along with the clicked view.
 */
package listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onItemClick(int i, View view);
    }

    public ItemClickListener(ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
