package com.prilanor.android.huguan;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.huguan.dialog.ImageVerifyDialog;
import com.prilanor.android.homemodule.huguan.ui.MediaAccountListActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import router.AppRouter;
import stubserver.StubServer;

/** Media accounts /mediaAccount/listPage: a platform's accounts, set default, remove after confirming, verify by a screenshot. */
@RunWith(RobolectricTestRunner.class)
public class MediaAccountListTest {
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

    /** The row at [position], scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return until(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null ? holder.itemView : null;
        });
    }

    private static String text(RecyclerView list, int position, int id) {
        return String.valueOf(((TextView) row(list, position).findViewById(id)).getText());
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static MediaAccountListActivity open(String platformId) {
        Bundle extras = new Bundle();
        extras.putString("platformId", platformId);
        AppRouter.companion.navigate(RuntimeEnvironment.getApplication(), "/mediaAccount/listPage", extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaAccountListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MediaAccountListActivity.class, intent).setup().resume().visible().get();
    }

    @Test
    public void settingDefaultAndRemovingShowOnTheNextRead() {
        MediaAccountListActivity page = open("1");
        assertEquals("自媒体账号", String.valueOf(((TextView) page.findViewById(R.id.tvTitle)).getText()));
        RecyclerView list = until(() -> {
            RecyclerView rv = page.findViewById(R.id.rvMediaAccountList);
            return rv != null && size(rv) == 2 ? rv : null;
        });
        assertEquals("小乙", text(list, 1, R.id.tvNickName));
        assertEquals("设为默认", text(list, 1, R.id.tvSetDefault));

        row(list, 1).findViewById(R.id.tvSetDefault).performClick();
        assertEquals("设置成功", until(ShadowToast::getTextOfLatestToast));
        until(() -> "已设默认".equals(text(list, 1, R.id.tvSetDefault)) ? true : null);
        assertEquals("设为默认", text(list, 0, R.id.tvSetDefault));

        row(list, 0).findViewById(R.id.tvRemove).performClick();
        Fragment confirm = until(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof QDCommonCenterDialog) return f;
            return null;
        });
        assertEquals("确定移除此账号", String.valueOf(((QDCommonCenterDialog) confirm).contentView.getText()));
        ((QDCommonCenterDialog) confirm).rightView.performClick();
        until(() -> size(list) == 1 ? true : null);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小乙", text(list, 0, R.id.tvNickName));
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void uploadingTheScreenshotPutsTheAccountUnderReview() throws Exception {
        MediaAccountListActivity page = open("2");
        RecyclerView list = until(() -> {
            RecyclerView rv = page.findViewById(R.id.rvMediaAccountList);
            return rv != null && size(rv) > 0 ? rv : null;
        });
        assertEquals("编辑", text(list, 0, R.id.tvEdit));
        assertEquals("移除", text(list, 0, R.id.tvRemove));
        View badge = row(list, 0).findViewById(R.id.tvStatus);
        assertEquals("未认证", String.valueOf(((TextView) badge).getText()));
        while (!badge.isClickable()) badge = (View) badge.getParent();
        badge.performClick();
        Fragment upload = until(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof ImageVerifyDialog && f.getView() != null) return f;
            return null;
        });
        View sheet = upload.getView();
        assertEquals("请上传对应账号的主页截图进行认证", String.valueOf(((TextView) sheet.findViewById(R.id.tvTitle)).getText()));
        assertEquals("上传认证", String.valueOf(((TextView) sheet.findViewById(R.id.tvRight)).getText()));

        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "home.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sheet.findViewById(R.id.ivImage).performClick();
        ShadowActivity.IntentForResult pick = until(() -> shadowOf(page).getNextStartedActivityForResult());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        sheet.findViewById(R.id.tvRight).performClick();
        until(() -> "认证中".equals(text(list, 0, R.id.tvStatus)) ? true : null);
    }
}
