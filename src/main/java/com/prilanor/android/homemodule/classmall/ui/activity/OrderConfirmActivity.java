package com.prilanor.android.homemodule.classmall.ui.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.bean.ExchangeInitInfoCommon;
import com.prilanor.android.homemodule.classmall.viewmodel.OrderConfirmViewModel;
import com.prilanor.android.homemodule.ui.bean.ClassBean;
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.ArrayList;
import java.util.List;

import app.constant.ExtraKeys;
import app.home.core.R;
import toast.ToastManager;

/**
 * Confirming a class mall order: the courses of the pre-order and their total, then submitting
 * it. What the server answers to the submit (pay, confirm, recharge, exchange, reselect, failure)
 * is handled by {@link OrderStatusObserver}.
 */
@Route(path = "/classmall/orderConfirm", extras = 10000)
public final class OrderConfirmActivity extends JetPackBaseVMActivity<OrderConfirmViewModel> {
    private final ClassItemAdapter adapter = ClassItemAdapterFactory.instance.invoke();

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_order_confirm;
    }

    @NonNull
    @Override
    public String returnActionBarTitle() {
        return "确认订单";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R.id.qdActionBar);
    }

    @NonNull
    @Override
    public Class<OrderConfirmViewModel> getViewModelClass() {
        return OrderConfirmViewModel.class;
    }

    @Override
    public void afterOnCreate() {
        String preOrderNo = getIntent().getStringExtra(ExtraKeys.PRE_ORDER_NO);
        String classId = getIntent().getStringExtra("classId");
        getViewModel().setPreOrderNo(preOrderNo == null ? "" : preOrderNo);
        getViewModel().setClassId(classId == null ? "" : classId);
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> getViewModel().submit(getViewModel().getPreOrderNo(), 0));
        if (getViewModel().getPreOrderNo().isEmpty()) {
            ToastManager.Companion.showToast("参数错误！");
            finish();
            return;
        }
        getViewModel().getConfirmList(getViewModel().getPreOrderNo());
    }

    @Override
    public void registerDataObservers() {
        getViewModel().getConfirmListBean().observe(this, bean -> {
            List<ClassBean> classes = new ArrayList<>();
            if (bean != null && bean.getList() != null) {
                for (CourseDetailBean course : bean.getList()) {
                    classes.add(new ClassBean(course.getId(), course.getTitle(), course.getPrice(), course.getDuration()));
                }
                if (getViewModel().getClassId().isEmpty() && !classes.isEmpty()) {
                    getViewModel().setClassId(String.valueOf(classes.get(0).getId()));
                }
            }
            adapter.setList(classes);
            ((TextView) findViewById(R.id.tvTotalAmount)).setText(bean == null || bean.getTotalAmount() == null ? "" : bean.getTotalAmount() + "轻币");
        });
        getViewModel().getSubmitOrderBean().observe(this, new OrderStatusObserver(this));
        getViewModel().getInitData().observe(this, pair -> {
            ExchangeInitInfoCommon info = pair.getFirst();
            if (info == null || info.getExchange() == null) {
                ToastManager.Companion.showToast("获取轻币兑换信息失败");
                return;
            }
            getViewModel().getQbCoin(pair.getSecond(), info.getExchange().getRate());
        });
        getViewModel().getSuccessGetCoinData().observe(this, done -> getViewModel().submit(getViewModel().getPreOrderNo(), 0));
    }
}
