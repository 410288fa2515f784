/*
 * Base dialog fragment that inflates a data-binding layout from getLayoutId. It attaches the view
 * model from createViewModel to the binding and to the fragment lifecycle, then calls the
 * subclass's initView once the view exists. onStart stores the dialog window and the screen size
 * in public fields, for subclasses that size the window after calling super.onStart.
 */
package com.prilanor.android.ibase.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

import resources.BindingResources;

public abstract class IBaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {
    public Integer screenWidth = 0;
    public Integer screenHeight = 0;

    public View rootView;
    public Bind binding;
    public IBaseDialogViewModel viewModel;
    public abstract Integer getLayoutId();
    public IBaseDialogViewModel createViewModel() {
        return null;
    }
    public Bind getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent and returned as it is,
        // so the layout, binding and view model are not created again.
        if (rootView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        if (viewModel != null) {
            // Sets the layout's viewModel variable, so the layout's binding expressions can read
            // the view model.
            binding.setVariable(BindingResources.viewModel, viewModel);
        }
        if (viewModel != null) {
            // Registering the view model as a lifecycle observer lets it receive this fragment's
            // lifecycle events.
            getLifecycle().addObserver(viewModel);
        }
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel = null;
        binding = null;
    }

    public Window window;

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        if (isFullScreen()) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
        }
        if (Build.VERSION.SDK_INT >= 19) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics reports the full display size, including the areas used by system
            // bars. Before API 19 the resource metrics are used instead.
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createViewModel may return null. The default here returns null.
        if (viewModel != null) {
            // The view model gets a weak reference to this fragment and is initialized before
            // initView, so initView can rely on a ready view model.
            viewModel.fragmentRef = new WeakReference<>(this);
            viewModel.initialize();
        }
        initView(view, savedInstanceState);
    }

    public abstract void initView(View view, Bundle savedInstanceState);
    public Boolean isFullScreen() {
        return false;
    }
}
