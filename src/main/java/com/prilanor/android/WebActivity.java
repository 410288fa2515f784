/*
 * A test screen that loads a bundled HTML page into a WebView and has two buttons that share one
 * KvStore entry. The save button writes a fixed Status as JSON under "test" through
 * SaveClickListener. The get button reads that entry back and shows its message in the text view.
 * The three view fields are assigned in onCreate, and their getters throw if read before then.
 */
package com.prilanor.android;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.qingcao.android.zygote.R;
import com.prilanor.android.ibase.bean.Status;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import utils.KvStore;

/**
 * 用于本地H5网页测试的类
 */
public final class WebActivity extends AppCompatActivity {
  public Button mGet;
  public Button mSave;
  public TextView mTvContent;
  public HashMap viewCache;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_web);
    View view = this.findViewById(R.id.webTest);
    // Each findViewById result is null-checked with its lookup expression as the message, so a
    // missing view id fails during onCreate instead of at a later cast or click.
    Intrinsics.checkNotNullExpressionValue(view, "findViewById<WebView>(R.id.webTest)");
    ((WebView)view).loadUrl("file:///android_asset/router_web.html");
    view = this.findViewById(R.id.tv_content);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById<TextView>(R.id.tv_content)");
    this.mTvContent = (TextView)view;
    view = this.findViewById(R.id.btn_save);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById<Button>(R.id.btn_save)");
    this.mSave = (Button)view;
    view = this.findViewById(R.id.btn_get);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById<Button>(R.id.btn_get)");
    this.mGet = (Button)view;
    Button button = this.mSave;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mSave");
    }

    button.setOnClickListener(SaveClickListener.instance);
    button = this.mGet;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mGet");
    }

    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        // Status.class makes KvStore parse the stored JSON as a Status; when getObject returns
        // null, setText receives null and the text view shows empty text.
        Status s = KvStore.INSTANCE.getObject("test", Status.class);
        WebActivity.this.getMTvContent().setText(s != null ? s.getMsg() : null);
      }
    });
  }

  public final void setMTvContent(@NotNull TextView value) {
    // A null argument is rejected with an exception, so once a field is set through a setter it
    // stays non-null.
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.mTvContent = value;
  }

  public final void setMSave(@NotNull Button value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.mSave = value;
  }

  /**
   * Each getter throws an uninitialized-property exception naming its field when it is called
   * before onCreate has assigned that field.
   */
  @NotNull
  public final Button getMGet() {
    Button button = this.mGet;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mGet");
    }

    return button;
  }

  @NotNull
  public final Button getMSave() {
    Button button = this.mSave;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mSave");
    }

    return button;
  }

  @NotNull
  public final TextView getMTvContent() {
    TextView textView = this.mTvContent;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mTvContent");
    }

    return textView;
  }

  public final void setMGet(@NotNull Button value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.mGet = value;
  }

  public View getCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // As in the lookup above, a null result is stored and then treated as a miss, so an absent id
    // is searched for again on each call.
    View view = (View)this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return (View)view;
  }

  public void clearCachedViews() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
