/*
 * Shows one training class's detail page: a video player, a header with title and prices, a list
 * of detail images, and bottom buttons whose labels and actions depend on the class's training
 * status. Data comes from TrainingClassViewModel through two LiveData observers. The detail
 * observer fills the header, player, buttons and images. The buy-result observer picks a toast or
 * dialog by result code, and those dialogs call back into the view model to buy, reload or open
 * payment. The orientation kept in currentOrientation is shared by the back handling, the player's
 * full-screen toggle and setupWithOrientation. Details are fetched again on every resume, on
 * pull-to-refresh and on the image list's error click.
 */
package com.prilanor.android.homemodule.training.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.core.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.training.ui.dialog.ProfitAcquireConfirmDialog;
import com.prilanor.android.homemodule.training.viewmodel.TrainingClassViewModel;
import com.prilanor.android.homemodule.txplayer.LifeCycleTxVodPlayer;
import com.prilanor.android.homemodule.txplayer.view.ClassVideoPlayerView;
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean;
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean;
import com.prilanor.android.homemodule.view.ImageDetailRecycler;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.common.ViewExtensionsKt;

import java.util.HashMap;
import java.util.List;

import orientation.ScreenOrientationKt;
import orientation.ScreenOrientationListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;

import ld.UiEventCallback;

import kotlin.collections.CollectionsKt;

import com.prilanor.android.common.provider.PayDialogProvider;

import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback;

import router.AppRouter;
import toast.ToastManager;

import kotlin.text.StringsKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.home.extension.AnswerSource;
import app.home.extension.PosterShareExtKt;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/training/detail", extras = 1_0000)
public final class TrainingClassDetailActivity extends JetPackBaseVMActivity<TrainingClassViewModel> {
    /**
     * Holds a Configuration orientation value (1 is portrait). Only onConfigurationChanged updates
     * it, so until the first change it stays portrait.
     */
    private int currentOrientation = Configuration.ORIENTATION_PORTRAIT;
    private ScreenOrientationListener orientationListener;
    /**
     * Maps view ids to views for _$_findCachedViewById. It is created on first lookup and emptied
     * by clearViewCache.
     */
    private HashMap cache;
    /**
     * Header view inflated once in setupDetailRecycler and refilled by the detail observer on each
     * update; the observer skips the header text while this is null.
     */
    private View detailHead;
    /**
     * The provider is created by ServiceFactory the first time getService is called, and that same
     * instance is reused for every later payment dialog.
     */
    private final Lazy<PayDialogProvider> serviceLazy = LazyKt.lazy(ServiceFactory.INSTANCE);
    private ImageView serverBtn;
    private ImageView shareBtn;
    /**
     * Set once in setupPlayer; the detail observer and setResourceToPlayer null-check it because
     * data could arrive before it exists.
     */
    private LifeCycleTxVodPlayer videoPlayer;


    /**
     * Reached from the share floating button and from the right bottom button for statuses 1, 2
     * and 4.
     */
    private final void share() {
        PosterShareExtKt.sharePoster(this, AnswerSource.TRAINING_CLASS_DETAIL, null);
    }

    /**
     * Shown only by the buy button of status 0. Agreeing starts the purchase with first argument
     * 1, and disagreeing just closes the dialog without calling the view model.
     */
    private final void showAgreementDialog() {
        ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("qingcao_training");
        dialog.setShowButton(true);
        dialog.setHomeDialogClickCallback(new HomeDialogClickCallback() {
            @Override
            public void onDisAgreeClicked(@Nullable View view) {

            }

            @Override
            public void onAgreeClicked(@Nullable View view) {
                // Mask 2 makes the second parameter take its declared default, so the false passed
                // here is ignored and only 1 reaches buyClass.
                TrainingClassViewModel.buyClass$default(getViewModel(), 1, false, 2, null);
            }
        });
        dialog.show(getSupportFragmentManager(), "agreement");
    }

