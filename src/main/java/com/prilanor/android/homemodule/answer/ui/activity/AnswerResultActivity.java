/*
 * Shows the result screen after a round of answers for one category. When the intent carries a
 * category id, the view model is asked to load the result. The observer registered on the view
 * model's answer result then fills three areas: the banner, the top block with the result image,
 * answer count and right rate, and the recommended course list with its "more" link. Views are
 * fetched through a per-activity id cache. A window-insets listener sizes the status bar spacer,
 * and three buttons close the screen, open the answer home route, or share a poster.
 */
package com.prilanor.android.homemodule.answer.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.answer.ui.view.CourseRecommendListView;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerResultViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerResultBean;
import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.homemodule.ui.bean.RecommendAlbumBean;
import com.prilanor.android.homemodule.ui.bean.StatisticsBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.ActionHandlerKt;
import app.common.IntFormatKt;
import app.common.ViewExtensionsKt;

import image.ImageLoader;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import router.AppRouter;

import app.common2.DiversionDownloadUtils;

import app.home.extension.AnswerSource;
import app.home.extension.PosterShareExtKt;

@Route(path = "/answer/answerResult", extras = 10000)
public final class AnswerResultActivity extends JetPackBaseVMActivity<AnswerResultViewModel> {
    /**
     * Last insets handed to the status bar listener; stays null until the first dispatch, so the
     * height falls back to the resource value.
     */
    public WindowInsetsCompat windowInsets;

    // Prefers the applied window insets, falls back to the system status bar dimension.
    private int getStatusBarHeightCompat() {
        return windowInsets == null ? getStatusBarHeight() : windowInsets.getSystemWindowInsetTop();
    }

    /**
     * Resolves the platform "status_bar_height" dimen by name through the app's resources; yields
     * 0 when the id is not found or the lookup throws, which collapses the spacer to zero height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Resources resources = IBaseApp.Companion.getInstance().getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Raw map from boxed view id to View, created lazily by findCachedViewById and emptied by
     * clearFindViewByIdCache.
     */
    public HashMap viewCache;

    public AnswerResultActivity() {
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_answer_result;
    }

