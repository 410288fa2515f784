package com.prilanor.android.classmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassDetailActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassSearchActivity;
import com.prilanor.android.homemodule.view.ImageDetailRecycler;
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

/** A class mall course's detail (/classmall/classDetail), opened from the course search. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailTest {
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
    public void searchSuggestionOpensTheCourseItNames() {
        ClassSearchActivity search = Robolectric.buildActivity(ClassSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("课程");
        RecyclerView suggestions = search.findViewById(R.id.searchRecommendList);
        View suggestion = Drive.until(() -> suggestions.findViewHolderForAdapterPosition(0)).itemView;
        assertEquals("推荐课程2", ((TextView) suggestion.findViewById(R.id.recommend_class_name)).getText().toString());
        suggestion.performClick();
        Intent opened = Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ClassDetailActivity.class.getName(), opened.getComponent().getClassName());

        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, opened).setup().get();
        TextView title = detail.findViewById(R.id.tvTitle);
        Drive.until(() -> title.getText().length() > 0 ? title : null);
        assertEquals("推荐课程2", title.getText().toString());
        assertEquals("9.90轻币", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
        ImageDetailRecycler pictures = detail.findViewById(R.id.detailRecycler);
        Drive.until(() -> pictures.getImages().size() == 2 ? pictures : null);
        assertEquals("https://example.com/course/7002/2.jpg", pictures.getImages().get(1));
    }

    @Test
    public void unknownCourseShowsTheErrorToRetry() {
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent().putExtra("courseId", "1")).setup().get();
        ImageDetailRecycler pictures = detail.findViewById(R.id.detailRecycler);
        View error = Drive.until(() -> {
            View e = pictures.findViewById(R.id.llError);
            return e != null && e.getVisibility() == View.VISIBLE ? e : null;
        });
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        error.performClick();
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.progressBar).getVisibility());
    }
}
