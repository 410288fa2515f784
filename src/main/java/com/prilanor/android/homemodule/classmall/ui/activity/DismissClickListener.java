/*
 * View click listener whose shared, stateless instance opens customer service through the app
 * router on any click.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import router.AppRouter;

public final class DismissClickListener implements View.OnClickListener {
   public static final DismissClickListener instance = new DismissClickListener();

   @Override
  public final void onClick(View it) {
      AppRouter.navigator.openCustomerService();
   }
}
