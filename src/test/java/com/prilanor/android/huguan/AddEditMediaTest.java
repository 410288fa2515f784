package com.prilanor.android.huguan;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.huguan.ui.AddEditMediaActivity;
import com.prilanor.android.homemodule.huguan.view.addmedia.AddEditMediaEditView;
import com.prilanor.android.homemodule.huguan.view.addmedia.AddPlatformTaskView;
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

import java.util.List;
import java.util.Map;

import router.AppRouter;
import stubserver.HuguanAnswers;
import stubserver.StubServer;

/** Add a self-media account /huguanhall/addEditMedia: pick a platform, fill the nickname, account and work link, save. */
@RunWith(RobolectricTestRunner.class)
public class AddEditMediaTest {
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

    @Test
    public void addingSendsTheAccountToTheServer() {
        // 快手 accounts carry works here, so the page shows the work link rows
        server.answer("/api/v1/followroom/platform/list", Map.of("list", List.of(
                Map.of("id", "1", "name", "抖音", "platformName", "抖音", "showAccount", 1, "showLink", 1, "showArticle", 0),
                Map.of("id", "2", "name", "快手", "platformName", "快手", "showAccount", 1, "showLink", 0, "showArticle", 1))));
        AppRouter.companion.navigate(RuntimeEnvironment.getApplication(), "/huguanhall/addEditMedia", new Bundle());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddEditMediaActivity.class.getName(), intent.getComponent().getClassName());
        AddEditMediaActivity page = Robolectric.buildActivity(AddEditMediaActivity.class, intent).setup().resume().visible().get();
        AddPlatformTaskView platforms = until(() -> {
            AddPlatformTaskView v = page.findViewById(R.id.selectPlatformView);
            return v != null && v.getChildCount() == 2 ? v : null;
        });
        platforms.getChildAt(1).performClick();
        assertEquals("*快手号", String.valueOf(((TextView) page.findViewById(R.id.tv_label_platform)).getText()));
        ((AddEditMediaEditView) page.findViewById(R.id.et_nick_name)).setText("新号");
        ((AddEditMediaEditView) page.findViewById(R.id.et_platform)).setText("ks_new");
        View works = page.findViewById(R.id.mediaVideo);
        assertEquals(View.GONE, works.findViewById(R.id.tvDelete).getVisibility());
        ((EditText) works.findViewById(R.id.et_content)).setText("https://v.kuaishou.com/w1");
        page.findViewById(R.id.tv_save).performClick();
        Map<String, String> sent = until(() -> HuguanAnswers.lastMediaSave);
        assertEquals("0", sent.get("id"));
        assertEquals("2", sent.get("platformId"));
        assertEquals("新号", sent.get("nickName"));
        assertEquals("ks_new", sent.get("account"));
        assertEquals("[{\"id\":\"0\",\"link\":\"https://v.kuaishou.com/w1\"}]", sent.get("articleList"));
        assertEquals("保存成功，即将返回上一页", until(ShadowToast::getTextOfLatestToast));
    }
}
