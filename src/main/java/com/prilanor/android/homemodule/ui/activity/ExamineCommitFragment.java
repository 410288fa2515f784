package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.os.BundleKt;

import app.common.ViewExtensionsKt;
import app.home.core.R2;
import router.AppRouter;
import app.service.TaskDialog;
import app.service.TaskDialogProvider;
import toast.ToastManager;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007"}, d2 = {"Lcom/prilanor/android/homemodule/ui/activity/ExamineCommitFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseFragment;", "()V", "afterOnCreateView", "", "getRootViewLayout", "", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class ExamineCommitFragment extends JetPackBaseFragment {
    public HashMap _$_findViewCache;

    @Override
    public int getRootViewLayout() {
        return R2.layout.fg_examine_commit;
    }

    @Override
    public void afterOnCreateView() {
        Bundle arguments = this.getArguments();
        int position = arguments != null ? arguments.getInt("position", 0) : 0;
        if (position != 0) {
            TextView label = (TextView)this.getRootView().findViewById(R2.id.tv1);
            Intrinsics.checkNotNullExpressionValue(label, "rootView.tv1");
            label.setText((CharSequence)"视频链接:");
            label = (TextView)this.getRootView().findViewById(R2.id.tv2);
            Intrinsics.checkNotNullExpressionValue(label, "rootView.tv2");
            label.setText((CharSequence)"点赞量:");
        } else {
            TextView label = (TextView)this.getRootView().findViewById(R2.id.tv1);
            Intrinsics.checkNotNullExpressionValue(label, "rootView.tv1");
            label.setText((CharSequence)"抖音号:");
            label = (TextView)this.getRootView().findViewById(R2.id.tv2);
            Intrinsics.checkNotNullExpressionValue(label, "rootView.tv2");
            label.setText((CharSequence)"粉丝量:");
        }

        ShapeTextView commitButton = (ShapeTextView)this.getRootView().findViewById(R2.id.tvCommit);
        if (commitButton != null) {
            ViewExtensionsKt.onSafeClickOnly(commitButton, new Function1() {
                public final void invoke(@Nullable View it) {
                    AppCompatEditText editText = (AppCompatEditText)ExamineCommitFragment.this.findCachedView(R2.id.et1);
                    Intrinsics.checkNotNullExpressionValue(editText, "et1");
                    Editable editable = editText.getText();
                    String firstInput = editable != null ? editable.toString() : null;
                    editText = (AppCompatEditText)ExamineCommitFragment.this.findCachedView(R2.id.et2);
                    Intrinsics.checkNotNullExpressionValue(editText, "et2");
                    editable = editText.getText();
                    String secondInput = editable != null ? editable.toString() : null;

                    if (firstInput != null && firstInput.length() != 0
                            && secondInput != null && secondInput.length() != 0) {
                        if (position == 1 && !StringsKt.startsWith(firstInput, "http", false)) {
                            ToastManager.Companion.show("请正确填写视频链接~");
                            return;
                        }

                        TaskDialog dialog = TaskDialogProvider.Default.getDialog();
                        if (dialog != null) {
                            dialog.show(0, new Function0() {
                                public Object invoke() {
                                    ExamineCommitFragment.this.showLoadingDialog("正在提交...");
                                    View clickedView = it;
                                    if (clickedView != null) {
                                        // close this page and open the result page after a short delay
                                        ViewExtensionsKt.safePostDelayed(clickedView, 2000L, new Function0() {
                                            public Object invoke() {
                                                ExamineCommitFragment.this.dismissLoadingDialog();
                                                ExamineCommitFragment.this.requireActivity().finish();
                                                AppRouter.Companion.navigate("/examine/commit", BundleKt.bundleOf(TuplesKt.to("type", 1)));
                                                return Unit.INSTANCE;
                                            }
                                        });
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                        }

                        return;
                    }

                    ToastManager.Companion.show("请正确填写内容~");
                }

                public Object invoke(Object view) {
                    this.invoke((View)view);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    @Override
    public void clearFindViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        View rootView;
        if (view == null) {
            rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewCache();
    }
}
