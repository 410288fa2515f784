/*
 * Runs a paged quiz screen. The launching intent supplies category and question ids to the view
 * model, and the pager shows one AnswerDetailFragment per entry in the view model's question list.
 * Answers arrive on the "answer_select_options" event channel. Each answer is stored on the
 * current question and scored against its correct index, which updates the right and wrong
 * tallies. Moving forward needs the current page answered: a question flagged isLast == 1 opens
 * the result screen, and otherwise more questions are requested once the user is within two pages
 * of the end. Ad config and section data observed from the view model fill an ad container and a
 * banner.
 */
package com.prilanor.android.homemodule.answer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import res.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.answer.ui.fragment.AnswerDetailFragment;
import com.prilanor.android.homemodule.answer.ui.view.QdViewPager2;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerDetailControlViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerCustomerBean;
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean;
import com.prilanor.android.homemodule.ui.bean.AnswerIndexBean;
import com.prilanor.android.homemodule.ui.bean.AnswerQuestionBean;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.ActionHandlerKt;
import app.common.IntFormatKt;
import app.common.ViewExtensionsKt;

import kotlin.Unit;

import collections.ListUtils;

import util.ScreenUtils;
import toast.ToastManager;
import router.AppRouter;

import app.home.extension.AnswerSource;
import app.home.extension.PosterShareExtKt;

import image.ImageLoader;

@Route(path = "/answer/answerDetail", extras = 10000)
public final class AnswerDetailControlActivity extends JetPackBaseVMActivity<AnswerDetailControlViewModel> {
    /**
     * Intent extra read with getLongExtra, so callers must put a long. The same key also carries
     * the category id to the result screen, but there as a String.
     */
    @NonNull
    public final static String CATEGORY_ID_KEY = "category_id_key";

    /**
     * Intent extra read with getLongExtra; it is only used for the first loadQuestions call, since
     * later loads pass null.
     */
    @NonNull
    public final static String QUESTION_ID_KEY = "question_id_key";

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Stays null until afterOnCreate assigns it, so the observers check for null before calling
     * notifyDataSetChanged.
     */
    public FragmentStateAdapter pagerAdapter;

