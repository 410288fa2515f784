package com.prilanor.android.homemodule.classmall.ui.fragment;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.prilanor.android.homemodule.view.ImageDetailRecycler;
import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\bH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J(\u0010\f\u001a\u00020\b2\u000e\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u00042\u0010\b\u0002\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007R\u0018\u0010\u0003\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0005\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/prilanor/android/homemodule/classmall/ui/fragment/ClassDetailFragment;",
        "Lcom/prilanor/android/ibase/mvvm/JetPackBaseFragment;", "()V", "mImageData",
        "Landroidx/lifecycle/MutableLiveData;", "", "mOnErrorClick", "Lkotlin/Function0;", "", "afterOnCreateView",
        "getRootViewLayout", "", "setImageDateAndCallBack", "imagesData", "onErrorClick", "homeModule_release"}, k = 1, mv = {1,
        4, 2})
public final class ClassDetailFragment extends JetPackBaseFragment {
    public MutableLiveData<String> imageData;
    public Function0<Unit> onErrorClick;
    public HashMap _$_findViewCache;

    public static final Function0 access$getOnErrorClick$p(ClassDetailFragment fragment) {
        return fragment.onErrorClick;
    }

    @Override
    public void afterOnCreate() {
        // Forwards the recycler's error click to the callback set by the host
        final class ErrorClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                Function0 click = ClassDetailFragment.access$getOnErrorClick$p(ClassDetailFragment.this);
                if (click != null) {
                    click.invoke();
                }
            }

            public ErrorClickAction() {
                super(0);
            }
        }
        ((ImageDetailRecycler) getRootView().findViewById(R.id.detailRecycler)).setMOnErrorClick(new ErrorClickAction());
        LiveData data = this.imageData;
        if (data != null) {
            data.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public final void onChanged(@Nullable String s) {
                    if (s != null) {
                        // Image urls arrive as one string separated by ';'
                        List list = StringsKt.split(s, new String[]{";"}, false, 0);
                        ((ImageDetailRecycler) ClassDetailFragment.this._$_findCachedViewById(R.id.detailRecycler))
                                .setImages(CollectionsKt.toMutableList((Collection) list));
                    } else {
                        ((ImageDetailRecycler) ClassDetailFragment.this._$_findCachedViewById(R.id.detailRecycler)).setImages(null);
                    }
                }
            });
        }
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fragment_home_class_detail;
    }

    public static final void access$setOnErrorClick$p(ClassDetailFragment fragment, Function0 click) {
        fragment.onErrorClick = click;
    }

    public static void setImageDateAndCallBack$default(ClassDetailFragment fragment, MutableLiveData data, Function0 click, int mask, Object marker) {
        fragment.setImageDateAndCallBack(data, (mask & 2) != 0 ? null : click);
    }

    public final void setImageDateAndCallBack(@NotNull MutableLiveData<String> imagesData, @Nullable Function0<Unit> onErrorClick) {
        imageData = imagesData;
        this.onErrorClick = onErrorClick;
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
