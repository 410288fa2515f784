/*
 * Handles the web command share. It fills a ShareContentBuilder with the request's title, image
 * URL and path, each defaulting to an empty string when the request, its data or the field is
 * null, then shares it through WeiXinUtils. When the context is a WebViewActivity, a screenshot of
 * its web view is attached as the bitmap.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.databinding.WebviewActivityLayoutBinding;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.wx.WeiXinUtils;
import share.ShareContentBuilder;
import util.ScreenUtils;
import util.ScreenshotUtils;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ShareCommand implements WebViewCommand {
    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        ShareContentBuilder builder = new ShareContentBuilder();
        String subPath = "";
        Data data;
        String title;
        if (parameters == null || (data = parameters.getData()) == null || (title = data.getTitle()) == null) {
            title = "";
        }
        builder.setTitle(title);
        Data imageData;
        String imageUrl;
        if (parameters == null || (imageData = parameters.getData()) == null || (imageUrl = imageData.getImageUrl()) == null) {
            imageUrl = "";
        }
        builder.setImageUrl(imageUrl);
        if (parameters != null) {
            Data pathData = parameters.getData();
            if (pathData != null) {
                String path = pathData.getPath();
                if (path != null) {
                    subPath = path;
                }
            }
        }
        builder.setPath(subPath);
        // Other contexts share without a bitmap.
        if (context instanceof WebViewActivity) {
            ScreenshotUtils.Companion screenshotUtils = ScreenshotUtils.instance;
            WebviewActivityLayoutBinding binding = ((WebViewActivity) context).getBinding();
            // Both size arguments are the screen width, so a 1080-pixel-wide screen gives a 1080
            // by 1080 capture; a null binding passes a null view to capture.
            builder.setBitmap(screenshotUtils.capture(binding != null ? binding.webView : null, ScreenUtils.instance(IBaseApp.Companion.getInstance()).getWidth(), ScreenUtils.instance(IBaseApp.Companion.getInstance()).getWidth(), true));
        }
        WeiXinUtils.Companion.share(builder);
    }

    @Override
    public String name() {
        return "share";
    }
}
