package com.prilanor.android.homemodule.training.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.core.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.training.viewmodel.TrainingClassPaySucceedViewModel;
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.ViewExtensionsKt;

import toast.ToastManager;

import picker.OnItemSelectedListener;

import teacherselect.TeacherSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.Metadata;

@Route(extras = 10000, path = "/training/paySucceed")
@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\u000e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00020\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\u000bH\u0016J\b\u0010\u0013\u001a\u00020\u0014H\u0016J\u0018\u0010\u0015\u001a\u00020\u000b2\u000e\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0018\u0018\u00010\u0017H\u0002J\n\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\u001b", d2 = {"Lcom/prilanor/android/homemodule/training/ui/activity/TrainingClassPaySucceedActivity;",
        "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMActivity;",
        "Lcom/prilanor/android/homemodule/training/viewmodel/TrainingClassPaySucceedViewModel;", "()V", "textTeacher",
        "Landroid/widget/TextView;", "getTextTeacher", "()Landroid/widget/TextView;", "setTextTeacher",
        "(Landroid/widget/TextView;)V", "afterOnCreate", "", "getContentViewLayoutRes", "", "getViewModelClass",
        "Ljava/lang/Class;", "haveLoadingView", "", "registerDataObservers", "returnActionBarTitle", "",
        "showAdvancedSelectTeachPicker", "teachers", "", "Lcom/prilanor/android/homemodule/ui/bean/TrainingTeachers;",
        "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class TrainingClassPaySucceedActivity extends JetPackBaseVMActivity<TrainingClassPaySucceedViewModel> {
  public HashMap _$_findViewCache;
  @Nullable
  public TextView textTeacher;

  @Override
  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }

  @Override
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public boolean haveLoadingView() {
    return true;
  }

  @Override
  public int getContentViewLayoutRes() {
    return R2.layout.act_advanced_class_pay_succeed;
  }

  @Override
  @NotNull
  public String returnActionBarTitle() {
    String string = getString(R2.string.pay_succeed);
    return string;
  }

  @Override
  @Nullable
  public QDActionBar useQDActionBar() {
    return (QDActionBar) _$_findCachedViewById(R2.id.qdActionBar);
  }

  @Override
  public void afterOnCreate() {
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {
      TrainingClassPaySucceedViewModel model = (TrainingClassPaySucceedViewModel) getViewModel();
      String string = extras.getString("orderNo", "");
      model.setOrderNo(string);
      if (TextUtils.isEmpty(((TrainingClassPaySucceedViewModel) getViewModel()).getOrderNo())) {
        ToastManager.INSTANCE.show("参数错误！");
        finish();
        return;
      }
    }
    this.textTeacher = (TextView) findViewById(R2.id.my_select_teacher);
    // Opens the teacher picker, or loads the teachers first when none are known yet
    final class SelectTeacherClickListener extends Lambda implements Function1 {
      public final void onClick(@Nullable View view) {
        List<TrainingTeachers> value = (List) ((TrainingClassPaySucceedViewModel) TrainingClassPaySucceedActivity.this.getViewModel())
            .getTeachers().getValue();
        if (value == null || value.isEmpty()) {
          ((TrainingClassPaySucceedViewModel) TrainingClassPaySucceedActivity.this.getViewModel()).requestTeachers();
        } else {
          TrainingClassPaySucceedActivity.this.showAdvancedSelectTeachPicker(value);
        }
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      SelectTeacherClickListener() {
        super(1);
      }
    }
    ViewExtensionsKt.onSafeClickOnly((ShapeLinearLayout) _$_findCachedViewById(R2.id.layout_select_teacher), new SelectTeacherClickListener());
    ViewExtensionsKt.onSafeClickOnly((TextView) _$_findCachedViewById(R2.id.tv_go_advanced), (Function1) CustomerServiceClickListener.INSTANCE);
    // Submits only after a teacher has been chosen, otherwise highlights the hint
    final class SubmitClickListener extends Lambda implements Function1 {
      public final void onClick(@Nullable View view) {
        if (((TrainingClassPaySucceedViewModel) TrainingClassPaySucceedActivity.this.getViewModel()).getTeacherId() == null) {
          TextView teacherView = TrainingClassPaySucceedActivity.this.getTextTeacher();
          if (teacherView != null) {
            teacherView.setHintTextColor(ContextCompat.getColor(TrainingClassPaySucceedActivity.this,
                R2.color.color_FF5455));
          }
          ToastManager.INSTANCE.show("请选择辅导老师");
        } else {
          ((TrainingClassPaySucceedViewModel) TrainingClassPaySucceedActivity.this.getViewModel()).submit();
        }
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      SubmitClickListener() {
        super(1);
      }
    }
    ViewExtensionsKt.onSafeClickOnly((ShapeTextView) _$_findCachedViewById(R2.id.tv_submit), new SubmitClickListener());
    ((TrainingClassPaySucceedViewModel) getViewModel()).loadData();
  }

  @Override
  @NotNull
  public Class<TrainingClassPaySucceedViewModel> getViewModelClass() {
    return TrainingClassPaySucceedViewModel.class;
  }

  @Override
  public void registerDataObservers() {
    ((TrainingClassPaySucceedViewModel) getViewModel()).getTeachers().observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        List<TrainingTeachers> list = (List) o;
        if (list != null && !list.isEmpty()) {
          TrainingClassPaySucceedActivity.this.showAdvancedSelectTeachPicker(list);
        }
      }
    });
    ((TrainingClassPaySucceedViewModel) getViewModel()).getAdConfig().observe(this, new Observer<OutAdConfig>() {
      @Override
      public final void onChanged(@Nullable OutAdConfig config) {
        if (config != null) {
          TrainingClassPaySucceedActivity.this.getSupportFragmentManager().beginTransaction()
              .replace(R2.id.fl_adv_container,
                  BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, null, config, 1, null),
                  BannerAdvFragment.class.getSimpleName()).commit();
        }
      }
    });
  }

  @Nullable
  public final TextView getTextTeacher() {
    return this.textTeacher;
  }

  public final void setTextTeacher(@Nullable TextView textView) {
    this.textTeacher = textView;
  }

  private final void showAdvancedSelectTeachPicker(List<TrainingTeachers> list) {
    TeacherSelectView teacherSelectView = new TeacherSelectView(this);
    ArrayList arrayList = new ArrayList();
    if (list != null) {
      for (TrainingTeachers teacher : list) {
        String teacherName = teacher.getName();
        if (teacherName == null) {
          teacherName = "";
        }
        arrayList.add(teacherName);
      }
    }
    teacherSelectView.setItems((List<String>) arrayList);
    // Remembers the chosen teacher's id and shows the teacher's name
    teacherSelectView.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public final void onItemSelected(int i, Object o) {
        TrainingClassPaySucceedViewModel model = (TrainingClassPaySucceedViewModel) TrainingClassPaySucceedActivity.this.getViewModel();
        String name = null;
        TrainingTeachers teacher;
        Long id;
        if (list != null && (teacher = list.get(i)) != null) {
          id = teacher.getId();
        } else {
          id = null;
        }
        model.setTeacherId(id);
        TextView view = TrainingClassPaySucceedActivity.this.getTextTeacher();
        if (view != null) {
          if (list != null) {
            TrainingTeachers selected = list.get(i);
            if (selected != null) {
              name = selected.getName();
            }
          }
          view.setText(name);
        }
      }
    });
    teacherSelectView.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public final void onCancel(DialogInterface dialogInterface) {
        teacherSelectView.dismiss();
      }
    });
    teacherSelectView.show();
  }
}
