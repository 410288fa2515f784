/*
 * Shows the account detection screen over DetectionAccountVM. After creation it subscribes to two
 * LiveEventBus channels: the DOUYIN_LOGIN login event and the SWITCH_DY_ACCOUNT home event. Either
 * one makes the view model refresh its data. Each start sets the title, a white action bar color
 * and a white back arrow.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

import app.home.core.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.databinding.ActDetectionAccountBinding;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import java.util.HashMap;

@Route(extras = 10000, path = "/accountDiagnosis/index")
public final class DetectionActivity extends BaseMvvmActivity<ActDetectionAccountBinding, DetectionAccountVM> {
    public DetectionActivity() {
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // The subscription uses this activity as its lifecycle owner, so it is tied to the
        // activity and no manual removal is done here. The posted Boolean value is ignored, and
        // any post triggers a refresh.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                DetectionAccountVM vm = DetectionActivity.this.getViewModel();
                if (vm != null) {
                    vm.refreshData();
                }
            }
        });
        // This is the same refresh as for login, so switching accounts reloads the data on screen.
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getSWITCH_DY_ACCOUNT(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                DetectionAccountVM vm = DetectionActivity.this.getViewModel();
                if (vm != null) {
                    vm.refreshData();
                }
            }
        });
    }

    @Override
    @NotNull
    public Class<DetectionAccountVM> getViewModelClass() {
        return DetectionAccountVM.class;
    }

    @Override
    public int getLayout() {
        return R.layout.act_detection_account;
    }

    @Override
    public void onStart() {
        super.onStart();
        String title = this.getString(R.string.detection_title);
        this.setActionBarTitle(title);
        // The action bar color and the back arrow are both white resources, and both are set on
        // each start next to the title.
        this.setActionBarColor(R.color.color_white);
        this.setBackIcon(R.drawable.white_arrows_icon);
    }

    @Override
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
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

    /**
     * Id-to-view cache for findCachedViewById. It is created on the first lookup and emptied only
     * through clearFindViewByIdCache.
     */
    public HashMap viewCache;
}
