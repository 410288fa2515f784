/*
 * Hosts the submission form screen and picks its layout from the integer type extra of the
 * launching intent. Type 1 shows flContainer holding an ExamineResultFragment. Any other value,
 * including a missing extra read as 0, hides the container and builds a two-tab pager whose pages
 * are ExamineCommitFragment instances, each told its position in arguments. Views are fetched
 * through the id cache, which the action bar lookup also uses.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.core.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.XTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

@Route(path = "/examine/commit")
public final class ExamineCommitActivity extends JetPackBaseActivity {
    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_examine_commit;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        // Returns the action bar from the view cache; the cast yields null if the layout has no
        // qdActionBar view.
        return (QDActionBar)this.findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, type 1 leads to the result fragment, while type 0 or 2 leads to the tab
        // pager.
        if (this.getIntent().getIntExtra("type", 0) == 1) {
            FrameLayout container = (FrameLayout)this.findCachedViewById(R.id.flContainer);
            container.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.flContainer, new ExamineResultFragment());
            transaction.commit();
        } else {
            FrameLayout container = (FrameLayout)this.findCachedViewById(R.id.flContainer);
            container.setVisibility(View.GONE);
            final String[] fragmentTitle = new String[]{"提交账号", "提交视频"};
            Fragment[] fragments = new Fragment[]{null, null};
            Fragment fragment = new ExamineCommitFragment();
            // Both pages use the same fragment class; only the position argument, 0 for the first
            // tab and 1 for the second, sets them apart.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("position", 0)));
            fragments[0] = fragment;
            fragment = new ExamineCommitFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("position", 1)));
            fragments[1] = fragment;
            final ArrayList fragmentList = CollectionsKt.arrayListOf(fragments);
            ((XTabLayout)this.findCachedViewById(R.id.tabLayout)).setupWithViewPager((ViewPager)this.findCachedViewById(R.id.viewPager));
            ViewPager pager = (ViewPager)this.findCachedViewById(R.id.viewPager);
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            pager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager(), 1) {
                @Override
                @Nullable
                public CharSequence getPageTitle(int position) {
                    return fragmentTitle[position];
                }

                @Override
                public int getCount() {
                    // The page count comes from the title array, so fragmentTitle and fragmentList
                    // must keep the same length. With 2 titles, getItem is only asked for
                    // positions 0 and 1.
                    return fragmentTitle.length;
                }

                @Override
                @NotNull
                public Fragment getItem(int position) {
                    return (Fragment)fragmentList.get(position);
                }
            });
        }

    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "提交表单";
    }

    @Override
    public boolean haveLoadingView() {
        return true;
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

    public HashMap viewCache;
}
