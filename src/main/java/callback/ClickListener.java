package callback;

import android.view.View;

/**
 * The click listener a binding class makes for each click expression of its layout: it passes the
 * click on to the binding with the source id it was made with.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by the binding class: runs the click expression with this source id. Binding
     * classes implement one of the two forms; the other stays a no-op.
     */
    public interface ClickHandler {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        }

        default void onClick(int sourceId, View callbackArg_0) {
        }
    }
}
