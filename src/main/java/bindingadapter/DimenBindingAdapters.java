package bindingadapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Size binding adapters. Values are design px of the 750-wide design, i.e. twice the dp of the
 * 375dp-wide screens the app lays out for.
 */
public class DimenBindingAdapters {

    static int toPx(View view, float designPx) {
        return Math.round(designPx / 2f * view.getResources().getDisplayMetrics().density);
    }

    @BindingAdapter("layout_height_px")
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPx(view, height));
        } else {
            lp.height = toPx(view, height);
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"layout_width_px", "layout_height_px"})
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(toPx(view, width), toPx(view, height));
        } else {
            lp.width = toPx(view, width);
            lp.height = toPx(view, height);
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter("layout_marginStart_px")
    public static void setMarginStart(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMarginStart(toPx(view, margin));
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("layout_marginEnd_px")
    public static void setMarginEnd(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMarginEnd(toPx(view, margin));
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("textSize_px")
    public static void setTextSize(TextView view, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, toPx(view, size));
    }

    @BindingAdapter("drawablePadding_px")
    public static void setDrawablePadding(TextView view, int padding) {
        view.setCompoundDrawablePadding(toPx(view, padding));
    }
}
