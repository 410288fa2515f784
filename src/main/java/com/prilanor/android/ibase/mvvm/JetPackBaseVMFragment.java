/*
 * Base fragment that binds a ViewModel of a subclass-given class, scoped either to itself or to
 * its host activity, and turns action events posted by that ViewModel into UI work on the host.
 * initViewModel or hasRootViewMethod fetches the ViewModel through CustomViewModelFactory, stores
 * it in jetPackBaseVM, subscribes handleViewModelAction to its action event, and then calls
 * registerDataObservers. onResume triggers lazyRequestData once, until resetLazyRequest clears the
 * flag. A view-id cache backs findViewCached and is emptied in onDestroyView.
 */
package com.prilanor.android.ibase.mvvm;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.ibase.base.BaseActivity;

import java.util.HashMap;

import router.AppRouter;

public abstract class JetPackBaseVMFragment<VM extends com.prilanor.android.ibase.mvvm.JetPackBaseViewModel> extends com.prilanor.android.ibase.mvvm.JetPackBaseFragment {
    /**
     * Null until initViewModel or hasRootViewMethod runs; getViewModel returns it as is.
     */
    public VM jetPackBaseVM;
    /**
     * False means the next onResume calls lazyRequestData; it is set true right after that call,
     * so without a reset the load runs once per instance.
     */
    public boolean isFirstTimeLoadData;
    /**
     * Maps a view id (autoboxed Integer) to the View found for it; created on first lookup.
     */
    public java.util.HashMap _$_findViewCache;
    
    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void initViewModel() {
        ViewModelStoreOwner owner;
        // Activity scope lets fragments of one activity that ask for the same ViewModel class
        // share one instance; fragment scope gives each fragment its own.
        if (useActivityLifeVM()) {
            owner = requireActivity();
        } else {
            owner = this;
        }
        CustomViewModelFactory instance = CustomViewModelFactory.getInstance();
        // ViewModelProvider returns the instance already held by the owner for this class if there
        // is one, so the factory builds it only on first request.
        JetPackBaseViewModel model = new ViewModelProvider(owner, instance).get(getViewModelClass());
        jetPackBaseVM = (VM) model;
        if (model != null) {
            SingleLiveEvent event = model.getActionEvent();
            // The observer is bound to the fragment's own lifecycle, not its view's, so LiveData
            // stops delivering once the fragment is destroyed.
            if (event != null) {
                // forwards actions posted by the ViewModel to this fragment
                event.observe(this, new Observer<JetPackBaseViewModel.ViewModelAction>() {
                    @Override
                    public final void onChanged(JetPackBaseViewModel.ViewModelAction action) {
                        JetPackBaseVMFragment.this.handleViewModelAction(action.getType(), action.getParams());
                    }
                });
            }
        }
        // Runs last so subclasses find jetPackBaseVM already set when they attach their observers.
        registerDataObservers();
    }
    
    @java.lang.Override()
    public void hasRootViewMethod() {
        // Does the same lookup and subscription as initViewModel, but only after the superclass
        // step has run.
        super.hasRootViewMethod();
        ViewModelStoreOwner owner;
        if (useActivityLifeVM()) {
            owner = requireActivity();
        } else {
            owner = this;
        }
        CustomViewModelFactory instance = CustomViewModelFactory.getInstance();
        JetPackBaseViewModel model = new ViewModelProvider(owner, instance).get(getViewModelClass());
        jetPackBaseVM = (VM) model;
        if (model != null) {
            SingleLiveEvent event = model.getActionEvent();
            if (event != null) {
                // forwards actions posted by the ViewModel to this fragment
                event.observe(this, new Observer<JetPackBaseViewModel.ViewModelAction>() {
                    @Override
                    public final void onChanged(JetPackBaseViewModel.ViewModelAction action) {
                        JetPackBaseVMFragment.this.handleViewModelAction(action.getType(), action.getParams());
                    }
                });
            }
        }
        registerDataObservers();
    }
    
