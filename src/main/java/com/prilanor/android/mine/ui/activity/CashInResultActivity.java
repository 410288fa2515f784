/*
 * Shows the outcome of a wallet top-up. The launching intent carries the top-up check bean as JSON
 * and the pay channel name. The JSON is parsed with Gson and passed to the view model's
 * checkCashIn; if the JSON is missing, the screen switches straight to the failure view. The view
 * model then reports a status LiveData (0 in progress, 1 success, 2 failed) and a network-error
 * flag. Each value swaps the icon and texts and sets which of the hint, customer-service and
 * back-to-wallet views are visible. Success and network error post a wallet-refresh event on
 * LiveEventBus, and leaving through the back-to-wallet button posts a separate finish event.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.CashInCheckBean;
import com.prilanor.android.mine.ui.viewmodel.CashInResultVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

import mine.R;

import router.AppRouter;

@Route(path = "/account/cashin/check")
public final class CashInResultActivity extends JetPackBaseVMActivity<CashInResultVM> {

    /**
     * Intent extra keys. afterOnCreate reads the same literals directly, so these values must stay
     * equal to them.
     */
    public static final String CASH_BEAN_KEY = "cash_bean_key";
    public static final String PAY_CHANNEL_KEY = "pay_channel";
    /**
     * The companion has only constructors here; the marker overload delegates to the no-argument
     * one.
     */
    public static final CashInResultActivity.Companion Companion = new CashInResultActivity.Companion((DefaultConstructorMarker) null);
    /**
     * Holds view id to View pairs; it is created on the first lookup and emptied by
     * clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_cash_in_reslt;
    }

    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) this.findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        String cashBeanJson = this.getIntent().getStringExtra("cash_bean_key");
        // The channel is stored before the null check because cashInFailed puts it into its hint
        // text.
        this.getViewModel().setPayChannel(this.getIntent().getStringExtra("pay_channel"));
        if (cashBeanJson == null) {
            // With no JSON there is nothing to check, so the failure view is shown at once and no
            // status check starts.
            this.cashInFailed();
        }

        if (cashBeanJson != null) {
            CashInResultVM viewModel = this.getViewModel();
            // Gson maps the JSON fields onto CashInCheckBean; malformed JSON makes fromJson throw.
            Object checkBean = (new Gson()).fromJson(cashBeanJson, CashInCheckBean.class);
            // Starts the status check, whose progress comes back through the observers registered
            // in registerDataObservers.
            viewModel.checkCashIn((CashInCheckBean) checkBean);
            TextView backWallet = (TextView) this.findCachedViewById(R.id.tvBackWallet);
            ViewExtensionsKt.onSafeClickOnly(backWallet, (new Function1() {
                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    CashInResultActivity.this.finish();
                }
            }));
        }

        TextView textView = (TextView) this.findCachedViewById(R.id.tvConnectCS);
        // Uses the shared ConnectCsClick singleton, which opens customer service whatever view was
        // clicked.
        ViewExtensionsKt.onSafeClickOnly(textView, ConnectCsClick.INSTANCE);
        textView = (TextView) this.findCachedViewById(R.id.tvBackWallet);
        ViewExtensionsKt.onSafeClickOnly(textView, (new Function1() {
            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                // Opens the income page first, then closes this screen, then posts the finish
                // event so listeners can refresh the wallet.
                AppRouter.INSTANCE.navigate("/income/index");
                CashInResultActivity.this.finish();
                LiveEventBus.get("mine_refresh_wallet_cash_in_finish", Boolean.TYPE).post(true);
            }
        }));
        ((SafeAreaLayout) this.findCachedViewById(R.id.alContainer)).applySafeArea();
    }

    @Override
    public Class<CashInResultVM> getViewModelClass() {
        return CashInResultVM.class;
    }

    @Override
    public void registerDataObservers() {
        // Status 0: in progress, 1: succeeded, 2: failed.
        this.getViewModel().getCashInStatus().observe(this, (new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                // Each branch checks for null before comparing. Any other value, null included,
                // leaves the screen unchanged; a status of 1, for example, runs
                // invokeCashInSuccess.
                if (it != null && it == 0) {
                    CashInResultActivity.invokeCashInReady(CashInResultActivity.this);
                } else if (it != null && it == 1) {
                    CashInResultActivity.invokeCashInSuccess(CashInResultActivity.this);
                } else if (it != null && it == 2) {
                    CashInResultActivity.invokeCashInFailed(CashInResultActivity.this);
                }

            }
        }));
        this.getViewModel().getNetworkError().observe(this, (new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // Only true switches to the network-error view; false changes nothing.
                if (it) {
                    CashInResultActivity.invokeNetWorkError(CashInResultActivity.this);
                }

            }
        }));
    }

    /**
     * Shows the hint and customer-service row and hides back-to-wallet. With a pay channel of "X",
     * the hint reads "请检查X账户是否正确".
     */
    private final void cashInFailed() {
        TextView textView = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        textView.setVisibility(View.VISIBLE);
        LinearLayout connectCs = (LinearLayout) this.findCachedViewById(R.id.flConnectCS);
        connectCs.setVisibility(View.VISIBLE);
        ((ImageView) this.findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_cashin_fail);
        textView = (TextView) this.findCachedViewById(R.id.tvLoadingText);
        textView.setText("充值失败");
        TextView loadingHint = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        loadingHint.setText("请检查" + this.getViewModel().getPayChannel() + "账户是否正确");
        TextView backWallet = (TextView) this.findCachedViewById(R.id.tvBackWallet);
        backWallet.setVisibility(View.GONE);
    }

    /**
     * Uses the same layout as the failure view with different texts. It also posts a wallet
     * refresh, since the hint says a payment may still have gone through.
     */
    private final void cashInNetWorkError() {
        TextView textView = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        textView.setVisibility(View.VISIBLE);
        LinearLayout connectCs = (LinearLayout) this.findCachedViewById(R.id.flConnectCS);
        connectCs.setVisibility(View.VISIBLE);
        ((ImageView) this.findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_cashin_fail);
        textView = (TextView) this.findCachedViewById(R.id.tvLoadingText);
        textView.setText("获取充值状态失败");
        TextView loadingHint = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        loadingHint.setText("网络异常,如果支付成功,稍后钱包信息将会显示");
        TextView backWallet = (TextView) this.findCachedViewById(R.id.tvBackWallet);
        backWallet.setVisibility(View.GONE);
        LiveEventBus.get("mine_refresh_wallet_cash_in", Boolean.TYPE).post(true);
    }

    /**
     * While the top-up runs, the customer-service row and back-to-wallet are hidden, so only the
     * running icon and the expected-wait hint remain.
     */
    private final void cashInReady() {
        TextView textView = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        textView.setVisibility(View.VISIBLE);
        ((ImageView) this.findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_cash_in_running);
        textView = (TextView) this.findCachedViewById(R.id.tvLoadingText);
        textView.setText("充值中…");
        TextView loadingHint = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        loadingHint.setText("结果预计在10秒内返回");
        LinearLayout connectCs = (LinearLayout) this.findCachedViewById(R.id.flConnectCS);
        connectCs.setVisibility(View.GONE);
        TextView backWallet = (TextView) this.findCachedViewById(R.id.tvBackWallet);
        backWallet.setVisibility(View.GONE);
    }

    /**
     * Shows back-to-wallet and hides the hint and customer-service row.
     */
    private final void cashInSuccess() {
        TextView textView = (TextView) this.findCachedViewById(R.id.tvBackWallet);
        textView.setVisibility(View.VISIBLE);
        ((ImageView) this.findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_cash_in_success);
        textView = (TextView) this.findCachedViewById(R.id.tvLoadingText);
        textView.setText("充值成功");
        LinearLayout connectCs = (LinearLayout) this.findCachedViewById(R.id.flConnectCS);
        connectCs.setVisibility(View.GONE);
        TextView loadingHint = (TextView) this.findCachedViewById(R.id.tvLoadingHint);
        loadingHint.setVisibility(View.GONE);
        // Posts true only if the status still reads 1 at this point; this method is reached on
        // status 1.
        LiveEventBus.get("mine_refresh_wallet_cash_in", Boolean.TYPE).post(this.getViewModel().getCashInStatus().getValue() != null && ((Integer) this.getViewModel().getCashInStatus().getValue()).intValue() == 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Views are looked up once and then served from the cache.
    @Override
    public View findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        // A null lookup result is stored too, but it reads back as null, so findViewById is tried
        // again on the next call.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public String returnActionBarTitle() {
        // Returns an empty title for the action bar of this screen.
        return "";
    }

    /**
     * Static bridges that let the anonymous observers call the private view-state methods.
     */
    public static final void invokeCashInFailed(CashInResultActivity activity) {
        activity.cashInFailed();
    }

    public static final void invokeNetWorkError(CashInResultActivity activity) {
        activity.cashInNetWorkError();
    }

    public static final void invokeCashInReady(CashInResultActivity activity) {
        activity.cashInReady();
    }

    public static final void invokeCashInSuccess(CashInResultActivity activity) {
        activity.cashInSuccess();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
