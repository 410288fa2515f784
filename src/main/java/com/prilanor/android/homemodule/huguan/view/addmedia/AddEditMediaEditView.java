package com.prilanor.android.homemodule.huguan.view.addmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.R;

/**
 * One text input of the add/edit media page; its text is read and written as a plain string.
 */
public class AddEditMediaEditView extends FrameLayout {
    private final EditText editText;

    public AddEditMediaEditView(Context context) {
        this(context, null);
    }

    public AddEditMediaEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new ScrollEditText(context);
        editText.setId(R.id.et_content);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text == null ? "" : text);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    /** Dims the input and stops editing it (the value is locked while the account is in use). */
    public void setAlphaBackground() {
        setAlpha(0.5f);
        editText.setEnabled(false);
    }

    public EditText getEditText() {
        return editText;
    }
}
