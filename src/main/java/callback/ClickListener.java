package callback;

import android.view.View;

/** A binding's click callback: passes each click to its handler with the callback's source id. */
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
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
