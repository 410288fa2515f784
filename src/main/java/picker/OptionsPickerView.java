package picker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/** Picker of text options with accessors for its bar, buttons and wheel. */
public class OptionsPickerView extends OptionPickerDialog {
    /** Receives the confirmed position and its text. */
    public interface OnSelectListener {
        void onSelect(int position, String item);
    }

    public OptionsPickerView(Activity activity) {
        super(activity);
    }

    public void setData(List<String> data) {
        setItems(data);
    }

    public void setSelection(int position) {
        setSelectedIndex(position);
    }

    public TextView cancelButton() {
        return cancelView;
    }

    public TextView confirmButton() {
        return okView;
    }

    public View titleBar() {
        return titleBar;
    }

    public WheelView wheelView() {
        return wheelView;
    }

    public void setContainerBackground(int drawableRes) {
        setContentBackground(drawableRes);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        setOnItemSelectedListener((position, item) -> listener.onSelect(position, (String) item));
    }
}
