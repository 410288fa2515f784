package com.prilanor.android.tools;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.homemodule.databinding.ActVideoListBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;
import com.prilanor.android.homemodule.ui.activity.StarVideoActivity;
import com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity;
import com.prilanor.android.homemodule.ui.activity.VideoTextExtractActivity;
import com.prilanor.android.homemodule.databinding.ActivityVideoTextExtractBinding;
import com.prilanor.android.homemodule.ui.activity.WatermarkActivity;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.VideoFrameTextActivity;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Wave 5 tools: video alert setup, influencer rank and videos, watermark removal, video to text. */
@RunWith(RobolectricTestRunner.class)
public class StarsAndWatermarkTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void launched() {
        IBaseApp.getInstance().setAppState(1);
    }

    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    @Test
    public void videoAlertShowsTheSavedCountsAndSavesAChange() {
        VideoMonitorActivity screen = ToolsTest.open("/videoRemind/index", extras("monitorId", "m1", "awemeId", "v1"), VideoMonitorActivity.class);
        VideoMonitorViewModel vm = screen.getViewModel();
        until(() -> vm.getShowContainer().get() ? true : null);
        ActivityMonitorVideoBindingImpl binding = (ActivityMonitorVideoBindingImpl) screen.getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20", binding.mboundView5.getText().toString());
        assertEquals("100", binding.mboundView8.getText().toString());
        assertEquals(View.VISIBLE, binding.mboundView15.getVisibility());

        binding.mboundView5.setText("35");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.mboundView16.isEnabled());
        binding.mboundView16.performClick();
        assertEquals("设置成功，即将返回", until(ShadowToast::getTextOfLatestToast));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());

        VideoMonitorActivity again = ToolsTest.open("/videoRemind/index", extras("monitorId", "m1", "awemeId", "v1"), VideoMonitorActivity.class);
        until(() -> "35".equals(again.getViewModel().getCommentObs().get()) ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        // the likes threshold was sent with the change and kept
        assertEquals("100", ((ActivityMonitorVideoBindingImpl) again.getBinding()).mboundView8.getText().toString());

        VideoMonitorActivity fresh = ToolsTest.open("/videoRemind/index", extras("monitorId", "", "awemeId", "v2"), VideoMonitorActivity.class);
        until(() -> fresh.getViewModel().getShowContainer().get() ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((ActivityMonitorVideoBindingImpl) fresh.getBinding()).mboundView1.getVisibility());
    }

    @Test
    public void influencerRankShowsACategoryAndLeadsToTheInfluencersVideos() {
        StarRankActivity screen = ToolsTest.open("/starRank/index", null, StarRankActivity.class);
        LinearLayout rank = screen.findViewById(R.id.llStarRank);
        until(() -> rank.getChildCount() == 2 ? true : null);
        assertEquals("1. 美食达人1  10000", ((TextView) rank.getChildAt(0)).getText().toString());
        assertEquals("2026-12-16 更新", ((TextView) screen.findViewById(R.id.tvStarUpdateTime)).getText().toString());

        RecyclerView tabs = screen.findViewById(R.id.rvStarTabs);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 100);
        until(() -> tabs.getChildCount() == 2 ? true : null);
        tabs.getChildAt(1).performClick();
        until(() -> ((TextView) rank.getChildAt(0)).getText().toString().contains("旅行") ? true : null);
        assertTrue(screen.getViewModel().getTabList().get(1).isSelect().get());

        rank.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dy1", next.getStringExtra("douyinUserId"));

        ((LinearLayout) screen.findViewById(R.id.llStarMenu)).getChildAt(1).performClick();
        until(() -> ((TextView) rank.getChildAt(0)).getText().toString().contains("美妆") ? true : null);
    }

    @Test
    public void influencerVideosSortByLikesAndSwitchToPromotionOnes() {
        StarVideoActivity screen = ToolsTest.open("/starVideo/index", extras("douyinUserId", "dy1"), StarVideoActivity.class);
        StarVideoActVM vm = screen.getViewModel();
        until(() -> vm.getMVideoInfo().size() == 3 ? true : null);
        ActVideoListBindingImpl binding = (ActVideoListBindingImpl) screen.getBinding();

        binding.mboundView7.performClick();
        until(() -> vm.getMSort().get() == 2 && "好物推荐".equals(ToolsTest.rowText(binding.rvAllChildren, 0, R.id.tvVideoTitle)) ? true : null);

        binding.mboundView3.performClick();
        until(() -> vm.getMVideoInfo().size() == 1 ? true : null);
        assertEquals(1, binding.rvAllChildren.getAdapter().getItemCount());
        assertEquals(2, vm.getMType().get());
    }

    @Test
    public void watermarkIsRemovedFromAPastedLinkAfterTheNotice() {
        WatermarkActivity screen = ToolsTest.open("/watermark/index", null, WatermarkActivity.class);
        TextView hint = screen.findViewById(R.id.tvWatermarkHint);
        until(() -> hint.getText().toString().contains("抖音、快手") ? true : null);

        screen.findViewById(R.id.tvWatermarkSubmit).performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etWatermarkLink)).setText("这不是链接 hello");
        screen.findViewById(R.id.tvWatermarkSubmit).performClick();
        until(() -> "暂不支持该链接，请复制抖音、快手的视频链接".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        ((EditText) screen.findViewById(R.id.etWatermarkLink)).setText("https://v.douyin.com/abc");
        assertEquals("清空内容", ((TextView) screen.findViewById(R.id.tvWatermarkTopLeft)).getText().toString());
        screen.findViewById(R.id.tvWatermarkSubmit).performClick();
        QDCommonCenterDialog dialog = until(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QDCommonCenterDialog).map(f -> (QDCommonCenterDialog) f).findFirst().orElse(null));
        dialog.rightView.performClick();
        assertEquals("水印去除成功", until(ShadowToast::getTextOfLatestToast));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llWatermarkButtons).getVisibility());
        assertTrue(screen.getViewModel().getVideoTextExtractBeanObs().get().getUrl().startsWith(server.baseUrl() + "video/clean.mp4"));
    }

    @Test
    public void videoToTextShowsTheTasksTextOrItsFailure() {
        VideoFrameTextActivity screen = ToolsTest.open("/videoframe/frame/text", extras("task_id", "t9", "video_source_link", "https://v.douyin.com/x"), VideoFrameTextActivity.class);
        TextView text = screen.findViewById(R.id.tvFrameText);
        until(() -> "视频文案：t9".equals(text.getText().toString()) ? true : null);
        assertEquals("https://v.douyin.com/x", ((TextView) screen.findViewById(R.id.tvFrameSourceLink)).getText().toString());

        VideoFrameTextActivity failed = ToolsTest.open("/videoframe/frame/text", extras("task_id", "fail"), VideoFrameTextActivity.class);
        TextView failedText = failed.findViewById(R.id.tvFrameText);
        until(() -> "识别失败".equals(failedText.getText().toString()) ? true : null);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void videoTextExtractNeedsALinkThenShowsItsTextAndLength() {
        VideoTextExtractActivity screen = ToolsTest.open("/videoTextExtract/index", null, VideoTextExtractActivity.class);
        ActivityVideoTextExtractBinding binding = screen.getBinding();
        binding.submitButton.performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        binding.urlInput.setText("abc");
        binding.submitButton.performClick();
        until(() -> "未识别到视频链接，请粘贴视频的分享链接".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        binding.urlInput.setText("https://v.douyin.com/abc");
        binding.submitButton.performClick();
        String text = "视频文案：vt-" + "https://v.douyin.com/abc".length();
        until(() -> text.equals(String.valueOf(binding.noteInput.getText())) ? true : null);
        assertEquals(text.length() + "字", binding.countText.getText().toString());
        assertEquals("识别完成", binding.statusText.getText().toString());
        // the result, its label and its buttons are on the page, not pushed off it
        for (View v : new View[]{binding.resultLabel, binding.noteInput, binding.copyText, binding.retryText}) {
            assertTrue(v.getGlobalVisibleRect(new android.graphics.Rect()));
        }
    }
}
