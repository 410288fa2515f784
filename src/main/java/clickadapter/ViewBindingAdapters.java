package clickadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** Click binding adapters the generated binding classes call. */
public class ViewBindingAdapters {

    /** Sets (or clears with null) the view's click listener. */
    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("android:onClick")
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
