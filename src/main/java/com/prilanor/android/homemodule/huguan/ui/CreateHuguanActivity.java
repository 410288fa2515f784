/*
 * Drives the create screen. afterOnCreate builds a three-column platform grid, wires the agreement
 * and click handlers, and asks the view model for publish info. registerDataObservers then fills
 * the banner, room tiers, notice flipper and the account and work pickers from LiveData and
 * LiveEventBus events. The chosen room config, platform, account id and work id live in the view
 * model and are mirrored into TextViews; picking a new platform clears the account and the work.
 * Publishing runs: publish button, agreement check, preSubmit validation, preCheck with
 * getParamMap, then showDialogByCode. From there it either confirms and publishes, offers a coin
 * exchange, or opens a recharge whose pay request reruns preCheck.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lany.banner.BannerView;
import com.prilanor.android.common.provider.PayDialogProvider;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.huguan.dialog.FeedbackDialog;
import com.prilanor.android.homemodule.huguan.view.HuguanLadderTextView;
import com.prilanor.android.homemodule.huguan.viewmodel.CreateHuguanVM;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerCoverBean;
import com.prilanor.android.homemodule.ui.bean.HuguanAccount;
import com.prilanor.android.homemodule.ui.bean.HuguanArticles;
import com.prilanor.android.homemodule.ui.bean.HuguanBeanPublishInfo;
import com.prilanor.android.homemodule.ui.bean.HuguanPlatform;
import com.prilanor.android.homemodule.ui.bean.HuguanPreCheckResultBean;
import com.prilanor.android.homemodule.ui.bean.HuguanPublishResultBean;
import com.prilanor.android.homemodule.ui.bean.HuguanRoomConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.ibase.view.QDFlipperLayout;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.popup.CustomContentPopupArrowDown;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback;

import router.AppRouter;
import toast.ToastManager;

import dialog.PickerDialog;

import image.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import listener.OnItemPickListener;

import com.lany.banner.BannerAdapter;

import kotlin.text.StringsKt;

import app.common.DensityKt;
import app.common.IntFormatKt;
import app.common.ViewExtensionsKt;
import app.common.ViewUtilsKt;

/**
 * PublishSuccessCloseAction opens this same route before finishing, so the user lands on a new
 * instance of this screen.
 */
@Route(path = "/huguanhall/create", extras = 10000)
public final class CreateHuguanActivity extends JetPackBaseVMActivity<CreateHuguanVM> {

    /**
     * Assigned in afterOnCreate; setInfoView null-checks it before loading platforms into it.
     */
    public BaseQuickAdapter<HuguanPlatform, BaseViewHolder> platformAdapter;
    /**
     * Holds the provider lazily; getIPayDialogProvider is the only reader, so the provider is
     * built on the first recharge dialog.
     */
    public final Lazy iPayDialogProvider = LazyKt.lazy(CreateHuguanActivity$PayDialogProviderFactory.INSTANCE);
    /**
     * Maps view ids, autoboxed to Integer keys, to views. It is created on the first
     * findCachedView call and emptied by clearViewCache.
     */
    public HashMap viewCache;

    /**
     * Shown when the payment result status is 6001. The left button dismisses and opens customer
     * service; the right one only dismisses.
     */
    private void cancelPay() {
        showDialog("您已取消充值", "若有疑问请点击下方按钮，\n联系专业客服", "", "", CreateHuguanActivity$CancelPayDialogAction.INSTANCE, CreateHuguanActivity$RechargeCancelListener.INSTANCE);
    }

    /**
     * Returns true if any required selection is missing and tints each missing field's hint with
     * tv_error_color. Both checks run, so one call can mark both fields. Example: no account and a
     * type-1 platform with no work gives two tinted hints and true. clearDiversionAndAccount later
     * resets the tint.
     */
    private boolean checkHasEmpty() {
        Long tvHuguanAccountSelectFlag = getViewModel().getSelectAccountId();
        boolean returnValue = false;
        if (tvHuguanAccountSelectFlag == null) {
            ((TextView) findCachedView(R.id.tv_huguan_account_select)).setHintTextColor(ContextCompat.getColor(this, R.color.tv_error_color));
            returnValue = true;
        }
        // platforms of type 1 also require a diversion work
        HuguanPlatform platform = getViewModel().getSelectPlatform();
        // With no platform selected, type is null and the work requirement is skipped.
        Integer type = platform != null ? platform.getType() : null;
        if (type != null && type == 1
                && getViewModel().getSelectWorkId() == null) {
            ((TextView) findCachedView(R.id.tv_diversion_works_select)).setHintTextColor(ContextCompat.getColor(this, R.color.tv_error_color));
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Used for every payment result other than 6001. The left button dismisses and opens customer
     * service; the right button only dismisses.
     */
    private void failPay() {
        showDialog("", "请点击下方咨询客服", "", "", CreateHuguanActivity$ContactServiceConfirmListener.INSTANCE, CreateHuguanActivity$ContactServiceCloseListener.INSTANCE);
    }

    /**
     * Builds the request body from the current view model selections. A key is added only when its
     * value is set, so unset choices are left out rather than sent as null. Example: room config
     * and platform chosen but no account gives just roomConfigId and platformId. It is rebuilt on
     * each call, for preCheck in preSubmit and for publish in PreCheckConfirmAction.
     */
    private HashMap<String, Object> getParamMap() {
        HashMap<String, Object> paramMap = new HashMap<String, Object>();

        HuguanRoomConfig roomConfig = getViewModel().getSelectRoomConfig();
        if (roomConfig != null) {
            paramMap.put("roomConfigId", roomConfig.getId());
        }

        HuguanPlatform platform = getViewModel().getSelectPlatform();
        if (platform != null) {
            paramMap.put("platformId", platform.getId());
        }

        Number tvHuguanAccountSelect = getViewModel().getSelectAccountId();
        if (tvHuguanAccountSelect != null) {
            // Account and work ids are stored as primitive long values, unboxed from the view
            // model's Long.
            paramMap.put("accountId", tvHuguanAccountSelect.longValue());
        }
        Number tvDiversionWorksSelect = getViewModel().getSelectWorkId();
        if (tvDiversionWorksSelect != null) {
            paramMap.put("workId", tvDiversionWorksSelect.longValue());
        }

        return paramMap;
    }

    /**
     * Builds the agreement line from a prefix plus a coloured span. LinkMovementMethod lets the
     * span receive touches. Both the text and the status icon open the agreement dialog with
     * needSubmit false, so agreeing here only ticks the icon.
     */
    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意").append(
                ViewUtilsKt.quickBuildSpan(
                        "", new ForegroundColorSpan(getResources().getColor(R.color.tv_action_color)))
        );
        TextView tvReadAgreement = (TextView) findCachedView(R.id.tvReadAgreement);
        tvReadAgreement.setText(builder);
        tvReadAgreement.setMovementMethod(new LinkMovementMethod());
        ViewExtensionsKt.onSafeClickOnly(tvReadAgreement, new AgreementTextClickAction());
        ImageView ivSelectStatus = (ImageView) findCachedView(R.id.ivSelectStatus);
        ViewExtensionsKt.onSafeClickOnly(ivSelectStatus, new SelectStatusClickAction());
    }

