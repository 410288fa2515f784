/*
 * Presets an OptionPickerDialog for choosing a tutor. Both constructors apply the same look:
 * button and title colours, a "完成" (done) confirm label, a "选择辅导老师" (choose tutor) title at 16sp,
 * a divider colour, a content background drawable, and wheel text and indicator colours with
 * indicator size 2.
 */
package teacherselect;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import app.home.core.R2;

import kotlin.jvm.internal.Intrinsics;

import picker.OptionPickerDialog;

public final class TeacherSelectView extends OptionPickerDialog {
    /**
     * Styles views the superclass has already created, so super(activity) must run before any of
     * these calls.
     */
    public TeacherSelectView(@NotNull Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The cancel and confirm texts share color_5E5E5E, while the title uses color_2F2F2F.
        this.cancelView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.color_5E5E5E));
        this.okView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.color_5E5E5E));
        // Throws a NullPointerException naming okView if the field is null, and the same check
        // guards titleView below.
        Intrinsics.checkNotNullExpressionValue(this.okView, "okView");
        this.okView.setText("完成");
        this.titleView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.color_2F2F2F));
        Intrinsics.checkNotNullExpressionValue(this.titleView, "titleView");
        this.titleView.setText("选择辅导老师");
        Intrinsics.checkNotNullExpressionValue(this.titleView, "titleView");
        this.titleView.setTextSize(16.0f);
        // The background is given a colour resource id, which Android accepts as a solid colour.
        // The same id also tints the wheel indicator.
        this.lineView.setBackgroundResource(R2.ColorIds.filter_divide_color);
        setContentBackground(R2.DrawableIds.bg_ffffff_12_top);
        // Unselected and selected wheel rows get separate colours, so the centred choice stands
        // out from its neighbours.
        this.wheelView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.single_tv_unselect_color));
        this.wheelView.setSelectedTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.single_tv_select_color));
        this.wheelView.setIndicatorEnabled(true);
        this.wheelView.setIndicatorColor(ContextCompat.getColor(getContext(), R2.ColorIds.filter_divide_color));
        this.wheelView.setIndicatorSize(2.0f);
    }

    /**
     * i is handed unchanged to OptionPickerDialog. Any change to the styling must be made in both
     * constructors, which repeat each step.
     */
    public TeacherSelectView(@NotNull Activity activity, int i) {
        super(activity, i);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.cancelView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.color_5E5E5E));
        this.okView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.color_5E5E5E));
        Intrinsics.checkNotNullExpressionValue(this.okView, "okView");
        this.okView.setText("完成");
        this.titleView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.color_2F2F2F));
        Intrinsics.checkNotNullExpressionValue(this.titleView, "titleView");
        this.titleView.setText("选择辅导老师");
        Intrinsics.checkNotNullExpressionValue(this.titleView, "titleView");
        this.titleView.setTextSize(16.0f);
        this.lineView.setBackgroundResource(R2.ColorIds.filter_divide_color);
        setContentBackground(R2.DrawableIds.bg_ffffff_12_top);
        this.wheelView.setTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.single_tv_unselect_color));
        this.wheelView.setSelectedTextColor(ContextCompat.getColor(getContext(), R2.ColorIds.single_tv_select_color));
        this.wheelView.setIndicatorEnabled(true);
        this.wheelView.setIndicatorColor(ContextCompat.getColor(getContext(), R2.ColorIds.filter_divide_color));
        this.wheelView.setIndicatorSize(2.0f);
    }
}
