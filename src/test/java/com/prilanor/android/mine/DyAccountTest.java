package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prilanor.android.account.douyin.account.DyAccountActivity;
import com.prilanor.android.account.douyin.account.DyAccountViewModel;
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchActivity;
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.AppRouter;
import stubserver.StubServer;

/** My Douyin accounts: switching the default one closes the switch page; unbinding drops an account. */
@RunWith(RobolectricTestRunner.class)
public class DyAccountTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void switchingMakesTheAccountTheDefaultAndUnbindingDropsOne() {
        IBaseApp.getInstance().setAppState(1);
        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/accountExchange/index", null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DyAccountSwitchActivity switchPage = Robolectric.buildActivity(DyAccountSwitchActivity.class, intent).setup().get();
        DyAccountSwitchViewModel switchModel = switchPage.getViewModel();
        until(() -> switchModel.getListObs().size() == 2 ? true : null);
        switchModel.onItemCheck(switchModel.getListObs().get(1));
        assertTrue(until(() -> switchPage.isFinishing() ? true : null));

        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/myDouyin/index", null);
        Intent accounts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DyAccountActivity page = Robolectric.buildActivity(DyAccountActivity.class, accounts).setup().get();
        DyAccountViewModel model = page.getViewModel();
        until(() -> model.getListObs().size() == 2 ? true : null);
        assertEquals("2", model.getListObs().get(0).getId());
        model.unbind("1");
        until(() -> model.getListObs().size() == 1 ? true : null);
        assertEquals("抖音号二", model.getListObs().get(0).getNickName());
    }
}
