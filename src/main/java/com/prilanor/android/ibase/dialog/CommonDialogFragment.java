/*
 * Builds and shows a configurable dialog with a title, texts and confirm, cancel and close
 * buttons. The Builder writes public fields on a new CommonDialogFragment and adds it to an
 * AppCompatActivity's fragment manager. Then onCreate applies dialogStyle, and getLayoutId and
 * createViewModel pick the layout and view model for the base class. initView fills whichever
 * views that layout has and wires their clicks to dismiss, and onStart sizes, positions and dims
 * the window. Fields are read inside these lifecycle callbacks, so they should be set before the
 * dialog is shown.
 */
package com.prilanor.android.ibase.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory;

import util.CheckUtils;

import resources.ModuleResources;

@Deprecated
public class CommonDialogFragment extends IBaseDialogFragment<ViewDataBinding> {
    /**
     * Layout type values read by getLayoutId: 0 picks common_dialog_fragment_1, 1 picks
     * common_dialog_fragment_3, 2 picks common_dialog_fragment, and 3 or any other value picks
     * common_dialog_fragment_2.
     */
    public static final int LAYOUT_TYPE_DEFAULT = 0;
    public static final int LAYOUT_TYPE_ONE = 1;
    public static final int LAYOUT_TYPE_TWO = 2;
    public static final int LAYOUT_TYPE_THREE = 3;
    public Integer customLayoutId = 0; // 自定义布局
    public int layoutType = LAYOUT_TYPE_DEFAULT; // 布局类型

    public Class<? extends IBaseDialogViewModel> viewModelClass = null; // 自定义该弹窗的viewModel

