package com.prilanor.android.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassSearchActivity;
import com.prilanor.android.homemodule.commerce.activity.MyFavoriteActivity;
import com.prilanor.android.homemodule.ui.activity.SelectionHomeActivity;
import com.prilanor.android.homemodule.ui.activity.SelectionSearchHistoryActivity;
import com.prilanor.android.uikit.common.XTabLayout;
import com.prilanor.android.homemodule.ui.activity.SelectionSearchResultActivity;
import com.prilanor.android.homemodule.view.SelfBuySearchTitle;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;
import utils.KvStore;

/** Product selection (/selection/home, /selection/searchHistory, /selection/searchResult), collected commerce tasks (/publish/takeGoodsMineCollection) and course search (/classmall/classSearch). */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void launched() {
        IBaseApp.getInstance().setAppState(1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void selectionHomeShowsCategoriesAndTheirGoods() {
        SelectionHomeActivity activity = Robolectric.buildActivity(SelectionHomeActivity.class).setup().get();
        XTabLayout tabs = activity.findViewById(R.id.tabLayout);
        Drive.until(() -> tabs.getTabCount() == 3 ? tabs : null);
        RecyclerView list = activity.findViewById(R.id.list);
        Drive.until(() -> list.getAdapter().getItemCount() >= 2 ? list : null);
    }

    /** The texts of the views with this id in the list's rows, laid out on a tall screen. */
    private static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    @Test
    public void myCollectedCommerceTasksAreListed() {
        MyFavoriteActivity activity = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mainList);
        Drive.until(() -> list.getAdapter().getItemCount() >= 2 ? list : null);
        assertEquals(Arrays.asList("带货任务1", "带货任务2"), texts(list, R.id.tvTaskDesc));
        assertEquals(Arrays.asList("报名通过1人", "报名通过2人"), texts(list, R.id.tvCountState));
    }

    @Test
    public void searchResultListsGoodsOfTheKeyWord() {
        Intent intent = new Intent().putExtra("keyWord", "口红");
        SelectionSearchResultActivity activity = Robolectric.buildActivity(SelectionSearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        Drive.until(() -> list.getAdapter().getItemCount() >= 2 ? list : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView title = Drive.until(() -> list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.tvTitle) : null);
        assertTrue(title.getText().toString().contains("口红"));
    }

    @Test
    public void searchInputOpensResultsWithTheKeyWordAndClearingHidesTheHistory() {
        KvStore.putString("login_token", "t1");
        SelectionSearchHistoryActivity activity = Robolectric.buildActivity(SelectionSearchHistoryActivity.class).setup().get();
        SelfBuySearchTitle bar = activity.findViewById(R.id.title_bar);
        bar.getSearchEdit().setText("面膜");
        bar.getTvSearch().performClick();
        Intent next = Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SelectionSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("面膜", next.getStringExtra("keyWord"));

        SelectionSearchHistoryActivity again = Robolectric.buildActivity(SelectionSearchHistoryActivity.class).setup().get();
        LinearLayout tags = again.findViewById(R.id.fl_history);
        TextView tag = Drive.until(() -> tags.getChildCount() > 0 ? (TextView) tags.getChildAt(0) : null);
        assertEquals("面膜", tag.getText().toString());
        assertTrue(tag.isShown());
        again.findViewById(R.id.tvClearHistory).performClick();
        QDCommonCenterDialog confirm = Drive.until(() -> (QDCommonCenterDialog) again.getSupportFragmentManager().findFragmentByTag("clear_alert"));
        Drive.until(() -> confirm.rightView).performClick();
        assertFalse(tag.isShown());
        KvStore.remove("login_token");
    }

    @Test
    public void courseSearchShowsRecommendedCoursesAndRefusesBlankSearch() {
        ClassSearchActivity activity = Robolectric.buildActivity(ClassSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // the history header plus the recommended courses
        Drive.until(() -> list.getAdapter().getItemCount() >= 3 ? list : null);
        // the courses the detail opens, under their own titles and prices
        assertEquals(Arrays.asList("短视频运营入门课", "推荐课程2"), texts(list, R.id.tvTitle));
        assertEquals(Arrays.asList("99轻币", "9.90轻币"), texts(list, R.id.tvPrice));
        TextView search = activity.findViewById(R.id.tvSearch);
        assertEquals("搜索", search.getText().toString());
        search.performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.etSearch)).setText("运营");
        RecyclerView suggestions = activity.findViewById(R.id.searchRecommendList);
        Drive.until(() -> suggestions.getAdapter().getItemCount() > 0 ? suggestions : null);
    }
}