    @androidx.annotation.CallSuper()
    public void handleViewModelAction(@NotNull()
    java.lang.String type, @Nullable()
    android.os.Bundle params) {
        // Shared fallback text: a missing Bundle or key leaves an empty string, so showProgress,
        // the router and showLoadingDialog never get null.
        String s = "";
        // Switching on a null String throws NullPointerException. Unknown types reach default and
        // do nothing, which lets subclasses handle them after calling super.
        switch (type) {
            case "showProgress":
                {
                    // Host activities that are not BaseActivity skip the progress, status bar and
                    // dialog actions.
                    BaseActivity activity = requestBaseActivityOrNull();
                    if (activity != null) {
                        if (params != null) {
                            String string = params.getString("progressMsg");
                            if (string != null) {
                                s = string;
                            }
                        }
                        activity.showProgress(s);
                    }
                    break;
                }
            case "startActivity":
                {
                    AppRouter.Companion router = AppRouter.Companion;
                    FragmentActivity activity = requireActivity();
                    if (params != null) {
                        String string = params.getString("startActivityUrl");
                        if (string != null) {
                            s = string;
                        }
                    }
                    // The whole params Bundle, including startActivityUrl, also goes to the
                    // router.
                    router.navigate(activity, s, params);
                    break;
                }
            case "statusBarTransparent":
                {
                    BaseActivity activity = requestBaseActivityOrNull();
                    if (activity != null) {
                        // A missing Bundle or a missing transparent key both give false, as
                        // Bundle.getBoolean defaults to false.
                        activity.setStatusBarTransparent(params != null ? params.getBoolean("transparent") : false);
                    }
                    break;
                }
            // This key uses an underscore, unlike the other camelCase action names; senders must
            // match it exactly.
            case "finish_activity":
                requireActivity().finish();
                break;
            case "showLoadingDialog":
                {
                    BaseActivity activity = requestBaseActivityOrNull();
                    if (activity != null) {
                        if (params != null) {
                            String string = params.getString("dialogMessage");
                            if (string != null) {
                                s = string;
                            }
                        }
                        activity.showLoadingDialog(s);
                    }
                    break;
                }
            case "dismissLoadingDialog":
                {
                    BaseActivity activity = requestBaseActivityOrNull();
                    if (activity != null) {
                        activity.dismissLoadingDialog();
                    }
                    break;
                }
            case "hintProgress":
                {
                    BaseActivity activity = requestBaseActivityOrNull();
                    if (activity != null) {
                        activity.hideProgress();
                    }
                    break;
                }
            default:
                break;
        }
    }
    
    @NotNull()
    public abstract java.lang.Class<VM> getViewModelClass();
    
    @Nullable()
    public final com.prilanor.android.ibase.base.BaseActivity requestBaseActivityOrNull() {
        FragmentActivity activity = requireActivity();
        // Returns null only for a host that is not BaseActivity; with no host, requireActivity
        // throws IllegalStateException first.
        return (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
    }
    
    public abstract void registerDataObservers();
    
    public void lazyRequestData() {
    }
    
    /** Has [ob] follow the network while this fragment lives (see NetworkOb). */
    public final boolean observeNetwork(@NotNull com.prilanor.android.common.net.NetworkOb ob) {
        return ob.registerNetworkOb(this);
    }

    public final boolean isViewAttached() {
        // True only while a root view exists and the fragment is not detached, so false after
        // onDestroyView.
        return getView() != null && !isDetached();
    }
    
    /**
     * After this the next onResume calls lazyRequestData again, for example to reload when the
     * fragment returns to the foreground.
     */
    public final void resetLazyRequest() {
        isFirstTimeLoadData = false;
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        // Example: first onResume sees false, loads and sets true; a second onResume skips;
        // resetLazyRequest then onResume loads once more.
        if (!isFirstTimeLoadData) {
            lazyRequestData();
            isFirstTimeLoadData = true;
        }
    }
    
    public boolean useActivityLifeVM() {
        return false;
    }
    
    public final boolean isFirstTimeLoadData() {
        return isFirstTimeLoadData;
    }
    
    @Nullable()
    public VM getViewModel() {
        return jetPackBaseVM;
    }

    @Nullable()
    @java.lang.Override()
    public android.view.View findViewCached(int resId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(resId);
        // A cached null counts as a miss, so an id not found is searched again on each call.
        if (view == null) {
            View root = getView();
            // With no root view nothing is cached, so a later call once the view exists can still
            // find it.
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            _$_findViewCache.put(resId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing keeps views of the destroyed hierarchy from being returned after the view is
        // recreated.
        clearFindViewCache();
    }
    
    @java.lang.Override()
    public void clearFindViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
