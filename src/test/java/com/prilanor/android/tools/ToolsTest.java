package com.prilanor.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prilanor.android.Drive.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.homemodule.databinding.HomeActivityBadWordsCheckBinding;
import com.prilanor.android.homemodule.ui.activity.AudioTeleprompterActivity;
import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.homemodule.ui.activity.DetectionActivity;
import com.prilanor.android.homemodule.ui.activity.DetectionHisActivity;
import com.prilanor.android.homemodule.ui.activity.ExamineCommitActivity;
import com.prilanor.android.homemodule.ui.activity.OfficialActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.common.XTabLayout;

import router.AppRouter;
import stubserver.StubServer;

/** The creator tools: banned-word check, account diagnosis and its history, voice prompter, official account, review-mode submit. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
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

    /** The text of view [textId] in the list's row at [position], once the row shows (null before). */
    static String rowText(RecyclerView list, int position, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(textId)).getText().toString();
    }

    /** Opens [route] as the app does and builds the screen it starts. */
    static <T extends Activity> T open(String route, Bundle extras, Class<T> screen) {
        AppRouter.navigate(RuntimeEnvironment.getApplication(), route, extras);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void bannedWordCheckOfACleanTextShowsItAndAllowsCopying() {
        BadWordsCheckActivity screen = open("/sensitiveWord/index", null, BadWordsCheckActivity.class);
        HomeActivityBadWordsCheckBinding page = screen.getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("粘贴", page.tvBadWordsPaste.getText().toString());
        page.etContent.setText("今天的视频很好看");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清空", page.tvBadWordsPaste.getText().toString());
        page.tvBadWordsCheck.performClick();
        until(() -> page.tvBadWordsCopy.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("今天的视频很好看", page.tvContent.getText().toString());
        assertEquals(View.GONE, page.tvBadWordsPinyin.getVisibility());
    }

    @Test
    public void bannedWordCheckAsksOnlyTheChosenCategoriesAndNothingWithoutText() {
        BadWordsCheckActivity screen = open("/sensitiveWord/index", null, BadWordsCheckActivity.class);
        HomeActivityBadWordsCheckBinding page = screen.getBinding();
        page.cbBadWordsType1.performClick();
        page.cbBadWordsType3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.cbBadWordsType1.isChecked());
        assertEquals("2,4", screen.getViewModel().getTypeStr());
        assertFalse(page.tvBadWordsCheck.isEnabled());
        // "最好" is in category 1, which is not asked for
        page.etContent.setText("这是最好的");
        shadowOf(Looper.getMainLooper()).idle();
        page.tvBadWordsCheck.performClick();
        until(() -> page.tvBadWordsCopy.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("这是最好的", page.tvContent.getText().toString());
    }

    @Test
    public void diagnosisRunsOnTheDefaultAccountAndItsRecordCanBeDeletedFromTheHistory() {
        DetectionActivity screen = open("/accountDiagnosis/index", null, DetectionActivity.class);
        TextView nickname = screen.findViewById(R.id.tvDetectionNickname);
        until(() -> "抖音小号".equals(nickname.getText().toString()) ? true : null);
        screen.findViewById(R.id.tvDetectionStart).performClick();
        TextView score = screen.findViewById(R.id.tvDetectionScore);
        until(() -> score.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("诊断得分：86", score.getText().toString());
        // the report opened first, then the history entry
        screen.findViewById(R.id.tvDetectionHistory).performClick();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(DetectionHisActivity.class.getName()));
        DetectionHisActivity history = Robolectric.buildActivity(DetectionHisActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        assertEquals("86分", until(() -> rowText(rows, 0, R.id.tvHistoryScore)));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHistoryDelete).performClick();
        until(() -> rows.getAdapter().getItemCount() == 0 ? true : null);
        DetectionHisActivity again = open("/diagnosisHistory/index", null, DetectionHisActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getViewModel().getItems().isEmpty());
    }

    @Test
    public void voicePrompterReadsTheScriptItWasGiven() {
        Bundle extras = new Bundle();
        extras.putString("teleprompter_content", "一二三四五六七八");
        AudioTeleprompterActivity screen = open("/teleprompterAudio/index", extras, AudioTeleprompterActivity.class);
        TextView duration = screen.findViewById(R.id.tvAudioDuration);
        until(() -> duration.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("语音时长约2秒", duration.getText().toString());
        assertEquals("一二三四五六七八", ((TextView) screen.findViewById(R.id.tvAudioContent)).getText().toString());
    }

    @Test
    public void officialAccountPageReadsTheCardToShare() {
        OfficialActivity screen = open("/officialAccount/index", null, OfficialActivity.class);
        assertEquals("创作助手公众号", until(() -> screen.getViewModel().getShareContent()).getTitle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("创作助手", ((TextView) screen.findViewById(R.id.tvOfficialName)).getText().toString());
    }

    @Test
    public void reviewSubmitChecksTheFormThenConfirmsAndShowsTheResult() throws Exception {
        ExamineCommitActivity screen = open("/examine/commit", null, ExamineCommitActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提交视频", ((XTabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());
        Fragment account = screen.getSupportFragmentManager().getFragments().get(0);
        account.requireView().findViewById(R.id.tvCommit).performClick();
        assertEquals("请正确填写内容~", ShadowToast.getTextOfLatestToast());

        Thread.sleep(900); // the button takes one click per 800 ms
        ((EditText) account.requireView().findViewById(R.id.et1)).setText("dy12345");
        ((EditText) account.requireView().findViewById(R.id.et2)).setText("1000");
        account.requireView().findViewById(R.id.tvCommit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(ExamineCommitActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("type", 0));
        ExamineCommitActivity done = Robolectric.buildActivity(ExamineCommitActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.tvExamineResult)).getText().toString());
    }
}
