/*
 * A layout-less activity that routes an incoming intent and closes at once. onCreate calls
 * dispatchIntent, which runs one of two callbacks depending on whether the application has a login
 * user, and then calls finish. With a user, the intent goes to TxImHandler; without one, its
 * extras go to the "/app/launch" route.
 */
package com.prilanor.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import im.TxImHandler;

import java.util.HashMap;

import kotlin.Unit;

import router.AppRouter;
import util.DebugLog;

/**
 * 腾讯IM的一类转发：已登录时交给IM处理，否则启动应用
 */
public final class TxImOtherScheduleActivity
    extends AppCompatActivity {
  public HashMap viewCache;

  /**
   * alive runs when getLoginUser returns non-null, and die runs when it returns null, so exactly
   * one callback runs per call.
   */
  private final void runIfLoggedIn(Function0 alive, Function0 die) {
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
    // The order of the arguments picks the branches: the IM handler runs when logged in, and the
    // launch route runs when logged out.
    this.runIfLoggedIn((Function0) handleAction, (Function0) action);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DebugLog.INSTANCE.log("GTIntentService", "onCreate#OppoTxImScheduleActivity");
    dispatchIntent();
    this.finish();
  }

  private final class HandleTxImAction
      extends Lambda
      implements Function0 {

    public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
    }

    public final void perform() {
      TxImHandler.INSTANCE.handleIntent(TxImOtherScheduleActivity.this.getIntent());
    }

    HandleTxImAction() {
      super(0);
    }

  }

  private final class StartAppAction
      extends Lambda
      implements Function0 {

    public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
    }

    public final void perform() {
      Intent intent = TxImOtherScheduleActivity.this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "intent");
      Bundle extras = intent.getExtras();
      // Only the extras are forwarded; the intent's action and data are not passed to the route.
      AppRouter.INSTANCE.navigate(TxImOtherScheduleActivity.this, "/app/launch", extras);
    }

    StartAppAction() {
      super(0);
    }

  }

  public View getCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A cached null looks the same as a miss, so an id absent from the layout is looked up again
    // on every call.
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