    @Override
    public void afterOnCreate() {

        // Without this extra no load is started, so the result observer gets nothing from this
        // screen and every section keeps its layout defaults.
        if (getIntent().hasExtra(CATEGORY_ID_KEY)) {
            getViewModel().loadAnswerResult(getIntent().getStringExtra(CATEGORY_ID_KEY));
        }


        // Each insets dispatch stores the insets and resizes the spacer; for example, a top inset
        // of 63 px sets the spacer height to 63 px.
        ViewCompat.setOnApplyWindowInsetsListener(findCachedViewById(R.id.statusBar), new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                AnswerResultActivity.this.windowInsets = windowInsetsCompat;
                View statusBar = AnswerResultActivity.this.findCachedViewById(R.id.statusBar);
                statusBar.getLayoutParams().height = AnswerResultActivity.this.getStatusBarHeightCompat();
                // Changing layout params alone does not remeasure the view, so a layout pass is
                // requested for the new height to take effect.
                AnswerResultActivity.this.findCachedViewById(R.id.statusBar).requestLayout();
                return windowInsetsCompat;
            }
        });




        ImageView ivBack = (ImageView) findCachedViewById(R.id.ivBack);
        ViewExtensionsKt.onSafeClickOnly(ivBack, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View view) {
                finish();
                return Unit.INSTANCE;
            }
        });

        ShapeTextView tvBackHomePage = (ShapeTextView) findCachedViewById(R.id.tvBackHomePage);
        ViewExtensionsKt.onSafeClickOnly(tvBackHomePage, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View view) {
                // Opens the answer home route first and then closes this screen, so the result
                // screen is not left on the back stack.
                AppRouter.INSTANCE.navigate(AnswerResultActivity.this, "/answer/home");
                finish();
                return Unit.INSTANCE;
            }
        });
        ShapeTextView tvInviteFriend = (ShapeTextView) findCachedViewById(R.id.tvInviteFriend);
        ViewExtensionsKt.onSafeClickOnly(tvInviteFriend, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View view) {
                // Shares a poster tagged with the answer-result source; the screen stays open.
                PosterShareExtKt.sharePoster(AnswerResultActivity.this, AnswerSource.ANSWER_RESULT, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @NotNull
    public Class<AnswerResultViewModel> getViewModelClass() {
        return AnswerResultViewModel.class;
    }

    /**
     * Each new answer result rebuilds all three sections: the banner, then the top image and
     * statistics, then the course list and its more-link handler.
     */
    @Override
    public void registerDataObservers() {
        ((AnswerResultViewModel) getViewModel()).getAnswerResult().observe(this, new Observer<AnswerResultBean>() {
            @Override
            public final void onChanged(AnswerResultBean bean) {
                AnswerResultActivity.this.initBanner(bean.getBanner());
                initTopView(bean.getResultImage(), bean.getStatistics());
                initCourseRecommend(bean.getMoreLink(), bean.getRecommendAlbumList());
            }
        });


    }


    /**
     * A null section leaves the banner as it is; otherwise the adapter is given the section's
     * niches as its items.
     */
    private void initBanner(HomeSectionData data) {
        if (data == null) {
            return;
        }
        BannerView bvBanner = (BannerView) findCachedViewById(R.id.bvBanner);
        bvBanner.setAdapter(new BannerAdapter<HomeCellData>(data.getNiches()) {

            // Loads the cover URL only when the image view has a context and the URL is non-empty;
            // every other case clears the drawable, so the slot shows no image instead of whatever
            // it held before.
            public void bindImage(@Nullable ImageView imageView, @Nullable HomeCellData data) {
                if ((imageView != null ? imageView.getContext() : null) != null) {
                    CharSequence url = null;
                    if (data != null) {
                        CoverImage coverImage = data.getCoverImage();
                        if (coverImage != null) {
                            url = coverImage.getUrl();
                        }
                    }
                    if (!(url == null || url.length() == 0)) {
                        String imageUrl;
                        if (data != null) {
                            CoverImage coverImage = data.getCoverImage();
                            if (coverImage != null) {
                                imageUrl = coverImage.getUrl();
                            } else {
                                imageUrl = null;
                            }
                        } else {
                            imageUrl = null;
                        }

                        // The corner radius is 4 dp converted to pixels for the current display.
                        ImageLoader.loadRoundedImage(imageView, imageUrl, IntFormatKt.dpToPx(4), 5, imageView.getContext());
                        return;
                    }
                }

                if (imageView != null) {
                    imageView.setImageDrawable(null);
                }
            }

            public void bindTitle(@Nullable TextView textView, @Nullable HomeCellData data) {
                if (textView != null) {
                    String content;
                    if (data != null) {
                        content = data.getContent();
                    } else {
                        content = null;
                    }

                    textView.setText(content);
                }
            }

            // Passes the cell's action type and content to the shared action handler; for a null
            // cell both are passed as null.
            public void onItemClicked(int position, @Nullable HomeCellData data) {
                Context context = AnswerResultActivity.this;
                String actionType;
                if (data != null) {
                    actionType = data.getActionType();
                } else {
                    actionType = null;
                }

                String content;
                if (data != null) {
                    content = data.getContent();
                } else {
                    content = null;
                }

                ActionHandlerKt.dealAction(context, actionType, content);
            }
        });
    }

    /**
     * The result image is loaded only when both the cover and its URL are non-null; otherwise
     * ivResult keeps its current drawable.
     */
    private void initTopView(CoverImage image, StatisticsBean statistics) {
        if (image != null) {
            String imageUrl = image.getUrl();
            if (imageUrl != null) {
                ImageView ivResult = (ImageView) findCachedViewById(R.id.ivResult);
                ImageLoader.loadImage(ivResult, imageUrl, ivResult.getContext());
            }
        }

        TextView tvAnswerCount = (TextView) findCachedViewById(R.id.tvAnswerCount);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Starts empty so a missing count yields a zero-length span and only the label suffix is
        // shown.
        String answerCount = "";
        if (statistics != null) {
            Integer rightAnswerCount = statistics.getRightAnswerCount();
            if (rightAnswerCount != null) {
                answerCount = String.valueOf(rightAnswerCount.intValue());
            }
        }

        SpannableString spannableString = new SpannableString(answerCount);
        // Enlarges just the count; for a right-answer count of 12 the text "12" (span 0 to 2) is
        // drawn at 2.25 times size, followed by two spaces and the smaller suffix label.
        spannableString.setSpan(new RelativeSizeSpan(2.25F), 0,
                answerCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append("  道题");
        tvAnswerCount.setText(builder);
        TextView tvResultRightRate = (ShapeTextView) findCachedViewById(R.id.tvResultRightRate);
        // With null statistics or a null rate, only the label is shown.
        Object rightRate = statistics != null ? statistics.getRightRate() : null;
        // The rate object is appended through its string form, so a rate of "80%" shows as the
        // label followed by "80%".
        tvResultRightRate.setText(new StringBuilder().append("正确率：")
                .append(rightRate != null ? rightRate : "").toString());
    }


    /**
     * The list view receives the recommended albums as they arrive, and the more-link click
     * captures this call's moreLink, so each new result replaces the handler with its own link.
     */
    private void initCourseRecommend(String moreLink, List<RecommendAlbumBean> list) {
        CourseRecommendListView rvList = (CourseRecommendListView) findCachedViewById(R.id.rvList);
        rvList.setData(list);

        TextView tvMoreLink = (TextView) findCachedViewById(R.id.tvMoreLink);
        ViewExtensionsKt.onSafeClickOnly(tvMoreLink, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View view) {
                // Hands the link and this activity to the shared download and diversion helper.
                DiversionDownloadUtils.clickMore(DiversionDownloadUtils.INSTANCE, moreLink, AnswerResultActivity.this, null, 4, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        // An empty title, together with the null action bar below, leaves the screen without the
        // base class action bar; the layout supplies its own back control.
        return "";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return null;
    }

    // Looks views up once and caches them by id.
    @Override
    public View findCachedViewById(int i) {
        // The map is created on first lookup, so it also works after clearFindViewByIdCache.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A missing id is stored as null and looked up again on the next call, so views that do
        // not exist yet are retried instead of being cached as absent.
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        // Only empties the map, so later lookups go back to findViewById and refill it.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public boolean isAddServerButton() {
        // Keeps the base activity from adding its server button to this screen.
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Intent extra key under which callers pass the category id; afterOnCreate reads it as a
     * String.
     */
    @NotNull
    public static final String CATEGORY_ID_KEY = "category_id_key";
}
