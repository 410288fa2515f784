/*
 * Shows the user's monthly and total integrity scores with their ranks, a banner, and two tabbed
 * fragments, and lets the user pick a month to reload the scores. afterOnCreate sets up the pager,
 * stores the current month as the view model's selected month, and asks the view model for detail
 * and banner data. The observers registered in registerDataObservers fill the views whenever that
 * data changes. Clicks on the score figures request a score breakdown, which opens a dialog when
 * it arrives through the constitute observer; clicks on the rank boxes open links carried by the
 * latest detail data. Picking a month updates the view model and broadcasts the month on the event
 * bus, and views are looked up through findViewCached's per-activity map.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean;
import com.prilanor.android.homemodule.ui.dialog.IntegrityConstituteDialog;
import com.prilanor.android.homemodule.ui.dialog.IntegrityPointsDialog;
import com.prilanor.android.homemodule.ui.fragment.IntegrityDetailFragment;
import com.prilanor.android.homemodule.ui.fragment.IntegrityRiseFragment;
import com.prilanor.android.homemodule.ui.viewmodel.MyIntegrityVM;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.XTabLayout;

import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import app.common.ActionHandlerKt;
import app.common.IntFormatKt;
import app.common.ViewExtensionsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import router.AppRouter;
import util.DateHelper;

/**
 * 我的诚信分
 */
@Route(path = "/creditRank/index", extras = 10000)
public final class MyIntegrityActivity extends JetPackBaseVMActivity<MyIntegrityVM> {

    /**
     * Lazily created map from view id to the View found for it; findViewCached fills it and
     * clearViewCache empties it.
     */
    public HashMap viewCache;

    /**
     * Built on first read through getMTabTitles from TabTitlesProvider; Kotlin's default lazy is
     * synchronized, so the list is created once per activity.
     */
    public final Lazy mTabTitles = LazyKt.lazy(TabTitlesProvider.INSTANCE);

