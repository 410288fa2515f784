/*
 * Shows the audio teleprompter screen: it binds the act_audio_teleprompter layout to
 * AudioTeleprompterVM and sets the screen title each time the activity starts. After creation it
 * copies text from the launching intent into the view model, then asks the view model to load its
 * data. Views looked up by id are kept in a lazily created map.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import app.home.core.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.ActAudioTeleprompterBinding;
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import java.util.HashMap;

@Route(extras = 10000, path = "/teleprompterAudio/index")
public final class AudioTeleprompterActivity extends BaseMvvmActivity<ActAudioTeleprompterBinding, AudioTeleprompterVM> {
    public AudioTeleprompterActivity() {
    }

    @Override
    public boolean isUseParentLife() {
        return false;
    }

    @Override
    @NotNull
    public Class<AudioTeleprompterVM> getViewModelClass() {
        return AudioTeleprompterVM.class;
    }

    @Override
    public int getLayout() {
        return R.layout.act_audio_teleprompter;
    }

    @Override
    public void onStart() {
        super.onStart();
        String title = this.getResources().getString(R.string.audio_teleprompter_title);
        this.setActionBarTitle(title);
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // When the intent carries extras, the teleprompter_content string is written into the view
        // model's content field, and a missing key gives an empty string. Without extras the field
        // keeps whatever value it had.
        if (bundle != null) {
            AudioTeleprompterVM vm = this.getViewModel();
            ObservableField<String> content;
            if (vm != null) {
                content = vm.getContent();
                if (content != null) {
                    String text = bundle.getString("teleprompter_content", "");
                    content.set(text != null ? text : "");
                }
            }
        }

        // This runs whether or not extras were present, and only after the content copy, so
        // initData already sees any text that was passed in.
        AudioTeleprompterVM vm = this.getViewModel();
        if (vm != null) {
            vm.initData();
        }

    }

    @Override
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null from findViewById is stored as well, but it reads back as null, so that id is
        // searched again on the next call.
        View view = (View)viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public HashMap viewCache;
}
