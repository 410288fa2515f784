package com.prilanor.android.search;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilanor.android.R;
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The global search's results page (built, reached by no route): each tab shows what the server found for the keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static AppCompatActivity search(String keyword) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString(SearchResultFragment.KEYWORD, keyword);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void waitFor(AppCompatActivity host, String text) {
        assertTrue(until(() -> shows(host.findViewById(R.id.search_result_page), text) ? true : null));
    }

    @Test
    public void tabsShowTheResultsForTheKeyword() {
        AppCompatActivity host = search("剪辑");
        waitFor(host, "短视频剪辑入门");
        ViewGroup page = host.findViewById(R.id.search_result_page);
        assertEquals(1, ((ViewGroup) page.getChildAt(0)).getChildCount());

        ViewGroup tabs = host.findViewById(R.id.search_result_tabs);
        tabs.getChildAt(1).performClick();
        waitFor(host, "剪辑一条探店视频");
        assertTrue(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void nothingFoundShowsTheEmptyView() {
        AppCompatActivity host = search("摄影");
        TextView empty = host.findViewById(R.id.search_result_empty);
        assertEquals("没有找到相关课程", until(() -> empty.getVisibility() == View.VISIBLE ? empty.getText().toString() : null));
        assertEquals(View.GONE, host.findViewById(R.id.search_result_page).getVisibility());
    }
}
