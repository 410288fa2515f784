/*
 * A shared click listener that stores a Status with code 1000 and a fixed message as JSON under
 * the KvStore key "test". WebActivity's get button reads that entry back.
 */
package com.prilanor.android;

import android.view.View;

import com.google.gson.Gson;
import com.prilanor.android.ibase.bean.Status;

import kotlin.jvm.internal.Intrinsics;

import utils.KvStore;

public final class SaveClickListener
    implements View.OnClickListener {
  public static final SaveClickListener instance;

  @Override
  public final void onClick(View view) {
    Status st = new Status();
    st.setCode(1000);
    st.setMsg("测试对象");
    KvStore store = KvStore.INSTANCE;
    String json = (new Gson()).toJson((Object)st);
    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(st)");
    store.putString("test", json);
  }

  static {
    SaveClickListener listener = new SaveClickListener();
    instance = listener;
  }
}
