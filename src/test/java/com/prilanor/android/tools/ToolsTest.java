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
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prilanor.android.R;
import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.activity.AudioTeleprompterActivity;
import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.homemodule.ui.activity.DetectionActivity;
import com.prilanor.android.homemodule.ui.activity.DetectionHisActivity;
import com.prilanor.android.homemodule.ui.activity.ExamineCommitActivity;
import com.prilanor.android.homemodule.ui.activity.OfficialActivity;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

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
        BadWordsCheckViewModel vm = screen.getViewModel();
        EditText input = screen.getBinding().etContent;
        input.setText("今天的视频很好看");
        vm.afterCheckTextChange(input.getText());
        assertTrue(vm.isCanCheck().get());
        vm.onCheckClick();
        until(() -> vm.isCanCopy().get() ? true : null);
        assertFalse(vm.isHavaBadWords().get());
        assertEquals("今天的视频很好看", vm.getResultStrObs().get().toString());
    }

    @Test
    public void bannedWordCheckAsksOnlyTheChosenCategoriesAndNothingWithoutText() {
        BadWordsCheckActivity screen = open("/sensitiveWord/index", null, BadWordsCheckActivity.class);
        BadWordsCheckViewModel vm = screen.getViewModel();
        vm.onItemCheck(1);
        vm.onItemCheck(3);
        assertEquals("2,4", vm.getTypeStr());
        vm.onCheckClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vm.isCanCopy().get());
        // "最好" is in category 1, which is not asked for
        EditText input = screen.getBinding().etContent;
        input.setText("这是最好的");
        vm.afterCheckTextChange(input.getText());
        vm.onCheckClick();
        until(() -> vm.isCanCopy().get() ? true : null);
        assertFalse(vm.isHavaBadWords().get());
    }

    @Test
    public void diagnosisRunsOnTheDefaultAccountAndItsRecordCanBeDeletedFromTheHistory() {
        DetectionActivity screen = open("/accountDiagnosis/index", null, DetectionActivity.class);
        DetectionAccountVM vm = screen.getViewModel();
        assertEquals("抖音小号", until(() -> vm.getAccountObs().get()).getNickname());
        vm.startDiagnose();
        assertEquals(86, until(() -> vm.getResultObs().get()).getScore());

        DetectionHisActivity history = open("/diagnosisHistory/index", null, DetectionHisActivity.class);
        DetectionHistoryVM hvm = history.getViewModel();
        HistoryItem item = until(() -> hvm.getItems().isEmpty() ? null : hvm.getItems().get(0));
        hvm.deleteRecord(item);
        until(() -> hvm.getItems().isEmpty() ? true : null);
        DetectionHisActivity again = open("/diagnosisHistory/index", null, DetectionHisActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getViewModel().getItems().isEmpty());
    }

    @Test
    public void voicePrompterReadsTheScriptItWasGiven() {
        Bundle extras = new Bundle();
        extras.putString("teleprompter_content", "一二三四五六七八");
        AudioTeleprompterActivity screen = open("/teleprompterAudio/index", extras, AudioTeleprompterActivity.class);
        assertEquals("一二三四五六七八", screen.getViewModel().getContent().get());
        assertEquals(2, until(() -> screen.getViewModel().getAudioObs().get()).getDuration());
    }

    @Test
    public void officialAccountPageReadsTheCardToShare() {
        OfficialActivity screen = open("/officialAccount/index", null, OfficialActivity.class);
        assertEquals("创作助手公众号", until(() -> screen.getViewModel().getShareContent()).getTitle());
    }

    @Test
    public void reviewSubmitChecksTheFormThenConfirmsAndShowsTheResult() throws Exception {
        ExamineCommitActivity screen = open("/examine/commit", null, ExamineCommitActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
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
    }
}