    public String title = null; // 弹窗标题
    public String content = null; // 弹窗副标题
    public String contentDesc = null; // 弹窗内容
    public String cancelText = null; // 取消按钮文字
    public String confirmText = null; // 确定按钮文字
    public View.OnClickListener cancelListener = null; // 取消按钮点击事件
    public View.OnClickListener confirmListener = null; // 确定按钮点击事件
    public View.OnClickListener titleListener = null; // 标题点击事件
    public Boolean titleClickable = false; // 标题是否可点击
    public Boolean dimBackground = false; // 背景蒙层
    /**
     * Applied in onCreate through setStyle, so it must be set before the fragment is created.
     */
    public Integer dialogStyle = ModuleResources.style.AppCompatDialogFragment; // 弹窗模式
    public Boolean cancelable = true; // 能否关闭
    public Boolean canceledOnTouchOutside = false; // 背景是否可点击关闭
    public Boolean fullScreen = false; // 是否全面屏
    public Integer gravity = Gravity.CENTER; // 弹窗位置
    public Integer contentGravity = Gravity.CENTER; // 弹窗描述位置
    public Integer offsetX = 0;
    public Integer offsetY = 0;
    /**
     * Window height in pixels. When nonzero, onStart uses it instead of any heightRatio height,
     * and no navigation bar height is subtracted.
     */
    public Integer height = 0;
    /**
     * Fractions of the real screen size that the base onStart measures. 0 means wrap content on
     * that axis.
     */
    public Double heightRatio = 0.0;
    public Double widthRatio = 0.0;
    /**
     * When true, title, content and contentDesc are parsed with Html.fromHtml before display.
     */
    public boolean htmlEnabled = false;
    public ViewReadyListener viewReadyListener = null;
    public OnDismissListener dismissListener = null;
    /**
     * Looked up in initView from the inflated layout. Each stays null when the layout has no view
     * with the matching id.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView contentDescView;
    public View cancelView;
    public View confirmView;
    public View closeView;
    public Integer windowAnimations = null;
    /**
     * Read from the application's resources when the instance is constructed, so IBaseApp must
     * already hold the app. initView uses it as the text color of contentView.
     */
    public int maskColor = IBaseApp.Companion.getApp().getResources().getColor(ModuleResources.color.color_000000_50);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog itself is created, which is why dialogStyle is
        // applied here rather than in onStart.
        setStyle(DialogFragment.STYLE_NORMAL, dialogStyle);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling, including dismissals caused by the button
        // handlers set in initView.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        // The base onStart assigns window, screenWidth and screenHeight, so it must run before
        // anything below uses them.
        super.onStart();
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        // 按屏幕宽高的比例设置dialog的宽高
        if (widthRatio == 0 && heightRatio == 0) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (widthRatio == 0 && heightRatio != 0) {
            // Example: a screenHeight of 2400 and a heightRatio of 0.5 give 1200, and the
            // navigation bar height is subtracted from that before setLayout.
            Double height = screenHeight * heightRatio;
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height.intValue() - getNavigationBarHeight());
        }
        if (widthRatio != 0 && heightRatio == 0) {
            // Example: a screenWidth of 1080 and a widthRatio of 0.8 give 864 px. intValue drops
            // any fraction.
            Double width = screenWidth * widthRatio;
            window.setLayout(width.intValue(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (widthRatio != 0 && heightRatio != 0) {
            Double width = screenWidth * widthRatio;
            Double height = screenHeight * heightRatio;
            window.setLayout(width.intValue(), height.intValue() - getNavigationBarHeight());
        }
        // A nonzero height is applied last and replaces any ratio height. Width is still
        // screenWidth * widthRatio, or wraps content when widthRatio is zero.
        if (height != 0) {
            Double width = screenWidth * widthRatio;
            window.setLayout(widthRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : width.intValue(), height);
        }
        // 设置弹窗位置
        window.setGravity(gravity);
        // 跟进弹窗位置重置弹窗坐标
        WindowManager.LayoutParams params = window.getAttributes();
        // Offsets are written only when at least one is nonzero. They move the window relative to
        // the position that gravity gives it.
        if (offsetX != 0 || offsetY != 0) {
            params.x = offsetX;
            params.y = offsetY;
            window.setAttributes(params);
        }
        if (windowAnimations != null) {
            window.setWindowAnimations(windowAnimations);
        }
        // 蒙层
        if (dimBackground) {
            // Attributes are read again so the dim flag is added on top of any offsets already
            // applied above.
            params = window.getAttributes();
            params.dimAmount = 0.0f;
            //指定FLAG
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
    }

    @Override
    public Boolean isFullScreen() {
        return fullScreen;
    }

    private Integer getNavigationBarHeight() {
        getResources();
        // The height comes from the platform's navigation_bar_height dimension in the system
        // resources, not from the app's own resources.
        Resources system = Resources.getSystem();
        return system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets show run after the activity has saved its state without
        // throwing. The added fragment may then be lost if that state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public Integer getLayoutId() {
        if (customLayoutId != 0) return customLayoutId;
        if (layoutType == LAYOUT_TYPE_DEFAULT) return ModuleResources.layout.common_dialog_fragment_1;
        if (layoutType == LAYOUT_TYPE_ONE) return ModuleResources.layout.common_dialog_fragment_3;
        if (layoutType == LAYOUT_TYPE_TWO) return ModuleResources.layout.common_dialog_fragment;
        return ModuleResources.layout.common_dialog_fragment_2;
    }

    @Override
    public IBaseDialogViewModel createViewModel() {
        if (viewModelClass != null) {
            // The fragment is the ViewModelStoreOwner, so each dialog instance gets its own view
            // model, built by the shared factory. DialogViewModel is used when no class was set.
            return new ViewModelProvider(this, CustomViewModelFactory.getInstance())
                    .get(viewModelClass);
        } else {
            return new ViewModelProvider(this, CustomViewModelFactory.getInstance())
                    .get(DialogViewModel.class);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Any of these views may be absent from the chosen layout. The null lookups are skipped
        // below.
        titleView = rootView.findViewById(ModuleResources.id.title);
        contentView = rootView.findViewById(ModuleResources.id.content);
        contentDescView = rootView.findViewById(ModuleResources.id.content1);
        cancelView = rootView.findViewById(ModuleResources.id.cancel);
        confirmView = rootView.findViewById(ModuleResources.id.ok);
        closeView = rootView.findViewById(ModuleResources.id.close);

        if (title != null && titleView != null) {
            // Only the title uses a plain null check, while the other texts go through
            // CheckUtils.isEmpty.
            titleView.setText(htmlEnabled ? Html.fromHtml(title) : title);
        }
        // The text from the Builder's setContent (contentDesc) is shown in the view with id
        // content. When that text is empty, the view is set to GONE so it takes no space.
        if (!CheckUtils.isEmpty(contentDesc) && !CheckUtils.isNull(contentView)) {
            contentView.setText(htmlEnabled ? Html.fromHtml(contentDesc) : contentDesc);
            contentView.setTextColor(maskColor);
        } else {
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        }
        // The text from setSubContent (content) goes to the view with id content1. Unlike
        // contentView, this view stays visible when its text is empty.
        if (!CheckUtils.isEmpty(content) && !CheckUtils.isNull(contentDescView)) {
            contentDescView.setText(htmlEnabled ? Html.fromHtml(content) : content);
        }
        // Runs only for non-center gravity, and only when the layout contains the content
        // view.
        if (contentGravity != Gravity.CENTER && contentView != null) {
            contentView.setGravity(contentGravity);
        }
        // Button texts are set only when the button view is a TextView, so a layout may use any
        // View for cancel or ok and keep its own label.
        if (!CheckUtils.isEmpty(cancelText) && cancelView instanceof TextView) {
            ((TextView) cancelView).setText(cancelText);
        }
        if (!CheckUtils.isEmpty(confirmText) && confirmView instanceof TextView) {
            ((TextView) confirmView).setText(confirmText);
        }

        if (!CheckUtils.isNull(cancelView)) {
            // The caller's listener runs first, and then the dialog is always dismissed, so a
            // listener cannot keep the dialog open. dismissAllowingStateLoss avoids an exception
            // if the state was already saved.
            cancelView.setOnClickListener(view -> {
                if (cancelListener != null) cancelListener.onClick(view);
                this.dismissAllowingStateLoss();
            });
        }
        if (!CheckUtils.isNull(confirmView)) {
            confirmView.setOnClickListener(view -> {
                if (confirmListener != null) confirmListener.onClick(view);
                this.dismissAllowingStateLoss();
            });
        }
        if (!CheckUtils.isNull(titleView)) {
            // titleClickable is turned on by Builder.setTitleListener. Without it, the title gets
            // no click handler at all.
            if (titleClickable) {
                titleView.setOnClickListener(view -> {
                    if (titleListener != null) titleListener.onClick(view);
                    this.dismissAllowingStateLoss();
                });
            }
        }
        if (!CheckUtils.isNull(closeView)) {
            // The close view dismisses without calling any user listener.
            closeView.setOnClickListener(view -> {
                this.dismissAllowingStateLoss();
            });
        }
        // Runs last, after the texts and click handlers are set, so the listener can still change
        // them through the root view.
        if (viewReadyListener != null) {
            viewReadyListener.onReady(rootView);
        }
    }

    /**
     * Each Builder owns one CommonDialogFragment, created in its constructor. The setters write
     * that fragment's fields and return this for chaining, and build or showIn adds it to an
     * activity.
     */
    public static class Builder {
        public Activity activity;
        public CommonDialogFragment dialog;

        public Builder(Activity activity) {
            this.dialog = new CommonDialogFragment();
            this.activity = activity;
        }

        /**
         * With this constructor activity stays null, so build only logs and returns the dialog
         * unshown. Use showIn to supply an activity.
         */
        public Builder() {
            this.dialog = new CommonDialogFragment();
        }

        public Builder setViewModelClass(Class<? extends IBaseDialogViewModel>
                clazz) {
            dialog.viewModelClass = clazz;
            return this;
        }

        public Builder setFullScreen(Boolean fullScreen) {
            dialog.fullScreen = fullScreen;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            dialog.maskColor = maskColor;
            return this;
        }

        public Builder setHeight(int height) {
            dialog.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setCustomLayoutId(int customLayoutId) {
            dialog.customLayoutId = customLayoutId;
            return this;
        }

        public Builder setDialogStyle(int dialogStyle) {
            dialog.dialogStyle = dialogStyle;
            return this;
        }

        public Builder setLayoutType(int layoutType) {
            dialog.layoutType = layoutType;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            dialog.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            dialog.offsetY = offsetY;
            return this;
        }

        public Builder setContent(String content) {
            dialog.contentDesc = content;
            return this;
        }

        public Builder setSubContent(String subContent) {
            dialog.content = subContent;
            return this;
        }

        public Builder setHtmlEnabled(boolean htmlEnabled) {
            dialog.htmlEnabled = htmlEnabled;
            return this;
        }

        /**
         * Goes through setConfirm with a null listener, so it clears any confirm listener set
         * earlier, and setConfirmListener likewise clears the text. Calling setConfirmText and
         * then setConfirmListener leaves confirmText null, so use setConfirm to set both.
         */
        public Builder setConfirmText(String confirmText) {
            return setConfirm(confirmText, null);
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            dialog.contentGravity = gravity;
            return this;
        }

        /**
         * Works like setConfirmText: setCancelText and setCancelListener each set the other cancel
         * field to null.
         */
        public Builder setCancelText(String cancelText) {
            return setCancel(cancelText, null);
        }

        public Builder setHeightRatio(double heightRatio) {
            dialog.heightRatio = heightRatio;
            return this;
        }

        public Builder setWidthRatio(double widthRatio) {
            dialog.widthRatio = widthRatio;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener confirmListener) {
            return setConfirm(null, confirmListener);
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            return setCancel(null, cancelListener);
        }

        /**
         * Also marks the title as clickable, and initView dismisses the dialog after this listener
         * runs.
         */
        public Builder setTitleListener(View.OnClickListener titleListener) {
            dialog.titleClickable = true;
            dialog.titleListener = titleListener;
            return this;
        }

        public Builder setConfirm(String confirmText, View.OnClickListener confirmListener) {
            dialog.confirmText = confirmText;
            dialog.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancel(String cancelText, View.OnClickListener cancelListener) {
            dialog.cancelText = cancelText;
            dialog.cancelListener = cancelListener;
            return this;
        }

        public CommonDialogFragment build() {
            // When no activity was given, or it is not an AppCompatActivity, the dialog is
            // returned without being shown and the problem is only logged.
            if (CheckUtils.isNull(activity)) {
                Log.e("CommonDialogFragment", "activity为空");
                return dialog;
            }
            Log.i("Builder", dialog.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity) {
                // The simple class name serves as the fragment tag, so every dialog shown this way
                // shares the same tag.
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
            } else {
                Log.e("CommonDialogFragment", "activity格式不正确");
            }
            return dialog;
        }

        public Builder setViewReadyListener(ViewReadyListener viewReadyListener) {
            dialog.viewReadyListener = viewReadyListener;
            return this;
        }

        public Builder setDismissListener(OnDismissListener dismissListener) {
            dialog.dismissListener = dismissListener;
            return this;
        }

        public Builder setWindowAnimations(Integer windowAnimations) {
            dialog.windowAnimations = windowAnimations;
            return this;
        }

        public Builder setDimBackground(Boolean dimBackground) {
            dialog.dimBackground = dimBackground;
            return this;
        }

        public CommonDialogFragment getDialog() {
            return dialog;
        }

        /** The layout type, as {@link #setLayoutType}. */
        public Builder setType(int type) {
            return setLayoutType(type);
        }

        /** The message, as {@link #setContent}. */
        public Builder setMessage(String message) {
            return setContent(message);
        }

        /** The confirm button, as {@link #setConfirm}. */
        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            return setConfirm(text, listener);
        }

        /** The cancel button, as {@link #setCancel}. */
        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            return setCancel(text, listener);
        }

        /** Shows in the constructor's activity, as {@link #build}. */
        public CommonDialogFragment show() {
            return build();
        }

        /**
         * Uses the given activity and ignores the constructor's one, with the same
         * AppCompatActivity check as build.
         */
        public CommonDialogFragment showIn(Activity activity) {
            Log.i("Builder", dialog.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity) {
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
            } else {
                Log.e("CommonDialogFragment", "activity格式不正确");
            }
            return dialog;
        }
    }

    /**
     * Called at the end of initView with the inflated root view.
     */
    public interface ViewReadyListener {
        void onReady(View rootView);
    }

    /** A button listener that is handed the dialog as well (found from the clicked view). */
    public interface DialogBottomClickListener extends View.OnClickListener {
        void onClick(CommonDialogFragment dialog, View v);

        @Override
        default void onClick(View v) {
            // FragmentManager.findFragment walks up from the clicked view to the fragment that
            // owns it, and the cast expects that fragment to be a CommonDialogFragment.
            onClick((CommonDialogFragment) androidx.fragment.app.FragmentManager.findFragment(v), v);
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