    /**
     * Runs the publish guards in order: publish info loaded, room config chosen, platform chosen,
     * then required fields. The first failure shows a toast and stops. Only when all pass does
     * preCheck run with a fresh param map. Its answer returns through the getPreCheckResult
     * observer into showDialogByCode.
     */
    private void preSubmit() {
        if (!getViewModel().isInfoReady()) {
            ToastManager.INSTANCE.show("");
            return;
        }

        if (getViewModel().getSelectRoomConfig() == null) {
            ToastManager.INSTANCE.show("");
            return;
        }

        if (getViewModel().getSelectPlatform() == null) {
            ToastManager.INSTANCE.show("");
            return;
        }

        // Placed after the platform check, so checkHasEmpty's platform-type test runs with a
        // platform already chosen.
        if (checkHasEmpty()) {
            ToastManager.INSTANCE.show("必填内容不能为空");
            return;
        }

        ((CreateHuguanVM) getViewModel()).preCheck(getParamMap());
    }

    /**
     * Binds the account picker, work picker, feedback and publish views. The two pickers only
     * request data; the dialogs themselves open from the getAccounts and getArticles observers.
     */
    private void setOnClickListener() {
        TextView tvHuguanAccountSelect = (TextView) findCachedView(R.id.tv_huguan_account_select);
        ViewExtensionsKt.onSafeClickOnly(tvHuguanAccountSelect, new AccountSelectClickAction());
        TextView tvDiversionWorksSelect = (TextView) findCachedView(R.id.tv_diversion_works_select);
        ViewExtensionsKt.onSafeClickOnly(tvDiversionWorksSelect, new DiversionWorksClickAction());
        TextView tvFeedback = (TextView) findCachedView(R.id.tv_feedback);
        ViewExtensionsKt.onSafeClickOnly(tvFeedback, new FeedbackClickAction());
        ShapeTextView tvPublish = (ShapeTextView) findCachedView(R.id.tvPublish);
        ViewExtensionsKt.onSafeClickOnly(tvPublish, new PublishClickAction());
    }

    private void showErrorToast(String msg) {
        // A null message becomes an empty toast instead of being passed on.
        ToastManager.INSTANCE.show(msg == null ? "" : msg);
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_create_huguan;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // Looked up through the view cache, so the action bar comes from this layout's qdActionBar
        // view.
        return (QDActionBar) findCachedView(R.id.qdActionBar);
    }

    /**
     * Sets up the grid and its adapter before calling requestPublishInfo. This lets setInfoView
     * hand the platform list to platformAdapter once publish info arrives.
     */
    @Override
    public void afterOnCreate() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        RecyclerView list = (RecyclerView) findCachedView(R.id.list);
        list.setLayoutManager(gridLayoutManager);

