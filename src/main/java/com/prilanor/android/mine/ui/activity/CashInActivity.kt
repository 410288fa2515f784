/*
 * Runs the recharge screen, where the user either taps a preset price tile in a grid or types an
 * amount, picks a payment channel, accepts the agreement and starts payment. The view model owns
 * all selection state: giving the input focus clears the tile selection, and tapping a tile clears
 * the input, so only one amount source is active at a time. The pay button checks the agreement,
 * the amount and, for WeChat, whether the app is installed, then calls cashIn. The view model
 * answers through payOrder with the response and a channel name, which is resolved in
 * PayChannelRegistry and handed to PayManager. A successful payment routes to the check screen
 * with a JSON bundle.
 */
package com.prilanor.android.mine.ui.activity

import image.loadImage
import net.setData
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import channels.PayChannelRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.common.widget.DecorationItemMarginTop
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.bean.CashInCheckBean
import com.prilanor.android.mine.ui.bean.PriceInfoBean
import com.prilanor.android.mine.ui.viewmodel.CashInVM
import com.prilanor.android.uikit.common.QDActionBar
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.common.changeViewState
import app.common.dpToPx
import app.common.onSafeClickOnly
import app.common.onSafeClickWithInterval
import app.common.typeOfMoney
import kotlinx.android.synthetic.main.mine_act_cash_in.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import paycommon.PayListener
import app.pay.PayManager
import router.AppRouter
import util.StatsReporter
import toast.ToastManager

@Route(path = "/account/cashin")
class CashInActivity : JetPackBaseVMActivity<CashInVM>() {
    companion object {
        /**
         * Column count of the price grid's GridLayoutManager.
         */
        const val SPAN_COUNT = 3
    }

    /**
     * One-shot flag set by unSelectInputView just before it clears the text. The afterTextChanged
     * call fired by that setText("") is swallowed, so the clear does not reach the view model as
     * an empty input, and the flag resets on that first callback.
     */
    private var ignoreInputSelect = false
    /**
     * Adapters and Gson are built lazily on first access through the getters further down. The
     * inner-class adapters read the activity's view model each time they bind.
     */
    private val cashInAdapterDelegate = lazy {
        CashInAdapter(R.layout.mine_item_cash_info,null)
    }
    private val cashTypeAdapterDelegate = lazy {
        CashTypeAdapter(R.layout.mine_item_cash_type, null)
    }

    private val gsonDelegate = lazy {
        Gson()
    }

    /**
     * Timestamps of the previous and current payment launch, used only in the error report. For
     * example, launches at 10000 and 12500 ms give a timeInterval of "2500". On the first launch
     * last is 0, so the interval is the whole clock value.
     */
    private var lastPayInvokeTime = 0L
    private var nowPayInvokeTime = 0L

    /**
     * Main-thread scope used only for the delayed price-list binding. It is cancelled in onDestroy
     * so a pending job cannot touch views afterwards.
     */
    private val uiScope = MainScope()