    /**
     * Each handler reads the latest detail value at click time, so before the first detail load
     * (value null) every handler except the month picker does nothing.
     */
    private final void initOnClickListener() {
        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.tvMonth), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                MyIntegrityActivity.this.showTimePicker(MyIntegrityActivity.this);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.tvMonthPoint), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                // A breakdown is requested only when showFlag is 1, the same condition that shows
                // the explain view; type 1 goes with the month score and type 2 with the total
                // score, both for the selected month. The dialog is opened by the constitute
                // observer, not here.
                IntegrityDetailCommonBean data = getViewModel().getDetailData().getValue();
                if (data != null && data.getShowFlag() == 1)
                    getViewModel().loadConstitute(getViewModel().getSelectedMonth(), 1);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.flMonthRank), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                IntegrityDetailCommonBean data = getViewModel().getDetailData().getValue();
                if (data != null) {
                    // Opens the month link of the latest detail; the observer shows this box only
                    // when the month rank is non-empty.
                    AppRouter.INSTANCE.openLink(MyIntegrityActivity.this, data.getMonthLink());
                }
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.tvTotalPoint), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                IntegrityDetailCommonBean data = getViewModel().getDetailData().getValue();
                // Same rule as the month score, but with type 2 for the total score figure.
                if (data != null && data.getShowFlag() == 1)
                    getViewModel().loadConstitute(getViewModel().getSelectedMonth(), 2);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.flTotalRank), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                IntegrityDetailCommonBean data = getViewModel().getDetailData().getValue();
                if (data != null) {
                    // Uses the total link, while the month rank box uses the month link.
                    AppRouter.INSTANCE.openLink(MyIntegrityActivity.this, data.getTotalLink());
                }
                return Unit.INSTANCE;
            }
        });

        ViewExtensionsKt.onSafeClickOnly(findViewCached(R.id.explain), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                IntegrityDetailCommonBean data = getViewModel().getDetailData().getValue();
                if (data != null) {
                    // The dialog opens only when detail exists and carries a non-null instruction
                    // text.
                    String instruction = data.getInstruction();
                    if (instruction != null)
                        showIntegrityPointsDialog(instruction);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 诚信分的弹框提示
     */
    private final void showIntegrityPointsDialog(String content) {
        // The text travels in the arguments bundle under "key" for the dialog to read; the tag
        // names the dialog in the fragment manager.
        IntegrityPointsDialog dialog = new IntegrityPointsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key", content);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "showIntegrityPointsDialog");
    }

    /**
     * Moves today's month field back by the given count, leaving year and day as today() returned
     * them; showTimePicker uses 11 to get the earliest pickable month.
     */
    private final DateEntity monthOnBefore(int month) {
        DateEntity entity = DateEntity.today();
        entity.setMonth(entity.getMonth() - month);
        return entity;
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_my_integrity;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) this.findViewCached(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // Order must match the titles from getMTabTitles, because the adapter pairs both lists by
        // index: tab 0 is the detail fragment and tab 1 the rise fragment.
        final List<Fragment> fragments = CollectionsKt.mutableListOf(new Fragment[]{new IntegrityDetailFragment(), new IntegrityRiseFragment()});
        ViewPager viewPager = (ViewPager) this.findViewCached(R.id.viewPager);
        List<String> titles = this.getMTabTitles();
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible tab's fragment reaches the resumed state.
        viewPager.setAdapter(new FragmentPageAdapter(titles, fragments, supportFragmentManager, 1));
        ((XTabLayout) this.findViewCached(R.id.tabLayout)).setupWithViewPager((ViewPager) this.findViewCached(R.id.viewPager));

        // Formats the current month as a six-digit yyyyMM string, the same form the picker
        // produces; for example, March gives the year followed by "03".
        String value = DateHelper.INSTANCE.format(DateEntity.today().toTimeInMillis(), "yyyyMM");
        if (value != null) {
            TextView textView = (TextView) this.findViewCached(R.id.tvMonth);
            // The label shows the unpadded month number, e.g. 3 gives "3月诚信分", while the view
            // model gets the padded yyyyMM form.
            textView.setText(DateEntity.today().getMonth() + "月诚信分");
            // setSelectedMonth must run first, because loadDetail is fed the month read back
            // through getSelectedMonth and the click handlers reuse that value later.
            getViewModel().setSelectedMonth(value);
            getViewModel().loadDetail(getViewModel().getSelectedMonth());
        }
        // The banner does not depend on the month and is loaded only here; its result reaches
        // initBanner through the banner observer.
        getViewModel().loadBanner();
        this.initOnClickListener();
    }


    @Override
    @NotNull
    public Class<MyIntegrityVM> getViewModelClass() {
        return MyIntegrityVM.class;
    }

    @Override
    public void registerDataObservers() {
        // All three observers are bound to this activity's lifecycle, so LiveData delivers updates
        // only while it is at least started and drops them after it is destroyed.
        getViewModel().getBannerData().observe(this, new Observer<HomeSectionData>() {
            @Override
            public final void onChanged(@Nullable HomeSectionData data) {
                MyIntegrityActivity.this.initBanner(data);
            }
        });
        getViewModel().getDetailData().observe(this, new Observer<IntegrityDetailCommonBean>() {
            @Override
            public final void onChanged(@Nullable IntegrityDetailCommonBean it) {
                TextView tvMonthPoint = (TextView) MyIntegrityActivity.this.findViewCached(R.id.tvMonthPoint);
                // A null detail sets null text, which clears the score.
                tvMonthPoint.setText(it != null ? it.getMonthScore() : null);
                // TextUtils.isEmpty treats null and "" alike, so a missing month rank hides the
                // box instead of showing "第null名".
                if (TextUtils.isEmpty(it != null ? it.getMonthRank() : null)) {
                    FrameLayout flMonthRank = (FrameLayout) MyIntegrityActivity.this.findViewCached(R.id.flMonthRank);
                    flMonthRank.setVisibility(View.GONE);
                } else {
                    FrameLayout flMonthRank = (FrameLayout) MyIntegrityActivity.this.findViewCached(R.id.flMonthRank);
                    flMonthRank.setVisibility(View.VISIBLE);
                    TextView tvMonthRank = (TextView) MyIntegrityActivity.this.findViewCached(R.id.tvMonthRank);
                    // A rank of 5 displays as "第5名".
                    tvMonthRank.setText("第" + (it != null ? it.getMonthRank() : null) + "名");
                }

                TextView tvTotalPoint = (TextView) MyIntegrityActivity.this.findViewCached(R.id.tvTotalPoint);
                tvTotalPoint.setText(it != null ? it.getTotalScore() : null);
                View flTotalRank = MyIntegrityActivity.this.findViewCached(R.id.flTotalRank);
                // 8 and 0 are View.GONE and View.VISIBLE, so the box hides when the total rank is
                // null or empty. The rank text below is set either way, so a hidden box may hold
                // "第null名" unseen.
                flTotalRank.setVisibility(TextUtils.isEmpty(it != null ? it.getTotalRank() : null) ? 8 : 0);
                TextView tvTotalRank = (TextView) MyIntegrityActivity.this.findViewCached(R.id.tvTotalRank);
                tvTotalRank.setText("第" + (it != null ? it.getTotalRank() : null) + "名");
                TextView explain = (TextView) MyIntegrityActivity.this.findViewCached(R.id.explain);
                // The explain entry appears only when showFlag is 1, the same check the score
                // click handlers make before requesting a breakdown.
                explain.setVisibility(it != null && it.getShowFlag() == 1 ? 0 : 8);
            }
        });
        getViewModel().getConstituteData().observe(this, new Observer<IntegrityConstituteListBean>() {
            @Override
            public final void onChanged(@Nullable IntegrityConstituteListBean it) {
                // Each non-null value delivered opens a new breakdown dialog.
                if (it != null) {
                    MyIntegrityActivity.this.showIntegrityConstituteDialog(it);
                }
            }
        });
    }

    private final void initBanner(HomeSectionData data) {
        // A null section hides the banner; the other branch only sets a new adapter and leaves
        // visibility as it is.
        if (data == null) {
            BannerView bannerView = (BannerView) this.findViewCached(R.id.bvBanner);
            bannerView.setVisibility(View.GONE);
        } else {
            ((BannerView) this.findViewCached(R.id.bvBanner)).setAdapter(new BannerAdapter<HomeCellData>(data.getNiches()) {
                @Override
                public void bindImage(@Nullable ImageView imageView, @Nullable HomeCellData data) {
                    CoverImage coverImage;
                    CharSequence url;
                    // An image is loaded only when the view has a context and the cell's cover URL
                    // is non-null and non-empty. Every other case falls through to clear the
                    // drawable, so the slot shows no image rather than an earlier one.
                    if ((imageView != null ? imageView.getContext() : null) != null) {
                        boolean isEmpty;
                        if (data != null && (coverImage = data.getCoverImage()) != null) {
                            url = coverImage.getUrl();
                        } else {
                            url = null;
                        }

                        if (url != null && url.length() != 0) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }

                        if (!isEmpty) {
                            String imageUrl = null;
                            if (data != null) {
                                CoverImage cover = data.getCoverImage();
                                if (cover != null) {
                                    imageUrl = cover.getUrl();
                                }
                            }
                            // Reads the URL again as a String for the loader and converts the 8dp
                            // value to pixels; the return skips the clearing step below.
                            ImageLoader.loadImage(imageView, imageUrl, IntFormatKt.dpToPx(8), 5, imageView.getContext());
                            return;
                        }
                    }

                    if (imageView != null) {
                        imageView.setImageDrawable(null);
                    }

                }

                @Override
                public void bindTitle(@Nullable TextView textView, @Nullable HomeCellData data) {
                    if (textView != null) {
                        // The title is the cell's content, the same value passed to dealAction on
                        // click.
                        textView.setText(data != null ? data.getContent() : null);
                    }

                }

                @Override
                public void onItemClicked(int position, @Nullable HomeCellData data) {
                    // Passes the cell's action type and content to dealAction; both are null for a
                    // null cell.
                    ActionHandlerKt.dealAction(MyIntegrityActivity.this, data != null ? data.getActionType() : null, data != null ? data.getContent() : null);
                }
            });
        }

    }

    /**
     * 时间选择弹框
     */
    private final void showTimePicker(Activity activity) {
        // A new picker is built on every tap, so the range below is recomputed from today's date
        // each time.
        com.github.gzuliyujiang.wheelpicker.DatePicker datePicker = new com.github.gzuliyujiang.wheelpicker.DatePicker(activity);
        datePicker.setOnDatePickedListener(new com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener() {
            @Override
            public final void onDatePicked(int year, int month, int day) {
                // DateEntity.target takes the picker's 1-based month, and the resulting yyyyMM
                // string becomes the new selected month.
                String value = DateHelper.INSTANCE.format(DateEntity.target(year, month, day).toTimeInMillis(), "yyyyMM");
                if (value != null) {
                    TextView tvMonth = (TextView) MyIntegrityActivity.this.findViewCached(R.id.tvMonth);
                    tvMonth.setText(month + "月诚信分");
                    // The month is stored before loading, so later breakdown requests from the
                    // score clicks use the newly picked month.
                    getViewModel().setSelectedMonth(value);
                    getViewModel().loadDetail(value);
                    // Posts the same yyyyMM string on the "integrity_select_month" channel; the
                    // initial month set in afterOnCreate is not posted.
                    LiveEventBus.get("integrity_select_month", String.class).post(value);
                }

            }
        });
        // A transparent window background lets the content view's rounded-top drawable define the
        // visible shape.
        datePicker.setBackgroundColor(0);
        datePicker.getContentView().setBackgroundResource(R.drawable.bg_white_top_8dp);
        final DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(1);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        // -1 is 0xFFFFFFFF, opaque white.
        wheelLayout.setBackgroundColor(-1);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(Color.parseColor("#B4DCDEE0"));
        wheelLayout.setIndicatorSize(2.0F);
        wheelLayout.setTextColor(activity.getResources().getColor(R.color.color_B8B8B9));
        wheelLayout.setSelectedTextColor(activity.getResources().getColor(R.color.color_323233));
        // spToPx converts 14sp to pixels.
        wheelLayout.setTextSize(IntFormatKt.spToPx(14));
        long nowTime = DateEntity.today().toTimeInMillis();
        // The range runs from the date 11 months before today up to today. Both ends are rebuilt
        // from millis through getTargetEntity so they carry a 1-based month.
        DateEntity startEntity = this.getTargetEntity(monthOnBefore(11).toTimeInMillis());
        DateEntity endEntity = this.getTargetEntity(nowTime);

        // The default selection equals the end, so the picker opens on the current month.
        wheelLayout.setRange(startEntity, endEntity, endEntity);
        TextView titleView = datePicker.getTitleView();
        titleView.setText("选择时间");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so these sizes are in sp.
        datePicker.getTitleView().setTextSize(2, 16.0F);
        datePicker.getTitleView().setTextColor(activity.getResources().getColor(R.color.color_323233));
        titleView = datePicker.getTitleView();
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        datePicker.getCancelView().setTextColor(activity.getResources().getColor(R.color.color_00BAE6));
        datePicker.getCancelView().setTextSize(2, 14.0F);
        datePicker.getOkView().setTextColor(activity.getResources().getColor(R.color.color_00BAE6));
        datePicker.getOkView().setTextSize(2, 14.0F);
        TextView okView = datePicker.getOkView();
        okView.setText("完成");
        datePicker.getTopLineView().setBackgroundColor(activity.getResources().getColor(R.color.color_E5E5E5));
        datePicker.setAnimationStyle(R.style.BottomDialog_Animation);
        datePicker.show();
    }

    /**
     * 毫秒转换为 DateEntity
     */
    private final DateEntity getTargetEntity(long mills) {
        // Calendar.MONTH is zero-based, so one is added to get DateEntity's 1-based month: a March
        // time gives MONTH 2 and target month 3. The calendar uses the default time zone and
        // locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mills));
        DateEntity target = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar
                .get(Calendar.DAY_OF_MONTH));
        return target;
    }

    private final void showIntegrityConstituteDialog(IntegrityConstituteListBean list) {
        IntegrityConstituteDialog integrityConstituteDialog = new IntegrityConstituteDialog();
        Bundle bundle = new Bundle();
        // The breakdown bean is passed as a Parcelable under "key" in the dialog's arguments.
        bundle.putParcelable("key", list);
        integrityConstituteDialog.setArguments(bundle);
        integrityConstituteDialog.show(this.getSupportFragmentManager(), "showIntegrityConstituteDialog");
    }

    private final List<String> getMTabTitles() {
        Lazy lazy = this.mTabTitles;
        // The first access runs TabTitlesProvider.invoke; later calls return the same list.
        return (List<String>) lazy.getValue();
    }

    /**
     * Pairs titles and fragments by index; as an inner class, each instance holds a reference to
     * the activity.
     */
    public final class FragmentPageAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments;
        public final List<String> titles;

        public FragmentPageAdapter(
                @NotNull List<String> titles,
                @NotNull List<Fragment> fragments,
                @NotNull FragmentManager fm, int behavior) {

            super(fm, behavior);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The count comes from titles, so fragments needs at least as many entries or getItem
            // throws IndexOutOfBoundsException.
            return this.titles.size();
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            // Returns the instances given at construction; FragmentPagerAdapter calls getItem only
            // when the fragment manager has no fragment for that position yet.
            return this.fragments.get(position);
        }

        @Override
        @NotNull
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "我的诚信分";
    }

    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed as Integer keys. A failed lookup stores null, and because get then returns
        // null again, a missing view is searched for on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        // After clearing, the next findViewCached call for each id looks it up again with
        // findViewById.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    @Override
    public boolean isAddServerButton() {
        return false;
    }
}
