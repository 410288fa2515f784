/*
 * Shows the privacy-agreement dialog on the foreground activity. show2 builds three web links from
 * the ToB base URL and formats them into a localized HTML string. It then shows a
 * QDCommonCenterDialog whose buttons run ExitAppCallback and AgreeAction.
 */
package splash;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

import com.qingcao.android.zygote.R;
import com.prilanor.android.common.bean.UrlList;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.net.URLEncoder;
import java.util.Arrays;

import api.ApiEndpoints;

import kotlin.Unit;

import util.Foreground;
import utils.PrivacyService;

public final class PrivacyServiceImpl implements PrivacyService {
    @Override // utils.PrivacyService
    public void showWithBlock(int i, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "block");
        // Delegates to the default body declared in PrivacyService and adds no behaviour of its
        // own.
        PrivacyService.DefaultImpls.showWithBlock(this, i, function0);
    }

    @Override // utils.PrivacyService
    public void show2(int i) {
        Foreground foreground = Foreground.get();
        Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
        Activity activity = foreground.getTopActivity();
        // If no activity is in front, or the one in front is not an AppCompatActivity, the value
        // becomes null and nothing is shown, because the dialog needs a support FragmentManager.
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        if (appCompatActivity != null) {
            UrlList urlList = new UrlList(ApiEndpoints.UrlConfig.getToB_BASEURL() + "app/privacy-agreement", ApiEndpoints.UrlConfig.getToB_BASEURL() + "app/user-agreement", ApiEndpoints.UrlConfig.getToB_BASEURL() + "app/help-center");
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = appCompatActivity.getString(R.string.permission_pricacy_text2);
            Intrinsics.checkNotNullExpressionValue(string, "top.getString(R.string.permission_pricacy_text2)");
            String format = String.format(string, Arrays.copyOf(new Object[]{"exampleapp://web/nativeWebActivity?url=" + URLEncoder.encode(urlList.getProtocolUrl()), "exampleapp://web/nativeWebActivity?url=" + URLEncoder.encode(urlList.getPrivacyUrl()), "exampleapp://web/nativeWebActivity?url=" + URLEncoder.encode(ApiEndpoints.UrlConfig.getToB_BASEURL() + "app/sdk")}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            Spanned fromHtml = Html.fromHtml(format);
            QDCommonCenterDialog dialog = new QDCommonCenterDialog();
            // The left label depends on i: zero reads "disagree and continue browsing" and any
            // other value reads "disagree and exit", matching whether ExitAppCallback exits. The
            // dialog is shown under the tag "permission".
            dialog.setTitle("温馨提示", dialog.titleSize, dialog.titleColor, null).setContent(fromHtml, dialog.contentSize, dialog.contentColor, dialog.contentGravity, LinkTextStyle.INSTANCE).setLeftButton(i == 0 ? "不同意并继续浏览" : "不同意并退出应用", SubtitleStyle.INSTANCE, new ExitAppCallback(i)).setRightButton("同意并关闭", TitleStyle.INSTANCE, new AgreeAction(appCompatActivity)).show(appCompatActivity.getSupportFragmentManager(), "permission");
        }
    }
}
