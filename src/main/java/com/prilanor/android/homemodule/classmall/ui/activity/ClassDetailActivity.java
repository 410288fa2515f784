package com.prilanor.android.homemodule.classmall.ui.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.classmall.ui.fragment.ClassDetailFragment;
import com.prilanor.android.homemodule.classmall.viewmodel.ClassDetailViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import app.common.StringUtilsKt;
import app.constant.ExtraKeys;
import app.home.core.R;
import kotlin.Unit;
import toast.ToastManager;

/**
 * A class mall course: its title, price and duration, and its detail pictures in
 * {@link ClassDetailFragment}. The course comes as the string extra "courseId".
 */
@Route(path = "/classmall/classDetail")
public final class ClassDetailActivity extends JetPackBaseVMActivity<ClassDetailViewModel> {

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_class_detail;
    }

    @NonNull
    @Override
    public String returnActionBarTitle() {
        return "课程详情";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R.id.qdActionBar);
    }

    @NonNull
    @Override
    public Class<ClassDetailViewModel> getViewModelClass() {
        return ClassDetailViewModel.class;
    }

    @Override
    public void afterOnCreate() {
        String id = getIntent().getStringExtra(ExtraKeys.COURSE_ID);
        try {
            getViewModel().setCourseId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            ToastManager.Companion.showToast("参数错误！");
            finish();
            return;
        }
        ClassDetailFragment fragment = new ClassDetailFragment();
        fragment.setImageDateAndCallBack(getViewModel().getImages(), () -> {
            getViewModel().loadDetail();
            return Unit.INSTANCE;
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commitNow();
        getViewModel().loadDetail();
    }

    @Override
    public void registerDataObservers() {
        getViewModel().getDetail().observe(this, detail -> {
            if (detail == null) {
                return;
            }
            ((TextView) findViewById(R.id.tvTitle)).setText(detail.getTitle());
            String price = detail.getPrice();
            ((TextView) findViewById(R.id.tvPrice)).setText((price != null ? StringUtilsKt.twoDecimal(price) : "") + "轻币");
            ((TextView) findViewById(R.id.duration)).setText("时长：" + detail.getDuration());
        });
    }
}
