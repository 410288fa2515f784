package com.prilanor.android.homemodule.classmall.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import kotlin.Metadata;

import router.AppRouter;

/**
 * 订单状态变更
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n¢\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "Lcom/prilanor/android/homemodule/ui/bean/SubmitOrderBean;", "onChanged"}, k = 3, mv = {1, 4, 2})
public final class OrderStatusObserver<T> implements Observer<SubmitOrderBean> {
  public final OrderConfirmActivity activity;

   @Override
  public final void onChanged(@Nullable SubmitOrderBean t) {
    if (t != null) {
      Integer code = t.getCode();
      if (code != null && code.intValue() == 1001) {
        java.lang.CharSequence data = t.getData();
        if (!(data != null && data.length() != 0 ? false : true)) {
          final AppRouter.Companion navigator = AppRouter.navigator;
          final OrderConfirmActivity activity = this.activity;
          final String data1 = t.getData();
          navigator.navigate(activity, data1);
          this.activity.finish();
          return;
        }
      }
      Integer code1 = t.getCode();
      if (code1 != null && code1.intValue() == 1002) {
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setTitle(new QDCommonCenterDialog(), "确定购买", 0.0F, 0, null, 14, null);
        dialog = QDCommonCenterDialog.setContent(dialog, t.getMessage(), 16.0F, 0xFF828282, 0, null, 24, null);
        dialog = QDCommonCenterDialog.setNegativeButton(dialog, "取消", null, null, 6, null);
        dialog = QDCommonCenterDialog.setPositiveButton(dialog, "确定", null, new ChangeCoinListener(this), 2, null);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String tag = "show_change_coin";
        dialog.show(fragmentManager, tag);
        return;
      }
      Integer code2 = t.getCode();
      if (code2 != null && code2.intValue() == 4002) {
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setContent(new QDCommonCenterDialog(), t.getMessage(), 16.0F, 0xFF828282, 0, null, 24, null);
        dialog = QDCommonCenterDialog.setNegativeButton(dialog, "我再想想", null, null, 6, null);
        dialog = QDCommonCenterDialog.setPositiveButton(dialog, "充值", null, new PayDialogListener(t, this), 2, null);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String tag = "show_pay";
        dialog.show(fragmentManager, tag);
        return;
      }
      Integer code3 = t.getCode();
      if (code3 != null && code3.intValue() == 4003) {
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setContent(new QDCommonCenterDialog(), t.getMessage(), 16.0F, 0xFF828282, 0, null, 24, null);
        dialog = QDCommonCenterDialog.setNegativeButton(dialog, "我再想想", null, null, 6, null);
        dialog = QDCommonCenterDialog.setPositiveButton(dialog, "兑换", null, new ExchangeListener(t, this), 2, null);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String tag = "show_change_coin";
        dialog.show(fragmentManager, tag);
        return;
      }
      Integer code4 = t.getCode();
      if (code4 != null && code4.intValue() == 4004) {
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setContent(new QDCommonCenterDialog(), t.getMessage(), 17.0F, 0xFF2F2F2F, 0, null, 24, null);
        dialog = QDCommonCenterDialog.setNegativeButton(dialog, "联系客服", null, ContactServiceListener.instance, 2, null);
        dialog = QDCommonCenterDialog.setPositiveButton(dialog, "重新选课", null, new ReselectCourseListener(this), 2, null);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String tag = "show_change_coin";
        dialog.show(fragmentManager, tag);
        return;
      }
      Integer code5 = t.getCode();
      if (code5 != null && code5.intValue() == 4005) {
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setContent(new QDCommonCenterDialog(), t.getMessage(), 17.0F, 0xFF2F2F2F, 0, null, 24, null);
        dialog = QDCommonCenterDialog.setNegativeButton(dialog, "联系客服", null, ContactServiceAltListener.instance, 2, null);
        dialog = QDCommonCenterDialog.setPositiveButton(dialog, "重新选课", null, new PayFailureListener(t, this), 2, null);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String tag = "show_change_coin";
        dialog.show(fragmentManager, tag);
      }
    }

  }

   public OrderStatusObserver(OrderConfirmActivity activity) {
      this.activity = activity;
   }
}
