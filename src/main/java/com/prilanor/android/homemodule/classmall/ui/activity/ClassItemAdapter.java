package com.prilanor.android.homemodule.classmall.ui.activity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.home.core.R2;

import app.common.StringUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.ClassBean;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u001b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\u0000\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0018\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0002H\u0014\u00a8\u0006\b"}, d2 = {"com/prilanor/android/homemodule/classmall/ui/activity/OrderConfirmActivity$mAdapter$2$1", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/prilanor/android/homemodule/ui/bean/ClassBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "convert", "", "holder", "item", "homeModule_release"}, k = 1, mv = {1, 4, 2})
 public final class ClassItemAdapter extends BaseQuickAdapter<ClassBean, BaseViewHolder> {
   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull ClassBean item) {
      holder.setText(R2.id.title, item.getTitle());
      String price = item.getPrice();
      String text = (price != null ? StringUtilsKt.twoDecimal(price) : "") + "轻币";
      holder.setText(R2.id.price, text);
      text = "时长：" + item.getDuration();
      holder.setText(R2.id.duration, text);
   }

   public ClassItemAdapter(int layoutId) {
      super(layoutId);
   }
}
