/*
 * Kotlin two-argument dialog callback that ignores its dialog and view and opens customer service
 * through the app router; OrderStatusObserver passes its shared instance as the negative button of
 * the code-4005 dialog.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import router.AppRouter;

public final class ContactServiceAltListener extends Lambda implements Function2 {
   public static final ContactServiceAltListener instance = new ContactServiceAltListener();

   public final void onContactAltClick(@NotNull DialogFragment fragment, @NotNull View view) {
      AppRouter.navigator.openCustomerService();
   }

   @Override
  public Object invoke(Object fragment, Object view) {
      // The arguments are cast without checks, so a caller passing other types gets a
      // ClassCastException.
      this.onContactAltClick((DialogFragment) fragment, (View) view);
      return Unit.INSTANCE;
   }

   public ContactServiceAltListener() {
      super(2);
   }
}
