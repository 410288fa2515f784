package com.prilanor.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bl.e_2;

import ei.a;

import fi.k0_2;
import fi.m0_2;

import im.TxImHandler;

import java.util.HashMap;

import kh.d2_2;

import utils.AppRouter;
import utils.DebugLog;

/**
 * 腾讯IM的一类转发：已登录时交给IM处理，否则启动应用
 */
public final class TxImOtherScheduleActivity
    extends AppCompatActivity {
  public HashMap viewCache;

  /**
   * Exactly one of the two actions runs, chosen by whether CustomApplication currently has a user.
   */
  private final void runIfLoggedIn(a alive, a die) {
    Object user = CustomApplication.Companion.getInstance()
        .getLoginUser();
    if (user == null) {
      die.invoke();
    } else {
      alive.invoke();
    }

  }

  private final void dispatchIntent() {
    TxImOtherScheduleActivity.StartAppAction action = new TxImOtherScheduleActivity.StartAppAction();
    TxImOtherScheduleActivity.HandleTxImAction handleAction = new TxImOtherScheduleActivity.HandleTxImAction();
    // With a user, the intent goes to TxImHandler. Without one, the app is launched through
    // "/app/launch".
    this.runIfLoggedIn((a) handleAction, (a) action);
  }

  @Override
  public void onCreate(@e_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DebugLog.INSTANCE.log("GTIntentService", "onCreate#OppoTxImScheduleActivity");
    dispatchIntent();
    // Dispatch runs synchronously before finish, so this activity never stays on screen.
    this.finish();
  }

  private final class HandleTxImAction
      extends m0_2
      implements a {

    public Object invoke() {
      this.perform();
      return d2_2.a;
    }

    public final void perform() {
      TxImHandler.INSTANCE.handleIntent(TxImOtherScheduleActivity.this.getIntent());
    }

    HandleTxImAction() {
      super(0);
    }

  }

  private final class StartAppAction
      extends m0_2
      implements a {

    public Object invoke() {
      this.perform();
      return d2_2.a;
    }

    public final void perform() {
      Intent intent = TxImOtherScheduleActivity.this.getIntent();
      k0_2.d(intent, "intent");
      // The extras may be null when the intent carries none. They are passed on unchanged.
      Bundle extras = intent.getExtras();
      AppRouter.INSTANCE.navigate(TxImOtherScheduleActivity.this, "/app/launch", extras);
    }

    StartAppAction() {
      super(0);
    }

  }

  /**
   * Caches findViewById results per id. A null result is stored too, but it is looked up again
   * next time because get returns null.
   */
  public View getCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return (View) view;
  }

  public void clearCachedViews() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

}
