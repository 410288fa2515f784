package com.prilanor.android.manuscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;
import com.prilanor.android.homemodule.ui.activity.PublishManuscriptActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** The requirement editor (/manuscript/manuscriptRequest) opened from the submission task form. */
@RunWith(RobolectricTestRunner.class)
public class ManuscriptRequestTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps after the views' click debounce (800 ms) has passed. */
    private static void tap(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    @Before
    public void started() {
        IBaseApp.getInstance().setAppState(1);
    }

    @Test
    public void savedRequestWithAttachmentGoesBackToTheFormAndReadsBackByItsKey() throws Exception {
        PublishManuscriptActivity publish = Robolectric.buildActivity(PublishManuscriptActivity.class, new Intent()).setup().get();
        publish.findViewById(R.id.tvGotoSettingManuscriptFile).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(ManuscriptRequestActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(2001, opened.requestCode);

        ManuscriptRequestActivity editor = Robolectric.buildActivity(ManuscriptRequestActivity.class, opened.intent).setup().get();
        File brief = new File(editor.getCacheDir(), "brief.txt");
        Files.write(brief.toPath(), "要求说明".getBytes(StandardCharsets.UTF_8));
        TextView addFile = editor.findViewById(R.id.tvAddFile);
        assertEquals("添加附件", addFile.getText().toString());
        tap(addFile);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(brief)));
        RecyclerView files = editor.findViewById(R.id.rvUploadFile);
        assertEquals(1, files.getAdapter().getItemCount());

        ((EditText) editor.findViewById(R.id.etContent)).setText("指定话题：#探店\n内容要求：拍门头");
        TextView save = editor.findViewById(R.id.tvSave);
        assertEquals("保存", save.getText().toString());
        tap(save);
        Drive.until(() -> "保存成功，即将返回上页".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String key = shadowOf(editor).getResultIntent().getStringExtra("manuscript_cache_file_key");

        shadowOf(publish).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("已完成", ((TextView) publish.findViewById(R.id.tvGotoSettingManuscriptFile)).getText().toString());

        ManuscriptRequestActivity again = Robolectric.buildActivity(ManuscriptRequestActivity.class,
                new Intent().putExtra("manuscript_cache_file_key", key)).setup().get();
        EditText content = again.findViewById(R.id.etContent);
        Drive.until(() -> content.getText().toString().contains("拍门头") ? true : null);
        RecyclerView cached = again.findViewById(R.id.rvUploadFile);
        assertEquals(1, cached.getAdapter().getItemCount());
    }

    @Test
    public void templateIsRefusedAndBannedWordsComeBackMasked() {
        ManuscriptRequestActivity editor = Robolectric.buildActivity(ManuscriptRequestActivity.class, new Intent()).setup().get();
        TextView error = editor.findViewById(R.id.tvError);
        tap(editor.findViewById(R.id.tvSave));
        assertEquals("* 请输入种草要求", error.getText().toString());

        EditText content = editor.findViewById(R.id.etContent);
        content.setText("内容要求：禁止赌博");
        tap(editor.findViewById(R.id.tvSave));
        Drive.until(() -> content.getText().toString().endsWith("**") ? true : null);
        assertEquals("内容要求：禁止**", content.getText().toString());
        assertEquals("* 违规内容已用*替换", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void aFailedAttachmentUploadSavesNothingAndSaysSo() throws Exception {
        String keys = "/api/v1/task/contribute/tencent/getTencentFileKey";
        StubServer.Handler given = server.handler(keys);
        server.on(keys, (query, body) -> null);
        try {
            ManuscriptRequestActivity editor = Robolectric.buildActivity(ManuscriptRequestActivity.class, new Intent()).setup().get();
            File brief = new File(editor.getCacheDir(), "brief.txt");
            Files.write(brief.toPath(), "要求说明".getBytes(StandardCharsets.UTF_8));
            tap(editor.findViewById(R.id.tvAddFile));
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(brief)));
            ((EditText) editor.findViewById(R.id.etContent)).setText("内容要求：拍门头");
            tap(editor.findViewById(R.id.tvSave));
            Drive.until(() -> "上传失败，请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertTrue(!editor.isFinishing());
        } finally {
            server.on(keys, given);
        }
    }
}
