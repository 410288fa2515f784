package com.prilanor.android.mine.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.mine.ui.viewmodel.NewMineViewModel;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Metadata;

import mine.ResourceIds;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0005H\u0002J\b\u0010\u000b\u001a\u00020\u0005H\u0016\u00a8\u0006\f"}, d2 = {"Lcom/prilanor/android/mine/ui/fragment/ReviewModelMineFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMFragment;", "Lcom/prilanor/android/mine/ui/viewmodel/NewMineViewModel;", "()V", "afterOnCreateView", "", "getRootViewLayout", "", "getViewModelClass", "Ljava/lang/Class;", "initOnClick", "registerDataObservers", "mine_release"}, k = 1, mv = {1, 4, 2})
public final class ReviewModelMineFragment extends JetPackBaseVMFragment<NewMineViewModel> {
    public HashMap viewCache;

    private final void bindClickListeners() {
        ConstraintLayout constraintLayout = (ConstraintLayout) getRootView().findViewById(ResourceIds.IdRes.unLoginCl);
        ViewExtensionsKt.onSafeClickOnly(constraintLayout, OnUnLoginClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flUserProt);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout, OnUserProtClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout2 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flPrivacy);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout2, OnPrivacyClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout3 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flLicense);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout3, OnLicenseClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout4 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flAboutApp);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout4, OnAboutAppClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout5 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flPermission);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout5, OnPermissionClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout6 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flPush);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout6, OnPushClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout7 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flInfo);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout7, OnInfoClickListener.INSTANCE);
        ShapeFrameLayout shapeFrameLayout8 = (ShapeFrameLayout) getRootView().findViewById(ResourceIds.IdRes.flSDK);
        ViewExtensionsKt.onSafeClickOnly(shapeFrameLayout8, OnSdkClickListener.INSTANCE);
    }

    @Override
    @NotNull
    public Class<NewMineViewModel> getViewModelClass() {
        return NewMineViewModel.class;
    }

    @Override
    public void afterOnCreateView() {
        bindClickListeners();
    }

    @Override
    public int getRootViewLayout() {
        return ResourceIds.LayoutRes2.fragment_mine_review;
    }

    @Override
    public void registerDataObservers() {
    }

    // Looks up a view by id once and caches it until the view is destroyed
    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
