/*
 * Hosts one MessageQcFragmentV2 in the flContainer view of act_message and, once it is attached,
 * opens the GuideHelper guide when its check and confirm flags are not both set. There is no
 * screen state to watch, so it uses the empty view model, registers no observers, returns an empty
 * title and hands the base class no QDActionBar.
 */
package com.prilanor.android.module_message.activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.MessageQcFragmentV2;
import com.prilanor.android.uikit.common.QDActionBar;

import guide.GuideHelper;

import message.R;

@Route(path = "/message/guide", extras = 10000)
public final class MessageActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_message;
    }

    @Override
    public void registerDataObservers() {

    }

    @Override
    public void afterOnCreate() {
        // commitNow attaches the fragment at once rather than on a later frame, so it is already
        // in place before the guide below can be shown over it.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, MessageQcFragmentV2.Companion.newInstance()).commitNow();
        // Show the guide unless both conditions already hold
        if (!GuideHelper.Companion.isChecked() || !GuideHelper.Companion.isConfirmed()) {
            GuideHelper.Companion.show(this, this);
        }
    }

    @Nullable
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }
}
