package com.prilanor.android.homemodule.cattlepeople.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.home.core.HomeGlobals;
import app.home.core.R2;

import com.prilanor.android.homemodule.cattlepeople.ICattlePeopleTaskView;
import com.prilanor.android.homemodule.commerce.view.CommerceInputView;
import com.prilanor.android.homemodule.ui.bean.CattlePeopleTaskInfoBean;
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010%\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B/\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u0012\b\b\u0002\u0010\t\u001a\u00020\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u001c\u001a\u00020\u0014H\u0016J\u001c\u0010\u001d\u001a\u00020\u000e2\u0012\u0010\u001e\u001a\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020 0\u001fH\u0016J\b\u0010!\u001a\u00020\u000eH\u0016J\u0010\u0010\"\u001a\u00020\u000e2\u0006\u0010#\u001a\u00020$H\u0016J\u0012\u0010%\u001a\u00020\u000e2\b\u0010\u0013\u001a\u0004\u0018\u00010&H\u0016R.\u0010\u000b\u001a\u0016\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u000e\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R$\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0013\u001a\u00020\u0014@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lcom/prilanor/android/homemodule/cattlepeople/view/CattlePeopleTaskInputView;", "Landroid/widget/LinearLayout;", "Lcom/prilanor/android/homemodule/cattlepeople/ICattlePeopleTaskView;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "defStyleRes", "(Landroid/content/Context;Landroid/util/AttributeSet;II)V", "inputChangeListener", "Lkotlin/Function2;", "", "", "getInputChangeListener", "()Lkotlin/jvm/functions/Function2;", "setInputChangeListener", "(Lkotlin/jvm/functions/Function2;)V", "value", "", "isEdit", "()Z", "setEdit", "(Z)V", "priceContainer", "Landroid/view/View;", "quotaContainer", "checkHasEmpty", "getTaskData", "mapContainer", "", "", "init", "initData", "cattlePeopleTaskInfoBean", "Lcom/prilanor/android/homemodule/ui/bean/CattlePeopleTaskInfoBean;", "setTaskData", "Lcom/prilanor/android/homemodule/ui/bean/MyPublishTaskInfoBean;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class CattlePeopleTaskInputView extends LinearLayout implements ICattlePeopleTaskView {

    /**
     * 是否编辑任务
     */
    public boolean isEdit = false;

    /**
     * 输入值改变
     */
    @Nullable
    public Function2<? super String, ? super String, Unit> inputChangeListener;

    /**
     * 数量 quota
     */
    public View quotaContainer;

    /**
     * 价格 price
     */
    public View priceContainer;
    public HashMap _$_findViewCache;

    public CattlePeopleTaskInputView(@NotNull Context context) {
        this(context, null, 0, 0);
    }

    public CattlePeopleTaskInputView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CattlePeopleTaskInputView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CattlePeopleTaskInputView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        quotaContainer = LayoutInflater.from(context).inflate(R2.layout.item_cattle_people_task_quota_input, this, true);
        priceContainer = LayoutInflater.from(context).inflate(R2.layout.item_cattle_people_task_price_input, this, true);
    }

    @Override
    public void init() {
    }

    @Override
    public boolean checkHasEmpty() {
        return false;
    }

    /**
     * 是否编辑任务
     */
    public final boolean isEdit() {
        return isEdit;
    }

    /**
     * 是否编辑任务
     */
    public final void setEdit(boolean value) {
        // 编辑任务时隐藏输入框
        if (value) {
            if (quotaContainer != null) {
                CommerceInputView quotaInput = (CommerceInputView) quotaContainer.findViewById(R2.id.inputQuotaInput);
                if (quotaInput != null) {
                    quotaInput.setVisibility(View.GONE);
                }
            }
            if (priceContainer != null) {
                CommerceInputView priceInput = (CommerceInputView) priceContainer.findViewById(R2.id.inputPriceInput);
                if (priceInput != null) {
                    priceInput.setVisibility(View.GONE);
                }
            }
        }
        this.isEdit = value;
    }

    /**
     * 输入值改变
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public final Function2<String, String, Unit> getInputChangeListener() {
        return (Function2<String, String, Unit>) inputChangeListener;
    }

    /**
     * 输入值改变
     */
    public final void setInputChangeListener(@Nullable Function2<? super String, ? super String, Unit> listener) {
        this.inputChangeListener = listener;
    }

    @Override
    public void getTaskData(@NotNull Map<String, Object> mapContainer) {
        if (!isEdit) {
            if (quotaContainer != null) {
                CommerceInputView quotaInput = (CommerceInputView) quotaContainer.findViewById(R2.id.inputQuotaInput);
                if (quotaInput != null) {
                    String inputValue = quotaInput.getInputValue();
                    if (inputValue != null) {
                        mapContainer.put("taskApplyLimit", inputValue);
                    }
                }
            }
            if (priceContainer != null) {
                CommerceInputView priceInput = (CommerceInputView) priceContainer.findViewById(R2.id.inputPriceInput);
                if (priceInput != null) {
                    String inputValue = priceInput.getInputValue();
                    if (inputValue != null) {
                        // 单价乘以 100 后提交
                        String taskMoneyPer = new BigDecimal(inputValue).multiply(new BigDecimal("100"))
                                .setScale(0, RoundingMode.HALF_UP).toPlainString();
                        mapContainer.put("taskMoneyPer", taskMoneyPer);
                    }
                }
            }
        }
    }

    @Override
    public void setTaskData(@Nullable MyPublishTaskInfoBean bean) {
        if (bean != null) {
            String taskMoneyPerStr = new BigDecimal(bean.getTaskMoneyPer())
                    .divide(new BigDecimal("100").setScale(1, RoundingMode.HALF_UP)).toPlainString();
            if (isEdit) {
                if (quotaContainer != null) {
                    TextView quotaEndText = (TextView) quotaContainer.findViewById(R2.id.tvQuotaEndText);
                    if (quotaEndText != null) {
                        quotaEndText.setText(bean.getTaskApplyLimit() + "\u4eba");
                        quotaEndText.setTextColor(ContextCompat.getColor(quotaEndText.getContext(), R2.color.color_B2B2B2));
                    }
                }
                if (priceContainer != null) {
                    TextView priceEndText = (TextView) priceContainer.findViewById(R2.id.tvPriceEndText);
                    if (priceEndText != null) {
                        priceEndText.setText(taskMoneyPerStr + "\u8f7b\u5e01/\u4eba");
                        priceEndText.setTextColor(ContextCompat.getColor(priceEndText.getContext(), R2.color.color_B2B2B2));
                    }
                }
            }
            // the inputs take the task's quota and price also while editing (they are hidden then),
            // so the total shown is the task's
            if (quotaContainer != null) {
                CommerceInputView quotaInput = (CommerceInputView) quotaContainer.findViewById(R2.id.inputQuotaInput);
                if (quotaInput != null) {
                    quotaInput.setInitValue(String.valueOf(bean.getTaskApplyLimit()));
                }
            }
            if (priceContainer != null) {
                CommerceInputView priceInput = (CommerceInputView) priceContainer.findViewById(R2.id.inputPriceInput);
                if (priceInput != null) {
                    priceInput.setInitValue(taskMoneyPerStr);
                }
            }
        }
    }

    @Override
    public void initData(@NotNull CattlePeopleTaskInfoBean cattlePeopleTaskInfoBean) {
        final String[] priceValue = {""};
        final String[] quotaValue = {""};
        HomeGlobals.Settings settings = HomeGlobals.Settings.INSTANCE;
        String minPrice = new BigDecimal(cattlePeopleTaskInfoBean.getPerMinMoney()).divide(new BigDecimal("100"))
                .setScale(1, RoundingMode.HALF_UP).toString();
        settings.setPerMinMoney(minPrice);
        if (quotaContainer != null) {
            CommerceInputView quotaInput = (CommerceInputView) quotaContainer.findViewById(R2.id.inputQuotaInput);
            if (quotaInput != null) {
                quotaInput.setInputConfig("1", "10000", "1", 0, QuotaMaxTip.INSTANCE, QuotaMinTip.INSTANCE,
                        QuotaMinInputTip.INSTANCE);
                quotaInput.setInputChangeListener(it -> {
                    quotaValue[0] = it;
                    Function2<String, String, Unit> listener = getInputChangeListener();
                    if (listener != null) {
                        listener.invoke(priceValue[0], quotaValue[0]);
                    }
                    return Unit.INSTANCE;
                });
                quotaInput.setInitValue("20");
            }
        }
        if (priceContainer != null) {
            CommerceInputView priceInput = (CommerceInputView) priceContainer.findViewById(R2.id.inputPriceInput);
            if (priceInput != null) {
                priceInput.setInputConfig("1", "10000", HomeGlobals.Settings.INSTANCE.getPerMinMoney(), 1,
                        PriceMaxTip.INSTANCE, PriceMinTip.INSTANCE, PriceMinInputTip.INSTANCE);
                priceInput.setInputChangeListener(it -> {
                    priceValue[0] = it;
                    Function2<String, String, Unit> listener = getInputChangeListener();
                    if (listener != null) {
                        listener.invoke(priceValue[0], quotaValue[0]);
                    }
                    return Unit.INSTANCE;
                });
                priceInput.setInitValue("10");
            }
        }
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
