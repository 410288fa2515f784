/*
 * Shows a full-screen sequence of guide images one at a time, each placed and sized by its bean's
 * Rect. The beans come as a parcelable list in the launching intent. A tap on the container
 * replaces the current image with the next one, and the activity finishes after the last. Each
 * shown image that has a save key writes true to KvStore under that key. Before the layout is set,
 * the window is made to draw under a transparent status bar, and back presses are ignored.
 */
package com.prilanor.android.common.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.bean.MaskGuideBean;

import app.common.ViewExtensionsKt;

import utils.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import res.R;

@Route(path = "/common/maskguide")
public final class MaskGuideActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;
    
    /**
     * 使状态栏透明，[lightStatusBar] 为true时状态栏使用深色图标
     */
    private final void transparent(boolean lightStatusBar) {
        // Below API 23 the light status bar flag does not exist, so nothing is changed there.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        Window window = getWindow();
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (lightStatusBar) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 27) {
            // LIGHT_NAVIGATION_BAR is applied only from API 27.
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            decorView.setSystemUiVisibility(flags);
        }
        // Color 0 is fully transparent, so the content drawn under the status bar shows through.
        getWindow().setStatusBarColor(0);
    }
    
    private final void setStatusBar() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(0);
        } else if (sdkInt >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // FLAG_TRANSLUCENT_STATUS is the pre-21 way to draw under the status bar.
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            // Clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Both are
            // required for setStatusBarColor to take effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(0);
        }
        setStatusBar();
        // Runs last, so on API 23 and later its visibility flags replace those set above and add
        // dark status bar icons.
        transparent(true);
        setContentView(R.layout.act_mask_guide);
        Intent intent = getIntent();
        ArrayList<MaskGuideBean> beanList = null;
        if (intent != null) {
            // A null intent or a missing extra leaves an empty list, so no image is added.
            beanList = intent.getParcelableArrayListExtra("mask_guide_bean_list_key");
        }
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        if (!beanList.isEmpty()) {
            addImgView(0, beanList);
        }
    }
    
    private final void addImgView(int index, List<MaskGuideBean> beanList) {
        // An index at or past the end of the list adds nothing.
        if (index < beanList.size()) {
            MaskGuideBean bean = beanList.get(index);
            Rect rect = bean.getRect();
            int picRes = bean.getPicRes();
            ((FrameLayout) _$_findCachedViewById(R.id.flContainer)).removeAllViews();
            // The previous image was removed just above, so the container holds only the image for
            // this index.
            FrameLayout container = (FrameLayout) _$_findCachedViewById(R.id.flContainer);
            // 点击后展示下一张引导图，全部展示完后关闭页面
            ViewExtensionsKt.onSafeClickOnly(container, view -> {
                ((FrameLayout) _$_findCachedViewById(R.id.flContainer)).setOnClickListener(null);
                // Clearing the listener above stops further taps from reaching this handler until
                // the next addImgView registers a new one. Example with three beans: taps at index
                // 0 and 1 show images 1 and 2, and the tap at index 2 finishes the activity.
                if (index + 1 < beanList.size()) {
                    addImgView(index + 1, beanList);
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            });
            if (bean.getShowSaveKey() != null) {
                // The key is written as soon as the image is shown, not when it is tapped away.
                KvStore.store.putBoolean(bean.getShowSaveKey(), true);
            }
            FrameLayout layout = (FrameLayout) _$_findCachedViewById(R.id.flContainer);
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setImageResource(picRes);
            // Example: Rect(100, 200, 400, 350) gives a 300 by 150 view with left margin 100 and
            // top margin 200, measured from the container's top-left corner.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(rect.right - rect.left,
                    rect.bottom - rect.top);
            params.setMargins(rect.left, rect.top, 0, 0);
            layout.addView(imageView, params);
        }
    }
    
    /**
     * Looks each view up once and caches it by id. A lookup that returns null is cached as null,
     * which the next call treats as a miss and repeats.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    /**
     * Empties the cache so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // 引导页屏蔽返回键
    @Override
    public void onBackPressed() {
    }
    
    public MaskGuideActivity() {
        super();
    }
}
