package app.home.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

/**
 * 模块全局变量类
 */
@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002\u0005\u0006B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007",
        d2 = {"Lcom/prilanor/android/homemodule/HomeGlobalObj;", "", "()V", "ET_RECT_TAG", "", "CattlePeople", "Commerce", "homeModule_release"},
        mv = {1, 4, 2}
)
public final class HomeGlobals {

    @org.jetbrains.annotations.NotNull
    public static final String ET_RECT_TAG = "et_rect_tag";


    @org.jetbrains.annotations.NotNull
    public static final HomeGlobals shared = new HomeGlobals();

    public static final class TaskConfig {

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_20 = "20";

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_10000 = "10000";

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_1 = "1";

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_1_SECOND = "1";
        static final public int CODE_0 = 0;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_10 = "10";
        @org.jetbrains.annotations.NotNull
        public static final String VALUE_10000_SECOND = "10000";
        @org.jetbrains.annotations.NotNull
        public static final String VALUE_1_THIRD = "1";
        static final public int CODE_1 = 1;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_100 = "100";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_FANS_REQUIRE = "taskFansRequire";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_PLATFORM_ID = "taskPlatformId";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_TYPE_ID = "taskTypeId";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_APPLY_LIMIT = "taskApplyLimit";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_MONEY_PER = "taskMoneyPer";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_END_TIME_CONFIG = "taskEndTime";

        @org.jetbrains.annotations.NotNull
        public static final String TASK_CONTENT = "taskContent";

        @org.jetbrains.annotations.NotNull
        public static final String IS_OPEN_PHONE_CONFIG = "isOpenPhone";

        @org.jetbrains.annotations.NotNull
        public static final String TASK_PHONE = "taskPhone";

        @org.jetbrains.annotations.NotNull
        public static final String TASK_LINK = "taskLink";

        @org.jetbrains.annotations.NotNull
        public static final String TASK_IMAGE = "taskImage";

        @org.jetbrains.annotations.NotNull
        public static final String LIMIT_SECOND = "limitSecond";

        @org.jetbrains.annotations.NotNull
        public static final String SCAN_IMAGE = "scanImage";

        @org.jetbrains.annotations.NotNull
        public static final String INTRO_IMAGE = "introImage";

        @org.jetbrains.annotations.NotNull
        public static final String EXAMPLE_IMAGE = "exampleImage";

        @org.jetbrains.annotations.NotNull
        public static final HomeGlobals.TaskConfig shared = new HomeGlobals.TaskConfig();

        @org.jetbrains.annotations.NotNull
        public final String getRatio() {
            return this.ratio;
        }

        public final void setRatio(@org.jetbrains.annotations.NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.ratio = value;
        }

        @org.jetbrains.annotations.NotNull
        public static String ratio = "0.1";
    }

    /** Values the hire-task form shares with its tips: the lowest unit price, in coins (set by the price input). */
    public static final class Settings {

        @org.jetbrains.annotations.NotNull
        public static final HomeGlobals.Settings INSTANCE = new HomeGlobals.Settings();

        @org.jetbrains.annotations.NotNull
        private String perMinMoney = "1";

        @org.jetbrains.annotations.NotNull
        public final String getPerMinMoney() {
            return this.perMinMoney;
        }

        public final void setPerMinMoney(@org.jetbrains.annotations.NotNull String value) {
            this.perMinMoney = value;
        }
    }

    public static final class TaskDetailKeys {

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_100000_0 = "100000.0";

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_100 = "100";

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_100_SECOND = "100";
        static final public int CODE_2 = 2;
        static final public int CODE_1 = 1;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_0_5 = "0.5";
        static final public int CODE_0 = 0;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_5_0 = "5.0";
        static final public int CODE_1_SECOND = 1;
        static final public int CODE_3 = 3;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_1 = "1";
        static final public int CODE_40000 = 40000;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_50 = "50";
        static final public int CODE_40001 = 40001;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_100000 = "100000";
        static final public int CODE_40002 = 40002;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_1_SECOND = "1";

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_10 = "10";
        static final public int CODE_0_SECOND = 0;

        @org.jetbrains.annotations.NotNull
        public static final String VALUE_10_SECOND = "10";
        @org.jetbrains.annotations.NotNull
        public static final String VIDEO_COUNT = "videoCount";
        @org.jetbrains.annotations.NotNull
        public static final String VIDEO_MONEY = "videoMoney";
        @org.jetbrains.annotations.NotNull
        public static final String REQUIRE_FANS_COUNT = "requireFansCount";
        @org.jetbrains.annotations.NotNull
        public static final String REQUIRE_AWEME_COUNT = "requireAwemeCount";
        static final public int CODE_1_THIRD = 1;
        static final public int CODE_0_THIRD = 0;
        @org.jetbrains.annotations.NotNull
        public static final String TITLE_ID = "titleId";
        @org.jetbrains.annotations.NotNull
        public static final String TASK_END_TIME = "taskEndTime";
        @org.jetbrains.annotations.NotNull
        public static final String PRODUCT_ID = "productId";
        @org.jetbrains.annotations.NotNull
        public static final String PRODUCT_URL = "productUrl";
        @org.jetbrains.annotations.NotNull
        public static final String GOODS_FEE = "goodsFee";

        @org.jetbrains.annotations.NotNull
        public static final String PHONE = "phone";
        @org.jetbrains.annotations.NotNull
        public static final String IS_OPEN_PHONE = "isOpenPhone";
        @org.jetbrains.annotations.NotNull
        public static final String IS_OPEN_VIDEO = "isOpenVideo";
        @org.jetbrains.annotations.NotNull
        public static final String PRE_CHECK = "preCheck";


        @org.jetbrains.annotations.NotNull
        public static final HomeGlobals.TaskDetailKeys shared = new HomeGlobals.TaskDetailKeys();

        @org.jetbrains.annotations.NotNull
        public static String version = "1.0";
        @org.jetbrains.annotations.NotNull
        public final String getVersion() {
            return this.version;
        }

        public final void setVersion(@org.jetbrains.annotations.NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.version = value;
        }

    }

}
