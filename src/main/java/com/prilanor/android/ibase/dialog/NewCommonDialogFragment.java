package com.prilanor.android.ibase.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.ibase.R;

/**
 * A centred dialog with a title, a message and up to two buttons (left: cancel, right: confirm).
 * A button shows only when it has a text; a tap runs its listener and closes the dialog, unless the
 * listener is a DialogBottomClickListener, which gets the dialog to close itself.
 */
public class NewCommonDialogFragment extends DialogFragment {
    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    public Integer confirmTextColor;
    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;
    public DialogBottomClickListener cancelBottomListener;
    public DialogBottomClickListener confirmBottomListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ibase_new_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.title);
        TextView contentView = view.findViewById(R.id.content);
        TextView cancelView = view.findViewById(R.id.cancel);
        TextView okView = view.findViewById(R.id.ok);
        showText(titleView, title);
        showText(contentView, content);
        showText(cancelView, cancelText);
        showText(okView, confirmText);
        if (confirmTextColor != null) {
            okView.setTextColor(confirmTextColor);
        }
        cancelView.setOnClickListener(v -> onButton(v, cancelListener, cancelBottomListener));
        okView.setOnClickListener(v -> onButton(v, confirmListener, confirmBottomListener));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void onButton(View v, View.OnClickListener listener, DialogBottomClickListener bottomListener) {
        if (bottomListener != null) {
            bottomListener.onClick(this, v);
            return;
        }
        if (listener != null) {
            listener.onClick(v);
        }
        dismissAllowingStateLoss();
    }

    private static void showText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /** A button listener that decides itself whether the dialog closes. */
    public interface DialogBottomClickListener {
        void onClick(DialogFragment dialog, View v);
    }

    /** Fills one dialog; build or show puts it on the activity. */
    public static class Builder {
        private final Activity activity;
        private final NewCommonDialogFragment dialog = new NewCommonDialogFragment();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public Builder setMessage(String message) {
            return setContent(message);
        }

        public Builder setCancelText(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setLeftText(String text) {
            return setCancelText(text);
        }

        public Builder setNegativeText(String text) {
            return setCancelText(text);
        }

        public Builder setConfirmText(String text) {
            dialog.confirmText = text;
            return this;
        }

        public Builder setRightText(String text) {
            return setConfirmText(text);
        }

        public Builder setPositiveText(String text) {
            return setConfirmText(text);
        }

        public Builder setConfirmTextColor(int color) {
            dialog.confirmTextColor = color;
            return this;
        }

        public Builder setCancelListener(DialogBottomClickListener listener) {
            dialog.cancelBottomListener = listener;
            return this;
        }

        public Builder setNegativeClickListener(View.OnClickListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            dialog.confirmListener = listener;
            return this;
        }

        public Builder setOnConfirmClickListener(View.OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setPositiveClickListener(View.OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setRightClickListener(View.OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public NewCommonDialogFragment getDialog() {
            return dialog;
        }

        /** Shows the dialog on the activity the builder was made with. */
        public NewCommonDialogFragment show() {
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(dialog, NewCommonDialogFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                Log.e("NewCommonDialogFragment", "activity is not a FragmentActivity");
            }
            return dialog;
        }

        public NewCommonDialogFragment build() {
            return show();
        }
    }
}
