package com.prilanor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.huguan.dialog.AccountVerifyStatusDialog;
import com.prilanor.android.homemodule.huguan.viewmodel.MediaSwitchVM;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.AuthInfoBean;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import stubserver.StubServer;

/** Default media switch and the account verification status dialog. */
@RunWith(RobolectricTestRunner.class)
public class MediaAccountTest {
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
    public void settingTheDefaultAccountShowsOnTheNextRead() {
        MediaSwitchVM vm = new MediaSwitchVM();
        vm.setPlatformId("1");
        vm.setDefault("m2");
        Drive.until(vm.getSetDefault()::getValue);
        vm.onRefresh();
        Drive.until(vm.getMediaAccountBeans()::getValue);
        for (HGMediaAccountItem item : vm.getMediaAccountBeans().getValue().getList()) {
            assertEquals(item.getId().equals("m2") ? 1 : 0, item.isDefault());
        }
        vm.getPlatformList();
        assertEquals(2, Drive.until(vm.getPlatformBeanInfoData()::getValue).getList().size());
    }

    @Test
    public void rejectedAccountShowsTheReasonAndOffersVerifyingAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean again = new AtomicBoolean();
        AuthInfoBean rejected = new AuthInfoBean(0, null, null, 4, "认证未通过", null, "", "截图不清晰");
        AccountVerifyStatusDialog dialog = AccountVerifyStatusDialog.Companion.newInstance(rejected, () -> { again.set(true); return Unit.INSTANCE; });
        dialog.show(host.getSupportFragmentManager(), "verify");
        View root = Drive.until(() -> dialog.getView());
        assertEquals("截图不清晰", ((TextView) root.findViewById(R.id.tvSubTitle)).getText().toString());
        root.findViewById(R.id.tvRight).performClick();
        assertTrue(again.get());

        AuthInfoBean pending = new AuthInfoBean(0, null, null, 1, "审核中", null, "", null);
        AccountVerifyStatusDialog other = AccountVerifyStatusDialog.Companion.newInstance(pending, () -> Unit.INSTANCE);
        other.show(host.getSupportFragmentManager(), "verify2");
        View root2 = Drive.until(() -> other.getView());
        assertFalse(root2.findViewById(R.id.tvRight).isShown());
        assertEquals("好的", ((TextView) root2.findViewById(R.id.tvLeft)).getText().toString());
    }
}