        // Starts with no data; setInfoView fills it with setNewInstance.
        BaseQuickAdapter<HuguanPlatform, BaseViewHolder> adapter = new BaseQuickAdapter<HuguanPlatform, BaseViewHolder>(R.layout.item_huguan_create_option, null) {
            @Override
            public void convert(@NotNull BaseViewHolder holder, @NotNull HuguanPlatform item) {
                ShapeTextView shapeTextView = holder.getView(R.id.tvOption);
                shapeTextView.setText(item.getName());
                Integer selected = item.getSelected();
                // Only a selected value of exactly 1 renders as selected; null or any other value
                // shows as unselected.
                shapeTextView.setSelected(selected != null && selected == 1);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> quickAdapter, @NotNull View view, int position) {
                // Only an item whose selected flag is 0 reacts. Tapping the current choice (1) or
                // an item with null does nothing.
                Integer selected = adapter.getData().get(position).getSelected();
                if (selected != null && selected == 0) {
                    HuguanPlatform huguanPlatform = adapter.getData().get(position);
                    // The item's updateSelected receives the whole data list. The account and work
                    // choices are then cleared, and the full grid is redrawn with
                    // notifyDataSetChanged.
                    huguanPlatform.updateSelected(adapter.getData());
                    // Besides clearing account and work, this stores the tapped platform as the
                    // selection and toggles the work row.
                    CreateHuguanActivity.this.clearDiversionAndAccount(huguanPlatform);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        platformAdapter = adapter;
        RecyclerView list1 = (RecyclerView) findCachedView(R.id.list);
        list1.setAdapter(platformAdapter);

        initAgreement();
        setOnClickListener();

        getViewModel().requestPublishInfo();
    }

    @NotNull
    @Override
    public Class<CreateHuguanVM> getViewModelClass() {
        return CreateHuguanVM.class;
    }

    /**
     * Every observer is bound to this activity's lifecycle. The pickers, dialogs and field resets
     * below all start from these emissions.
     */
    @Override
    public void registerDataObservers() {
        ((CreateHuguanVM) getViewModel()).getPreCheckResult().observe(this, new Observer<Triple<Pair<Integer, String>, HuguanPreCheckResultBean, ? extends Map<String, Object>>>() {
            @Override
            public void onChanged(Triple<Pair<Integer, String>, HuguanPreCheckResultBean, ? extends Map<String, Object>> dataPack) {
                // Unpacks the triple: first is a (code, message) pair, second the pre-check bean,
                // third the params map.
                CreateHuguanActivity.this.showDialogByCode(dataPack.getFirst().getFirst(), dataPack.getFirst().getSecond(), dataPack.getSecond(), dataPack.getThird());
            }
        });

        // The event carries an account id as a string and is compared with the selected id's
        // decimal form. Example: selection 42 and event "42" clear both the account and the work;
        // event "7" changes nothing.
        LiveEventBus.get("huguan_media_account_delete", String.class).observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                if (it != null) {
                    Long tvHuguanAccountSelectFlag = getViewModel().getSelectAccountId();
                    if (it.equals(tvHuguanAccountSelectFlag != null ? String.valueOf(tvHuguanAccountSelectFlag.longValue()) : null)) {
                        getViewModel().setSelectAccountId(null);
                        TextView tvHuguanAccountSelect = (TextView) findCachedView(R.id.tv_huguan_account_select);
                        tvHuguanAccountSelect.setText("");
                        getViewModel().setSelectWorkId(null);
                        TextView tvDiversionWorksSelect = (TextView) findCachedView(R.id.tv_diversion_works_select);
                        tvDiversionWorksSelect.setText("");
                    }
                }
            }
        });

