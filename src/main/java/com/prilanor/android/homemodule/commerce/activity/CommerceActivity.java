package com.prilanor.android.homemodule.commerce.activity;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.commerce.fm.CommerceFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/***
 * 发布带货任务页面
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\rH\u0016J\u0018\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\b\u001a\u00020\tH\u0002J\b\u0010\u0011\u001a\u00020\u0005H\u0016J\b\u0010\u0012\u001a\u00020\u0005H\u0016J\b\u0010\u0013\u001a\u00020\u0005H\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0016J\u0016\u0010\u0016\u001a\u00020\u00052\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00050\u0018H\u0002J\n\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016\u00a8\u0006\u001b", d2 = {"Lcom/prilanor/android/homemodule/commerce/activity/CommerceActivity;",
        "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMActivity;",
        "Lcom/prilanor/android/ibase/mvvm/EmptyJetPackViewModel;", "()V", "afterOnCreate", "", "dispatchTouchEvent", "",
        "ev", "Landroid/view/MotionEvent;", "getContentViewLayoutRes", "", "getViewModelClass", "Ljava/lang/Class;",
        "isHideEditText", "view", "Landroid/view/View;", "onActionBarArrowsLis", "onBackPressed",
        "registerDataObservers", "returnActionBarTitle", "", "tryBackAct", "func", "Lkotlin/Function0;",
        "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
@Route(extras = 10000, path = "/publish/takeGoods")
public final class CommerceActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
    public HashMap _$_findViewCache;

    public static final void callSuperOnActionBarArrowsLis(CommerceActivity activity) {
        activity.super$onActionBarArrowsLis();
    }

    public static final void callSuperOnBackPressed(CommerceActivity activity) {
        activity.super$onBackPressed();
    }

    @Override
    public void onActionBarArrowsLis() {
        final class ArrowsAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                CommerceActivity.callSuperOnActionBarArrowsLis(CommerceActivity.this);
            }

            public ArrowsAction() {
                super(0);
            }
        }
        tryBackAct(new ArrowsAction());
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_commerce;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, CommerceFragment.Companion.newInstance()).commitNow();
    }

    @Override
    @Nullable
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        // Hide the keyboard when touching outside the focused tagged EditText
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                if (isHideEditText(currentFocus, ev)) {
                    currentFocus.clearFocus();
                    Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
                    InputMethodManager manager = (InputMethodManager) (!(systemService instanceof InputMethodManager)
                            ? null : systemService);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        final class BackAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                CommerceActivity.callSuperOnBackPressed(CommerceActivity.this);
            }

            public BackAction() {
                super(0);
            }
        }
        tryBackAct(new BackAction());
    }

    // True when the touch lies outside an EditText tagged "et_rect_tag"
    private final boolean isHideEditText(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            EditText text = (EditText) view;
            if (Intrinsics.areEqual(text.getTag(), (Object) "et_rect_tag")) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                return !new Rect(location[0], location[1], location[0] + text.getWidth(), location[1] + text.getHeight())
                        .contains((int) ev.getX(), (int) ev.getY());
            }
        }
        return false;
    }

    // Asks for confirmation before leaving; runs func on confirm
    private final void tryBackAct(Function0<Unit> func) {
        QDCommonCenterDialog.setPositiveButton$default(QDCommonCenterDialog.setNegativeButton$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(),
                "\u786e\u5b9a\u8fd4\u56de\uff1f", 0.0F, 0, null, 14, null),
                "\u7f16\u8f91\u5185\u5bb9\u5c06\u4e0d\u4fdd\u5b58", 0.0F, 0, 0, null, 30, null), "\u53d6\u6d88", null,
                null, 6, null), "\u786e\u5b9a", null, new ConfirmClickListener(func), 2, null).show(this, "finish_tag");
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "\u53d1\u5e03\u5e26\u8d27\u4efb\u52a1";
    }

    @Override
    public void registerDataObservers() {}

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    private void super$onActionBarArrowsLis() {
        super.onActionBarArrowsLis();
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
