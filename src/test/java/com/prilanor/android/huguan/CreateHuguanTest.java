package com.prilanor.android.huguan;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.huguan.ui.CreateHuguanActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialog.PickerDialog;
import router.AppRouter;
import stubserver.HuguanAnswers;
import stubserver.StubServer;

/** Create room /huguanhall/create: platform, account, work, tier, agreement, pre-check, publish. */
// the error test makes the pre-check fail for the rest of the class, so it runs last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CreateHuguanTest {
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
    public void appAlive() {
        IBaseApp.getInstance().setAppState(1);
    }

    private static CreateHuguanActivity open() {
        AppRouter.companion.router(RuntimeEnvironment.getApplication(), "prilanor://huguanhall/create");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateHuguanActivity.class.getName(), intent.getComponent().getClassName());
        CreateHuguanActivity page = Robolectric.buildActivity(CreateHuguanActivity.class, intent).setup().resume().get();
        RecyclerView platforms = page.findViewById(R.id.list);
        until(() -> platforms.getAdapter().getItemCount() == 2 ? true : null);
        return page;
    }

    private static void pickFirst(TextView select) {
        Dialog before = ShadowDialog.getLatestDialog();
        select.performClick();
        PickerDialog picker = (PickerDialog) until(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        picker.getOkView().performClick();
    }

    @Test
    public void creatingARoomSendsTheChoices() {
        CreateHuguanActivity page = open();
        // the banner leaves the form room: it takes less than half the page
        assertTrue(page.findViewById(R.id.banner).getHeight() < page.getWindow().getDecorView().getHeight() / 2);
        assertEquals("入群费用：10", String.valueOf(((TextView) page.findViewById(R.id.tv_go_in_cost)).getText()));
        TextView account = page.findViewById(R.id.tv_huguan_account_select);
        pickFirst(account);
        assertEquals("小甲", String.valueOf(account.getText()));
        TextView work = page.findViewById(R.id.tv_diversion_works_select);
        pickFirst(work);
        assertEquals("我的第一条视频", String.valueOf(work.getText()));

        page.findViewById(R.id.tvPublish).performClick();
        Fragment agreement = until(() -> page.getSupportFragmentManager().findFragmentByTag("huguan_agreement_dialog"));
        agreement.getView().findViewById(R.id.tvAgree).performClick();
        QDCommonCenterDialog confirm = (QDCommonCenterDialog) until(() -> page.getSupportFragmentManager().findFragmentByTag("cattle_people_common_dialog"));
        assertEquals("创建10人房需支付100轻币，确认创建？", String.valueOf(confirm.contentView.getText()));
        // the confirm button's label is not in the tree (the dialog leaves an unlabelled button unbound): run its action
        confirm.rightClickListener.invoke(confirm, confirm.rightView);
        until(() -> HuguanAnswers.lastPublish);
        assertEquals("1", HuguanAnswers.lastPublish.get("accountId"));
        assertEquals("31", HuguanAnswers.lastPublish.get("workId"));
        assertEquals("1", HuguanAnswers.lastPublish.get("roomConfigId"));
    }

    @Test
    public void emptyAccountIsRefusedAndAServerErrorShows() throws InterruptedException {
        CreateHuguanActivity page = open();
        page.findViewById(R.id.ivSelectStatus).setSelected(true);
        page.findViewById(R.id.tvPublish).performClick();
        assertEquals("必填内容不能为空", until(ShadowToast::getTextOfLatestToast));

        server.fail("/api/v1/followroom/room/preCheck", 40001, "轻币不足，请先充值");
        pickFirst(page.findViewById(R.id.tv_huguan_account_select));
        pickFirst(page.findViewById(R.id.tv_diversion_works_select));
        Thread.sleep(900); // the publish button takes one tap in 800 ms
        page.findViewById(R.id.tvPublish).performClick();
        until(() -> "轻币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }
}
