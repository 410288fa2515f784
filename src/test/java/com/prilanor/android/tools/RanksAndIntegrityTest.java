package com.prilanor.android.tools;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.homemodule.IndexRankFragment;
import com.prilanor.android.homemodule.databinding.ActivityHotVideoRankBindingImpl;
import com.prilanor.android.homemodule.adapter.ExamineRankMultiProviderRVAdapter;
import com.prilanor.android.homemodule.ui.activity.ExamineRankActivity;
import com.prilanor.android.homemodule.view.ExamineRankFragment;
import com.prilanor.android.homemodule.ui.activity.HotVideoRankActivity;
import com.prilanor.android.homemodule.ui.activity.IndexRankActivity;
import com.prilanor.android.homemodule.ui.activity.MyIntegrityActivity;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.homemodule.ui.dialog.IntegrityConstituteDialog;
import com.prilanor.android.homemodule.ui.fragment.IntegrityDetailFragment;
import com.prilanor.android.homemodule.ui.fragment.MaterialFragment;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;
import com.prilanor.android.homemodule.ui.viewmodel.IntegrityDetailListFragmentVM;
import com.prilanor.android.homemodule.ui.viewmodel.MyIntegrityVM;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServer;

/** Wave 3 tools: my integrity score, the data rank board, the hot video rank. */
@RunWith(RobolectricTestRunner.class)
public class RanksAndIntegrityTest {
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

    @Test
    public void integrityPageShowsTheMonthsScoresAndOpensTheBreakdownOfTheTotal() {
        MyIntegrityActivity screen = ToolsTest.open("/creditRank/index", null, MyIntegrityActivity.class);
        MyIntegrityVM vm = screen.getViewModel();
        until(() -> vm.getDetailData().getValue());
        assertEquals("96", ((TextView) screen.findViewById(R.id.tvMonthPoint)).getText().toString());
        assertEquals("第30名", ((TextView) screen.findViewById(R.id.tvTotalRank)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.explain).getVisibility());
        until(() -> vm.getBannerData().getValue());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bvBanner).getVisibility());

        screen.findViewById(R.id.tvTotalPoint).performClick();
        IntegrityConstituteListBean parts = until(() -> vm.getConstituteData().getValue());
        assertEquals("累计任务分", parts.getList().get(0).getName());
        IntegrityConstituteDialog dialog = until(() -> (IntegrityConstituteDialog) screen.getSupportFragmentManager().findFragmentByTag("showIntegrityConstituteDialog"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.requireView().findViewById(R.id.list);
        // the two parts, the first opened on its two sub-parts
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void integrityDetailsPageThroughTheMonth() {
        MyIntegrityActivity screen = ToolsTest.open("/creditRank/index", null, MyIntegrityActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        IntegrityDetailFragment details = (IntegrityDetailFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IntegrityDetailFragment).findFirst().get();
        IntegrityDetailListFragmentVM vm = details.getViewModel();
        until(() -> vm.getDataList().size() == 2 ? true : null);
        vm.onLoadMore();
        until(() -> vm.getDataList().size() == 4 ? true : null);
        assertTrue(((Map<?, ?>) vm.getDataList().get(0)).get("title").toString().endsWith("按时完成任务1"));
    }

    @Test
    public void reviewRankOpensTheHotInfluencersAsCards() {
        ExamineRankActivity screen = ToolsTest.open("prilanor://examine/rank?from=1", null, ExamineRankActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("热门达人", screen.returnActionBarTitle());
        ExamineRankFragment ranks = (ExamineRankFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        RecyclerView list = ranks.requireView().findViewById(R.id.mainList);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(list.getAdapter() instanceof ExamineRankMultiProviderRVAdapter);
        // the answer of the fixed host, reached through app.vendorUrl, shows as the influencer cards
        ExamineRankMultiProviderRVAdapter cards = (ExamineRankMultiProviderRVAdapter) list.getAdapter();
        assertEquals("热门达人1", until(() -> ToolsTest.rowText(list, 0, R.id.tvTitle)));
        // the first page (as many as the app asks for), then the rest once, and the list ends
        until(() -> cards.getData().size() == 8 ? true : null);
        assertEquals("热门达人8", cards.getData().get(7).getNickname());
    }

    @Test
    public void dataRankBoardShowsTheServersTabs() {
        IndexRankActivity screen = ToolsTest.open("/dataRank/index", null, IndexRankActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        IndexRankFragment board = (IndexRankFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertNotNull(board);
        until(() -> board.getTabs().size() == 4 ? true : null);
        assertEquals("话题", board.getTabs().get(0).getName());
        shadowOf(Looper.getMainLooper()).idle();
        MaterialFragment topics = (MaterialFragment) until(() -> board.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaterialFragment).findFirst().orElse(null));
        RecyclerView rows = topics.requireView().findViewById(R.id.recycler_view);
        assertEquals("话题1（0）", until(() -> ToolsTest.rowText(rows, 0, R.id.tvTitle)));
        topics.refreshByFilter(1, 3);
        until(() -> "话题1（3）".equals(ToolsTest.rowText(rows, 0, R.id.tvTitle)) ? true : null);
    }

    @Test
    public void hotVideoRankShowsItsDateAndPagesToTheEnd() {
        HotVideoRankActivity screen = ToolsTest.open("/videoRank/index", null, HotVideoRankActivity.class);
        HotVideoRankViewModel vm = screen.getViewModel();
        TextView date = screen.findViewById(R.id.title_text);
        until(() -> "2026-12-16 更新".equals(date.getText().toString()) ? true : null);
        RecyclerView rows = ((ActivityHotVideoRankBindingImpl) screen.getBinding()).mboundView5;
        assertEquals("热门视频1", until(() -> ToolsTest.rowText(rows, 0, R.id.tvTitle)));
        vm.onLoadMore();
        until(() -> vm.getItems().size() == 6 ? true : null);
        assertFalse(vm.getHasMore().get());
    }
}
