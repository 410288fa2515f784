package com.prilanor.android.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.answer.ui.activity.AnswerDetailControlActivity;
import com.prilanor.android.homemodule.answer.ui.activity.AnswerResultActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassSearchActivity;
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

/** Answering a category's questions (/answer/answerDetail) and its result (/answer/answerResult). */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuizTest {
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

    /** Picks option letter (A = 0) on the question page shown. */
    private static void pick(AnswerDetailControlActivity activity, String question, int option) {
        RecyclerView options = Drive.until(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                View root = f.getView();
                TextView q = root == null ? null : root.findViewById(R.id.tv_question);
                RecyclerView list = root == null ? null : root.findViewById(R.id.list_options);
                if (q != null && q.getText().toString().contains(question) && list != null && list.getChildCount() > 2) return list;
            }
            return null;
        });
        options.getChildAt(option).performClick();
    }

    @Test
    public void answerEveryQuestionThenSeeTheResult() {
        Intent intent = new Intent().putExtra(AnswerDetailControlActivity.CATEGORY_ID_KEY, 5L);
        AnswerDetailControlActivity activity = Robolectric.buildActivity(AnswerDetailControlActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("提示：答完题才能切换下一题", ShadowToast.getTextOfLatestToast());

        pick(activity, "黄金前几秒", 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_answer_right)).getText().toString());
        activity.findViewById(R.id.tv_next).performClick();
        pick(activity, "带货视频", 2);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_answer_wrong)).getText().toString());
        activity.findViewById(R.id.tv_next).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswerResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        AnswerResultActivity result = Robolectric.buildActivity(AnswerResultActivity.class, next).setup().get();
        TextView rate = result.findViewById(R.id.tvResultRightRate);
        Drive.until(() -> rate.getText().toString().equals("正确率：50%") ? rate : null);
        assertTrue(((TextView) result.findViewById(R.id.tvAnswerCount)).getText().toString().startsWith("1"));
        // "查看更多" opens the course search
        result.findViewById(R.id.tvMoreLink).performClick();
        Intent more = Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ClassSearchActivity.class.getName(), more.getComponent().getClassName());
    }
}
