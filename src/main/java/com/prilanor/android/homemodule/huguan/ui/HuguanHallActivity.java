/*
 * Builds the hall index screen, which asks its view model for index data and fills the banner,
 * filter view, platform tabs and roll ticker whenever that data arrives. The list itself lives in
 * a child fragment created once in afterOnCreate. Tab and filter listeners push the chosen
 * platform id, order and sort type into that fragment and then call reTrigger. platformList is
 * written by fetchTabView and read by the tab listener, which maps a tab position to a platform
 * id. The remaining buttons open other routes or the poster share.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.huguan.viewmodel.HuguanHallActVM;
import com.prilanor.android.homemodule.huguan.widget.HuguanFilterView;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerCoverBean;
import com.prilanor.android.homemodule.ui.bean.HuguanMallIndexBean;
import com.prilanor.android.homemodule.ui.bean.HuguanPlatformBean;
import com.prilanor.android.homemodule.ui.bean.RollBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.ibase.view.QDFlipperLayout;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.common.XTabLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.common.ActionHandlerKt;
import app.common.ViewExtensionsKt;

import app.home.core.R2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.extension.AnswerSource;
import app.home.extension.PosterShareExtKt;

import kotlin.jvm.internal.TypeIntrinsics;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import com.lany.banner.BannerAdapter;

import kotlin.collections.CollectionsKt;

import router.AppRouter;

@Route(path = "/huguanhall/index", extras = 10000)
public final class HuguanHallActivity extends JetPackBaseVMActivity<HuguanHallActVM> {

    /**
     * Set in afterOnCreate before the transaction is committed, so listeners can reach it even
     * though commit is asynchronous; listeners still null-check it.
     */
    public HuguanHallListFragment listFragment;

    /**
     * Holds the latest platforms from index data, and tab positions index straight into it, so it
     * must stay in the same order as the tabs.
     */
    public List<HuguanPlatformBean> platformList;

    /**
     * Called on every index-data update and only ever makes the filter view visible.
     */
    private void fetchFilterView() {
        ((HuguanFilterView)findViewCached(R2.id.huguanFilterView)).setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentViewLayoutRes() {
        return R2.layout.act_huguanhall;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        QDActionBar bar = (QDActionBar)findViewCached(R2.id.qdActionBar);
        if (bar != null) {
            // The style is applied before the bar is handed back to the base class.
            bar.applyStyle();
        }
        return bar;
    }

    @Override
    public void afterOnCreate() {
        setStatusBarDarkFont(false);
        ((SafeAreaLayout)findViewCached(R2.id.safeLayout)).setStatusBarBackgroundColor(Color.parseColor("#5657F0"));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ftx = fragmentManager.beginTransaction();
        listFragment = new HuguanHallListFragment();
        ftx.replace(R2.id.listContainer,listFragment);
        // commit is asynchronous, so the fragment may not be attached yet when the listeners below
        // are registered.
        ftx.commit();

        ((XTabLayout)findViewCached(R2.id.tabLayout)).addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(@Nullable XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(@Nullable XTabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(@Nullable XTabLayout.Tab tab) {
                List<HuguanPlatformBean> list = platformList;
                // A platform id of 0 is sent when the list is not loaded yet or the position has
                // no matching platform.
                int platformId = 0;
                if (list != null) {
                    // getOrNull returns null for an out-of-range index, and a null tab counts as
                    // position 0. With platforms of ids 3 and 7, selecting tab 1 sends 7, and tab
                    // 5 sends 0.
                    HuguanPlatformBean bean = (HuguanPlatformBean) kotlin.collections.CollectionsKt.getOrNull(list, tab != null ? tab.getPosition() : 0);
                    platformId = bean != null ? bean.getId() : 0;
                }
                HuguanHallListFragment fragment = listFragment;
                if (fragment != null) fragment.setCheckedPlatformId(platformId);
                // The id is set before reTrigger, so the reload uses the newly selected platform.
                if (fragment != null) fragment.reTrigger();
            }
        });
        ((HuguanFilterView)findViewCached(R2.id.huguanFilterView)).setCheckedChangeListener(new Function2() {
            @Override
            public Object invoke(Object order, Object sortType) {
                // The filter callback passes both values boxed, so they are unboxed through
                // Number.
                int orderValue = ((Number) order).intValue();
                int sortTypeValue = ((Number) sortType).intValue();
                HuguanHallListFragment fragment = listFragment;
                if (fragment != null) fragment.setOrderAndSortType(orderValue, sortTypeValue);
                if (fragment != null) fragment.reTrigger();
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.onSafeClickOnly(
                (ShapeTextView)findViewCached(R2.id.btnJoined),
                new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        // Fixed route for the joined list.
                        AppRouter.Companion.navigate(HuguanHallActivity.this, "/huguanhall/joined");
                        return Unit.INSTANCE;
                    }
                }
        );
        ViewExtensionsKt.onSafeClickOnly(
                (ShapeTextView)findViewCached(R2.id.btnCreate),
                new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        AppRouter.Companion.navigate(HuguanHallActivity.this, "/huguanhall/create");
                        return Unit.INSTANCE;
                    }
                }
        );
        // 1500 ms is the interval handed to the click wrapper for the share icon.
        ViewExtensionsKt.onSafeClickWithInterval(
                (ImageView)findViewCached(R2.id.ivShare),
                1500L,
                new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        PosterShareExtKt.sharePoster(HuguanHallActivity.this, AnswerSource.HUGUAN_HALL_INDEX,"");
                        return Unit.INSTANCE;
                    }
                }
        );
        ViewExtensionsKt.onSafeClickOnly(
                (TextView)findViewCached(R2.id.btnHuguan),
                new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        // The route is read from the view model at click time, so it reflects the
                        // latest loaded data.
                        AppRouter.Companion.openRoute(HuguanHallActivity.this, getViewModel().getHuguanRoute());
                        return Unit.INSTANCE;
                    }
                }
        );

        // Results come back only through the LiveData observed in registerDataObservers.
        getViewModel().loadIndexData();
    }

    @NotNull
    @Override
    public Class<HuguanHallActVM> getViewModelClass() {
        return HuguanHallActVM.class;
    }

    @Override
    public void registerDataObservers() {
        LiveData<HuguanMallIndexBean> live = getViewModel().getIndexData();
        if (live != null) {
            // The observer is bound to this activity's lifecycle. Each emission redraws all four
            // sections in order: banner, filter, tabs, roll.
            live.observe(this, new Observer<HuguanMallIndexBean>() {
                @Override
                public final void onChanged(HuguanMallIndexBean bean) {
                    fetchBanner(bean.getNiches());
                    fetchFilterView();
                    fetchTabView(bean.getPlatformList());
                    fetchRollView(bean.getRollList());
                }
            });
        }
    }

    // Shortens nicknames longer than five characters to their first and last two characters.
    private final String subsNick(String toSub) {
        // Shortening example: "Nickname12" (10 chars) becomes "Ni...12". "Alice" (exactly 5) is
        // kept as is, and null becomes "".
        if (toSub != null) {
            if (toSub.length() > 5) {
                return "" + toSub.charAt(0) + toSub.charAt(1) + "..." + toSub.charAt(toSub.length() - 2) + toSub.charAt(toSub.length() - 1);
            }else{
                return toSub;
            }
        }else {
            return "";
        }
    }

    private final void fetchRollView(List<RollBean> rollList) {
        // A null or empty list hides the whole ticker wrapper and leaves the flipper's earlier
        // data untouched.
        if (rollList == null || rollList.isEmpty()) {
            ((FrameLayout)findViewCached(R2.id.flipperWrap)).setVisibility(View.GONE);
        }else {
            ((FrameLayout)findViewCached(R2.id.flipperWrap)).setVisibility(View.VISIBLE);
            QDFlipperLayout flipper = (QDFlipperLayout)findViewCached(R2.id.flipperLayout);
            // Because the argument is a Collection, the initial capacity is its size; 10 is only
            // the fallback for other iterables.
            Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rollList, 10));
            Iterator iterator = rollList.iterator();

            while (iterator.hasNext()) {
                RollBean roll = (RollBean) iterator.next();
                String name = roll.getNickName();
                // Each line joins the shortened nickname with fixed text, the room capacity and
                // the earned amount.
                String text = subsNick(name) + "创建了" + roll.getRoomCapacity() + "人房，已经赚了 ¥" + roll.getEarnAmount();
                list.add(text);
            }

            // 2 is the default-argument mask; the default value is used for the omitted parameter.
            QDFlipperLayout.setData(flipper, TypeIntrinsics.asMutableList((Collection) list), 0, RollTextStyler.INSTANCE, 2, null);
        }
    }

    private final void fetchTabView(List<HuguanPlatformBean> platforms) {
        // The list is stored before the empty check, so a null or empty result still resets what
        // the tab listener sees, even though the existing tabs stay on screen.
        platformList = platforms;
        if (platforms == null || platforms.isEmpty()) return;

        ((XTabLayout)findViewCached(R2.id.tabLayout)).removeAllTabs();
        for (HuguanPlatformBean platform : platforms) {
            XTabLayout.Tab tab = ((XTabLayout)findViewCached(R2.id.tabLayout)).newTab();
            tab.setText(platform.getName());
            ((XTabLayout)findViewCached(R2.id.tabLayout)).addTab(tab);
        }
    }

    private final void fetchBanner(List<BannerBean> niches) {
        // Empty or null niches hide the banner and skip setting an adapter.
        if (niches == null || niches.isEmpty()) {
            ((BannerView)findViewCached(R2.id.bannerView)).setVisibility(View.GONE);
            return;
        }else{
            ((BannerView)findViewCached(R2.id.bannerView)).setVisibility(View.VISIBLE);
        }

        ((BannerView)findViewCached(R2.id.bannerView)).setAdapter(
                new BannerAdapter<BannerBean>(niches) {
                    @Override
                    public void bindImage(@Nullable ImageView imageView, @Nullable BannerBean model) {
                        super.bindImage(imageView, model);
                        if (model != null) {
                            BannerCoverBean cover = model.getCoverImage();
                            // An image is loaded only when both the cover and its url are present,
                            // so an item without them keeps whatever super.bindImage set.
                            String url = cover != null ? cover.getUrl() : null;
                            if (url != null) {
                                ImageLoader.load(imageView, url, HuguanHallActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onItemClicked(int position, @Nullable BannerBean model) {
                        super.onItemClicked(position, model);
                        // 8 is the default-argument mask; the default value is used for the fourth parameter.
                        ActionHandlerKt.linkCommonHandler$default(HuguanHallActivity.this, model != null ? model.getActionType() : null, model != null ? model.getContent() : null, null, 8, null);
                    }
                }
        );

    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        // Fixed title; unlike the add/edit screen it does not depend on any state.
        return "互关大厅";
    }

    // Caches view lookups by id.
    public HashMap viewCache;

    @Override
    public View findViewCached(int id) {
        // Created on first lookup. A null result is cached too, but reads back as null and
        // triggers a new findViewById.
        if (viewCache == null) viewCache = new HashMap();

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Only empties the map and keeps the instance, so later lookups refill it.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
