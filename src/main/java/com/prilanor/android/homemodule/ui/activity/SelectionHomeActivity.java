/*
 * Hosts a selection fragment in a plain container, with an empty view model and an empty title.
 * The fragment is added while data observers are registered, not in afterOnCreate, which does
 * nothing here. Views looked up by id are cached in a lazily created map.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.fragment.SelectionHomeFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.HashMap;

@Route(path = "/selection/home")
public final class SelectionHomeActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_selection_home;
    }

    /**
     * This override builds the screen's only content rather than observing data.
     */
    @Override
    public void registerDataObservers() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SelectionHomeFragment selectionHomeFragment = new SelectionHomeFragment();
        Bundle args = new Bundle();
        // Passes is_from_home as 0 so the fragment knows it is hosted by this activity.
        args.putInt("is_from_home", 0);
        selectionHomeFragment.setArguments(args);
        // commitNow runs synchronously, so the fragment is attached to flContainer before this
        // method returns. replace drops any fragment already in that container.
        transaction.replace(R.id.flContainer, selectionHomeFragment).commitNow();
    }

    @Override
    public void afterOnCreate() {

    }

    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Returns null instead of a QDActionBar.
     */
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }


    // Views already looked up, keyed by id
    public HashMap _$_findViewCache;


    @Override
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        // Cached nulls are treated as misses and looked up again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }


    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
