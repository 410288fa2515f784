package com.prilanor.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilanor.android.R;
import com.prilanor.android.common.bean.MaskGuideBean;
import com.prilanor.android.common.view.MaskGuideActivity;
import com.prilanor.android.common.view.videoplayer.VideoPlayerActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.service.UpdateAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cn.jzvd.JzvdStd;
import router.AppRouter;
import utils.KvStore;

/** The guide overlay, the video player and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {

    /** Opens the screen of [route] as the app does, and starts it. */
    private static <A extends Activity> A open(String route, Bundle extras, Class<A> type) {
        IBaseApp.getInstance().setAppState(1);
        AppRouter.navigate(RuntimeEnvironment.getApplication(), route, extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void guideShowsEachImageInTurnThenCloses() {
        ArrayList<MaskGuideBean> beans = new ArrayList<>();
        beans.add(new MaskGuideBean(new Rect(10, 20, 110, 70), R.drawable.logo_diversion, "guide_seen_first"));
        beans.add(new MaskGuideBean(new Rect(0, 0, 50, 50), R.drawable.logo_diversion, null));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("mask_guide_bean_list_key", beans);

        MaskGuideActivity guide = open("/common/maskguide", extras, MaskGuideActivity.class);
        FrameLayout container = guide.findViewById(R.id.flContainer);
        assertEquals(1, container.getChildCount());
        ImageView first = (ImageView) container.getChildAt(0);
        assertEquals(100, first.getLayoutParams().width);
        assertTrue(KvStore.getBoolean("guide_seen_first", false));

        container.performClick();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) != first);
        assertFalse(guide.isFinishing());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        container.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideWithoutImagesShowsNothing() {
        MaskGuideActivity guide = open("/common/maskguide", new Bundle(), MaskGuideActivity.class);
        assertEquals(0, ((FrameLayout) guide.findViewById(R.id.flContainer)).getChildCount());
    }

    @Test
    public void playerShowsTheVideoTitleAndItsBackButtonCloses() {
        Bundle extras = new Bundle();
        extras.putString("videoUrl", "https://example.test/v.mp4");
        extras.putString("title", "教程视频");
        VideoPlayerActivity player = open("/video/videoActivity", extras, VideoPlayerActivity.class);
        JzvdStd video = player.findViewById(R.id.jz_video);
        assertEquals("教程视频", video.titleTextView.getText().toString());
        assertEquals(View.GONE, video.fullscreenButton.getVisibility());
        video.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void updateDialogStartsTheDownloadOnUpgrade() {
        VideoPlayerActivity host = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        UpdateAppDialog dialog = new UpdateAppDialog(host);
        dialog.setContent("修复了一些问题");
        dialog.setDownLoadUrl("http://127.0.0.1:9/app.apk");
        dialog.show();

        TextView action = dialog.findViewById(R.id.tvAction);
        assertEquals("立即升级", action.getText().toString());
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        action.performClick();
        assertEquals("立即安装", action.getText().toString());
        assertFalse(action.isEnabled());
        assertEquals(View.VISIBLE, ((ProgressBar) dialog.findViewById(R.id.downLoadBar)).getVisibility());
    }
}
