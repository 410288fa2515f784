/*
 * Stateless view click listener, shared as one instance, that ignores the clicked view and opens
 * customer service.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import router.AppRouter;

public final class ServiceClickListener implements View.OnClickListener {
   public static final ServiceClickListener instance = new ServiceClickListener();

   @Override
  public final void onClick(View it) {
      AppRouter.navigator.openCustomerService();
   }
}
