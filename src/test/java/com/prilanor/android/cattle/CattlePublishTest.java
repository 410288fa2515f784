package com.prilanor.android.cattle;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.R;
import com.prilanor.android.common.base.BaseActivity2;
import com.prilanor.android.common.dialog.CattlePeopleVerifyDialog;
import com.prilanor.android.common.provider.NRTaskProvider;
import com.prilanor.android.homemodule.cattlepeople.ui.activity.CattlePeopleTaskPublishActivity;
import com.prilanor.android.homemodule.commerce.view.CommerceInputView;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import mimemex.CattlePeopleTimeLimitPicker;
import router.AppRouter;
import stubserver.CattleAnswers;
import stubserver.StubServer;

/** Publishing and editing a hire task (/cattlePeople/publish), and the taker's proof dialog. */
@RunWith(RobolectricTestRunner.class)
public class CattlePublishTest {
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
    public void appRunning() {
        IBaseApp.getInstance().setAppState(1);
    }

    private static CattlePeopleTaskPublishActivity open(Intent intent) {
        CattlePeopleTaskPublishActivity activity = Robolectric.buildActivity(CattlePeopleTaskPublishActivity.class, intent).setup().get();
        CommerceInputView quota = activity.findViewById(R.id.inputQuotaInput);
        until(() -> quota.getInputValue() != null ? quota : null);
        return activity;
    }

    /** Taps after the click debounce (800 ms) has passed. */
    private static void tap(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static QDCommonCenterDialog dialog(FragmentActivity activity, String tag) {
        return until(() -> (QDCommonCenterDialog) activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void chooserLinkOpensTheFormWhichExchangesCashThenPublishes() {
        BaseActivity2 chooser = Robolectric.buildActivity(BaseActivity2.class).setup().get();
        AppRouter.openLink(chooser, "prilanor://cattlePeople/publish");
        Intent started = until(() -> shadowOf(chooser).getNextStartedActivity());
        assertEquals(CattlePeopleTaskPublishActivity.class.getName(), started.getComponent().getClassName());

        CattlePeopleTaskPublishActivity activity = open(started);
        ((EditText) activity.findViewById(R.id.etTaskContent)).setText("关注账号并点赞");
        // the time-limit picker starts at one hour
        tap(activity.findViewById(R.id.tvTimeLimit));
        ((CattlePeopleTimeLimitPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        assertEquals("完成时限：1小时0分钟", ((TextView) activity.findViewById(R.id.tvTimeLimit)).getText().toString());
        tap(activity.findViewById(R.id.tvPublish));
        // 20 takers x 10 coins + 10% fee = 220 coins, the wallet has 50: 17 yuan to exchange
        QDCommonCenterDialog exchange = dialog(activity, "publish_exchange");
        exchange.rightView.performClick();
        QDCommonCenterDialog confirm = dialog(activity, "publish_confirm");
        confirm.rightView.performClick();
        assertEquals("关注账号并点赞", until(() -> CattleAnswers.taskField("100", "taskContent")));
        assertEquals("1000", CattleAnswers.taskField("100", "taskMoneyPer"));
        assertEquals("20", CattleAnswers.taskField("100", "taskApplyLimit"));
        assertEquals("3600", CattleAnswers.taskField("100", "limitSecond"));
        until(() -> activity.isFinishing() ? true : null);
    }

    @Test
    public void priceAboveTheLimitAndEmptyTextAreRefused() {
        CattlePeopleTaskPublishActivity activity = open(new Intent());
        CommerceInputView price = activity.findViewById(R.id.inputPriceInput);
        price.setInitValue("20000");
        assertEquals("单价最多10000", ShadowToast.getTextOfLatestToast());
        assertEquals("10000", price.getInputValue());
        tap(activity.findViewById(R.id.tvPublish));
        assertEquals("请填写任务要求", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingShowsTheTaskAndSavesItsText() {
        CattlePeopleTaskPublishActivity activity = open(new Intent().putExtra("taskId", "11"));
        EditText content = activity.findViewById(R.id.etTaskContent);
        until(() -> content.getText().length() > 0 ? content : null);
        assertEquals("关注账号并截图", content.getText().toString());
        assertEquals("1.5轻币/人", ((TextView) activity.findViewById(R.id.tvPriceEndText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.inputPriceInput).getVisibility());
        // the total is the task's: 2 takers x 1.5 coins, plus the 10% service fee
        assertEquals("合计 3.3 轻币（含服务费 0.3）", ((TextView) activity.findViewById(R.id.tvTotalCoin)).getText().toString());
        content.setText("关注账号并评论");
        tap(activity.findViewById(R.id.tvPublish));
        assertEquals("修改成功", until(ShadowToast::getTextOfLatestToast));
        assertEquals("关注账号并评论", CattleAnswers.taskField("11", "taskContent"));
        assertEquals("150", CattleAnswers.taskField("11", "taskMoneyPer"));
    }

    @Test
    public void takerSubmittingProofGetsTheProofDialog() {
        BaseActivity2 screen = Robolectric.buildActivity(BaseActivity2.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "5");
        params.put("applyId", "21");
        ((NRTaskProvider) ARouter.getInstance().build("/cattlePeople/subscriberProvider").navigation()).initParams(params);
        CattlePeopleVerifyDialog proof = until(() -> (CattlePeopleVerifyDialog) screen.getSupportFragmentManager().findFragmentByTag("cattle_people_verify"));
        assertEquals("稍后上传", ((TextView) proof.requireView().findViewById(R.id.tvLater)).getText().toString());
        TextView confirm = proof.requireView().findViewById(R.id.tvConfirm);
        assertEquals("确认提交", confirm.getText().toString());
        tap(confirm);
        assertEquals("还未上传图片", ShadowToast.getTextOfLatestToast());
    }
}
