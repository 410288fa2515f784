package bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView binding adapters the generated binding classes call. */
public class RecyclerViewBindingAdapters {

    /** A null value leaves the view as it is. */
    @BindingAdapter("nestedScrollingEnabled")
    public static void setNestedScrollingEnabled(RecyclerView view, Boolean enabled) {
        if (enabled != null) {
            view.setNestedScrollingEnabled(enabled);
        }
    }
}
