package com.prilanor.android.tools;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.prilanor.android.R;
import com.prilanor.android.homemodule.databinding.ActStarRemindBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity;
import com.prilanor.android.homemodule.ui.activity.TeleprompterActivity;
import com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity;
import com.prilanor.android.homemodule.ui.activity.TextTeleprompterActivity;
import com.prilanor.android.homemodule.ui.dialog.FloatPrompterSettingDialog;
import com.lzf.easyfloat.EasyFloat;
import com.prilanor.android.homemodule.view.ScrollerContainerLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.VideoMonitorListActivity;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Wave 3 tools: the teleprompter tab, the video alert list. */
@RunWith(RobolectricTestRunner.class)
public class MonitorsAndPrompterTest {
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

    private static Bundle script(String text) {
        Bundle extras = new Bundle();
        extras.putString("teleprompter_et_content", text);
        return extras;
    }

    @Test
    public void teleprompterTabOpensThePrompterWhichCountsAndClearsTheScript() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_teleprompter).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeleprompterActivity.class.getName(), next.getComponent().getClassName());

        TeleprompterActivity screen = ToolsTest.open("/teleprompter/index", script("台词一二三"), TeleprompterActivity.class);
        EditText input = screen.findViewById(R.id.etInput);
        assertEquals("台词一二三", input.getText().toString());
        assertEquals("5/5000", ((TextView) screen.findViewById(R.id.tvTextCountTip)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvClear).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvPaste).getVisibility());

        screen.findViewById(R.id.tvClear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", input.getText().toString());
        assertEquals("0/5000", ((TextView) screen.findViewById(R.id.tvTextCountTip)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvPaste).getVisibility());
    }

    @Test
    public void textPrompterOpensOnItsSideWithTheScriptAndScrolls() {
        TeleprompterActivity screen = ToolsTest.open("/teleprompter/index", script("第一句\n第二句"), TeleprompterActivity.class);
        screen.findViewById(R.id.flTextPrompter).performClick();
        screen.findViewById(R.id.llLand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextTeleprompterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("orientation", 0));

        TextTeleprompterActivity prompter = Robolectric.buildActivity(TextTeleprompterActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScrollerContainerLayout scroller = prompter.findViewById(R.id.scTextPrompter);
        assertEquals("第一句\n第二句", scroller.getScrollTextView().getText().toString());
        assertEquals(1, ScrollerContainerLayout.getPlayState(scroller));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, prompter.getRequestedOrientation());
    }

    @Test
    public void floatingPrompterAsksForTheOverlayFirstThenFloatsTheScript() {
        TeleprompterActivity screen = ToolsTest.open("/teleprompter/index", script(" 悬浮台词 "), TeleprompterActivity.class);
        ShadowSettings.setCanDrawOverlays(false);
        screen.findViewById(R.id.flFloatPrompter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("tel_sus_dialog") != null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("prompter_setting"));

        ShadowSettings.setCanDrawOverlays(true);
        TeleprompterActivity granted = ToolsTest.open("/teleprompter/index", script(" 悬浮台词 "), TeleprompterActivity.class);
        granted.findViewById(R.id.flFloatPrompter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FloatPrompterSettingDialog setting = (FloatPrompterSettingDialog) granted.getSupportFragmentManager().findFragmentByTag("prompter_setting");
        setting.requireView().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EasyFloat.isShow(FloatPrompterSettingDialog.FLOAT_TAG));
        assertEquals("悬浮台词", granted.getViewModel().getHistory().get(0));
        EasyFloat.dismiss(FloatPrompterSettingDialog.FLOAT_TAG);
    }

    @Test
    public void voicePrompterTakesTheTrimmedScriptAndKeepsItInTheHistory() {
        TeleprompterActivity screen = ToolsTest.open("/teleprompter/index", script("  一段口播  "), TeleprompterActivity.class);
        screen.findViewById(R.id.flVoicePrompter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("一段口播", next.getStringExtra("teleprompter_content"));

        TeleprompterActivity again = ToolsTest.open("/teleprompter/index", null, TeleprompterActivity.class);
        assertEquals("一段口播", again.getViewModel().getHistory().get(0));
        assertEquals("一段口播", ((EditText) again.findViewById(R.id.etInput)).getText().toString());
    }

    @Test
    public void prompterRefusesAnEmptyScriptAndVoiceModeOver300Characters() {
        TeleprompterActivity screen = ToolsTest.open("/teleprompter/index", script("   "), TeleprompterActivity.class);
        screen.findViewById(R.id.flTextPrompter).performClick();
        assertEquals("请输入内容再进行提词", ShadowToast.getTextOfLatestToast());

        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 301; i++) longText.append('字');
        TeleprompterActivity tooLong = ToolsTest.open("/teleprompter/index", script(longText.toString()), TeleprompterActivity.class);
        tooLong.findViewById(R.id.flVoicePrompter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(tooLong.getViewModel().getHistory().isEmpty());
    }

    @Test
    public void videoAlertListLoadsItsPagesUntilTheEnd() {
        // a user of its own, whose alerts are only the three saved here
        utils.KvStore.putString("login_token", "t2");
        for (String video : new String[]{"v1", "v2", "v3"}) {
            VideoMonitorActivity alert = ToolsTest.open("/videoRemind/index?awemeId=" + video, null, VideoMonitorActivity.class);
            until(() -> alert.getViewModel().getShowContainer().get() ? true : null);
            ((ActivityMonitorVideoBindingImpl) alert.getBinding()).mboundView5.setText("10");
            shadowOf(Looper.getMainLooper()).idle();
            int shown = ShadowToast.shownToastCount();
            ((ActivityMonitorVideoBindingImpl) alert.getBinding()).mboundView16.performClick();
            until(() -> ShadowToast.shownToastCount() > shown ? true : null);
        }
        VideoMonitorListActivity screen = ToolsTest.open("/videoRemindList/index", null, VideoMonitorListActivity.class);
        VideoMonitorVM vm = screen.getViewModel();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("作品v1", until(() -> ToolsTest.rowText(list, 0, R.id.tvVideoTitle)));
        vm.onLoadMore();
        assertEquals("作品v3", until(() -> ToolsTest.rowText(list, 2, R.id.tvVideoTitle)));
        assertFalse(vm.getHasMore().get());
    }

    private static Bundle monitor(String monitorId, String bizId) {
        Bundle extras = new Bundle();
        extras.putString("monitorId", monitorId);
        extras.putString("bizType", "1");
        extras.putString("bizId", bizId);
        return extras;
    }

    @Test
    public void influencerAlertSettingsShowTheSavedThresholdsAndSaveWhatIsTyped() {
        MonitorSettingActivity screen = ToolsTest.open("/bigGunRemind/index", monitor("m1", "star1"), MonitorSettingActivity.class);
        MonitorActVM vm = screen.getViewModel();
        until(() -> "100".equals(vm.getFirstText().get()) ? true : null);
        // the likes threshold and the remark are advanced rows
        ((ActStarRemindBindingImpl) screen.getBinding()).actionLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.getBinding().dateEdit.getVisibility());
        assertEquals("100", screen.getBinding().dateEdit.getText().toString());
        screen.getBinding().dateEdit.setText("200");
        screen.getBinding().advanceEdit.setText("重点达人");
        ((ActStarRemindBindingImpl) screen.getBinding()).alertSwitch.performClick();
        ((ActStarRemindBindingImpl) screen.getBinding()).vibrateSwitch.performClick();
        screen.findViewById(R.id.tvRemindSave).performClick();
        until(() -> screen.isFinishing() ? true : null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        MonitorSettingActivity again = ToolsTest.open("/bigGunRemind/index", monitor("m1", "star1"), MonitorSettingActivity.class);
        ActStarRemindBindingImpl shown = (ActStarRemindBindingImpl) again.getBinding();
        until(() -> "200".equals(shown.dateEdit.getText().toString()) ? true : null);
        assertEquals("20", again.getViewModel().getSecondText().get());
        assertEquals("重点达人", shown.advanceEdit.getText().toString());
        assertFalse(shown.alertSwitch.isChecked());
        assertTrue(shown.vibrateSwitch.isChecked());
        again.findViewById(R.id.tvRemindDelete).performClick();
        until(() -> again.isFinishing() ? true : null);
        assertEquals("监控已删除", ShadowToast.getTextOfLatestToast());
    }

    /** Saves a new alert on [bizId] with this likes threshold. */
    private static void saveNew(String bizId, String likes) {
        MonitorSettingActivity screen = ToolsTest.open("/bigGunRemind/index", monitor("", bizId), MonitorSettingActivity.class);
        until(() -> screen.getViewModel().getSaveEnabled().get() ? true : null);
        ((ActStarRemindBindingImpl) screen.getBinding()).actionLayout.performClick();
        screen.getBinding().dateEdit.setText(likes);
        screen.findViewById(R.id.tvRemindSave).performClick();
        until(() -> screen.isFinishing() ? true : null);
    }

    @Test
    public void newAlertAfterADeleteLeavesTheOthersAsSaved() {
        // the new alerts here are the first this server makes after its m1: m2 and m3
        saveNew("star3", "30");
        saveNew("star4", "40");
        MonitorSettingActivity first = ToolsTest.open("/bigGunRemind/index", monitor("m2", "star3"), MonitorSettingActivity.class);
        until(() -> "30".equals(first.getBinding().dateEdit.getText().toString()) ? true : null);
        first.findViewById(R.id.tvRemindDelete).performClick();
        until(() -> first.isFinishing() ? true : null);
        saveNew("star5", "50");

        MonitorSettingActivity second = ToolsTest.open("/bigGunRemind/index", monitor("m3", "star4"), MonitorSettingActivity.class);
        until(() -> "40".equals(second.getBinding().dateEdit.getText().toString()) ? true : null);
    }

    @Test
    public void newAlertIsCheckedFirstAndNeedsAPositiveThreshold() {
        MonitorSettingActivity full = ToolsTest.open("/bigGunRemind/index", monitor("", "full"), MonitorSettingActivity.class);
        until(() -> "监控数量已达上限".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(full.getViewModel().getSaveEnabled().get());

        MonitorSettingActivity screen = ToolsTest.open("/bigGunRemind/index", monitor("", "star2"), MonitorSettingActivity.class);
        MonitorActVM vm = screen.getViewModel();
        until(() -> vm.getSaveEnabled().get() ? true : null);
        vm.onSave();
        assertEquals("请至少设置一项提醒条件", ShadowToast.getTextOfLatestToast());
        vm.getThirdText().set("abc");
        vm.onSave();
        assertEquals("提醒条件请填写大于0的整数", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
