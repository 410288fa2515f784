package com.prilanor.android.tools;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity;
import com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.QcMonitorActivity;
import com.prilanor.android.mine.ui.fragment.QcMasterMonitorFragment;
import com.prilanor.android.mine.ui.fragment.QcMonitorFragment;
import com.prilanor.android.mine.ui.fragment.QcVideoMonitorFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My monitors: the influencer tab first, the video tab on its button. */
@RunWith(RobolectricTestRunner.class)
public class QcMonitorTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static QcMonitorFragment myMonitors() {
        QcMonitorActivity screen = ToolsTest.open("/my/qcmonitor", null, QcMonitorActivity.class);
        return (QcMonitorFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flMonitorContainer);
    }

    private static <T extends android.app.Activity> T started(Class<T> type) {
        Intent next = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void myMonitorsListTheAlertsTheUserSavedByTypeEachOpeningItsSettings() {
        IBaseApp.getInstance().setAppState(1);
        utils.KvStore.putString("login_token", "t1");
        // an influencer alert with a remark and a video alert, saved on their settings pages
        MonitorSettingActivity star = ToolsTest.open("/bigGunRemind/index?bizType=1&bizId=dy1", null, MonitorSettingActivity.class);
        until(() -> star.getViewModel().getSaveEnabled().get() ? true : null);
        star.getBinding().timeEdit.setText("20");
        star.getBinding().advanceEdit.setText("重点达人");
        star.findViewById(R.id.tvRemindSave).performClick();
        until(() -> star.isFinishing() ? true : null);
        VideoMonitorActivity video = ToolsTest.open("/videoRemind/index?awemeId=v7", null, VideoMonitorActivity.class);
        until(() -> video.getViewModel().getShowContainer().get() ? true : null);
        ((ActivityMonitorVideoBindingImpl) video.getBinding()).mboundView5.setText("35");
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivityMonitorVideoBindingImpl) video.getBinding()).mboundView16.performClick();
        until(() -> "设置成功，即将返回".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        QcMonitorFragment page = myMonitors();
        QcMasterMonitorFragment master = (QcMasterMonitorFragment) page.getFragmentList().get(0);
        assertSame(master, page.getCurFragment());
        RecyclerView influencers = master.getView().findViewById(R.id.rvRefresh);
        assertEquals("重点达人", until(() -> ToolsTest.rowText(influencers, 0, R.id.tvName)));
        assertEquals(1, master.getAdapters().getData().size());

        LinearLayout tabs = page.getRootView().findViewById(R.id.llTitleContainer);
        tabs.getChildAt(1).performClick();
        QcVideoMonitorFragment videos = (QcVideoMonitorFragment) page.getFragmentList().get(1);
        RecyclerView watched = videos.getView().findViewById(R.id.rvRefresh);
        assertEquals("作品v7", until(() -> ToolsTest.rowText(watched, 0, R.id.tvTitle)));
        // 设置 opens the video's own alert, with what was saved
        watched.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSetting).performClick();
        VideoMonitorActivity videoSettings = started(VideoMonitorActivity.class);
        until(() -> "35".equals(videoSettings.getViewModel().getCommentObs().get()) ? true : null);

        // the influencer's 设置 opens its alert, and deleting it there takes it off the list
        tabs.getChildAt(0).performClick();
        influencers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSetting).performClick();
        MonitorSettingActivity settings = started(MonitorSettingActivity.class);
        until(() -> "重点达人".equals(settings.getBinding().advanceEdit.getText().toString()) ? true : null);
        settings.findViewById(R.id.tvRemindDelete).performClick();
        until(() -> settings.isFinishing() ? true : null);
        QcMasterMonitorFragment after = (QcMasterMonitorFragment) myMonitors().getFragmentList().get(0);
        until(() -> after.getAdapters().hasEmptyView() ? true : null);
        assertTrue(after.getAdapters().getData().isEmpty());
    }
}
