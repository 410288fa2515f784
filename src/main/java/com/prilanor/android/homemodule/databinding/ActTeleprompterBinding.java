/*
 * Declares the abstract binding for the act_teleprompter layout, holding eleven views, the
 * included action bar binding and the TeleprompterActVM variable. A subclass passes the found
 * views to the constructor and implements setViewModel, while getViewModel returns whatever it
 * stored in mViewModel. The static inflate and bind methods create a binding from the layout or
 * attach one to an already inflated view, using the default component when none is given.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.core.R;

import com.lany.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;

public abstract class ActTeleprompterBinding extends ViewDataBinding{

    /**
     * Filled by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    public TeleprompterActVM mViewModel;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final ScrollEditText contentEdit;
    @NonNull
    public final ShapeFrameLayout firstFrame;
    @NonNull
    public final ShapeFrameLayout secondFrame;
    @NonNull
    public final ShapeFrameLayout thirdFrame;
    @NonNull
    public final LayoutActionBarBinding actionBar;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView countText;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public ActTeleprompterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView bannerView
        , ScrollEditText contentEdit
        , ShapeFrameLayout firstFrame
        , ShapeFrameLayout secondFrame
        , ShapeFrameLayout thirdFrame
        , LayoutActionBarBinding actionBar
        , ImageView leftImage
        , ImageView rightImage
        , RecyclerView recyclerView
        , TextView titleText
        , TextView tipText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.contentEdit = contentEdit;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.actionBar = actionBar;
        // Marks the included action bar binding as contained in this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.actionBar);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tipText = tipText;
        this.countText = countText;
    }
    public abstract void setViewModel(@Nullable TeleprompterActVM viewModel);
    @Nullable
    public TeleprompterActVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the result's attachment follows attachToRoot as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActTeleprompterBinding>inflateInternal(inflater, R.layout.act_teleprompter, root, attachToRoot, component);
    }
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the root is not attached, so the caller must add the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActTeleprompterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActTeleprompterBinding>inflateInternal(inflater, R.layout.act_teleprompter, null, false, component);
    }
    public static ActTeleprompterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeleprompterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from act_teleprompter and casts the result to this type.
        return (ActTeleprompterBinding)ViewDataBinding.bind(component, view, R.layout.act_teleprompter);
    }
}