    public boolean isScrolled;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_answer_detail_control;
    }

    @Override
    public void afterOnCreate() {
        final AnswerDetailControlViewModel viewModel = getViewModel();
        final Intent intent = getIntent();
        // A missing intent or extra leaves -1L in the view model, and that value is passed on to
        // loadQuestions and to the result screen.
        viewModel.setCategoryId(intent != null ? intent.getLongExtra(CATEGORY_ID_KEY, -1L) : -1L);
        final AnswerDetailControlViewModel viewModel2 = getViewModel();
        final Intent intent2 = getIntent();
        viewModel2.setQuestionId(intent2 != null ? intent2.getLongExtra(QUESTION_ID_KEY, -1L) : -1L);

        // Sizes the spacer view to the status bar height. The params must be reassigned with
        // setLayoutParams for the new height to be applied.
        View statusBar = _$_findCachedViewById(R.id.statusBar);
        ViewGroup.LayoutParams lp = null;
        if (statusBar != null) {
            lp = statusBar.getLayoutParams();
        }
        if (lp != null) {
            lp.height = ScreenUtils.getStatusBarHeight();
        }
        View statusBar2 = _$_findCachedViewById(R.id.statusBar);
        if (statusBar2 != null) {
            statusBar2.setLayoutParams(lp);
        }
        ImageView ivBack = (ImageView) _$_findCachedViewById(R.id.ivBack);
        ViewExtensionsKt.click(ivBack, new Function1() {
            @Override
            public Object invoke(Object view) {
                finish();
                return Unit.INSTANCE;
            }
        });

        // 获取页面中的分享按钮
        Window window = getWindow();
        // Looked up by tag across the whole window, not by id. If no view carries the "shareBtn"
        // tag, no share handler is attached.
        View shareBtn = window.getDecorView().findViewWithTag("shareBtn");
        if (shareBtn != null) {
            ViewExtensionsKt.click(shareBtn, new Function1() {
                @Override
                public Object invoke(Object view) {
                    AnswerDetailBean bean = getCurrentQuestion();
                    AnswerQuestionBean question;
                    Long questionId = null;
                    if (bean != null && (question = bean.getQuestion()) != null) {
                        questionId = question.getId();
                    }
                    // With no current question the poster is shared without an id.
                    PosterShareExtKt.sharePoster(AnswerDetailControlActivity.this, AnswerSource.ANSWER_DETAIL, questionId == null ? null : String.valueOf(questionId));
                    return Unit.INSTANCE;
                }
            });
        }

        // 设置适配器
        pagerAdapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets its own fragment, built from the question at the same index.
                Fragment fragment = new AnswerDetailFragment().newInstance(getViewModel().getQuestionList().get(position));
                return fragment;
            }

            @Override
            public int getItemCount() {
                return getViewModel().getQuestionList().size();
            }
        };
        ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().setAdapter(pagerAdapter);

        ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Hides the previous-question button only on the first page.
                setLastButtonVisible(position != 0);
                // Picks the label layout. A one-question list gives 3 (both labels hidden), a page
                // flagged isLast == 1 gives 1 (left only), position 0 gives 0 (right only), and
                // anything else gives 2 (both). Example: with 5 questions, position 2 not flagged
                // gives 2.
                int labelType = 0;
                if (getViewModel().getQuestionList().size() == 1) {
                    labelType = 3;
                } else {
                    Integer last = getViewModel().getQuestionList().get(position).isLast();
                    if (last != null && last == 1) {
                        labelType = 1;
                    } else {
                        labelType = position == 0 ? 0 : 2;
                    }
                }
                setLabelVisibility(labelType);
            }
        });

        ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).setMoveCallback(new Function2() {
            @Override
            public Object invoke(Object aBoolean, Object status) {
                if ((Boolean) aBoolean) {
                    if (((Number) status).intValue() == 1) {
                        // 右滑
                        Log.d("moveCallback", "右滑");
                        goToPreviousQuestion();
                    } else {
                        // 左滑
                        Log.d("moveCallback", "左滑");
                        goToNextQuestion();
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // 点击下一题
        ShapeTextView tvNext = (ShapeTextView) _$_findCachedViewById(R.id.tv_next);
        ViewExtensionsKt.click(tvNext, new Function1() {
            @Override
            public Object invoke(Object view) {
                goToNextQuestion();
                return Unit.INSTANCE;
            }
        });

        // 点击上一题
        TextView tvLast = (TextView) _$_findCachedViewById(R.id.tv_last);
        ViewExtensionsKt.click(tvLast, new Function1() {
            @Override
            public Object invoke(Object view) {
                goToPreviousQuestion();
                return Unit.INSTANCE;
            }
        });

        // Ad config, first question batch and banner section data are requested here, and their
        // results reach the screen through the observers in registerDataObservers.
        getViewModel().loadAdConfig(); // 查询广告
        // Only this initial load passes the question id from the intent.
        getViewModel().loadQuestions(Long.valueOf(getViewModel().getQuestionId()), Long.valueOf(getViewModel().getCategoryId())); // 查询答题信息
        getViewModel().loadSectionData();
    }

    @Override
    @NonNull
    public Class<AnswerDetailControlViewModel> getViewModelClass() {
        return AnswerDetailControlViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // Rebinds the pager whenever the view model reports that the question list changed.
        getViewModel().getRefreshList().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean result) {
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
        // 用户选择选项后，判断对错并更新统计
        LiveEventBus.get("answer_select_options", AnswerIndexBean.class).observe(this, new Observer<AnswerIndexBean>() {
            @Override
            public final void onChanged(AnswerIndexBean answer) {
                AnswerDetailBean bean = getCurrentQuestion();
                if (bean != null) {
                    AnswerCustomerBean customer = bean.getCustomer();
                    if (customer != null) {
                        customer.setAnswer(answer); // 更新当前题选择的答案
                    }
                }

                // 判断答案对错
                AnswerIndexBean rightAnswer = getCurrentQuestion() != null && getCurrentQuestion().getQuestion() != null ? getCurrentQuestion().getQuestion().getAnswer() : null;
                // Every event adds exactly one to either the right or the wrong count.
                if (rightAnswer != null && rightAnswer.getIndex() != null && rightAnswer.getIndex().equals(answer.getIndex())) {
                    getViewModel().setRightCount(getViewModel().getRightCount() + 1); // 更新对题数量
                } else {
                    getViewModel().setWrongCount(getViewModel().getWrongCount() + 1); // 更新错题数量
                }
                setBottomAnswerCount();
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
        getViewModel().getAdConfig().observe(this, new Observer<OutAdConfig>() {
            @Override
            public final void onChanged(@Nullable OutAdConfig result) {
                if (result != null) {
                    // 加载广告fragment
                    if (getSupportFragmentManager().findFragmentByTag(BannerAdvFragment.class.getSimpleName()) == null) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, null, result, 1, null), BannerAdvFragment.class.getSimpleName())
                                .commit();
                    }
                }
            }
        });
        // Redraws the tallies and hides the previous button whenever the view model reports a
        // count change.
        getViewModel().getAnswerCountChanged().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean result) {
                refreshBottomBar();
            }
        });
        // 题选项位置Banner渲染
        getViewModel().getSectionData().observe(this, new Observer<HomeSectionData>() {
            @Override
            public final void onChanged(@Nullable HomeSectionData result) {
                setBanner(result);
            }
        });

    }

    /**
     * A null section hides the banner. Otherwise the section's niches become the banner items,
     * each with a title, a rounded cover image and a click action.
     */
    private void setBanner(HomeSectionData data) {
        if (data == null) {
            BannerView bvBanner = (BannerView) _$_findCachedViewById(R.id.bvBanner);
            bvBanner.setVisibility(View.GONE);
        } else {
            BannerView bvBanner = (BannerView) _$_findCachedViewById(R.id.bvBanner);
            bvBanner.setAdapter(new BannerAdapter<HomeCellData>(data.getNiches()) {
                @Override
                public void bindTitle(@Nullable TextView textView, @Nullable HomeCellData homeCellData) {
                    if (textView != null) {
                        textView.setText(homeCellData != null ? homeCellData.getContent() : null);
                    }
                }

                @Override
                public void bindImage(@Nullable ImageView imageView, @Nullable HomeCellData homeCellData) {
                    // Clears the image whenever the view, its context, the cover or its URL is
                    // missing, so a reused banner view does not keep an earlier picture.
                    if (imageView == null || imageView.getContext() == null || (homeCellData == null || homeCellData.getCoverImage() == null || TextUtils.isEmpty(homeCellData.getCoverImage().getUrl()))) {
                        if (imageView != null) {
                            imageView.setImageDrawable(null);
                        }
                        return;
                    }
                    // Loads the cover with 8dp rounded corners.
                    ImageLoader.loadRounded(imageView, homeCellData.getCoverImage().getUrl(), IntFormatKt.dp(8), 5, imageView.getContext());
                }

                @Override
                public void onItemClicked(int i, @Nullable HomeCellData homeCellData) {
                    // Hands the cell's action type and content to the shared action handler; a
                    // null cell passes nulls for both.
                    ActionHandlerKt.dealAction(AnswerDetailControlActivity.this, homeCellData != null ? homeCellData.getActionType() : null, homeCellData != null ? homeCellData.getContent() : null);
                }
            });
        }
    }

    @Override
    @NonNull
    public String returnActionBarTitle() {
        // The screen draws its own header, so the base title is empty and no QD action bar is
        // used.
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    @Override
    public boolean isAddShareButton() {
        // Requests the share button that afterOnCreate looks up by its "shareBtn" tag.
        return true;
    }

    // 获取当前页对应的题目，越界时返回null
    private AnswerDetailBean getCurrentQuestion() {
        int size = getViewModel().getQuestionList().size();
        int index = ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem();
        // Returns null when the pager index is past the list. Example: with 3 questions and index
        // 3, 2 >= 3 is false, so the result is null. An empty list gives -1 >= 0, also null.
        return size - 1 >= index ? getViewModel().getQuestionList().get(index) : null;
    }

    // 当前题是否已作答，以用户答案是否为空作为标识
    private boolean checkCurrentIsAnswered() {
        AnswerDetailBean item = getCurrentQuestion();
        // A question without a customer record counts as unanswered, just like one whose answer is
        // null.
        return (item != null && item.getCustomer() != null ? item.getCustomer().getAnswer() : null) != null;
    }

    /**
     * Prefetches more questions when the last loaded question is not flagged last and the pager is
     * within two of the end. Example: with 10 questions and current item 8, 8 >= 8 triggers a
     * load.
     */
    private void getMoreData() {
        // 网络数据加载，提前2条数据进行请求
        if (!isLastQuestion(ListUtils.lastOrNull(getViewModel().getQuestionList())) && ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem() >= getViewModel().getQuestionList().size() - 2) {
            // Passes a null question id, so follow-up loads use the category only.
            getViewModel().loadQuestions(null, Long.valueOf(getViewModel().getCategoryId()));
        }
    }

    /**
     * Besides the counts, this hides the previous button even if the pager is not on the first
     * page.
     */
    private void refreshBottomBar() {
        setBottomAnswerCount();
        setLastButtonVisible(false); // 初始化时默认不显示上一题按钮
    }
    // 切换上一题
    private void goToPreviousQuestion() {
        ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().setCurrentItem(((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem() - 1);
    }
    // 切换下一题
    private void goToNextQuestion() {
        // The checks run in this order: unanswered questions block with a toast, a page flagged
        // last leaves for the results, and anything else advances and may prefetch.
        if (!(checkCurrentIsAnswered())) {
            // 作答后才能切换下一题
            ToastManager.INSTANCE.show("提示：答完题才能切换下一题");
        } else if (isLastQuestion(getCurrentQuestion())) {
            // 判断当前是不是最后一题
            // 如果是最后一题，进入答题结果界面
            Bundle bundle = new Bundle();
            // The result screen receives the category id as a String, -1 included when none was
            // supplied.
            bundle.putString(CATEGORY_ID_KEY, String.valueOf(getViewModel().getCategoryId()));
            AppRouter.INSTANCE.navigate(this, "/answer/answerResult", bundle);
            // Closes this screen so back navigation from the results does not return to the quiz.
            finish();
        } else {
            // 不是最后一题，在上一个viewPager的基础上加一即可
            ((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().setCurrentItem(((QdViewPager2) _$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem() + 1);
            // Runs after the advance so the prefetch check sees the new page position.
            getMoreData();
        }
    }
    /**
     * Writes both tallies and makes the bottom bar visible. The bar stays hidden until the first
     * count update or answer.
     */
    private void setBottomAnswerCount() {
        TextView tvRight = (TextView) _$_findCachedViewById(R.id.tv_answer_right);
        tvRight.setText(String.valueOf(getViewModel().getRightCount()));
        TextView tvWrong = (TextView) _$_findCachedViewById(R.id.tv_answer_wrong);
        tvWrong.setText(String.valueOf(getViewModel().getWrongCount()));
        LinearLayout layoutBottom = (LinearLayout) _$_findCachedViewById(R.id.layout_bottom);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button gives up its layout space.
     */
    private void setLastButtonVisible(boolean visible) {
        TextView tvLast = (TextView) _$_findCachedViewById(R.id.tv_last);
        tvLast.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 根据题目位置设置左右标签的显示与否
    private void setLabelVisibility(int labelType) {
        switch (labelType) {
            case 0:
                ImageView ivLabelLeft0 = (ImageView) _$_findCachedViewById(R.id.iv_label_left);
                ivLabelLeft0.setVisibility(View.GONE);
                ImageView ivLabelRight0 = (ImageView) _$_findCachedViewById(R.id.iv_label_right);
                ivLabelRight0.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageView ivLabelLeft1 = (ImageView) _$_findCachedViewById(R.id.iv_label_left);
                ivLabelLeft1.setVisibility(View.VISIBLE);
                ImageView ivLabelRight1 = (ImageView) _$_findCachedViewById(R.id.iv_label_right);
                ivLabelRight1.setVisibility(View.GONE);
                break;
            case 2:
                ImageView ivLabelLeft2 = (ImageView) _$_findCachedViewById(R.id.iv_label_left);
                ivLabelLeft2.setVisibility(View.VISIBLE);
                ImageView ivLabelRight2 = (ImageView) _$_findCachedViewById(R.id.iv_label_right);
                ivLabelRight2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageView ivLabelLeft3 = (ImageView) _$_findCachedViewById(R.id.iv_label_left);
                ivLabelLeft3.setVisibility(View.GONE);
                ImageView ivLabelRight3 = (ImageView) _$_findCachedViewById(R.id.iv_label_right);
                ivLabelRight3.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private boolean isLastQuestion(AnswerDetailBean item) {
        Integer last = item != null ? item.isLast() : null;
        // Only an isLast value of exactly 1 counts; a null item or a null flag is treated as not
        // last.
        return last != null && last == 1;
    }

    /**
     * Has no members; it only gives the class a static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
