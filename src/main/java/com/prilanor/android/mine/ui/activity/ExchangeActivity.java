/*
 * Drives a score-exchange screen. afterOnCreate puts a banner ad fragment into its container.
 * registerDataObservers binds ExchangeVM's index data to showBalance, which fills the warning row,
 * convertible amount and score balance, and enables or disables the exchange button. A tap on that
 * button sends the score balance to the view model's exchange call. A sticky event-bus
 * subscription may also create and show an ad. All view lookups go through getView's per-activity
 * id-to-View cache, which clearViewCache empties.
 */
package com.prilanor.android.mine.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.BalanceIndexBean;
import com.prilanor.android.mine.ui.viewmodel.ExchangeVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.ViewExtensionsKt;

import app.ad.AdConfig;
import app.ad.AdLoader;
import app.util.AdController;

import java.util.HashMap;

import kotlin.Unit;

import mine.ResourceIds.ColorRes;
import mine.ResourceIds.DrawableRes;
import mine.ResourceIds.IdRes;
import mine.ResourceIds.LayoutRes;

@Route(
        path = "/withdraw/index",
        extras = 10000
)
@SuppressLint("")
public final class ExchangeActivity extends JetPackBaseVMActivity<ExchangeVM> {
    /**
     * Created lazily, this map takes a view id (boxed as Integer) to the View found for it;
     * getView fills it and clearViewCache empties it.
     */
    public HashMap viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return LayoutRes.mine_act_exchange;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar)this.getView(IdRes.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // Puts a new banner fragment into fl_adv_container, tagged with the fragment's simple
        // class name; replace removes any fragment already there, so running this again does not
        // stack banners.
        this.getSupportFragmentManager().beginTransaction().replace(IdRes.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, "", null, 2, null), BannerAdvFragment.class.getSimpleName()).commit();
    }

    @Override
    @NotNull
    public Class<ExchangeVM> getViewModelClass() {
        return ExchangeVM.class;
    }

    @Override
    public void registerDataObservers() {
        ((ExchangeVM)this.getViewModel()).getIndexData().observe(this, new Observer<BalanceIndexBean>() {
            // Runs for each new index value; a null value reaches showBalance, which then changes
            // nothing.
            @Override
            public final void onChanged(BalanceIndexBean t) {
                showBalance(t);
            }
        });

        // Because the subscription is sticky, an OutAdConfig posted on key "9" before this
        // activity subscribed is still delivered once observation starts.
        LiveEventBus.get("9", OutAdConfig.class).observeSticky(this, (Observer<OutAdConfig>) data -> {
            // A showFlag of 0 means no ad is built; any other value is passed into the AdConfig.
            if (data.getShowFlag() != 0) {
                AdConfig res = new AdConfig(data.getShowFlag(), 1, data.getAdId(), 0, data.getClickLimit(), data.getType(), 8, null);
                AdController controller = AdLoader.Companion.getInstance().createAd(ExchangeActivity.this, res, ExchangeActivity.this);
                // createAd may return no controller, and then nothing is shown.
                if (controller != null) {
                    controller.show();
                }
            }
        });


    }

    /**
     * Refreshes the whole balance area from one bean; a null bean leaves every view as it was.
     */
    private final void showBalance(BalanceIndexBean balance) {
        if (balance != null) {
            // Null and empty descriptions are handled alike: the warning row is hidden (8 is
            // View.GONE). Otherwise the text is set and the row is made visible (0 is
            // View.VISIBLE).
            if (balance.getChargeDescription() == null || ((CharSequence)balance.getChargeDescription()).length() == 0) {
                LinearLayout warningLayout = (LinearLayout)this.getView(IdRes.llTopWarning);
                Intrinsics.checkNotNullExpressionValue(warningLayout, "llTopWarning");
                warningLayout.setVisibility(8);
            } else {
                TextView warningTip = (TextView)this.getView(IdRes.tvWarningTip);
                Intrinsics.checkNotNullExpressionValue(warningTip, "");
                warningTip.setText((CharSequence)balance.getChargeDescription());
                LinearLayout warningLayout = (LinearLayout)this.getView(IdRes.llTopWarning);
                Intrinsics.checkNotNullExpressionValue(warningLayout, "llTopWarning");
                warningLayout.setVisibility(0);
            }

            TextView cashCountView = (TextView)this.getView(IdRes.tvCashCount);
            Intrinsics.checkNotNullExpressionValue(cashCountView, "tvCashCount");
            String cashText;
            // A missing or empty convertible amount shows as "0.00", so the field is never blank.
            if (balance.getCovertibleAmount() == null || ((CharSequence)balance.getCovertibleAmount()).length() == 0) {
                cashText = "0.00";
            } else {
                cashText = balance.getCovertibleAmount();
            }

            cashCountView.setText((CharSequence)cashText);
            TextView scoreLeftView = (TextView)this.getView(IdRes.tvScoreLeft);
            Intrinsics.checkNotNullExpressionValue(scoreLeftView, "tvScoreLeft");
            // Concatenating with an empty string turns the score, whatever its type, into display
            // text.
            scoreLeftView.setText((CharSequence)(balance.getScoreBalance() + ""));
            // Comparing with areEqual against true makes a null allowedCharge count as not
            // allowed. Only an explicit true enables the button and gives it the active background
            // and white text.
            if (Intrinsics.areEqual(balance.getAllowedCharge(), (Object)true)) {
                TextView exchangeView = (ShapeTextView)this.getView(IdRes.tvExchange);
                Intrinsics.checkNotNullExpressionValue(exchangeView, "tvExchange");
                exchangeView.setEnabled(true);
                exchangeView = (ShapeTextView)this.getView(IdRes.tvExchange);
                Intrinsics.checkNotNullExpressionValue(exchangeView, "tvExchange");
                exchangeView.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), DrawableRes.bg_btn_1ae5d3_059afd_r20));
                ((ShapeTextView)this.getView(IdRes.tvExchange)).setTextColor(ContextCompat.getColor(this.getApplicationContext(), ColorRes.color_white));
            } else {
                TextView exchangeView = (ShapeTextView)this.getView(IdRes.tvExchange);
                Intrinsics.checkNotNullExpressionValue(exchangeView, "tvExchange");
                exchangeView.setEnabled(false);
                ((ShapeTextView)this.getView(IdRes.tvExchange)).setTextColor(ContextCompat.getColor(this.getApplicationContext(), ColorRes.color_8081A7));
                exchangeView = (ShapeTextView)this.getView(IdRes.tvExchange);
                Intrinsics.checkNotNullExpressionValue(exchangeView, "tvExchange");
                exchangeView.setBackground(ContextCompat.getDrawable(this.getApplicationContext(), DrawableRes.bg_exchange_4b4b68_20));
            }

            ShapeTextView exchangeButton = (ShapeTextView)this.getView(IdRes.tvExchange);
            Intrinsics.checkNotNullExpressionValue(exchangeButton, "tvExchange");

            // The listener captures the bean in use when showBalance ran. Each refresh installs a
            // new listener bound to that bean's score.
            final class ExchangeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                public ExchangeClickListener() {
                    super(1);
                }

                public final void onClick(@Nullable View it) {
                    // Asks to exchange the full score balance in string form; for example, an int
                    // score of 500 is sent as "500".
                    ExchangeActivity.this.getViewModel().exchange(String.valueOf(balance.getScoreBalance()));
                }

                @Override
                public Unit invoke(View view) {
                    onClick(view);
                    return Unit.INSTANCE;
                }
            }

            ViewExtensionsKt.onSafeClickOnly(exchangeButton, (Function1)((Function1)(new ExchangeClickListener())));
        }

    }


    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Returns the cached View for id, or falls back to findViewById and caches the result. An id
     * that finds nothing is stored as null, which reads as a miss, so it is searched for again on
     * every call.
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
}
