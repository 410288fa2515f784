/*
 * Collects fixed values shared across the app: a numeric code and a flag, notification channel IDs
 * with their display names, a search hint, string key names, page paths, a default app ID, device
 * ID key names, and relative H5 paths in H5Url. The static final String and int fields are
 * compile-time constants, so Java copies their values into the classes that use them, and a
 * changed value only takes effect once those classes are rebuilt.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

public final class CommonConstants {

    public static final int SPECIAL_CODE = 90001;
    @NotNull
    public static final String NOTIFICATION_CHANNEL_ID = "notification_channel_id";
    @NotNull
    public static final String MESSAGE_NOTIFICATION_NAME = "消息通知";

    @NotNull
    public static final String NOTIFICATION_CHANNEL_SIGN_ID = "notification_channel_sign_id";
    @NotNull
    public static final String CHECK_IN_REMINDER_NAME = "签到提醒";
    @NotNull
    public static final String NOTIFY_ID = "notify_id";


    @NotNull
    public static final String SEARCH_HINT_TEXT = "请输入搜索内容";
    public static final int FLAG_ONE = 1;


    @NotNull
    public static final String IS_ADD_SYSTEM_PARAMS = "isAddSystemParams";

    @NotNull
    public static final String IS_SHOW_TOOL_BAR = "isShowToolBar";

    @NotNull
    public static final String WEBVIEW_TITLE = "webviewTitle";

    /**
     * The customer service path has no leading slash, while the class article path starts with
     * one, so code joining either onto a base must handle both forms.
     */
    @NotNull
    public static final String CUSTOMER_SERVICE_PAGE_PATH = "pages/customerService/customerService";

    @NotNull
    public static final String CLASS_ARTICLE_PAGE_PATH = "/pages/classArticle/classArticle";

    @NotNull
    public static final String DEFAULT_APP_ID = "20210001";

    /**
     * The Companion classes hold no members; their instances exist only as these fields.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String PHONE_DEV_ID = "phone_dev_id";
    @NotNull
    public static final String PHONE_DEVICE_ID = "phone_device_id";

    /**
     * These H5 paths carry neither a host nor a leading slash.
     */
    public static final class H5Url {
        @NotNull
        public static final String HELP_CENTER_URL = "app/help-center";
        @NotNull
        public static final String BIGGUN_DETAILS_URL = "app/biggun-details";
        @NotNull
        public static final String MUSIC_DETAILS_URL = "app/music-details";
        @NotNull
        public static final String VIDEO_DETAILS_URL = "app/video-details";
        @NotNull
        public static final String PRIVACY_AGREEMENT_URL = "app/privacy-agreement";
        @NotNull
        public static final String USER_AGREEMENT_URL = "app/user-agreement";
        @NotNull
        public static final String SUGGESTION_URL = "app/suggestion";
        @NotNull
        public static final String LOGOUT_NOTICE_URL = "app/logout-notice";
        @NotNull
        public static final String LOGOUT_URL = "app/logout";
        @NotNull
        public static final String IDENTITY_INFORMATION_URL = "app/identityinformaiton";
        /**
         * This path already carries a query string, so any extra parameters must be joined with &
         * rather than ?.
         */
        @NotNull
        public static final String GRASS_GARDEN_URL = "app/grass-garden?needLogin=1";

        /**
         * Same value as IDENTITY_INFORMATION_URL, so the two compare equal and are
         * interchangeable.
         */
        @NotNull
        public static final String IDENTITY_INFORMATION_URL_2 = "app/identityinformaiton";

        @NotNull
        public static final String ACCOUNT_LEVEL_URL = "app/account-level";

        @NotNull
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public Companion() {
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }


    }
}
