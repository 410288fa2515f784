package com.prilanor.android.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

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

    @Test
    public void myCollectedCommerceTasksAreListed() {
        MyFavoriteActivity activity = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mainList);
        Drive.until(() -> list.getAdapter().getItemCount() >= 2 ? list : null);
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
    public void searchInputOpensResultsWithTheKeyWord() {
        SelectionSearchHistoryActivity activity = Robolectric.buildActivity(SelectionSearchHistoryActivity.class).setup().get();
        SelfBuySearchTitle bar = activity.findViewById(R.id.title_bar);
        bar.getSearchEdit().setText("面膜");
        bar.getTvSearch().performClick();
        Intent next = Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SelectionSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("面膜", next.getStringExtra("keyWord"));
    }

    @Test
    public void courseSearchShowsRecommendedCoursesAndRefusesBlankSearch() {
        ClassSearchActivity activity = Robolectric.buildActivity(ClassSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // the history header plus the recommended courses
        Drive.until(() -> list.getAdapter().getItemCount() >= 3 ? list : null);
        activity.findViewById(R.id.tvSearch).performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.etSearch)).setText("剪辑");
        RecyclerView suggestions = activity.findViewById(R.id.searchRecommendList);
        Drive.until(() -> suggestions.getAdapter().getItemCount() > 0 ? suggestions : null);
    }
}
