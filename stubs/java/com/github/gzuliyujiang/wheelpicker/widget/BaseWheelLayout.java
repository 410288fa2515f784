// Stand-in for the gzuliyujiang wheel picker (not served): a row of wheels (android.widget.NumberPicker)
// with the shared text and indicator styling. A subclass may give its own layout (provideLayoutRes);
// its wheels and labels are then looked up by the id names the subclass asks for.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    private final List<NumberPicker> wheels = new ArrayList<>();
    private boolean customLayout;
    private float textSize;
    private int textColor;
    private int selectedTextColor;
    private boolean indicatorEnabled;
    private float indicatorSize;
    private int indicatorColor;

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int layoutRes = provideLayoutRes();
        if (layoutRes != 0) {
            customLayout = true;
            inflate(context, layoutRes, this);
        }
        onInit(context);
    }

    /** 0: the wheels are built in code. */
    protected int provideLayoutRes() {
        return 0;
    }

    protected abstract void onInit(Context context);

    /** The wheel with this id in the subclass layout, or a new one added to the row. */
    protected NumberPicker wheel(String idName) {
        View found = find(idName);
        NumberPicker picker = found instanceof NumberPicker ? (NumberPicker) found : new NumberPicker(getContext());
        if (found == null && !customLayout) {
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheels.add(picker);
        style(picker);
        return picker;
    }

    /** The label with this id in the subclass layout, or a new one added to the row. */
    protected TextView label(String idName) {
        View found = find(idName);
        TextView label = found instanceof TextView ? (TextView) found : new TextView(getContext());
        if (found == null && !customLayout) {
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return label;
    }

    private View find(String idName) {
        if (!customLayout) {
            return null;
        }
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Shows the items' text on the wheel and selects the index (0 when out of range). */
    protected static void fill(NumberPicker picker, List<String> texts, int index) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (texts.isEmpty()) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            picker.setEnabled(false);
        } else {
            picker.setMaxValue(texts.size() - 1);
            picker.setDisplayedValues(texts.toArray(new String[0]));
            picker.setEnabled(true);
        }
        picker.setValue(index >= 0 && index < Math.max(1, texts.size()) ? index : 0);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        restyle();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        restyle();
    }

    /** NumberPicker paints all rows in one colour: the selected colour wins once set. */
    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        restyle();
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        restyle();
    }

    /** Kept only: NumberPicker has no public divider colour. */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorSize(float indicatorSize) {
        this.indicatorSize = indicatorSize;
        restyle();
    }

    private void restyle() {
        for (NumberPicker picker : wheels) {
            style(picker);
        }
    }

    private void style(NumberPicker picker) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        if (textSize > 0) {
            picker.setTextSize(textSize);
        }
        int color = selectedTextColor != 0 ? selectedTextColor : textColor;
        if (color != 0) {
            picker.setTextColor(color);
        }
        if (indicatorSize > 0 || !indicatorEnabled) {
            picker.setSelectionDividerHeight(indicatorEnabled ? Math.max(1, Math.round(indicatorSize)) : 0);
        }
    }
}
