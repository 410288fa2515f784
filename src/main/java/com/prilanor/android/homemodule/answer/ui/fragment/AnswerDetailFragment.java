package com.prilanor.android.homemodule.answer.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.core.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.answer.ui.adapter.QuestionOptionsAdapter;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerDetailViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerCustomerBean;
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean;
import com.prilanor.android.homemodule.ui.bean.AnswerIndexBean;
import com.prilanor.android.homemodule.ui.bean.AnswerOptionsBean;
import com.prilanor.android.homemodule.ui.bean.AnswerQuestionBean;
import com.prilanor.android.homemodule.ui.bean.AnswerStatisticsBean;
import com.prilanor.android.homemodule.ui.bean.RecommendAlbumBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.uikit.shape.ShapeConstraintLayout;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import app.common.IntFormatKt;
import app.common.SpacedImageSpan;
import app.common.ViewExtensionsKt;
import app.common2.DiversionDownloadUtils;

import image.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import router.AppRouter;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\u000bH\u0016J\u000e\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u0014H\u0016J\"\u0010\u0015\u001a\u00020\u00112\b\u0010\u0016\u001a\u0004\u0018\u00010\u00172\u000e\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0019H\u0002J\u000e\u0010\u001b\u001a\u00020\u00002\u0006\u0010\u001c\u001a\u00020\u001dJ\b\u0010\u001e\u001a\u00020\u0011H\u0016J\b\u0010\u001f\u001a\u00020\u0011H\u0016J\b\u0010 \u001a\u00020\u0011H\u0016J\b\u0010!\u001a\u00020\u0011H\u0002J\u0012\u0010\"\u001a\u00020\u00112\b\u0010#\u001a\u0004\u0018\u00010\u0017H\u0002J\b\u0010$\u001a\u00020\u0011H\u0002R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\r\u00a8\u0006&", d2 = {"Lcom/prilanor/android/homemodule/answer/ui/fragment/AnswerDetailFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMFragment;", "Lcom/prilanor/android/homemodule/answer/viewmodel/AnswerDetailViewModel;", "()V", "mQuestionAdapter", "Lcom/prilanor/android/homemodule/answer/ui/adapter/QuestionOptionsAdapter;", "getMQuestionAdapter", "()Lcom/prilanor/android/homemodule/answer/ui/adapter/QuestionOptionsAdapter;", "setMQuestionAdapter", "(Lcom/prilanor/android/homemodule/answer/ui/adapter/QuestionOptionsAdapter;)V", "saleColor", "", "getSaleColor", "()I", "saleColor$delegate", "Lkotlin/Lazy;", "afterOnCreateView", "", "getRootViewLayout", "getViewModelClass", "Ljava/lang/Class;", "initCourseRecommend", "moreLink", "", "list", "", "Lcom/prilanor/android/homemodule/ui/bean/RecommendAlbumBean;", "newInstance", "content", "Lcom/prilanor/android/homemodule/ui/bean/AnswerDetailBean;", "onDestroy", "onDestroyView", "registerDataObservers", "setAnswerAndRecommendList", "setQuestionTitle", "question", "setQuestionView", "CourseAdapter", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class AnswerDetailFragment extends JetPackBaseVMFragment<AnswerDetailViewModel> {
    public HashMap viewCache;
    @Nullable
    public QuestionOptionsAdapter mQuestionAdapter;
    public final Lazy saleColor$delegate;

    public AnswerDetailFragment() {
        saleColor$delegate = LazyKt.lazy(SaleColorInitializer.INSTANCE);
    }

    @java.lang.Override
    @NotNull
    public java.lang.Class<com.prilanor.android.homemodule.answer.viewmodel.AnswerDetailViewModel> getViewModelClass() {
        return AnswerDetailViewModel.class;
    }

    @Nullable
    public final com.prilanor.android.homemodule.answer.ui.adapter.QuestionOptionsAdapter getMQuestionAdapter() {
        return mQuestionAdapter;
    }

    public final void setMQuestionAdapter(@Nullable
    com.prilanor.android.homemodule.answer.ui.adapter.QuestionOptionsAdapter p0) {
        mQuestionAdapter = p0;
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
    }

    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * 选择答案列表
     */
    private final void setQuestionView() {
        AnswerDetailViewModel viewModel = getViewModel();
        ArrayList<AnswerOptionsBean> options = null;
        AnswerDetailBean detail;
        AnswerQuestionBean question;
        String content;
        if (viewModel != null && (detail = viewModel.getDetail()) != null && (question = detail.getQuestion()) != null) {
            content = question.getContent();
        } else {
            content = null;
        }
        setQuestionTitle(content);
        RecyclerView optionList = (RecyclerView) getRootView().findViewById(R2.id.list_options);
        optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        mQuestionAdapter = new QuestionOptionsAdapter(null);
        optionList.setAdapter(mQuestionAdapter);

        QuestionOptionsAdapter rightAnswerAdapter = mQuestionAdapter;
        if (rightAnswerAdapter != null) {
            AnswerDetailViewModel rightAnswerModel = getViewModel();
            AnswerDetailBean rightAnswerDetail;
            AnswerQuestionBean rightAnswerQuestion;
            AnswerIndexBean rightAnswer;
            if (rightAnswerModel != null && (rightAnswerDetail = rightAnswerModel.getDetail()) != null
                    && (rightAnswerQuestion = rightAnswerDetail.getQuestion()) != null) {
                rightAnswer = rightAnswerQuestion.getAnswer();
            } else {
                rightAnswer = null;
            }
            rightAnswerAdapter.setRightAnswer(rightAnswer);
        }

        QuestionOptionsAdapter customerAnswerAdapter = mQuestionAdapter;
        if (customerAnswerAdapter != null) {
            AnswerDetailViewModel customerModel = getViewModel();
            AnswerDetailBean customerDetail;
            AnswerCustomerBean customer;
            AnswerIndexBean customerAnswer;
            if (customerModel != null && (customerDetail = customerModel.getDetail()) != null
                    && (customer = customerDetail.getCustomer()) != null) {
                customerAnswer = customer.getAnswer();
            } else {
                customerAnswer = null;
            }
            customerAnswerAdapter.setCustomerAnswer(customerAnswer);
        }

        BaseQuickAdapter optionsAdapter = mQuestionAdapter;
        if (optionsAdapter != null) {
            AnswerDetailViewModel optionsModel = getViewModel();
            if (optionsModel != null) {
                AnswerDetailBean optionsDetail = optionsModel.getDetail();
                if (optionsDetail != null) {
                    AnswerQuestionBean optionsQuestion = optionsDetail.getQuestion();
                    if (optionsQuestion != null) {
                        options = optionsQuestion.getOptions();
                    }
                }
            }
            optionsAdapter.setNewInstance(options);
        }

        QuestionOptionsAdapter selectAdapter = mQuestionAdapter;
        if (selectAdapter != null) {
            selectAdapter.setOnOptionSelectListener(it -> {
                AnswerDetailViewModel selectModel = getViewModel();
                if (selectModel != null) {
                    AnswerDetailBean selectDetail = selectModel.getDetail();
                    if (selectDetail != null) {
                        AnswerCustomerBean selectCustomer = selectDetail.getCustomer();
                        if (selectCustomer != null) {
                            selectCustomer.setAnswer(it);
                        }
                    }
                }
                access$setAnswerAndRecommendList(AnswerDetailFragment.this);
                LiveEventBus.get("answer_select_options", AnswerIndexBean.class).post(it);
                AnswerDetailViewModel submitModel = getViewModel();
                if (submitModel != null) {
                    AnswerDetailViewModel idModel = getViewModel();
                    AnswerDetailBean idDetail;
                    AnswerQuestionBean idQuestion;
                    Long questionId;
                    if (idModel != null && (idDetail = idModel.getDetail()) != null
                            && (idQuestion = idDetail.getQuestion()) != null) {
                        questionId = idQuestion.getId();
                    } else {
                        questionId = null;
                    }
                    submitModel.submitAnswer(questionId, it.getIndex());
                }
                return Unit.INSTANCE;
            });
        }
        setAnswerAndRecommendList();
    }

    @java.lang.Override
    public void afterOnCreateView() {
        AnswerDetailViewModel viewModel = getViewModel();
        if (viewModel != null) {
            Bundle arguments = getArguments();
            viewModel.setDetail(arguments != null ? (AnswerDetailBean) arguments.getParcelable("key") : null);
        }
        setQuestionView();
    }

    private final void setQuestionTitle(java.lang.String question) {
        SpannableString title = new SpannableString(" " + question);
        Drawable icon = ContextCompat.getDrawable(requireContext(), R2.drawable.ic_question_type);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        title.setSpan(new SpacedImageSpan(icon, 0, IntFormatKt.dp2px(8)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView questionView = (TextView) getRootView().findViewById(R2.id.tv_question);
        questionView.setText(title);
    }

    /**
     * 答案解析及相关统计 & 推荐课程
     */
    private final void setAnswerAndRecommendList() {
        AnswerDetailViewModel customerModel = getViewModel();
        List<RecommendAlbumBean> albumList = null;
        AnswerDetailBean customerDetail;
        AnswerCustomerBean customer;
        AnswerIndexBean customerAnswer;
        if (customerModel != null && (customerDetail = customerModel.getDetail()) != null
                && (customer = customerDetail.getCustomer()) != null) {
            customerAnswer = customer.getAnswer();
        } else {
            customerAnswer = null;
        }
        AnswerDetailViewModel questionModel = getViewModel();
        AnswerDetailBean questionDetail;
        AnswerQuestionBean question;
        AnswerIndexBean rightAnswer;
        if (questionModel != null && (questionDetail = questionModel.getDetail()) != null
                && (question = questionDetail.getQuestion()) != null) {
            rightAnswer = question.getAnswer();
        } else {
            rightAnswer = null;
        }
        if (customerAnswer == null) {
            ViewGroup answerLayout = (ShapeConstraintLayout) getRootView().findViewById(R2.id.layout_right_answer);
            answerLayout.setVisibility(View.GONE);
            LinearLayout recommendLayout = (ShapeLinearLayout) getRootView().findViewById(R2.id.layout_recommend_album);
            recommendLayout.setVisibility(View.GONE);
        } else {
            ViewGroup answerLayout = (ShapeConstraintLayout) getRootView().findViewById(R2.id.layout_right_answer);
            answerLayout.setVisibility(View.VISIBLE);
            TextView rightAnswerView = (TextView) getRootView().findViewById(R2.id.tv_right_answer);
            rightAnswerView.setText(rightAnswer != null ? rightAnswer.getIndex() : null);
            TextView analysisView = (TextView) getRootView().findViewById(R2.id.tv_analysis);
            analysisView.setText(rightAnswer != null ? rightAnswer.getDescription() : null);
            AnswerDetailViewModel statisticsModel = getViewModel();
            AnswerDetailBean statisticsDetail;
            AnswerQuestionBean statisticsQuestion;
            AnswerStatisticsBean statistics;
            if (statisticsModel != null && (statisticsDetail = statisticsModel.getDetail()) != null
                    && (statisticsQuestion = statisticsDetail.getQuestion()) != null) {
                statistics = statisticsQuestion.getStatistics();
            } else {
                statistics = null;
            }
            TextView totalView = (TextView) getRootView().findViewById(R2.id.tv_answer_total);
            totalView.setText(String.valueOf(statistics != null ? statistics.getTotalAnswerCount() : null));
            TextView rateView = (TextView) getRootView().findViewById(R2.id.tv_answer_right_rate);
            rateView.setText(statistics != null ? statistics.getRightRate() : null);

            // An empty (but present) recommendation list hides the section
            AnswerDetailViewModel emptyCheckModel = getViewModel();
            if (emptyCheckModel != null) {
                AnswerDetailBean emptyCheckDetail = emptyCheckModel.getDetail();
                if (emptyCheckDetail != null) {
                    List<RecommendAlbumBean> recommendAlbumList = emptyCheckDetail.getRecommendAlbumList();
                    if (recommendAlbumList != null && recommendAlbumList.isEmpty()) {
                        LinearLayout recommendLayout = (ShapeLinearLayout) getRootView().findViewById(R2.id.layout_recommend_album);
                        recommendLayout.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            LinearLayout recommendLayout = (ShapeLinearLayout) getRootView().findViewById(R2.id.layout_recommend_album);
            recommendLayout.setVisibility(View.VISIBLE);
            AnswerDetailViewModel linkModel = getViewModel();
            AnswerDetailBean linkDetail;
            String moreLink;
            if (linkModel != null && (linkDetail = linkModel.getDetail()) != null) {
                moreLink = linkDetail.getMoreLink();
            } else {
                moreLink = null;
            }
            AnswerDetailViewModel albumModel = getViewModel();
            if (albumModel != null) {
                AnswerDetailBean albumDetail = albumModel.getDetail();
                if (albumDetail != null) {
                    albumList = albumDetail.getRecommendAlbumList();
                }
            }
            initCourseRecommend(moreLink, albumList);
        }
    }

    @java.lang.Override
    public int getRootViewLayout() {
        return R2.layout.fg_answer_detail;
    }

    @NotNull
    public final com.prilanor.android.homemodule.answer.ui.fragment.AnswerDetailFragment newInstance(@NotNull
    com.prilanor.android.homemodule.ui.bean.AnswerDetailBean content) {
        AnswerDetailFragment fragment = new AnswerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化推荐的课程
     */
    private final void initCourseRecommend(java.lang.String moreLink, java.util.List<RecommendAlbumBean> list) {
        RecyclerView courseList = (RecyclerView) getRootView().findViewById(R2.id.rvList);
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) getRootView().findViewById(R2.id.rvList))
                .addItemDecoration(new AlbumSpacingDecoration());
        CourseAdapter adapter = new CourseAdapter(list == null ? new ArrayList<>() : list);
        ((RecyclerView) getRootView().findViewById(R2.id.rvList)).setAdapter(adapter);
        TextView moreLinkView = (TextView) getRootView().findViewById(R2.id.tvMoreLink);
        ViewExtensionsKt.onClick(moreLinkView, clicked -> {
            Context context = getContext();
            if (context != null) {
                DiversionDownloadUtils.clickMore(DiversionDownloadUtils.INSTANCE, moreLink, context, null, 4, null);
            }
            return Unit.INSTANCE;
        });
    }

    private final int getSaleColor() {
        return ((Number) saleColor$delegate.getValue()).intValue();
    }

    // Accessors used from the adapter and listeners
    public static final int access$getSaleColor(AnswerDetailFragment fragment) {
        return fragment.getSaleColor();
    }

    public static final void access$setAnswerAndRecommendList(AnswerDetailFragment fragment) {
        fragment.setAnswerAndRecommendList();
    }

    @java.lang.Override
    public void registerDataObservers() {
    }

    @java.lang.Override
    public android.view.View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @java.lang.Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    @Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0013\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\u0018\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0002J\u0012\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\fH\u0002J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0015\u001a\u00020\bH\u0016J\u0018\u0010\u0016\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\bH\u0016R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/prilanor/android/homemodule/answer/ui/fragment/AnswerDetailFragment$CourseAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "dateList", "", "Lcom/prilanor/android/homemodule/ui/bean/RecommendAlbumBean;", "(Lcom/prilanor/android/homemodule/answer/ui/fragment/AnswerDetailFragment;Ljava/util/List;)V", "getItemCount", "", "getItemSpannableString", "Landroid/text/SpannableString;", "content", "", "rateSize", "", "getSaleSpannableString", "Landroid/text/SpannableStringBuilder;", "fee", "onBindViewHolder", "", "holder", "position", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "homeModule_release"}, k = 1, mv = {1, 4, 2})
    public final class CourseAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        public final java.util.List<RecommendAlbumBean> dateList;

        public CourseAdapter(@NotNull
        java.util.List<RecommendAlbumBean> dateList) {
            super();
            this.dateList = dateList;
        }

        @java.lang.Override
        public int getItemCount() {
            return dateList.size();
        }

        @java.lang.Override
        public void onBindViewHolder(@NotNull
        com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int position) {
            RecommendAlbumBean bean = CollectionsKt.getOrNull(dateList, position);
            if (bean != null) {
                CharSequence coverImage = bean.getCoverImage();
                if (coverImage != null && coverImage.length() != 0) {
                    ImageView coverView = (ImageView) holder.getView(R2.id.ivCover);
                    ImageLoader.load(coverView, bean.getCoverImage(), holder.itemView.getContext());
                } else {
                    ImageLoader.load((ImageView) holder.getView(R2.id.ivCover), null, holder.itemView.getContext());
                }
                ViewExtensionsKt.onClick(holder.itemView, new AlbumClickAction(bean));
                holder.setText(R2.id.tvTitle, bean.getTitle());
                holder.setText(R2.id.tvSaleCount, "\u552e\u4ef7: " + bean.getPrice() + " \u8f7b\u5e01");
                holder.setText(R2.id.tvCourseCount, "\u5171" + bean.getCourseNum() + "\u8282");
                holder.setText(R2.id.tvSaleDesc, getSaleSpannableString(bean.getFee()));
                holder.setText(R2.id.tvStudyDesc, bean.getLearnNum() + "\u4eba\u5df2\u5b66");
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

        private final android.text.SpannableStringBuilder getSaleSpannableString(java.lang.String fee) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getItemSpannableString("\u4f63\u91d1: ", 1.2F));
            if (fee != null) {
                // Integer part is drawn larger than the decimal part
                List<String> parts = StringsKt.split(fee, new String[]{"."}, false, 0);
                if (parts != null) {
                    String integerPart = CollectionsKt.getOrNull(parts, 0);
                    if (integerPart != null) {
                        builder.append(getItemSpannableString(integerPart, 1.6F));
                    }
                    String decimalPart = CollectionsKt.getOrNull(parts, 1);
                    if (decimalPart != null) {
                        builder.append(getItemSpannableString("." + decimalPart, 1.0F));
                    }
                }
            }
            builder.append(getItemSpannableString("\u8f7b\u5e01\u8d77 ", 1.0F));
            Drawable drawable = ContextCompat.getDrawable(IBaseApp.Companion.getApp(), R2.drawable.home_red_share_icon);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                SpannableString icon = new SpannableString(" ");
                icon.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(icon);
            }
            return builder;
        }

        private final android.text.SpannableString getItemSpannableString(java.lang.String content, float rateSize) {
            SpannableString styled = new SpannableString(content);
            styled.setSpan(new ForegroundColorSpan(AnswerDetailFragment.access$getSaleColor(AnswerDetailFragment.this)), 0,
                    content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new RelativeSizeSpan(rateSize), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return styled;
        }

        @java.lang.Override
        @NotNull
        public com.chad.library.adapter.base.viewholder.BaseViewHolder onCreateViewHolder(@NotNull
        android.view.ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R2.layout.item_answer_recommend_course, parent, false);
            return new BaseViewHolder(view);
        }
    }

    /** A tap on a recommended album opens it. */
    private static final class AlbumClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        private final RecommendAlbumBean bean;

        AlbumClickAction(RecommendAlbumBean bean) {
            super(1);
            this.bean = bean;
        }

        @Override
        public Unit invoke(View view) {
            AppRouter.INSTANCE.open(view == null ? null : view.getContext(), bean.getLink());
            return Unit.INSTANCE;
        }
    }

    /** Spaces the recommended albums apart: a gap above every album but the first. */
    private static final class AlbumSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : IntFormatKt.dpToPx(12);
        }
    }

    /** The colour of the commission text of a recommended album, made once on first use. */
    private static final class SaleColorInitializer extends Lambda<Integer> implements Function0<Integer> {
        public static final SaleColorInitializer INSTANCE = new SaleColorInitializer();

        SaleColorInitializer() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return Color.parseColor("#FF5A2E");
        }
    }
}