    /**
     * Wires both directions between player and view. The view receives playback events through
     * setVodListener and draws into its inner TXCloudVideoView. Its controller events go to the
     * player, and its UI events come back to this activity.
     */
    private final void setupPlayer() {
        ClassVideoPlayerView.setPlayerMode$default((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView), 2, 0, 2, null);
        LifeCycleTxVodPlayer lifeCycleTxVodPlayer = new LifeCycleTxVodPlayer(this, this);
        lifeCycleTxVodPlayer.setVodListener((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView));
        ClassVideoPlayerView playerView = (ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView);
        // The render surface is the videoView nested inside the player view, looked up through
        // that view's own cache rather than the activity's.
        lifeCycleTxVodPlayer.setRenderView((TXCloudVideoView) playerView._$_findCachedViewById(R.id.videoView));
        this.videoPlayer = lifeCycleTxVodPlayer;
        ((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView)).setControllerEventCallback(this.videoPlayer);
        ((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView)).setUiEventCallBack
                (new UiEventCallback() {
                    @Override
                    public void onBackClick() {
                        // Goes through the activity's onBackPressed, so in landscape the player's
                        // back arrow returns to portrait instead of leaving the page.
                        TrainingClassDetailActivity.this.onBackPressed();
                    }

                    @Override
                    public void onStartPlay() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onStopPlay() {
                    }

                    @Override
                    public void onFullScreenClick() {
                        // Full-screen uses the same toggle as the orientation button, so both flip
                        // between portrait and landscape.
                        onOrientationClick();
                    }

                    @Override
                    public void onOrientationClick() {
                        // Auto-rotation is switched off before forcing an orientation. The
                        // listener is null-checked because nothing shown assigns it.
                        ScreenOrientationListener listener = orientationListener;
                        if (listener != null) {
                            listener.setAutoRotateAllowed(false);
                        }

                        // Maps the Configuration value to an ActivityInfo request: from portrait
                        // (1) it requests landscape (0), and from any other value it requests
                        // portrait (1).
                        setRequestedOrientation(currentOrientation == 1 ? 0 : 1);
                    }

                    @Override
                    public void onControlsVisibilityChanged(boolean visible) {
                        // The toolbar follows the player's controls: shown with them and removed
                        // from layout (GONE) when they hide.
                        FrameLayout flToolbar = (ShapeFrameLayout) _$_findCachedViewById(R.id.flToolbar);
                        flToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                });


    }

    /**
     * Mirrors onBackPressed, except that in portrait it calls finish() directly instead of the
     * default back handling.
     */
    private final void setupBackButton() {
        ImageView ivBack = (ImageView) _$_findCachedViewById(R.id.ivBack);
        ViewExtensionsKt.onSafeClickOnly(ivBack, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View it) {
                // When currentOrientation is 1 (portrait) the page closes. Otherwise it forces
                // portrait and stays open.
                if (currentOrientation == 1) {
                    finish();
                } else {
                    ScreenOrientationListener listener = orientationListener;
                    if (listener != null) {
                        listener.setAutoRotateAllowed(false);
                    }

                    setRequestedOrientation(1);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sets up the detail image list: its error click refetches the details, and the price header
     * becomes its first row.
     */
    private final void setupDetailRecycler() {
        ((ImageDetailRecycler) _$_findCachedViewById(R.id.detailRecycler)).setMOnErrorClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Mask 1 leaves the first parameter at its default, so the false passed here is
                // not used.
                TrainingClassViewModel.fetchDetail$default(getViewModel(), false, 1, null);
                return Unit.INSTANCE;
            }
        });
        // Inflated with no parent, so the header's root layout params are not applied from a
        // container here; the recycler's addHeaderView places it.
        View header = getLayoutInflater().inflate(R.layout.home_class_detail_header, null);
        this.detailHead = header;
        if (header != null) {
            TextView tvOriginPrice = (TextView) header.findViewById(R.id.tvOriginPrice);
            if (tvOriginPrice != null) {
                TextPaint paint = tvOriginPrice.getPaint();
                if (paint != null) {
                    // strike-through and anti-alias
                    paint.setFlags(17);
                }
            }
        }
        ImageDetailRecycler recycler = (ImageDetailRecycler) _$_findCachedViewById(R.id.detailRecycler);
        View head = this.detailHead;
        // Throws if inflation produced no header, because addHeaderView below needs a real view.
        Intrinsics.checkNotNull(head);
        recycler.addHeaderView(head);
    }

    @Override
    public void afterOnCreate() {
        // Both floating buttons are found by tag anywhere in the window's decor view. Either may
        // be null, so every later use of serverBtn and shareBtn null-checks it.
        this.serverBtn = (ImageView) this.getWindow().getDecorView().findViewWithTag("serverBtn");
        ImageView shareButton = (ImageView) this.getWindow().getDecorView().findViewWithTag("shareBtn");
        this.shareBtn = shareButton;
        if (shareButton != null) {
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    share();
                }
            });
        }
        // Order matters: the player, back button and header must exist before detail data arrives,
        // because the observer writes into them.
        this.setLoadingVisible(false);
        this.setupPlayer();
        this.setupBackButton();
        this.setupDetailRecycler();
        ((MySmartRefreshLayout) this._$_findCachedViewById(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(@NotNull RefreshLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TrainingClassViewModel.fetchDetail$default(getViewModel(), false, 1, null);
            }
        });
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_training_class_detail;
    }

    /**
     * Returning true for both this and isAddServerButton is what the tag lookups in afterOnCreate
     * depend on to find a button.
     */
    @Override
    public boolean isAddShareButton() {
        return true;
    }

    @Override
    public boolean isAddServerButton() {
        return true;
    }

    /**
     * The title is empty and useQDActionBar returns null; the page uses its own flToolbar over the
     * player instead.
     */
    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return null;
    }

    @Override
    @Nullable
    public Class<TrainingClassViewModel> getViewModelClass() {
        return TrainingClassViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // Pull-to-refresh is finished first, so the spinner stops whether the result is data or
        // null.
        getViewModel().getDetailLiveData().observe(this, new Observer<TrainingClassDetailBean>() {
            @Override
            public final void onChanged(@Nullable TrainingClassDetailBean bean) {
                ((MySmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).finishRefresh();
                // Stays null unless detailImage is present, so the recycler is given null rather
                // than an empty list when there is no image string.
                List images = null;
                if (bean != null) {
                    View head = detailHead;
                    if (head != null) {
                        TextView tvTitle = (TextView) head.findViewById(R.id.tvTitle);
                        Intrinsics.checkNotNullExpressionValue(tvTitle, "this.tvTitle");
                        tvTitle.setText(bean.getTitle());
                        TextView tvPrice = (TextView) head.findViewById(R.id.tvPrice);
                        Intrinsics.checkNotNullExpressionValue(tvPrice, "this.tvPrice");
                        tvPrice.setText(bean.getPrice());
                        TextView tvOriginPrice = (TextView) head.findViewById(R.id.tvOriginPrice);
                        Intrinsics.checkNotNullExpressionValue(tvOriginPrice, "this.tvOriginPrice");
                        // The market price is shown with a fixed unit suffix; setupDetailRecycler
                        // already struck this view through.
                        tvOriginPrice.setText(bean.getMarketPrice() + "轻币");
                        TextView tvDetailTip = (TextView) head.findViewById(R.id.tvDetailTip);
                        Intrinsics.checkNotNullExpressionValue(tvDetailTip, "this.tvDetailTip");
                        tvDetailTip.setText(bean.getTipsSimple());
                        TextView tvCommission = (ShapeTextView) head.findViewById(R.id.tvCommission);
                        Intrinsics.checkNotNullExpressionValue(tvCommission, "this.tvCommission");
                        // changTVSize shrinks the trailing unit text only when the fee contains a
                        // decimal point.
                        tvCommission.setText(changTVSize("佣金：" + bean.getFee() + " 轻币起"));
                        TextView tvJoinNum = (TextView) head.findViewById(R.id.tvJoinNum);
                        Intrinsics.checkNotNullExpressionValue(tvJoinNum, "this.tvJoinNum");
                        String joinNum = bean.getJoinNum();
                        // A null join count is shown as "0" instead of the text "null".
                        tvJoinNum.setText(joinNum == null ? "0" : joinNum);
                    }

                    // The player is updated before the buttons. It restarts only when the video
                    // URL changed or playback stopped.
                    setResourceToPlayer(bean);
                    setUpBottomBtn(bean.getTrainingStatus(), bean.getFee());
                    // Runs after setUpBottomBtn, so in portrait its server-button icon wins. For
                    // status 4 this turns the plain icon set by setUpBottomBtn into the
                    // advanced-class one.
                    setupFloatBtn(bean.getTrainingStatus());
                    ImageDetailRecycler recycler = (ImageDetailRecycler) _$_findCachedViewById(R.id.detailRecycler);
                    String detailImage = bean.getDetailImage();
                    if (detailImage != null) {
                        // Splits on ";" with limit 0, meaning no limit. For example "a.jpg;b.jpg"
                        // gives ["a.jpg", "b.jpg"], and a trailing ";" adds an empty last entry.
                        List<String> parts = StringsKt.split(detailImage, new String[]{";"}, false, 0);
                        if (parts != null) {
                            images = CollectionsKt.toMutableList(parts);
                        }
                    }

                    // Copied into a mutable list before being handed to the recycler.
                    recycler.setImages(images);
                } else {
                    // On a null result the header keeps its old text. The player view is reset
                    // only when nothing is playing, so a running video is not interrupted.
                    LifeCycleTxVodPlayer player = videoPlayer;
                    // The image list is cleared in either case.
                    if (player != null && !player.isPlaying()) {
                        ((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView)).resetView();
                    }

                    ((ImageDetailRecycler) _$_findCachedViewById(R.id.detailRecycler)).setImages(null);
                }

            }
        });

        // The Triple carries a result code, a message and an optional result bean. Each code opens
        // a different dialog, and every dialog's confirm button leads back into the view model.
        getViewModel().getBuyResultLiveData().observe(this, new Observer<Triple<Integer, String, TrainingClassBuyResultBean>>() {
            @Override
            public void onChanged(Triple<Integer, String, TrainingClassBuyResultBean> it) {
                // Switches on the unboxed code. Codes not listed below only toast the message.
                switch (it.getFirst()) {
                    case 40001 -> {
                        ToastManager.Companion.showToast(it.getSecond());
                        // After the toast the view model reloads with true, the same call that the
                        // price-changed dialog's rebuy button makes.
                        getViewModel().reload(true);

                    }
                    // Codes 40002 and 40003 pass the whole bean, and their dialogs do nothing when
                    // it is null.
                    case 40002 -> showChargeConfirmDialog(it.getThird());
                    case 40003 -> showExchangeCoinDialog(it.getThird());
                    // Codes 40004 and 1003 pass only the bean's message, and null when there is no
                    // bean; each dialog then supplies its own fallback text.
                    case 40004 -> showPriceChangedDialog(it.getThird() == null ? null : it.getThird().getMsg());
                    case 1003 -> showBuyConfirmDialog(it.getThird() == null ? null : it.getThird().getMsg());
                    default -> ToastManager.Companion.showToast(it.getSecond());

                }

            }
        });
    }

    /**
     * The dialog's text is the bean's message. Its cancel button has no action, because mask 6
     * defaults both trailing arguments of setCancelButton. Confirming reloads using the bean's
     * needExchange value.
     */
    private final void showExchangeCoinDialog(final TrainingClassBuyResultBean t) {
        if (t != null) {
            QDCommonCenterDialog.setConfirmButton$default(QDCommonCenterDialog.setCancelButton$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(),
                    t.getMsg(), 0.0F, 0, 0, null, 30, null), "我再想想", null, null, 6, null), "兑换", null,
                    new Function2<DialogFragment, View, Unit>() {
                        @Override
                        public Unit invoke(@NotNull DialogFragment dialog, @NotNull View v) {
                            Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                            Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                            // The flag is read from the bean captured when the dialog was built,
                            // not from later results.
                            getViewModel().reload(t.getNeedExchange());
                            return Unit.INSTANCE;
                        }
                    }, 2, null).show(this, "exchangeCoin");
        }

    }

    /**
     * Cancel uses contactService because mask 2 defaults only the argument before it; confirm
     * reloads with true. A null message falls back to a fixed text.
     */
    private final void showPriceChangedDialog(String message) {
        Function2<DialogFragment, View, Unit> contactService = new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialog, @NotNull View v) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                // "Contact service" is done by clicking the floating server button, so it does
                // nothing when that button was not found.
                ImageView button = serverBtn;
                if (button != null) {
                    button.performClick();
                }
                return Unit.INSTANCE;
            }
        };
        Function2<DialogFragment, View, Unit> rebuy = new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialog, @NotNull View v) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                getViewModel().reload(true);
                return Unit.INSTANCE;
            }
        };
        String content = message;
        if (message == null) {
            content = "服务价格已变更，请刷新后重新购买";
        }

        // Mask 30 on setContent defaults every styling argument after the text.
        QDCommonCenterDialog.setConfirmButton$default(QDCommonCenterDialog.setCancelButton$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(),
                content, 0.0F, 0, 0, null, 30, null), "联系客服", null, contactService, 2, null),
                "重新购买", null, rebuy, 2, null).show(this, "priceChanged");
    }

    /**
     * Adds a fixed title. A null message becomes an empty body, and confirming buys with first
     * argument 0, unlike the agreement and recharge paths, which pass 1.
     */
    private final void showBuyConfirmDialog(String message) {
        Function2<DialogFragment, View, Unit> confirm = new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialog, @NotNull View v) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                TrainingClassViewModel.buyClass$default(getViewModel(), 0, false, 2, null);
                return Unit.INSTANCE;
            }
        };
        String content = message;
        if (message == null) {
            content = "";
        }

        // setTitle's mask 14 defaults the three styling arguments after the title text.
        QDCommonCenterDialog.setConfirmButton$default(QDCommonCenterDialog.setCancelButton$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(),
                "确定购买", 0.0F, 0, null, 14, null), content, 0.0F, 0, 0, null, 30, null),
                "我再想想", null, null, 6, null), "确定", null, confirm, 2, null).show(this, "buyConfirm");
    }

    /**
     * Asks the user to top up before buying, using the bean's message as the text. Nothing is
     * shown when the bean is null, and cancel has no action (mask 6).
     */
    private final void showChargeConfirmDialog(final TrainingClassBuyResultBean t) {
        if (t != null) {
            QDCommonCenterDialog.setConfirmButton$default(QDCommonCenterDialog.setCancelButton$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(),
                    t.getMsg(), 0.0F, 0, 0, null, 30, null), "我再想想", null, null, 6, null), "充值", null,
                    new Function2<DialogFragment, View, Unit>() {
                        @Override
                        public Unit invoke(@NotNull DialogFragment dialog, @NotNull View v) {
                            Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                            Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                            // Null coin or money amounts become empty strings before they reach
                            // the payment dialog.
                            String needChargeCoin = t.getNeedChargeCoin();
                            String coin = needChargeCoin;
                            if (needChargeCoin == null) {
                                coin = "";
                            }

                            String needChargeMoney = t.getNeedChargeMoney();
                            String money = needChargeMoney;
                            if (needChargeMoney == null) {
                                money = "";
                            }

                            // The payment dialog's own callbacks decide what happens next: retry
                            // the purchase or show an error.
                            showCommonRechargeDialog(coin, money);
                            return Unit.INSTANCE;
                        }
                    }, 2, null).show(this, "chargeConfirm");
        }

    }

    /**
     * Cancel contacts service through the floating server button. Confirm carries no callback
     * (mask 6), so it only closes the dialog.
     */
    private final void showChargeErrorDialog(String title, String content) {
        Function2<DialogFragment, View, Unit> contactService = new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialog, @NotNull View v) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                ImageView button = serverBtn;
                if (button != null) {
                    button.performClick();
                }
                return Unit.INSTANCE;
            }
        };
        // Builds title, body and both buttons with one chained call. Each setter returns the
        // dialog so the next one can be applied to it.
        QDCommonCenterDialog.setConfirmButton$default(QDCommonCenterDialog.setCancelButton$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(),
                title, 0.0F, 0, null, 14, null), content, 0.0F, 0, 0, null, 30, null), "联系客服", null,
                contactService, 2, null), "确定", null, null, 6, null).show(this, "chargeError");
    }

    /**
     * Opens the shared payment dialog. Success retries the purchase the same way as agreeing, and
     * failure shows an error whose wording depends on the code.
     */
    private final void showCommonRechargeDialog(String coin, String money) {
        Function0<Unit> onSuccess = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Uses first argument 1, the same as showAgreementDialog, so a finished top-up
                // goes straight back into buying.
                TrainingClassViewModel.buyClass$default(getViewModel(), 1, false, 2, null);
                return Unit.INSTANCE;
            }
        };
        Function1<Integer, Unit> onFailure = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer code) {
                // 6001: the user cancelled the payment
                if (code.intValue() == 6001) {
                    // Every failure code other than 6001 gets the generic failure title.
                    showChargeErrorDialog("您已经取消充值", "若有疑问请点击下发按钮\n联系专业客服");
                } else {
                    showChargeErrorDialog("充值失败", "请点击下方咨询客服");
                }
                return Unit.INSTANCE;
            }
        };
        // The first call here creates the lazily held provider.
        this.getService().showPayDialog(coin, money, onSuccess, onFailure);
    }

    /**
     * Does nothing before setupPlayer has created the player.
     */
    private final void setResourceToPlayer(TrainingClassDetailBean data) {
        LifeCycleTxVodPlayer player = this.videoPlayer;
        if (player != null) {
            // Skips work only when the player is playing and the URL is unchanged. A refresh
            // during playback therefore keeps playing, while a stopped player or a new URL goes on
            // below.
            if (!player.isPlaying() || !Intrinsics.areEqual(data.getVideoUrl(), player.getPlayUrl())) {
                // An empty or null URL stops playback and clears the view, instead of trying to
                // play nothing.
                if (TextUtils.isEmpty(data.getVideoUrl())) {
                    LifeCycleTxVodPlayer currentPlayer = this.videoPlayer;
                    if (currentPlayer != null) {
                        currentPlayer.stopPlay();
                    }

                    ((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView)).resetView();
                } else {
                    // The cover image and play view are shown before startPlay, so there is a
                    // picture while the stream loads.
                    ClassVideoPlayerView.showCover$default((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView),
                            data.getCoverImage(), 0, 2, null);
                    ((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView)).showPlayView();
                    String videoUrl = data.getVideoUrl();
                    // TextUtils.isEmpty already returned false, so the URL is non-null and this
                    // check passes.
                    Intrinsics.checkNotNull(videoUrl);
                    player.startPlay(videoUrl, 0);
                }
            }

        }
    }

    /**
     * Changes the floating buttons only in portrait (1); in landscape setupWithOrientation keeps
     * them hidden.
     */
    private final void setupFloatBtn(int status) {
        if (this.currentOrientation == 1) {
            // The share button is always made visible (0) in portrait, whatever the status.
            ImageView button = shareBtn;
            if (button != null) {
                button.setVisibility(0);
            }
            // Status 0 hides the server button (8). Statuses 1, 2 and 4 show the advanced-class
            // icon and status 3 shows the plain one. Any other status leaves the server button as
            // it was.
            switch (status) {
                case 0:
                    button = serverBtn;
                    if (button != null) {
                        button.setVisibility(8);
                    }
                    break;
                case 1:
                case 2:
                case 4:
                    button = serverBtn;
                    if (button != null) {
                        button.setVisibility(0);
                    }
                    button = serverBtn;
                    if (button != null) {
                        button.setImageResource(R.drawable.btn_server_advanced_class);
                    }
                    break;
                case 3:
                    button = serverBtn;
                    if (button != null) {
                        button.setVisibility(0);
                    }
                    button = serverBtn;
                    if (button != null) {
                        button.setImageResource(R.drawable.btn_server);
                    }
                    break;
            }
        }

    }

    /**
     * Configures the two bottom buttons for statuses 0 to 4; any other status leaves both buttons
     * and their listeners unchanged. Cases 0 to 3 make the left button visible again because case
     * 4 hides it.
     */
    private final void setUpBottomBtn(final int trainingStatus, String fee) {
        ShapeTextView tvLeft = (ShapeTextView) _$_findCachedViewById(R.id.tvLeft);
        ShapeTextView tvRight = (ShapeTextView) _$_findCachedViewById(R.id.tvRight);
        // Case 4 is last, so it needs no break.
        switch (trainingStatus) {
            case 0:
                // Visibility 0 is VISIBLE and 8 is GONE.
                tvLeft.setVisibility(0);
                tvLeft.setText("咨询老师");
                tvLeft.setSelected(false);
                tvRight.setText("立即购买");
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ImageView button = serverBtn;
                        if (button != null) {
                            button.performClick();
                        }
                    }
                });
                // Buying always goes through the agreement dialog first.
                ViewExtensionsKt.onSafeClickOnly(tvRight, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(@Nullable View it) {
                        showAgreementDialog();
                        return Unit.INSTANCE;
                    }
                });
                break;
            // Statuses 1, 2 and 4 share the same right button, which shows the fee in the invite
            // text and opens sharing.
            case 1:
                tvLeft.setVisibility(0);
                tvLeft.setText("提前获取权益");
                tvLeft.setSelected(false);
                tvRight.setText("邀人入营可得" + fee + "轻币起");
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ProfitAcquireConfirmDialog dialog = new ProfitAcquireConfirmDialog();
                        // The dialog gets the view model's profit data. Confirming calls
                        // profitAcquire on the view model.
                        dialog.setData(getViewModel().getProfitData(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getViewModel().profitAcquire();
                                return Unit.INSTANCE;
                            }
                        });
                        dialog.show(TrainingClassDetailActivity.this, "ProfitAcquire");
                    }
                });
                ViewExtensionsKt.onSafeClickOnly(tvRight, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(@Nullable View view) {
                        share();
                        return Unit.INSTANCE;
                    }
                });
                break;
            case 2:
                tvLeft.setVisibility(0);
                tvLeft.setText("获取权益中");
                // The left button is shown selected, and its listener is replaced by an empty one
                // so an earlier status's action cannot fire.
                tvLeft.setSelected(true);
                tvRight.setText("邀人入营可得" + fee + "轻币起");
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                    }
                });
                ViewExtensionsKt.onSafeClickOnly(tvRight, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(@Nullable View view) {
                        share();
                        return Unit.INSTANCE;
                    }
                });
                break;
            // The left button opens the refund status page with the view model's refund number;
            // the right button asks the view model to run refundCheck.
            case 3:
                tvLeft.setVisibility(0);
                tvLeft.setText("查看退款进度");
                tvLeft.setSelected(false);
                tvRight.setText("取消退款");
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AppRouter.Companion companion = AppRouter.Companion;
                        Bundle bundle = new Bundle();
                        // The refund number is read at click time, so it reflects the latest
                        // loaded data.
                        bundle.putString("refundNo", getViewModel().getRefundNo());
                        companion.navigate(TrainingClassDetailActivity.this, "/training/classRefundStatus", bundle);
                    }
                });
                ViewExtensionsKt.onSafeClickOnly(tvRight, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(@Nullable View it) {
                        getViewModel().refundCheck();
                        return Unit.INSTANCE;
                    }
                });
                break;
            // The left button is hidden, but its previous click listener is kept, not replaced.
            case 4:
                ImageView button = serverBtn;
                if (button != null) {
                    button.setVisibility(0);
                }
                button = serverBtn;
                if (button != null) {
                    button.setImageResource(R.drawable.btn_server);
                }
                // In portrait, setupFloatBtn runs after this and replaces the plain icon set
                // above.
                tvLeft.setVisibility(8);
                tvRight.setText("邀人入营可得" + fee + "轻币起");
                ViewExtensionsKt.onSafeClickOnly(tvRight, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(@Nullable View view) {
                        share();
                        return Unit.INSTANCE;
                    }
                });
        }

    }

    /**
     * If the text contains ".", the last three characters are drawn at 83% size. For example, with
     * fee "12.5" the text ends in a space plus three unit characters, and only those three shrink.
     * With fee "12" nothing changes.
     */
    private final SpannableString changTVSize(String str) {
        SpannableString spannableString = new SpannableString(str);
        if (StringsKt.contains((CharSequence) str, (CharSequence) ".", false)) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Text shorter than three characters would give a
            // negative start index.
            spannableString.setSpan(new RelativeSizeSpan(0.83F), str.length() - 3, str.length(), 33);
        }

        return spannableString;
    }

    /**
     * Applies the layout for the given orientation and then tells the player view about it.
     */
    private final void setupWithOrientation(int orientation) {
        // The status bar height pads the toolbar: at the top in portrait, and on both sides in
        // landscape.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // Pull-to-refresh works only in portrait. The floating buttons are restored from the view
        // model's current status, not from the last bean.
        if (orientation == 1) {
            ((MySmartRefreshLayout) this._$_findCachedViewById(R.id.refreshLayout)).setEnableRefresh(true);
            this.setupFloatBtn(this.getViewModel().getStatus());
            ((ShapeFrameLayout) _$_findCachedViewById(R.id.flToolbar)).setPadding(0, statusBarHeight, 0, 0);
            ScreenOrientationKt.setUpPortraitScreen(this);
        } else {
            ((MySmartRefreshLayout) this._$_findCachedViewById(R.id.refreshLayout)).setEnableRefresh(false);
            // In landscape both floating buttons are hidden, whatever the status.
            ImageView button = this.serverBtn;
            if (button != null) {
                button.setVisibility(8);
            }
            button = this.shareBtn;
            if (button != null) {
                button.setVisibility(8);
            }
            ((ShapeFrameLayout) _$_findCachedViewById(R.id.flToolbar)).setPadding(statusBarHeight, 0, statusBarHeight, 0);
            // Applies the shared landscape window setup, paired with setUpPortraitScreen above.
            ScreenOrientationKt.setupLandscapeScreen(this);
        }

        ((ClassVideoPlayerView) _$_findCachedViewById(R.id.videoPlayerView)).setOrientation(orientation);
    }

    /**
     * In landscape, back first returns to portrait and only a back press in portrait leaves the
     * page.
     */
    @Override
    public void onBackPressed() {
        if (this.currentOrientation == 1) {
            super.onBackPressed();
        } else {
            // Auto-rotation is turned off before forcing portrait, the same way as the player's
            // orientation toggle.
            ScreenOrientationListener listener = this.orientationListener;
            if (listener != null) {
                listener.setAutoRotateAllowed(false);
            }

            this.setRequestedOrientation(1);
        }

    }

    /**
     * Handles orientation changes without recreating the activity: it records the new value and
     * re-lays out the page.
     */
    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // This is the only place currentOrientation changes, so every portrait check elsewhere
        // depends on it.
        this.currentOrientation = newConfig.orientation;
        this.setupWithOrientation(this.currentOrientation);
    }

    /**
     * Re-applies the orientation layout and refetches details on every resume, so coming back from
     * another page such as refund status shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.setupWithOrientation(this.currentOrientation);
        TrainingClassViewModel.fetchDetail$default(this.getViewModel(), false, 1, null);
    }

    /**
     * Gives the one PayDialogProvider that the lazy field holds.
     */
    private final PayDialogProvider getService() {
        return (PayDialogProvider) this.serviceLazy.getValue();
    }

    /**
     * Looks each id up once and serves later calls from the map. A null lookup result is stored
     * too, but reading it back gives null, so that id is searched again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cache == null) {
            this.cache = new HashMap();
        }

        View view = (View) this.cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cache.put(id, view);
        }

        return view;
    }

    /**
     * Drops all cached views so that the next lookups call findViewById again.
     */
    @Override
    public void clearViewCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }
}
