package picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A scrolling single-choice list of text items; the selected one is drawn in its own colour. */
public class WheelView extends ListView {
    private final List<String> items = new ArrayList<>();
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean indicatorEnabled;
    private int indicatorColor = Color.LTGRAY;
    private float indicatorSize = 1f;
    private int current;

    public WheelView(Context context) {
        super(context);
        setAdapter(new ArrayAdapter<String>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 24, 0, 24);
                tv.setTextSize(16f);
                tv.setText(items.get(position));
                tv.setTextColor(position == current ? selectedTextColor : textColor);
                return tv;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> setCurrentPosition(position));
    }

    public void setItems(List<String> data) {
        items.clear();
        if (data != null) items.addAll(data);
        current = Math.max(0, Math.min(current, items.size() - 1));
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
    }

    public List<String> getItems() {
        return items;
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        current = position;
        setSelection(position);
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return current;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        applyIndicator();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        applyIndicator();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        applyIndicator();
    }

    private void applyIndicator() {
        setDivider(indicatorEnabled ? new ColorDrawable(indicatorColor) : null);
        setDividerHeight(indicatorEnabled ? Math.max(1, (int) indicatorSize) : 0);
    }
}
