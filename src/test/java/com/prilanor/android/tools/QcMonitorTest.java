package com.prilanor.android.tools;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.QcMonitorActivity;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.fragment.QcMasterMonitorFragment;
import com.prilanor.android.mine.ui.fragment.QcMonitorFragment;
import com.prilanor.android.mine.ui.fragment.QcVideoMonitorFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    @Test
    @SuppressWarnings("unchecked")
    public void myMonitorsShowsInfluencersThenVideosOnTheTabButton() {
        IBaseApp.getInstance().setAppState(1);
        QcMonitorActivity screen = ToolsTest.open("/my/qcmonitor", null, QcMonitorActivity.class);
        QcMonitorFragment page = (QcMonitorFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flMonitorContainer);
        QcMasterMonitorFragment master = (QcMasterMonitorFragment) page.getFragmentList().get(0);
        QcVideoMonitorFragment videos = (QcVideoMonitorFragment) page.getFragmentList().get(1);
        assertSame(master, page.getCurFragment());
        List<VideoMonitorItemBean> influencers = until(() -> master.getAdapters().getData().isEmpty() ? null : (List<VideoMonitorItemBean>) master.getAdapters().getData());
        assertEquals("达人1", influencers.get(0).getNickname());
        assertFalse(videos.isAdded());

        LinearLayout tabs = page.getRootView().findViewById(R.id.llTitleContainer);
        assertEquals(2, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        assertSame(videos, page.getCurFragment());
        assertTrue(master.isHidden());
        List<VideoMonitorItemBean> watched = until(() -> videos.getAdapters().getData().isEmpty() ? null : (List<VideoMonitorItemBean>) videos.getAdapters().getData());
        assertEquals(2, watched.size());
        assertEquals("+3", watched.get(0).returnRowFansCount());
        assertEquals(1, watched.get(0).isContributeVideo());
    }
}