    private fun hideKeyBoard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                etCashInCoins.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
    }

    private fun selectInputView() {
        etCashInCoins.setTextColor(mViewModel.selectTextColor())
    }


    private fun showWxNotInstallDialog(){
        CommonDialogFragment.Builder(this@CashInActivity)
            .setLayoutType(0)
            .setContent("您未安装微信,请安装后再支付或选择其它支付方式重新支付")
            .setConfirm("确定", CommonDialogFragment.DialogBottomClickListener { dialog, v -> dialog.dismiss() })
            .build()
    }
    /**
     * Puts the input back in its unselected state: it drops focus, applies the unselected color
     * and clears the text with the skip flag set. Called when a price tile is tapped and when
     * unSelectInput emits true.
     */
    private fun unSelectInputView() {
        etCashInCoins.clearFocus()
        etCashInCoins.setTextColor(mViewModel.unSelectTextColor())
        ignoreInputSelect = true
        etCashInCoins.setText("")
    }

    override fun getContentViewLayoutRes(): Int = R.layout.mine_act_cash_in

    override fun useQDActionBar(): QDActionBar? {
        // Hides the close icon on the shared action bar before returning it.
        return qdActionBar.also {
            it.ivClose.visibility = View.GONE
        }
    }

    override fun afterOnCreate() {
        alContainer.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_18192f))
        etCashInCoins.typeOfMoney()
        // Gaining focus makes the typed amount the active choice. The tile index is read before it
        // is cleared so that tile can be redrawn unselected, and the current text is then
        // re-submitted so the view model recomputes from it. Losing focus does nothing here.
        etCashInCoins.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                selectInputView()
                mViewModel.onInputFocus().also {
                    val index = mViewModel.selectIndex()
                    mViewModel.clearSelectIndex()
                    // Guards against the no-selection index, so nothing is redrawn when no tile
                    // was chosen.
                    if (mViewModel.isValidIndex(index)) {
                        cashInAdapter.notifyItemChanged(index)
                    }
                    mViewModel.onCoinsInput(etCashInCoins.text.toString())
                }
            }
        }
        etCashInCoins.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (ignoreInputSelect) {
                    ignoreInputSelect = false
                    return
                }
                s?.let {
                    mViewModel.onCoinsInput(s.toString())
                }
            }
        })
        // Taps within 3000 ms are throttled. The checks run in order: agreement, then amount
        // validity, then, only for the WeChat channel, whether the app is installed. cashIn runs
        // only when every check passes, and its outcome arrives through the payOrder observer.
        tvSumCoins.onSafeClickWithInterval(3000L) {
            if (!mViewModel.isPayAgreed()){
                ToastManager.instance.show("请先阅读并同意协议")
            } else{
                if (mViewModel.isCoinsValid()){
                    if (mViewModel.isWxPay()){
                        val api = WXAPIFactory.createWXAPI(this@CashInActivity, "YOUR_WX_APP_ID")
                        if (!api.isWXAppInstalled) {
                            showWxNotInstallDialog()
                            return@onSafeClickWithInterval
                        }
                    }
                    mViewModel.cashIn()
                } else{
                    rejectCashIn()
                }
            }

        }
        // The icon area and the agreement link both toggle the agreement flag and then refresh the
        // icon from payAgreeIcon().
        val ivSelfAgree = llPayAgree.findViewById<ImageView>(R.id.ivPayAgreementIcon)!!
        val llAgree = llPayAgree.findViewById<View>(R.id.llGoPayAgreement)!!
        val flSelect = llPayAgree.findViewById<View>(R.id.flPayAgreeSelect)!!
        flSelect.setOnClickListener {
            mViewModel.changePayAgree()
            ivSelfAgree.setImageResource(mViewModel.payAgreeIcon().value)
        }
        llAgree.onSafeClickOnly {
            mViewModel.changePayAgree()
            ivSelfAgree.setImageResource(mViewModel.payAgreeIcon().value)
        }
    }

    override fun getViewModelClass() = CashInVM::class.java

    override fun registerDataObservers() {
        // Events posted by other screens through LiveEventBus. The first reloads data and the
        // second closes this screen; false payloads are ignored.
        LiveEventBus.get("mine_refresh_wallet_cash_in",Boolean::class.java).observe(this,{
            if (it){
                mViewModel.refresh()
            }
        })
        LiveEventBus.get("mine_refresh_wallet_cash_in_finish",Boolean::class.java).observe(this,{
            if (it){
                finish()
            }
        })
        mViewModel.chargeInfo().observe(this,{
            tvWarningTip.text = "${it.text}，充值后，轻币需要参加任务方可提现"
        })
        mViewModel.scoreInfo().observe(this, {
            this.tvCoinBalance.text = it.balance.toString()
        })
        // Binding waits 100 ms inside uiScope. The adapter, an offset-free decoration and the grid
        // layout manager are attached only while rvCashIn has no adapter, so later emissions only
        // replace the data.
        mViewModel.priceList().observe(this, {
            uiScope.launch {
                delay(100)
                cashInAdapter.setData(it)
                if (rvCashIn.adapter == null){
                    rvCashIn.adapter = cashInAdapter
                    rvCashIn.addItemDecoration(
                            object : RecyclerView.ItemDecoration() {}
                    )
                    rvCashIn.layoutManager = GridLayoutManager(
                            this@CashInActivity, SPAN_COUNT
                    )
                }

            }

        })
        mViewModel.sumCoinsText().observe(this,{
            this.tvSumCoins.text = it
        })
        mViewModel.sumCoinsEnabled().observe(this,{
            this.tvSumCoins.changeViewState(it)
        })
        // The adapter is reassigned on every emission, but the 5 dp top-margin decoration is added
        // only when none exists, so repeated lists do not stack margins.
        mViewModel.payChannelList().observe(this, {
            cashTypeAdapter.setData(it)
            rvCashType.adapter = cashTypeAdapter
            if (rvCashType.itemDecorationCount == 0) {
                rvCashType.addItemDecoration(DecorationItemMarginTop(5.dpToPx()))
            }
        })
        mViewModel.outCashMsg().observe(this) {
            showOutCashDialog(it)
        }

        mViewModel.cashInLimited().observe(this) {
            if (it){
                showLimitedDialog()
            }
        }

        // Each emission pairs the server response with a channel name. An unknown name shows a
        // toast and returns before the timestamps change.
        mViewModel.payOrder().observe(this) {
            val channel = PayChannelRegistry.channels()[it.second]
            if (channel == null) {
                ToastManager.instance.show("支付异常")
                return@observe
            }
            lastPayInvokeTime = nowPayInvokeTime
            nowPayInvokeTime = System.currentTimeMillis()
            PayManager.pay(this, channel.payChannel, it.first.orderInfo, object : PayListener {
                // On success the check screen opens with status 1, the SDK's result map as JSON,
                // and the channel type.
                override fun onSuccess(data: Map<String, String>?) {
                    it.jumpToCheckActivity(1, data?.toJsonString(), channel.channelType)
                }

                override fun onError(code: Int, msg: String?, data: Map<String, String>?) {
                    // Code 6001 shows the cancel dialog. Any other code is sent to StatsReporter
                    // with the channel, the launch interval, the bill number, the order info and
                    // the extra data. runCatching keeps a reporting exception from escaping the
                    // callback.
                    if (code == 6001){
                        showCancleDialog()
                    } else {
                        runCatching {
                            StatsReporter.instance.report("payError" to ("code $code,msg:$msg,channel=${channel.payChannel}"), "timeInterval" to (nowPayInvokeTime - lastPayInvokeTime).toString()
                                    , "billNo" to it.first.billNo, "orderInfo" to it.first.orderInfo, "extraInfo" to data?.toJsonString())
                        }
                    }
                }
            })
        }

        mViewModel.unSelectInput().observe(this, {
            if (it){
                unSelectInputView()
            }
        })
    }

    /**
     * Shown when isCoinsValid returns false at pay time.
     */
    fun rejectCashIn(){
        ToastManager.instance.show("轻币至少为0.1")
    }

    fun showCancleDialog(){
        NewCommonDialogFragment.Builder(this)
                .setTitle("您已取消充值")
                .setContent("若有疑问请点击下方按钮,\n联系专业客服")
                .setCancelText("联系客服")
                .setCancelListener(NewCommonDialogFragment.DialogBottomClickListener { dialog, v -> dialog.dismiss() })
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.color_00BAE6))
                .build()
    }

    fun showLimitedDialog(){
        NewCommonDialogFragment.Builder(this)
                .setTitle("提示")
                .setContent("检测到您的账号存在异常情况,\n暂不支持充值")
                .setCancelText("联系客服")
                .setCancelListener(NewCommonDialogFragment.DialogBottomClickListener { dialog, v -> dialog.dismiss() })
                .setConfirmText("我知道了")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.color_5657F0))
                .build()
    }

    /**
     * A null map yields null; otherwise the pairs are serialized as a JSON object string.
     */
    private fun Map<String, String>?.toJsonString(): String? = this?.let {
        JSONObject(it).toString()
    }

    /**
     * Puts a Gson-serialized CashInCheckBean(billNo, status, payResult) under "cash_bean_key" and
     * the channel type under "pay_channel", then routes to the check screen with that bundle.
     */
    fun Pair<CashInResp, String>.jumpToCheckActivity(status: Int, payResult: String?, payChannel: String) {
        val bundle = Bundle().apply {
            putString("cash_bean_key", gson.toJson(CashInCheckBean(first.billNo, status, payResult)))
            putString("pay_channel", payChannel)
        }
        AppRouter.instance.navigate("/account/cashin/check", bundle)
    }

    private val cashInAdapter: CashInActivity.CashInAdapter
        get() = cashInAdapterDelegate.value

    private val cashTypeAdapter: CashTypeAdapter
        get() = cashTypeAdapterDelegate.value

    private val gson: Gson
        get() = gsonDelegate.value

    /**
     * A selected tile uses selectTextColor for both texts.
     */
    private fun changeSelectTxtColor(holder: BaseViewHolder) {
        holder.setTextColor(R.id.tvQCoins, mViewModel.selectTextColor())
        holder.setTextColor(R.id.tvPriceText, mViewModel.selectTextColor())
    }

    /**
     * An unselected tile uses a separate color for the price than for the coin amount.
     */
    private fun changeLowTxtColor(holder: BaseViewHolder) {
        holder.setTextColor(R.id.tvQCoins, mViewModel.unSelectTextColor())
        holder.setTextColor(R.id.tvPriceText, mViewModel.unSelectPriceColor())
    }

    inner class CashInAdapter(layoutResId: Int, data: MutableList<PriceInfoBean>?) : BaseJetPackRVAdapter<PriceInfoBean, BaseViewHolder>(layoutResId, data) {
        /**
         * The badge shows only when leftTopIcon is non-empty. Text color compares the item's
         * adapter position with selectIndex(), and the background follows isSelected for the same
         * position.
         */
        override fun convert(holder: BaseViewHolder, item: PriceInfoBean) {
            holder.setText(R.id.tvQCoins, item.coin)
            holder.setText(R.id.tvPriceText, item.price)
            if (item.leftTopIcon.isNullOrEmpty()) {
                holder.setVisible(R.id.ivRecommend, false)
            } else {
                holder.setVisible(R.id.ivRecommend, true)
                holder.loadImage(R.id.ivRecommend, item.leftTopIcon)
            }
            val index = getItemPosition(item)
            if (index == mViewModel.selectIndex()){
                changeSelectTxtColor(holder)
            } else {
                changeLowTxtColor(holder)
            }
            holder.setBackgroundResource(R.id.clCoins,if (mViewModel.isSelected(index)) R.drawable.bg_979797_8dp_skt3 else R.drawable.bg_979797_8dp_skt1)
            // A tap first clears the input. For a different tile, it redraws the old tile (skipped
            // when none is selected), stores the new index and redraws the new tile. It also sets
            // this holder's background directly so the change shows at once. Tapping the
            // already-selected tile only clears the input.
            holder.getView<View>(R.id.clCoins).onSafeClickOnly {
                unSelectInputView()
                if (index != mViewModel.selectIndex()) {
                    if (mViewModel.selectIndex() != -1) {
                        notifyItemChanged(mViewModel.selectIndex())
                    }
                    mViewModel.setSelectIndex(index)
                    notifyItemChanged(index)
                    holder.setBackgroundResource(R.id.clCoins,R.drawable.bg_979797_8dp_skt3)
                }
            }
        }
    }

    inner class CashTypeAdapter(layoutResId: Int, data: MutableList<PayChannelRes>?) : BaseJetPackRVAdapter<PayChannelRes, BaseViewHolder>(layoutResId, data) {
        /**
         * Channels missing from the registry are hidden and return before any listener is set.
         * Visibility is reset to VISIBLE because holders are recycled. Both the row and the whole
         * item select the channel and redraw the full list, so the previous choice's icon updates
         * too.
         */
        override fun convert(holder: BaseViewHolder, item: PayChannelRes) {
            val channel = PayChannelRegistry.channels()[item.channelName]
            if (channel == null){
                holder.itemView.visibility = View.GONE
                return
            }
            holder.itemView.visibility = View.VISIBLE
            val isSelect = mViewModel.isSelectChannel(item)
            holder.setImageResource(R.id.ivSelectIcon, if (isSelect) R.drawable.icon_select_channel else R.drawable.mine_icon_coin_white_cm)
            // A null hasPromotion counts as no promotion, which hides the description.
            val hasDesc = item.hasPromotion == true
            holder.setVisible(R.id.tvPayDesc, hasDesc)
            if (hasDesc) holder.setText(R.id.tvPayDesc, item.promotionDesc)
            holder.getView<View>(R.id.llCashType).onSafeClickOnly {
              mViewModel.selectChannel(item)
                notifyDataSetChanged()
            }
            holder.itemView.onSafeClickOnly {
                mViewModel.selectChannel(item)
                notifyDataSetChanged()
            }
            holder.setText(R.id.tvCashType,channel.channelTitle)
            holder.setImageResource(R.id.ivPayIcon,channel.iconRes)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Pans the window instead of resizing the layout when the keyboard opens, applied before
        // the base onCreate runs.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancelled before super so any pending delayed price binding is dropped.
        uiScope.cancel()
        super.onDestroy()
    }

    override fun returnActionBarTitle() = "充值"

    fun showOutCashDialog(outMsg: String) {
        CommonDialogFragment.Builder(this)
            .setLayoutType(1)
            .setTitle("感谢您的支持，充值金额超出")
            .setContent(outMsg)
            .setConfirm("确定", CommonDialogFragment.DialogBottomClickListener { dialog, v -> dialog.dismiss() })
            .build()
    }



    /**
     * On every ACTION_DOWN outside the input's visible screen rectangle, the keyboard is hidden.
     * The input keeps its focus and selected color, and the event is always passed to super so the
     * tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v  = etCashInCoins
            val rect = Rect()
            // Screen coordinates on both sides of the check
            v.getGlobalVisibleRect(rect)
            if (!rect.contains(ev.rawX.toInt() , ev.rawY.toInt())) {
                hideKeyBoard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
