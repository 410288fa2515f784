/*
 * Two-argument dialog button callback that ignores both arguments and opens customer service via
 * the app router; OrderStatusObserver uses its shared instance for the code-4004 dialog's negative
 * button.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import router.AppRouter;

public final class ContactServiceListener extends Lambda implements Function2 {
   public static final ContactServiceListener instance = new ContactServiceListener();

   public final void onContactClick(@NotNull DialogFragment fragment, @NotNull View view) {
      AppRouter.navigator.openCustomerService();
   }

   @Override
  public Object invoke(Object fragment, Object view) {
      this.onContactClick((DialogFragment) fragment, (View) view);
      return Unit.INSTANCE;
   }

   public ContactServiceListener() {
      // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
      super(2);
   }
}
