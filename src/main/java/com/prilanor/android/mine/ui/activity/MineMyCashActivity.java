/*
 * Shows a wallet summary from a MyCash parcel passed in the launching intent under
 * "walletIndexData". afterOnCreate reads that parcel into myCash and writes the balance, cash
 * amount and earnings into text views, using "0.00" for any missing value. It then turns the
 * action bar title and arrow white, makes the withdraw button open the cash-out route, and places
 * a banner ad fragment. registerDataObservers adds a sticky event-bus subscription that may create
 * and show an ad. Views are looked up through a per-activity id-to-View cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.MyCash;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.ViewExtensionsKt;

import app.ad.AdConfig;
import app.ad.AdLoader;
import app.util.AdController;

import java.util.HashMap;

import mine.ResourceIds.ColorRes;
import mine.ResourceIds.DrawableRes;
import mine.ResourceIds.IdRes;
import mine.ResourceIds.LayoutRes;

import toast.ToastManager;

@Route(
        path = "/coin/mycash",
        extras = 10000
)
public final class MineMyCashActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {

    /**
     * This holds the parcel read in afterOnCreate and stays null when the intent carries no
     * extras.
     */
    @Nullable
    public MyCash myCash;
    /**
     * Created lazily, this map takes a view id to its View; getView fills it and clearViewCache
     * empties it.
     */
    public HashMap viewCache;
    @NotNull
    public static final MineMyCashActivity.Companion Companion = new MineMyCashActivity.Companion((DefaultConstructorMarker)null);
    /**
     * This holds the same text as the key literal read in afterOnCreate, so a caller can use it to
     * put the parcel in the intent.
     */
    @NotNull
    public static final String EXTRA_WALLET_DATA = "walletIndexData";

    @Override
    public int getContentViewLayoutRes() {
        return LayoutRes.mine_my_cash;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar)this.getView(IdRes.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle bundle = intent.getExtras();
        // With no extras bundle, myCash stays null and every amount below shows "0.00".
        if (bundle != null) {
            myCash = (MyCash)bundle.getParcelable("walletIndexData");
            // A bundle without the parcel shows a toast and calls finish. finish does not end this
            // method, so the views below are still filled with "0.00" values before the activity
            // closes.
            if (myCash == null) {
                ToastManager.ToastManagerInstance.showToast("");
                this.finish();
            }

        }

        TextView view = (TextView)this.getView(IdRes.tvCanMentionAmount);
        Intrinsics.checkNotNullExpressionValue(view, "tvCanMentionAmount");
        MyCash cash = this.myCash;
        CharSequence balanceText;
        // If cash is non-null but getBalance returns null, the assignment inside the condition
        // makes it true, and "0.00" is used.
        if (cash == null || (balanceText = (CharSequence)cash.getBalance()) == null) {
            balanceText = (CharSequence)"0.00";
        }

        view.setText(balanceText);
        MyCash currentCash = this.myCash;
        String amount;
        // Three paths share the same ending. If cash and qdIncome are both present, the method
        // returns early. If cash is present but qdIncome is null, the branch below sets earnings
        // to "0.00". Otherwise the fallback at the end sets both amounts. For example, cash
        // "12.50" with a null qdIncome shows "12.50" and "0.00".
        if (currentCash != null) {
            String cashValue = currentCash.getCash();
            if (cashValue != null) {
                amount = cashValue;
                view = (TextView)this.getView(IdRes.tvCashAmountCount);
                Intrinsics.checkNotNullExpressionValue(view, "tvCashAmountCount");
                view.setText((CharSequence)(amount + ""));
                currentCash = this.myCash;
                if (currentCash != null) {
                    String qdIncome = currentCash.getQdIncome();
                    if (qdIncome != null) {
                        amount = qdIncome;
                        view = (TextView)this.getView(IdRes.tvQDEarningsCount);
                        Intrinsics.checkNotNullExpressionValue(view, "tvQDEarningsCount");
                        view.setText((CharSequence)(amount + ""));
                        ((TextView)((QDActionBar)this.getView(IdRes.qdActionBar)).findViewById(IdRes.action_bar_title)).setTextColor(ContextCompat.getColor(this, ColorRes.white));
                        ((ImageView)((QDActionBar)this.getView(IdRes.qdActionBar)).findViewById(IdRes.action_bar_arrows)).setImageResource(DrawableRes.white_arrows_icon);
                        view = (ShapeTextView)this.getView(IdRes.tvWithdrawDeposit);
                        Intrinsics.checkNotNullExpressionValue(view, "tvWithdrawDeposit");
                        // All screens share the single CashOutClickListener instance, since it
                        // holds no state.
                        ViewExtensionsKt.onSafeClickOnly(view, (Function1)((Function1)CashOutClickListener.INSTANCE));
                        // The replace drops any banner already in the container before returning
                        // early.
                        this.getSupportFragmentManager().beginTransaction().replace(IdRes.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, "", null, 2, null), BannerAdvFragment.class.getSimpleName()).commit();
                        return;
                    }
                }

                // Here qdIncome was null or myCash was cleared, so the earnings fall back to
                // "0.00".
                cash = this.myCash;
                if (cash == null || (amount = cash.getQdIncome()) == null) {
                    amount = "0.00";
                }

                view = (TextView)this.getView(IdRes.tvQDEarningsCount);
                Intrinsics.checkNotNullExpressionValue(view, "tvQDEarningsCount");
                view.setText((CharSequence)(amount + ""));
                ((TextView)((QDActionBar)this.getView(IdRes.qdActionBar)).findViewById(IdRes.action_bar_title)).setTextColor(ContextCompat.getColor(this, ColorRes.white));
                ((ImageView)((QDActionBar)this.getView(IdRes.qdActionBar)).findViewById(IdRes.action_bar_arrows)).setImageResource(DrawableRes.white_arrows_icon);
                view = (ShapeTextView)this.getView(IdRes.tvWithdrawDeposit);
                Intrinsics.checkNotNullExpressionValue(view, "tvWithdrawDeposit");
                ViewExtensionsKt.onSafeClickOnly(view, (Function1)((Function1)CashOutClickListener.INSTANCE));
                this.getSupportFragmentManager().beginTransaction().replace(IdRes.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, "", null, 2, null), BannerAdvFragment.class.getSimpleName()).commit();
                return;
            }
        }

        // Reached when myCash or its cash value is null, so both amounts are re-read with "0.00"
        // fallbacks.
        cash = this.myCash;
        if (cash == null || (amount = cash.getCash()) == null) {
            amount = "0.00";
        }

        view = (TextView)this.getView(IdRes.tvCashAmountCount);
        Intrinsics.checkNotNullExpressionValue(view, "tvCashAmountCount");
        view.setText((CharSequence)(amount + ""));
        cash = this.myCash;
        if (cash == null || (amount = cash.getQdIncome()) == null) {
            amount = "0.00";
        }

        view = (TextView)this.getView(IdRes.tvQDEarningsCount);
        Intrinsics.checkNotNullExpressionValue(view, "tvQDEarningsCount");
        view.setText((CharSequence)(amount + ""));
        ((TextView)((QDActionBar)this.getView(IdRes.qdActionBar)).findViewById(IdRes.action_bar_title)).setTextColor(ContextCompat.getColor(this, ColorRes.white));
        ((ImageView)((QDActionBar)this.getView(IdRes.qdActionBar)).findViewById(IdRes.action_bar_arrows)).setImageResource(DrawableRes.white_arrows_icon);
        view = (ShapeTextView)this.getView(IdRes.tvWithdrawDeposit);
        Intrinsics.checkNotNullExpressionValue(view, "tvWithdrawDeposit");
        ViewExtensionsKt.onSafeClickOnly(view, (Function1)((Function1)CashOutClickListener.INSTANCE));
        // This is the same banner placement as the two early-return paths, so every path ends with
        // one banner in the container.
        this.getSupportFragmentManager().beginTransaction().replace(IdRes.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, "", null, 2, null), BannerAdvFragment.class.getSimpleName()).commit();
    }

    @Override
    @Nullable
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        LiveEventBus.get("9", OutAdConfig.class).observeSticky(this, (Observer<OutAdConfig>) data -> {
            // A showFlag of 0 builds no ad; createAd may also return no controller, and then
            // nothing is shown.
            if (data.getShowFlag() != 0) {
                AdConfig res = new AdConfig(data.getShowFlag(), 1, data.getAdId(), 0, data.getClickLimit(), data.getType(), 8, null);
                AdController controller = AdLoader.Companion.getInstance().createAd(MineMyCashActivity.this, res, MineMyCashActivity.this);
                if (controller != null) {
                    controller.show();
                }

            }
        });

    }

    @Nullable
    public final MyCash getMyCash() {
        return this.myCash;
    }

    /**
     * Changing myCash after afterOnCreate does not refresh any views already filled.
     */
    public final void setMyCash(@Nullable MyCash cash) {
        this.myCash = cash;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Returns the cached View for id, or finds and caches it. An id with no view is cached as null
     * and searched for again on each call.
     */
    @Override
    public View getView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The companion has no members; it only backs the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
