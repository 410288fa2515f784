/*
 * Groups string key names into three nested holders, Common, Account and Home, each a set of
 * compile-time constants with an empty Companion instance. The grouping only scopes the Java
 * names: the values share one flat string space. Every value across the three groups is currently
 * distinct, so a new key should be checked against all the groups, not only its own.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

public final class MKeyConst {

    public static final class Common {
        @NotNull
        public static final String TEST_KEY = "test";
        @NotNull
        public static final String BASE_URL = "baseUrl";
        @NotNull
        public static final String BASE_H5_URL = "baseH5Url";
        @NotNull
        public static final String SEARCH_HISTORY = "search_history";
        @NotNull
        public static final String INIT_URL = "init_url";
        /**
         * The value is shortened to is_agree_pri; renaming the constant changes nothing at
         * runtime, but changing the value means lookups no longer match entries written under the
         * old one.
         */
        @NotNull
        public static final String IS_AGREE_PRIVACY = "is_agree_pri";
        @NotNull
        public static final String PERMISSION_REQUEST_INTERVAL = "permission_request_interval";
        @NotNull
        public static final String APK_SHOW_DIALOG = "apk_show_dialog";
        @NotNull
        public static final String PERSON_REC = "person_rec";
        @NotNull
        public static final String GLOBAL_TASK_CONFIG = "global_task_config";
        @NotNull
        public static final String MINE_SERVER_LINK = "mine_server_link";

        /**
         * The value mixes snake_case with camelCase, and matching is exact, so the capital F must
         * be kept.
         */
        @NotNull
        public static final String HOME_MESSAGE_RED_FLAG_RESULT = "home_message_redFlagResult";

        @NotNull
        public static final Companion Companion = new Companion();

        /**
         * Empty companion; it adds no behaviour to the key holder.
         */
        public static final class Companion {
            public Companion() {
            }
        }
    }

    /**
     * All four Account keys share the login_ prefix, followed by a camelCase part in three of
     * them.
     */
    public static final class Account {
        @NotNull
        public static final String LOGIN_TOKEN = "login_token";
        @NotNull
        public static final String LOGIN_USER_ID = "login_userId";
        @NotNull
        public static final String LOGIN_USER_AVATAR = "login_userAvatar";
        @NotNull
        public static final String LOGIN_USER_NAME = "login_userName";
        @NotNull
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public Companion() {
            }
        }
    }

    public static final class Home {

        /**
         * Unlike its siblings, this value is camelCase.
         */
        @NotNull
        public static final String VIDEO_TEXT_EXTRACT_STATE = "videoTextExtractState";
        @NotNull
        public static final String VIDEO_WATERMARK_URL = "video_watermark_url";
        @NotNull
        public static final String TEXT_TELEPROMPTER = "text_teleprompter";
        @NotNull
        public static final String PROMPTER_HISTORY = "prompter_history";
        @NotNull
        public static final String COUPON_SHOWED = "coupon_showed";
        @NotNull
        public static final String CLASS_SEARCH_HISTORY = "class_search_history";
        @NotNull
        public static final String SELECTION_SEARCH_HISTORY = "selection_search_history";
        @NotNull
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public Companion() {
            }
        }
    }
}
