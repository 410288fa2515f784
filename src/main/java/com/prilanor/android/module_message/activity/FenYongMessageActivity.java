/*
 * Activity at route "/message/fenyong", titled "分佣消息", that hosts a FenYongFragment in
 * flContainer. It paints the status bar area and the action bar with color_F5F7F9, and tapping
 * tvClearMessage opens a confirm dialog whose confirm button calls FenYongVm.clearUnread.
 */
package com.prilanor.android.module_message.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.FenYongFragment;
import com.prilanor.android.module_message.viewmodel.FenYongVm;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import message.R;

import app.common.ViewExtensionsKt;

import kotlin.Unit;

@Route(path = "/message/fenyong")
public final class FenYongMessageActivity  extends JetPackBaseVMActivity<FenYongVm> {

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.message_act_fenyong;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // Returns the same cached view that afterOnCreate recolors.
        return (QDActionBar) findViewCached(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        ((SafeAreaLayout) findViewCached(R.id.slContainer)).setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
        ((QDActionBar) findViewCached(R.id.qdActionBar))
                .findViewById(R.id.action_bar)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
        // commitNow attaches the fragment at once instead of queuing it, so it exists when
        // afterOnCreate returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, new FenYongFragment())
                .commitNow();

    }



    @NotNull
    @Override
    public Class<FenYongVm> getViewModelClass() {
        return FenYongVm.class;
    }

    @Override
    public void registerDataObservers() {
        // The lambda returns Unit.INSTANCE because the listener is a Kotlin function type called
        // from Java.
        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.tvClearMessage), __ -> {
            showReadAllConfirm();
            return Unit.INSTANCE;
        });
    }

    public final void showReadAllConfirm() {
        // Unread messages are cleared only from the confirm button; the cancel button "取消" is
        // given no listener of its own.
        new CommonDialogFragment.Builder(this)
                .setLayoutType(2)
                .setContent("确认清除未读")
                .setConfirm("确认", new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // getViewModel returns the FenYongVm instance, matching the class named in
                        // getViewModelClass.
                        getViewModel().clearUnread();
                    }
                })
                .setCancelText("取消")
                .build();
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "分佣消息";
    }
}
