/*
 * Handles the web page's "open_douyin" bridge command by building a snssdk1128 deep link and
 * starting the DouYin app through DouYinUtils. execute picks the link path from the data's type: 1
 * music/detail, 2 aweme/detail, 3 user/profile, 4 challenge/detail, 6 live room, and the feed for
 * anything else. It also wraps the same link in a Function0 so it can run later. checkSubtype then
 * reads the data's subType: a known value hands the opener to a WebViewActivity float step and
 * skips the direct launch, otherwise the app opens at once. Any throwable is reported through the
 * activity's failure handler.
 */
package app.webcommand;

import android.content.Context;

import app.douyin.DouYinUtils;

import com.prilanor.android.common.bean.ControlSusBean;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wendu.dsbridge.CompletionHandler;

/*
 * 拉起抖音
 * */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class OpenDouYinCommand implements WebViewCommand {
    /**
     * Values of the data's subType; checkSubtype switches on these strings to choose a
     * WebViewActivity float step.
     */
    public static final String YINLIU = "yinliu";//引流
    public static final String ZHANGFEN = "zhangfen";//涨粉
    public static final String TOUGAO = "tougao";//投稿
    public static final String YINLIU_LINK_VERIFY = "yinliu_link_verify";//引流链接校验
    public static final String HUFEN = "hufen";//互粉
    public static final String HONGREN = "hongren";//红人
    public static final String DAIHUO = "daihuo";//带货

    /**
     * Type value for the music detail link; the other types are matched by bare literals in
     * execute.
     */
    public static final int TYPE_MUSIC = 1;

    public static final Companion Companion = new Companion();

    /**
     * Key that identifies this command among the WebViewCommand implementations.
     */
    @Override public String name() {
        return "open_douyin";
    }

    @Override public void execute(JsBean bean, Context context, CompletionHandler<String> handler) {
        try {
            // A null bean or null data gives a null type, mapped to 0 below, so the numbered cases
            // run only when bean and its data are non-null and may dereference them.
            Integer type = bean != null && bean.getData() != null ? bean.getData().getType() : null;
            // a missing type falls through to the default branch
            switch (type != null ? type : 0) {
                case TYPE_MUSIC: {// 同：bean.getData().getType() == 1
                    // Deferred opener for the float flow; it builds the same link as the direct
                    // launch below, reading the id only when invoked.
                    Function0<Unit> openLink = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            openLink();
                            return Unit.INSTANCE;
                        }

                        public final void openLink() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://music/detail/" + bean.getData().getId());
                        }
                    };
                    // A true result means a subType case took over and the link opens later
                    // through openLink, if at all; false means launch now. Example: a null subType
                    // returns false, so music/detail/ plus the id is started on the next line.
                    if (!checkSubTypeBySusSubType(bean.getData().getSubType(), context, handler, bean.getData().getControlSusType(), bean, openLink)) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://music/detail/" + bean.getData().getId());
                    }
                    break;
                }
                case 2: {
                    Function0<Unit> openLink = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            openLink();
                            return Unit.INSTANCE;
                        }

                        public final void openLink() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://aweme/detail/" + bean.getData().getId());
                        }
                    };
                    if (!checkSubTypeBySusSubType(bean.getData().getSubType(), context, handler, bean.getData().getControlSusType(), bean, openLink)) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://aweme/detail/" + bean.getData().getId());
                    }
                    break;
                }
                case 3: {
                    Function0<Unit> openLink = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            openLink();
                            return Unit.INSTANCE;
                        }

                        public final void openLink() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://user/profile/" + bean.getData().getId());
                        }
                    };
                    if (!checkSubTypeBySusSubType(bean.getData().getSubType(), context, handler, bean.getData().getControlSusType(), bean, openLink)) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://user/profile/" + bean.getData().getId());
                    }
                    break;
                }
                case 4: {
                    Function0<Unit> openLink = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            openLink();
                            return Unit.INSTANCE;
                        }

                        public final void openLink() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://challenge/detail/" + bean.getData().getId());
                        }
                    };
                    if (!checkSubTypeBySusSubType(bean.getData().getSubType(), context, handler, bean.getData().getControlSusType(), bean, openLink)) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://challenge/detail/" + bean.getData().getId());
                    }
                    break;
                }
                case 6: {
                    Function0<Unit> openLink = new Function0<Unit>() {
                        @Override public Unit invoke() {
                            openLink();
                            return Unit.INSTANCE;
                        }

                        public final void openLink() {
                            DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://live?room_id=" + bean.getData().getId());
                        }
                    };
                    if (!checkSubTypeBySusSubType(bean.getData().getSubType(), context, handler, bean.getData().getControlSusType(), bean, openLink)) {
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://live?room_id=" + bean.getData().getId());
                    }
                    break;
                }
                default: {
                    // Only this branch can still see a null bean, so it guards every read; a null
                    // subType makes checkSubtype return false and the feed opens directly, while
                    // OpenDouYinFeedAction opens the same feed link when deferred.
                    if (!checkSubTypeBySusSubType(bean != null && bean.getData() != null ? bean.getData().getSubType() : null, context, handler, bean != null && bean.getData() != null ? bean.getData().getControlSusType() : null, bean, OpenDouYinFeedAction.INSTANCE)) {

                        // The {{gd_label}} placeholder is sent literally; nothing here substitutes
                        // it.
                        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://feed?refer=web&gd_label={{gd_label}}");
                    }

                    break;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable from the branches ends here; a failure reply goes out only when the
            // context is a WebViewActivity, otherwise nothing is reported.
            WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
            if (activity != null) {
                activity.failOpenDouBeforDismiss(bean, handler);
            }
        }
    }

    /**
     * Overload without a control type: it passes null, so checkSubtype gets no step list and no
     * time.
     */
    private boolean checkSubTypeBySusSubType(String subType, Context context, CompletionHandler<String> handler, JsBean bean, Function0<Unit> openDouYin) {
        return checkSubTypeBySusSubType(subType, context, handler, null, bean, openDouYin);
    }

    /**
     * Builds the optional step data for control type 1, then defers to checkSubtype; a null or
     * other susType leaves subParams and susTime null.
     */
    private boolean checkSubTypeBySusSubType(String subType, Context context, CompletionHandler<String> handler, Integer susType, JsBean bean, Function0<Unit> openDouYin) {
        List<ControlSusBean> subParams = null;
        Long susTime = null;
        // For type 1, susTime is 9000, equal to the first step's value. The list holds three steps
        // whose first field is 1, at 9000, 6000 and 3000, then one whose first field is 0, at 0.
        if (susType != null && susType == 1) {
            susTime = (long) 9000;
            subParams = new ArrayList<>();
            subParams.add(new ControlSusBean(1, "关注该用户", 9000L));
            subParams.add(new ControlSusBean(1, "点赞加评论", 6000L));
            subParams.add(new ControlSusBean(1, "大家帮大家", 3000L));
            subParams.add(new ControlSusBean(0, "返回轻草", 0L));
        }
        return checkSubtype(subType, context, handler, subParams, susTime, openDouYin, bean);
    }

    /**
     * Returns true when subType names a handled case, telling the caller not to launch directly.
     * If the context is not a WebViewActivity, a handled case still returns true, so nothing
     * opens.
     */
    private boolean checkSubtype(String subType, Context context,
                                 CompletionHandler<String> handler,
                                 List<ControlSusBean> subParams,
                                 Long susTime,
                                 Function0<Unit> openDouYin,
                                 JsBean bean
    ) {
        // No subType means no float step, so the caller launches immediately.
        if (subType == null) {
            return false;
        }
        // String switch uses equals, so subType must match a constant exactly, including case.
        switch (subType) {
            case YINLIU: {//引流
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.checkYinLiuFloatPermission(handler, openDouYin, subType, subParams, susTime, bean);
                }
                return true;
            }

            case TOUGAO: {//投稿
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.checkHongrenFloatPermission(handler, subParams, susTime, openDouYin, bean);
                }
                return true;
            }
            case HUFEN: {//互粉
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.checkTouGaoFloatPermission(handler, subParams, susTime, openDouYin, bean);
                }
                return true;
            }
            case HONGREN: {//红人
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.checkZhangFenFloatPermission(handler, subParams, susTime, openDouYin, bean);
                }
                return true;
            }
            case ZHANGFEN: {//涨粉 zhangfen
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.checkHuFenFloatPermission(handler, subParams, susTime, openDouYin, bean);
                }
                return true;
            }
            // This case passes only the opener, ignoring subParams and susTime.
            case DAIHUO: {//带货
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.showDaiHuoFloat(openDouYin);
                }
                return true;
            }
            // This case passes only the step data, not the opener.
            case YINLIU_LINK_VERIFY: {//引流链接校验
                WebViewActivity activity = (WebViewActivity) (context instanceof WebViewActivity ? context : null);
                if (activity != null) {
                    activity.showBackRenroTec(subParams, susTime);
                }
            }
        }
        // Unknown subtypes reach here and return false, so the caller opens the link directly.
        return false;
    }

    /**
     * Empty holder exposed through the static Companion field; it has no members.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
