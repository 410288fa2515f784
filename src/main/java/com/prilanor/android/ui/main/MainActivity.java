package com.prilanor.android.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.R;
import com.prilanor.android.common.bean.InvitePopupBean;
import com.prilanor.android.common.dialog.InviteDialog;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.module_message.UnreadCountLoader;
import com.prilanor.android.module_message.fragment.MessageQcFragmentV2;
import com.prilanor.android.mine.ui.viewmodel.AboutAppVM;
import com.prilanor.android.service.UpdateAppDialog;

import app.common2.RedDotManager;
import app.constant.UpdatePrompt;
import router.AppRouter;

/**
 * The main tab host. The extra `home_tab_checked_change` names the tab to show by its label; a tab
 * whose page is not in the build yet shows an empty page.
 */
@Route(path = "/home/index")
public final class MainActivity extends AppCompatActivity {
    public static final String TAB_EXTRA = "home_tab_checked_change";
    static final String[] TABS = {"首页", "提词器", "消息", "我的"};
    private static final int[] TAB_VIEWS = {R.id.tab_home, R.id.tab_teleprompter, R.id.tab_message, R.id.tab_mine};

    private int current = -1;
    /** The invite popup a sign-in asked for, shown once the host is in front. */
    private InvitePopupBean pendingInvite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TAB_VIEWS.length; i++) {
            final int index = i;
            TextView tab = findViewById(TAB_VIEWS[i]);
            tab.setText(TABS[i]);
            tab.setOnClickListener(v -> select(index));
        }
        select(tabIndex(getIntent().getStringExtra(TAB_EXTRA)));
        // the message tab's unread count, fed by RedDotManager and the message count helper
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT_COUT(), Integer.class).observe(this, this::showMessageDot);
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getMESSAGE_ICON_REDFLAG(), String.class)
                .observe(this, flag -> showMessageDot(RedDotManager.INSTANCE.getDotCount()));
        // the home tab asks for the count again after each load
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getGET_MESSAGE_COUNT(), Boolean.class).observe(this, ask -> UnreadCountLoader.load(this));
        // a push link forwarded by the splash opens once the host is up
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            AppRouter.openUrl(this, url);
        }
        // the invite popup a sign-in sends (null clears one left from an earlier sign-in)
        LiveEventBus.get(LiveDataBusEvent.HOME.SHOW_QC_INVITE_DIALOG, InvitePopupBean.class).observe(this, bean -> {
            pendingInvite = bean;
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) showPendingInvite();
        });
        checkNewVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnreadCountLoader.load(this);
        showPendingInvite();
    }

    private void showPendingInvite() {
        if (pendingInvite != null) {
            InviteDialog.showDialog(this, pendingInvite);
            pendingInvite = null;
        }
    }

    /** A newer version offers itself at start, at most once per interval the init config sets; a forced one always. */
    private void checkNewVersion() {
        AboutAppVM check = new ViewModelProvider(this).get(AboutAppVM.class);
        check.getApkDownloadInfo().observe(this, bean -> {
            if (bean.getUpgrade() == null || !bean.getUpgrade().getShow()) return;
            boolean force = bean.getUpgrade().getForce();
            if (!force && !UpdatePrompt.INSTANCE.shouldShowUpdateDialog()) return;
            UpdateAppDialog dialog = new UpdateAppDialog(this);
            dialog.setContent(bean.getUpgrade().getContent() == null ? "" : bean.getUpgrade().getContent());
            dialog.setDownLoadUrl(bean.getUpgrade().getUrl());
            dialog.setFileMd5(bean.getUpgrade().getFileMD5());
            dialog.cancelable(!force);
            dialog.showCloseView(!force);
            dialog.show();
            UpdatePrompt.INSTANCE.markUpdateDialogShown();
        });
        check.checkUpgrade();
    }

    private void showMessageDot(Integer count) {
        TextView dot = findViewById(R.id.tab_message_dot);
        int n = count == null ? 0 : count;
        dot.setText(n > 99 ? "99+" : String.valueOf(n));
        dot.setVisibility(n > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        String label = intent.getStringExtra(TAB_EXTRA);
        if (label != null) {
            select(tabIndex(label));
        }
    }

    private static int tabIndex(String label) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equals(label)) {
                return i;
            }
        }
        return 0;
    }

    public final int getCurrentTab() {
        return current;
    }

    private void select(int index) {
        // the teleprompter is a screen of its own: it opens over the tab on show (the home tab at first)
        if (index == 1) {
            AppRouter.navigate(this, "/teleprompter/index", null);
            if (current != -1) {
                return;
            }
            index = 0;
        }
        if (index == current) {
            return;
        }
        current = index;
        for (int i = 0; i < TAB_VIEWS.length; i++) {
            findViewById(TAB_VIEWS[i]).setSelected(i == index);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_container, createTab(index), TABS[index]).commitNow();
    }

    private Fragment createTab(int index) {
        if (index == 0) return new com.prilanor.android.homemodule.HomeFragmentContainer();
        if (index == 2) return MessageQcFragmentV2.newInstance();
        if (index == 3) return app.constant.AppState.appMode == 1 ? new com.prilanor.android.mine.ui.fragment.ReviewModelMineFragment() : new com.prilanor.android.mine.ui.fragment.NewMineFragment();
        return new Fragment();
    }
}
