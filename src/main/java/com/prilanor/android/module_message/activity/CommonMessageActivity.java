/*
 * Activity at route "/message/common" that shows a CommonSingleMessageFragment for the message
 * type named in its intent. It also starts phone binding when the user is not logged in or has no
 * bound phone, and on destroy it calls RedDotManager.consumeDotRequest.
 */
package com.prilanor.android.module_message.activity;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.CommonSingleMessageFragment;
import com.prilanor.android.module_message.viewmodel.CommonActMessageVM;
import com.prilanor.android.uikit.common.QDActionBar;

import message.R;

import helper.BindPhoneHelper;
import app.common2.RedDotManager;

@Route(path = "/message/common")
public final class CommonMessageActivity extends JetPackBaseVMActivity<CommonActMessageVM> {


    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_common_message;
    }

    @Override
    public void afterOnCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            // The type arrives as a string and is parsed with Integer.parseInt, so "3" gives type
            // 3 and a non-numeric value throws NumberFormatException. With no extra no fragment is
            // added and flContainer stays empty.
            String stringExtra = intent.getStringExtra("message_type_key");
            if (stringExtra != null) {
                // commitNow runs the replace at once, so the fragment is in place before
                // afterOnCreate goes on.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.flContainer,
                                CommonSingleMessageFragment.Companion.newInstance(
                                        Integer.parseInt(stringExtra),
                                        intent.getStringExtra("message_title") == null ?
                                                "消息"
                                                : intent.getStringExtra("message_title")
                                ))
                        .commitNow();
            }
        }


        // Runs whether or not a fragment was added above.
        if (!BindPhoneHelper.INSTANCE.isLogin()
                || !BindPhoneHelper.INSTANCE.isPhoneBound())
            BindPhoneHelper.INSTANCE.bindPhone(this, this);
    }

    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public Class<CommonActMessageVM> getViewModelClass() {
        return CommonActMessageVM.class;
    }

    @Override
    public void registerDataObservers() {
    }


    @Override
    public void onDestroy() {
        // Called before super.onDestroy, while the activity is still intact.
        RedDotManager.INSTANCE.consumeDotRequest();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