        // Refetches the selected account's articles with the second argument true, while the
        // picker click uses the default false. With no account selected, the event is ignored.
        LiveEventBus.get("huguan_media_article_change", String.class).observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                Number tvHuguanAccountSelectFlag = getViewModel().getSelectAccountId();
                if (tvHuguanAccountSelectFlag != null) {
                    getViewModel().requestArticles(tvHuguanAccountSelectFlag.longValue(), true);
                }
            }
        });

        LiveEventBus.get("huguan_feedback_content", String.class).observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                // Stores the text so FeedbackClickAction can reopen FeedbackDialog with it.
                getViewModel().setFeedbackContent(str);
            }
        });

        ((CreateHuguanVM) getViewModel()).getRefreshedArticles().observe(this, new Observer<List<? extends HuguanArticles>>() {
            @Override
            public final void onChanged(List<? extends HuguanArticles> it) {
                // Keeps the work selection only if its id is still in the refreshed list. Example:
                // selected 5 with ids [3, 5] returns at 5; ids [3] or an empty list reach the
                // reset below. A null list leaves everything as is.
                if (it != null) {
                    Iterator<? extends HuguanArticles> iterator = it.iterator();
                    while (iterator.hasNext()) {
                        // Check if we have the same id
                        long id = iterator.next().getId();
                        // Re-read for each element; when no work is selected, no element matches
                        // and the reset below runs anyway.
                        Long tvDiversionWorksSelectFlag = getViewModel().getSelectWorkId();
                        if (tvDiversionWorksSelectFlag == null || id != tvDiversionWorksSelectFlag.longValue()) {
                            continue;
                        }

                        return;
                    }

                    getViewModel().setSelectWorkId(null);
                    TextView tvDiversionWorksSelect = (TextView) findCachedView(R.id.tv_diversion_works_select);
                    tvDiversionWorksSelect.setText("");
                }
            }
        });

        ((CreateHuguanVM) getViewModel()).getPublishInfo().observe(this, new Observer<HuguanBeanPublishInfo>() {
            @Override
            public final void onChanged(HuguanBeanPublishInfo info) {
                CreateHuguanActivity.this.setInfoView(info);
            }
        });

        ((CreateHuguanVM) getViewModel()).getRoomConfigs().observe(this, new Observer<List<HuguanRoomConfig>>() {
            @Override
            public final void onChanged(List<HuguanRoomConfig> it) {
                CreateHuguanActivity.this.setRoomInfo(it);
            }
        });

        ((CreateHuguanVM) getViewModel()).getAccounts().observe(this, new Observer<List<? extends HuguanAccount>>() {
            @Override
            public final void onChanged(List<? extends HuguanAccount> it) {
                // Each emission builds and shows a new PickerDialog, so repeated taps on the
                // account field open a new picker each time.
                PickerDialog picker = new PickerDialog(CreateHuguanActivity.this);
                HuguanPlatform huguanPlatform = getViewModel().getSelectPlatform();
                String name = huguanPlatform != null ? huguanPlatform.getName() : null;
                // The title is the prefix plus the platform name. The '号' character is appended
                // only when the name does not end with the given suffix.
                if (name != null && StringsKt.endsWith(name, "", false)) {
                    TextView textView = picker.getTitleView();
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    HuguanPlatform huguanPlatform1 = getViewModel().getSelectPlatform();
                    sb.append(huguanPlatform1 != null ? huguanPlatform1.getName() : null);
                    textView.setText(sb.toString());
                } else {
                    TextView textView = picker.getTitleView();
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    HuguanPlatform huguanPlatform1 = getViewModel().getSelectPlatform();
                    sb.append(huguanPlatform1 != null ? huguanPlatform1.getName() : null);
                    sb.append('号');
                    textView.setText(sb.toString());
                }
                // The listeners are attached right after show; picks and cancels are handled by
                // them.
                picker.setData(it);
                picker.show();
                picker.setOnItemPickListener(new OnItemPickListener() {
                    @Override
                    public final void onItemPicked(int position, Object item) {
                        HuguanAccount account = null;
                        if (item instanceof HuguanAccount) {
                            account = (HuguanAccount) item;
                        }
                        if (account != null) {
                            // the entry with id -1000 opens the account list page
                            if (account.getId() == -1000L) {
                                Bundle bundle = new Bundle();
                                HuguanPlatform huguanPlatform2 = getViewModel().getSelectPlatform();
                                // The selected platform's id is passed as a string under
                                // platformId to the account list page.
                                bundle.putString("platformId", String.valueOf(huguanPlatform2 != null ? Long.valueOf(huguanPlatform2.getId()) : null));
                                AppRouter.INSTANCE.navigate("/mediaAccount/listPage", bundle);
                            } else {
                                // Any other entry becomes the account selection and its name is
                                // shown. The work selection is not touched here.
                                getViewModel().setSelectAccountId(Long.valueOf(account.getId()));
                                TextView tvHuguanAccountSelect = (TextView) findCachedView(R.id.tv_huguan_account_select);
                                tvHuguanAccountSelect.setText(account.getName());
                            }
                        }
                    }
                });
                picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface dialogInterface) {
                        // Cancelling the picker, for example with back, dismisses it explicitly.
                        picker.dismiss();
                    }
                });
            }
        });

        ((CreateHuguanVM) getViewModel()).getArticles().observe(this, new Observer<List<? extends HuguanArticles>>() {
            @Override
            public final void onChanged(List<? extends HuguanArticles> list) {
                // Like the account picker, each emission creates and shows a new picker.
                PickerDialog picker = new PickerDialog(CreateHuguanActivity.this);
                TextView textView = picker.getTitleView();
                textView.setText("");
                picker.setData(list);
                picker.show();
                picker.setOnItemPickListener(new OnItemPickListener() {
                    @Override
                    public final void onItemPicked(int position, Object item) {
                        HuguanArticles articles = null;
                        if (item instanceof HuguanArticles) {
                            articles = (HuguanArticles) item;
                        }

                        if (articles != null) {
                            // the entry with id -1000 opens the media edit page
                            if (articles.getId() == -1000L) {
                                Bundle bundle = new Bundle();
                                // The media edit page receives the selected account id and the
                                // platform id, both as strings.
                                bundle.putString("key_media_id", String.valueOf(getViewModel().getSelectAccountId()));
                                HuguanPlatform huguanPlatform = getViewModel().getSelectPlatform();
                                bundle.putString("platform_id", huguanPlatform != null ? String.valueOf(huguanPlatform.getId()) : null);
                                AppRouter.INSTANCE.navigate("/huguanhall/addEditMedia", bundle);
                            } else {
                                // A chosen work stores its id in the view model and shows its
                                // title in the work field.
                                getViewModel().setSelectWorkId(Long.valueOf(articles.getId()));
                                TextView tvDiversionWorksSelect = (TextView) findCachedView(R.id.tv_diversion_works_select);
                                tvDiversionWorksSelect.setText(articles.getTitle());
                            }
                        }
                    }
                });
                picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface dialogInterface) {
                        picker.dismiss();
                    }
                });
            }
        });

        ((CreateHuguanVM) getViewModel()).getPublishResult().observe(this, new Observer<HuguanPublishResultBean>() {
            @Override
            public final void onChanged(HuguanPublishResultBean bean) {
                // Each publish result opens the success dialog with its message and room link.
                CreateHuguanActivity.this.showPublishSuccessDialog(bean);
            }
        });
    }

    /**
     * Resets the account and work in both the view model and the UI. It sets both hints back to
     * tv_notice_color, undoing the error tint from checkHasEmpty. It then lets setDiversionWorkVis
     * record the new platform.
     */
    private void clearDiversionAndAccount(HuguanPlatform item) {
        getViewModel().setSelectAccountId(null);
        getViewModel().setSelectWorkId(null);
        TextView tvHuguanAccountSelect = (TextView) findCachedView(R.id.tv_huguan_account_select);
        tvHuguanAccountSelect.setText("");
        TextView tvDiversionWorksSelect = (TextView) findCachedView(R.id.tv_diversion_works_select);
        tvDiversionWorksSelect.setText("");
        TextView tvDiversionWorksSelect1 = (TextView) findCachedView(R.id.tv_diversion_works_select);
        tvDiversionWorksSelect1.setHintTextColor(ContextCompat.getColor(this, R.color.tv_notice_color));
        TextView tvHuguanAccountSelect1 = (TextView) findCachedView(R.id.tv_huguan_account_select);
        tvHuguanAccountSelect1.setHintTextColor(ContextCompat.getColor(this, R.color.tv_notice_color));
        setDiversionWorkVis(item);
    }

    /**
     * Stores the platform as the selection and sets the work row's visibility. Type 0 hides the
     * row; any other value, null included, shows it. checkHasEmpty requires a work only for type
     * 1, so for other shown types the row is optional.
     */
    private void setDiversionWorkVis(HuguanPlatform huguanPlatform) {
        getViewModel().setSelectPlatform(huguanPlatform);
        Integer isDiversionWork = huguanPlatform.getType();
        if (isDiversionWork != null && isDiversionWork == 0) {
            LinearLayout layoutDiversionWorks = (LinearLayout) findCachedView(R.id.layout_diversion_works);
            layoutDiversionWorks.setVisibility(View.GONE);
        } else {
            LinearLayout layoutDiversionWorks1 = (LinearLayout) findCachedView(R.id.layout_diversion_works);
            layoutDiversionWorks1.setVisibility(View.VISIBLE);
        }
    }

    private void setRoomInfo(List<HuguanRoomConfig> roomConfigs) {
        HuguanLadderTextView ladderTextView = (HuguanLadderTextView) findCachedView(R.id.ladderTextView);
        // The ladder view calls RoomConfigSelectedAction when a tier is picked, which updates the
        // fee texts.
        ladderTextView.setRoomConfigs(roomConfigs, new RoomConfigSelectedAction());
    }

    private void setupBanner(List<BannerBean> bannerList) {
        // A null or empty banner list hides the banner view instead of giving it an empty adapter.
        if (bannerList == null || bannerList.isEmpty()) {
            BannerView bannerView2 = (BannerView) findCachedView(R.id.banner);
            bannerView2.setVisibility(View.GONE);
        } else {
            BannerView banner = (BannerView) findCachedView(R.id.banner);
            banner.setVisibility(View.VISIBLE);
            ((BannerView) findCachedView(R.id.banner)).setAdapter(new BannerAdapter<BannerBean>(bannerList) {
                @Override
                public void bindImage(@Nullable ImageView view, @Nullable BannerBean bean) {
                    BannerCoverBean coverImage;
                    String url;
                    // The cover URL is null when the bean or its cover is missing; it is still
                    // passed to the loader.
                    if (bean != null && (coverImage = bean.getCoverImage()) != null) {
                        url = coverImage.getUrl();
                    } else {
                        url = null;
                    }
                    // Loads the cover with an 8dp corner radius converted to pixels.
                    ImageLoader.loadRoundImage(view, url, -1, -1, IntFormatKt.dpToPx(8), 5, CreateHuguanActivity.this);
                }

                @Override
                public void onItemClicked(int position, @Nullable BannerBean bean) {
                    CharSequence content = bean != null ? bean.getContent() : null;
                    // Only non-empty content is opened as a URL; an item without content does
                    // nothing on click.
                    if (content != null && content.length() != 0) {
                        AppRouter.INSTANCE.openUrl(CreateHuguanActivity.this, bean != null ? bean.getContent() : null);
                    }
                }
            });
        }
    }

    /**
     * Opens the agreement dialog. Agree selects the status icon and, when needSubmit is true,
     * continues straight into preSubmit; disagree deselects the icon. needSubmit is true only from
     * PublishClickAction when the icon was not yet selected.
     */
    private void clickAgreement(boolean needSubmit) {
        ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("prilanor_follow_rooom_join");
        dialog.setNeedSubmit(needSubmit);
        dialog.setHomeDialogClickCallback(new HomeDialogClickCallback() {
            @Override
            public void onDisAgreeClicked(View view) {
                ImageView ivSelectStatus = (ImageView) findCachedView(R.id.ivSelectStatus);
                ivSelectStatus.setSelected(false);
            }

            @Override
            public void onAgreeClicked(View view) {
                ImageView ivSelectStatus = (ImageView) findCachedView(R.id.ivSelectStatus);
                ivSelectStatus.setSelected(true);
                if (needSubmit) {
                    preSubmit();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "huguan_agreement_dialog");
    }

    /**
     * Memoizes findViewById per id. Example: the first call for an id looks it up and stores it,
     * and later calls read the map. A null lookup is also stored, but get returns null again, so
     * that id is looked up again next time.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Drops every cached view; the next findCachedView calls look them up again.
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Order: banner, room tiers, platforms into the adapter, then convertDiversionWorks marks the
     * preselected platform. After that come handlers that capture this publish info, and the
     * notice flipper.
     */
    private void setInfoView(HuguanBeanPublishInfo t) {
        setupBanner(t.getBanner());
        setRoomInfo(t.getRoomConfig());
        BaseQuickAdapter baseQuickAdapter = this.platformAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewInstance(t.getPlatforms());
        }

        this.convertDiversionWorks(t.getPlatforms());
        TextView tvVideoExplain = (TextView) this.findCachedView(R.id.tv_video_explain);
        ViewExtensionsKt.onSafeClickOnly(tvVideoExplain, new IntroduceVideoClickAction(t));
        this.flipperLayout(t.getNotice());
        TextView tvCostDetail = (TextView) this.findCachedView(R.id.tv_cost_detail);
        ViewExtensionsKt.onSafeClickOnly(tvCostDetail, new ProfitDetailClickAction(t));

    }

    private void showExchangeCoinDialog(String contentStr, String needExchange, Map<String, Object> params) {
        // A null title means the dialog has no title. The right button exchanges needExchange
        // coins and reuses the original params.
        showDialog(null, contentStr, "", "", CreateHuguanActivity$ExchangeCancelListener.INSTANCE, new ExchangeConfirmAction(needExchange, params));
    }

    /**
     * A null or empty notice list hides the scroll container. Otherwise the container is shown and
     * the flipper gets the notices with FlipperTextStyler. Each view lookup is null-checked before
     * use.
     */
    private void flipperLayout(List<String> datas) {
        Boolean isEmptyList = false;
        if (datas != null && !datas.isEmpty()) {
            // not empty
        } else {
            isEmptyList = true;
        }
        if (isEmptyList) {
            FrameLayout llScrollBroadcast = (FrameLayout) findCachedView(R.id.ll_scroll_broadcast);
            if (llScrollBroadcast != null) {
                llScrollBroadcast.setVisibility(View.GONE);
            }
        } else {
            FrameLayout llScrollBroadcast1 = (FrameLayout) findCachedView(R.id.ll_scroll_broadcast);
            if (llScrollBroadcast1 != null) {
                llScrollBroadcast1.setVisibility(View.VISIBLE);
            }
            QDFlipperLayout flipperLayout = (QDFlipperLayout) findCachedView(R.id.flipperLayout);
            if (flipperLayout != null) {
                QDFlipperLayout.setContents$default(flipperLayout, datas, 0, CreateHuguanActivity$FlipperTextStyler.INSTANCE, 2, null);
            }
        }
    }

    /**
     * Routes the pre-check answer by code: 1001 opens the confirmation, 40001 the recharge prompt,
     * 40002 the coin exchange, anything else a toast of msg. Each of the three dialog codes falls
     * back to that toast when the bean is null. Example: code 40002 with a bean shows the exchange
     * dialog; with no bean it shows msg.
     */
    private void showDialogByCode(int code, String msg, HuguanPreCheckResultBean checkResult, Map<String, Object> params) {
        if (code != 1001) {
            switch (code) {
                case 40001:
                    if (checkResult != null) {
                        String tipsMsg = "";
                        String resultMsg = checkResult.getMsg();
                        // A null bean message becomes empty dialog content.
                        if (resultMsg != null) {
                            tipsMsg = resultMsg;
                        }
                        // The coin and money amounts travel with params through
                        // RechargeConfirmAction into the pay dialog.
                        showCommonRechargeDialog(tipsMsg, checkResult.getNeedChargeCoin(), checkResult.getNeedChargeMoney(), params);
                        break;
                    } else {
                        showErrorToast(msg);
                        break;
                    }
                case 40002:
                    if (checkResult != null) {
                        String tipsMsg = "";
                        String resultMsg = checkResult.getMsg();
                        if (resultMsg != null) {
                            tipsMsg = resultMsg;
                        }
                        showExchangeCoinDialog(tipsMsg, checkResult.getNeedExchange(), params);
                        break;
                    } else {
                        showErrorToast(msg);
                        break;
                    }
                default:
                    showErrorToast(msg);
                    break;
            }
        } else {
            if (checkResult != null) {
                showConfirmDialog(checkResult);
            } else {
                showErrorToast(msg);
            }
        }
    }

    private void showConfirmDialog(HuguanPreCheckResultBean checkResult) {
        // The right button publishes with a param map rebuilt from current selections, not the map
        // returned with the pre-check.
        showDialog("", checkResult.getConfirmContent(), "", "", CreateHuguanActivity$PreCheckCloseListener.INSTANCE, new PreCheckConfirmAction());
    }

    /**
     * t is the coin amount, u the money amount and v the params. They are held in
     * RechargeConfirmAction until the confirm button opens the pay dialog.
     */
    private void showCommonRechargeDialog(String contentStr, String t, String u, Map<String, Object> v) {
        showDialog(null, contentStr, "", "", CreateHuguanActivity$ConfirmCancelListener.INSTANCE, new RechargeConfirmAction(t, u, v));
    }

    private void showPublishSuccessDialog(HuguanPublishResultBean t) {
        // The left button reopens the create route and finishes; the right button opens the room
        // link and finishes.
        showDialog(null, t.getMsg(), "", "", new PublishSuccessCloseAction(), new PublishRoomLinkAction(t));
    }

    /**
     * Every platform whose selected flag is 1 is passed to setDiversionWorkVis, so with several
     * the last one wins. With none, the current platform and the work row are left as they were.
     */
    private void convertDiversionWorks(List<HuguanPlatform> platforms) {
        if (platforms != null) {
            Iterator<HuguanPlatform> iterator = platforms.iterator();
            while (true) {
                boolean flag = iterator.hasNext();
                if (!flag) {
                    break;
                }
                HuguanPlatform item = iterator.next();
                Integer selected = item.getSelected();
                if (selected == null || selected != 1) {
                    continue;
                }
                setDiversionWorkVis(item);
            }
        }
    }

    private void showRechargeDialog(String needChargeCoin, String needChargeMoney, Map<String, Object> params) {
        // The request action reruns preCheck with the same params; the result action maps the
        // status to cancelPay or failPay.
        getIPayDialogProvider().showPayDialog(needChargeCoin, needChargeMoney, new PayRequestAction(params), new PayResultAction());
    }

    private PayDialogProvider getIPayDialogProvider() {
        return (PayDialogProvider) this.iPayDialogProvider.getValue();
    }

    /**
     * Places the popup 12dp from the left edge and 10dp above the anchor's top on screen. Example:
     * an anchor at y=800px on a 3x screen gives y=770.
     */
    private void showPopupArrowDown(View view, String content) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        CustomContentPopupArrowDown customContentPopupArrowDown = new CustomContentPopupArrowDown(this);
        customContentPopupArrowDown.setPopupGravity(48);
        customContentPopupArrowDown.setContent(content);
        int paddingBottom = 10;
        customContentPopupArrowDown.showPopupWindow(DensityKt.dpToPx(12.f), loc[1] - IntFormatKt.dpToPx(paddingBottom));
    }

    /**
     * Shortcut that centres the content text.
     */
    private void showDialog(@Nullable String title, @NotNull String content, @NotNull String leftBtnStr, @NotNull String rightBtnStr, @NotNull Function2<? super DialogFragment, ? super View, ? extends Unit> leftClick, @NotNull Function2<? super DialogFragment, ? super View, ? extends Unit> rightClick) {
        showDialog(title, content, leftBtnStr, rightBtnStr, leftClick, rightClick, Gravity.CENTER);
    }

    /**
     * Builds the common dialog. A null or empty title skips setTitle. The left button goes through
     * DialogConfirmWrapper to leftClick, and the right through DialogCancelWrapper to rightClick.
     * Closing is up to the callbacks, most of which call dismiss themselves.
     */
    private void showDialog(@Nullable String title, @NotNull String content, @NotNull String leftBtnStr, @NotNull String rightBtnStr, Function2<? super DialogFragment, ? super View, ? extends Unit> leftClick, Function2<? super DialogFragment, ? super View, ? extends Unit> rightClick, int gravity) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        QDCommonCenterDialog qdCommonCenterDialog;
        boolean titleEmpty = false;
        if (title == null || title.length() == 0) {
            titleEmpty = true;
        }
        if (titleEmpty) {
            qdCommonCenterDialog = new QDCommonCenterDialog();
        } else {
            qdCommonCenterDialog = QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), title, 0.0F, 0, null, 14, null);
        }
        QDCommonCenterDialog contentDialog = QDCommonCenterDialog.setContent$default(qdCommonCenterDialog, content, 0.0F, 0, gravity, null, 22, null);
        QDCommonCenterDialog btnLeftDialog = QDCommonCenterDialog.setLeftButton$default(contentDialog, leftBtnStr, null,
                new CreateHuguanActivity$DialogConfirmWrapper(title, content, gravity, leftBtnStr, leftClick, rightBtnStr, rightClick), 2, null);
        QDCommonCenterDialog finalDialog = QDCommonCenterDialog.setRightButton$default(btnLeftDialog, rightBtnStr, null,
                new CreateHuguanActivity$DialogCancelWrapper(title, content, gravity, leftBtnStr, leftClick, rightBtnStr, rightClick), 2, null);
        finalDialog.show(fragmentManager, "cattle_people_common_dialog");

    }

    /**
     * Tapping the agreement text opens the agreement dialog without continuing to submit.
     */
    private final class AgreementTextClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(@Nullable android.view.View view) {
            CreateHuguanActivity.this.clickAgreement(false);
        }

        private AgreementTextClickAction() {
            super(1);
        }
    }

    /**
     * The icon opens the agreement dialog too. Its selected state changes only through that
     * dialog's agree and disagree callbacks.
     */
    private final class SelectStatusClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(@Nullable android.view.View view) {
            CreateHuguanActivity.this.clickAgreement(false);
        }

        private SelectStatusClickAction() {
            super(1);
        }

    }

    private class AccountSelectClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        /**
         * Without a selected platform the tap does nothing. Otherwise accounts are requested, and
         * the picker opens from the getAccounts observer.
         */
        public final void onClick(@Nullable android.view.View view) {
            HuguanPlatform platform = getViewModel().getSelectPlatform();
            if (platform != null) {
                long id = platform.getId();
                getViewModel().requestAccounts(id);
            }
        }

        AccountSelectClickAction() {
            super(1);
        }

    }

    private final class DiversionWorksClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        /**
         * A work can be picked only after an account. Otherwise a toast shows and no request is
         * made.
         */
        public final void onClick(@Nullable android.view.View view) {
            if (getViewModel().getSelectAccountId() == null) {
                ToastManager.INSTANCE.show("");
            } else {
                CreateHuguanVM vm = getViewModel();
                Long id = getViewModel().getSelectAccountId();
                // Reached only after the null check above, so unboxing the Long here sees a value.
                long longValue = id.longValue();
                CreateHuguanVM.requestArticles$default(vm, longValue, false, 2, null);
            }
        }

        DiversionWorksClickAction() {
            super(1);
        }
    }

    private final class FeedbackClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(@Nullable android.view.View view) {
            // Seeds the dialog with the last text stored from the feedback event.
            FeedbackDialog feedbackDialog = FeedbackDialog.Companion.newInstance(getViewModel().getFeedbackContent());
            feedbackDialog.show(getSupportFragmentManager(), "feedbackDialog");
        }

        private FeedbackClickAction() {
            super(1);
        }
    }

    private final class PublishClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        /**
         * If the agreement icon is not selected, the agreement dialog opens with needSubmit true,
         * and agreeing continues into preSubmit. If it is selected, preSubmit runs at once.
         */
        public final void onClick(@Nullable android.view.View view) {
            ImageView ivSelectStatus = (ImageView) findCachedView(R.id.ivSelectStatus);
            if (!ivSelectStatus.isSelected()) {
                clickAgreement(true);
            } else {
                preSubmit();
            }
        }

        private PublishClickAction() {
            super(1);
        }

    }

    private final class PreCheckConfirmAction extends Lambda implements Function2 {
        PreCheckConfirmAction() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onConfirm((DialogFragment) p1, (View) p2);
            return Unit.INSTANCE;
        }

        /**
         * Runs as the right button of the confirmation and starts publishing with freshly built
         * params. The result comes back through the getPublishResult observer.
         */
        public final void onConfirm(@NotNull DialogFragment $noName_0, @NotNull View view) {
            ((CreateHuguanVM) getViewModel()).publish(getParamMap());
        }

    }

    private final class RoomConfigSelectedAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onRoomConfigSelected((HuguanRoomConfig) p1);
            return Unit.INSTANCE;
        }

        /**
         * Stores the chosen tier and fills the entry fee, profit detail and creation fee texts
         * through format strings.
         */
        public final void onRoomConfigSelected(@NotNull HuguanRoomConfig it) {
            getViewModel().setSelectRoomConfig(it);
            TextView tvGoInCost = (TextView) findCachedView(R.id.tv_go_in_cost);
            tvGoInCost.setText(getString(R.string.huguan_go_in_cost, it.getEnterRoomFee()));
            TextView tvCostDetailContent = (TextView) findCachedView(R.id.tv_cost_detail_content);
            tvCostDetailContent.setText(it.getProfitDetail());
            TextView tvTotalCost = (TextView) findCachedView(R.id.tvTotalCost);
            tvTotalCost.setText(getString(R.string.huguan_create_cost, it.getCreateRoomFee()));
        }

        private RoomConfigSelectedAction() {
            super(1);
        }

    }

    private final class ProfitDetailClickAction extends Lambda implements Function1 {
        private final HuguanBeanPublishInfo $t;

        @Override
        public Object invoke(Object p1) {
            onClick((android.view.View) p1);
            return Unit.INSTANCE;
        }

        /**
         * Shows the publish info's profit notice above the tapped view; a null notice shows
         * nothing.
         */
        public final void onClick(@Nullable android.view.View view) {
            String o = this.$t.getProfitDetailNotice();
            if (o != null) {
                CreateHuguanActivity.this.showPopupArrowDown(view, o);
            }
        }

        private ProfitDetailClickAction(HuguanBeanPublishInfo t) {
            super(1);
            this.$t = t;
        }
    }

    private final class IntroduceVideoClickAction extends Lambda implements Function1 {

        private final HuguanBeanPublishInfo $t;

        @Override
        public Object invoke(Object p1) {
            onClick((android.view.View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(@Nullable android.view.View it) {
            // Opens the introduction URL only when the publish info carries one.
            String introduceUrl = $t.getIntroduceUrl();
            if (introduceUrl != null) {
                AppRouter.INSTANCE.openUrl(CreateHuguanActivity.this, introduceUrl);
            }
        }

        IntroduceVideoClickAction(HuguanBeanPublishInfo p) {
            super(1);
            $t = p;
        }

    }

    private final class PayRequestAction extends Lambda implements Function0 {
        private final Map $params$inlined;

        @Override
        public Object invoke() {
            requestPay();
            return Unit.INSTANCE;
        }

        /**
         * Reruns preCheck with the params captured when the 40001 answer arrived, so its outcome
         * again passes through showDialogByCode.
         */
        public final void requestPay() {
            ((CreateHuguanVM) getViewModel()).preCheck($params$inlined);
        }

        PayRequestAction(Map p) {
            super(0);
            $params$inlined = p;
        }

    }

    private final class PayResultAction extends Lambda implements Function1 {
        public final void onPayResult(int resultStatus) {
            // Status 6001 leads to the cancel dialog; every other value leads to the failure
            // dialog.
            if (resultStatus == 6001) {
                CreateHuguanActivity.this.cancelPay();
            } else {
                CreateHuguanActivity.this.failPay();
            }
        }

        @Override
        public Object invoke(Object p1) {
            onPayResult(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        PayResultAction() {
            super(1);
        }

    }

    private final class PublishRoomLinkAction extends Lambda implements Function2 {
        private final HuguanPublishResultBean $t$inlined;

        @Override
        public Object invoke(Object p1, Object p2) {
            onConfirm((DialogFragment) p1, (View) p2);
            return Unit.INSTANCE;
        }

        /**
         * Opens the room link, finishes this activity, then dismisses the dialog.
         */
        public final void onConfirm(@NotNull DialogFragment $noName_0, @NotNull View view) {
            AppRouter.INSTANCE.openUrl(CreateHuguanActivity.this, $t$inlined.getRoomLink());
            finish();
            $noName_0.dismiss();
        }

        PublishRoomLinkAction(HuguanPublishResultBean t$inlined) {
            super(2);
            $t$inlined = t$inlined;
        }

    }

    private final class PublishSuccessCloseAction extends Lambda implements Function2 {

        public final void onConfirm(@NotNull DialogFragment $noName_0, @NotNull View view) {
            // Opens this screen's route anew, finishes the current instance and dismisses the
            // dialog.
            AppRouter.INSTANCE.open(CreateHuguanActivity.this, "/huguanhall/create");
            finish();
            $noName_0.dismiss();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onConfirm((DialogFragment) p1, (View) p2);
            return Unit.INSTANCE;
        }

        PublishSuccessCloseAction() {
            super(2);
        }

    }

    private final class ExchangeConfirmAction extends Lambda implements Function2 {
        private final String $needExchange;
        private final Map<String, Object> $params;

        ExchangeConfirmAction(String str, Map<String, Object> map) {
            super(2);
            $needExchange = str;
            $params = map;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onConfirm((DialogFragment) p1, (View) p2);
            return Unit.INSTANCE;
        }

        /**
         * Dismisses first, then asks the view model to exchange the coins with the original
         * params.
         */
        public final void onConfirm(DialogFragment $this$showDialog, View view) {
            $this$showDialog.dismiss();
            ((CreateHuguanVM) getViewModel()).exchangeCoin($needExchange, $params);
        }
    }

    private final class RechargeConfirmAction extends Lambda implements Function2 {

        private final String $t;
        private final String $u;
        private final Map $v;

        @Override
        public Object invoke(Object p1, Object p2) {
            onConfirm((DialogFragment) p1, (View) p2);
            return Unit.INSTANCE;
        }

        /**
         * Dismisses the prompt, then opens the pay dialog with the coin amount, money amount and
         * params.
         */
        public final void onConfirm(@NotNull DialogFragment $noName_0, @NotNull View view) {
            $noName_0.dismiss();
            CreateHuguanActivity.this.showRechargeDialog($t, $u, $v);
        }

        RechargeConfirmAction(String t, String u, Map<String, Object> v) {
            super(2);
            $t = t;
            $u = u;
            $v = v;
        }
    }

}
