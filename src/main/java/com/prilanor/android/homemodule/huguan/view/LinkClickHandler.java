/*
 * Click callback that copies an account link item's link to the clipboard; the clicked view it
 * receives is not used.
 */
package com.prilanor.android.homemodule.huguan.view;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.ClipboardHelper;

public final class LinkClickHandler extends Lambda implements Function1 {
   public final HGMediaAccountLinkItem item;

   public LinkClickHandler(HGMediaAccountLinkItem item) {
      // The arity passed to Lambda is 1, matching the single view argument of invoke.
      super(1);
      this.item = item;
   }

   @Override
   public Object invoke(Object view) {
      this.copyLink((View) view);
      return Unit.INSTANCE;
   }

   public final void copyLink(@Nullable View view) {
      ClipboardHelper.Companion.copy(this.item.getLink(), "");
   }
}
