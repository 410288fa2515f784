package app.home.core;

import fi.k0_2;

import kh.f0_2;

/**
 * 模块全局变量类
 */
@f0_2(
        bv = {1, 0, 3},
        k = 1,
        d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002\u0005\u0006B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007",
        d2 = {"Lcom/prilanor/android/homemodule/HomeGlobalObj;", "", "()V", "ET_RECT_TAG", "", "CattlePeople", "Commerce", "homeModule_release"},
        mv = {1, 4, 2}
)
public final class HomeGlobals {

    @bl.d_2
    public static final String ET_RECT_TAG = "et_rect_tag";


    @bl.d_2
    public static final HomeGlobals shared = new HomeGlobals();

    public static final class TaskConfig {

        @bl.d_2
        public static final String VALUE_20 = "20";

        @bl.d_2
        public static final String VALUE_10000 = "10000";

        @bl.d_2
        public static final String VALUE_1 = "1";

        @bl.d_2
        public static final String VALUE_1_SECOND = "1";
        static final public int CODE_0 = 0;

        @bl.d_2
        public static final String VALUE_10 = "10";
        @bl.d_2
        public static final String VALUE_10000_SECOND = "10000";
        @bl.d_2
        public static final String VALUE_1_THIRD = "1";
        static final public int CODE_1 = 1;

        @bl.d_2
        public static final String VALUE_100 = "100";
        @bl.d_2
        public static final String TASK_FANS_REQUIRE = "taskFansRequire";
        @bl.d_2
        public static final String TASK_PLATFORM_ID = "taskPlatformId";
        @bl.d_2
        public static final String TASK_TYPE_ID = "taskTypeId";
        @bl.d_2
        public static final String TASK_APPLY_LIMIT = "taskApplyLimit";
        @bl.d_2
        public static final String TASK_MONEY_PER = "taskMoneyPer";
        @bl.d_2
        public static final String TASK_END_TIME_CONFIG = "taskEndTime";

        @bl.d_2
        public static final String TASK_CONTENT = "taskContent";

        @bl.d_2
        public static final String IS_OPEN_PHONE_CONFIG = "isOpenPhone";

        @bl.d_2
        public static final String TASK_PHONE = "taskPhone";

        @bl.d_2
        public static final String TASK_LINK = "taskLink";

        @bl.d_2
        public static final String TASK_IMAGE = "taskImage";

        @bl.d_2
        public static final String LIMIT_SECOND = "limitSecond";

        @bl.d_2
        public static final String SCAN_IMAGE = "scanImage";

        @bl.d_2
        public static final String INTRO_IMAGE = "introImage";

        @bl.d_2
        public static final String EXAMPLE_IMAGE = "exampleImage";

        @bl.d_2
        public static final HomeGlobals.TaskConfig shared = new HomeGlobals.TaskConfig();

        @bl.d_2
        public final String getRatio() {
            return this.ratio;
        }

        public final void setRatio(@bl.d_2 String value) {
            k0_2.e(value, "<set-?>");
            this.ratio = value;
        }

        @bl.d_2
        public static String ratio = "0.1";
    }

    public static final class TaskDetailKeys {

        @bl.d_2
        public static final String VALUE_100000_0 = "100000.0";

        @bl.d_2
        public static final String VALUE_100 = "100";

        @bl.d_2
        public static final String VALUE_100_SECOND = "100";
        static final public int CODE_2 = 2;
        static final public int CODE_1 = 1;

        @bl.d_2
        public static final String VALUE_0_5 = "0.5";
        static final public int CODE_0 = 0;

        @bl.d_2
        public static final String VALUE_5_0 = "5.0";
        static final public int CODE_1_SECOND = 1;
        static final public int CODE_3 = 3;

        @bl.d_2
        public static final String VALUE_1 = "1";
        static final public int CODE_40000 = 40000;

        @bl.d_2
        public static final String VALUE_50 = "50";
        static final public int CODE_40001 = 40001;

        @bl.d_2
        public static final String VALUE_100000 = "100000";
        static final public int CODE_40002 = 40002;

        @bl.d_2
        public static final String VALUE_1_SECOND = "1";

        @bl.d_2
        public static final String VALUE_10 = "10";
        static final public int CODE_0_SECOND = 0;

        @bl.d_2
        public static final String VALUE_10_SECOND = "10";
        @bl.d_2
        public static final String VIDEO_COUNT = "videoCount";
        @bl.d_2
        public static final String VIDEO_MONEY = "videoMoney";
        @bl.d_2
        public static final String REQUIRE_FANS_COUNT = "requireFansCount";
        @bl.d_2
        public static final String REQUIRE_AWEME_COUNT = "requireAwemeCount";
        static final public int CODE_1_THIRD = 1;
        static final public int CODE_0_THIRD = 0;
        @bl.d_2
        public static final String TITLE_ID = "titleId";
        @bl.d_2
        public static final String TASK_END_TIME = "taskEndTime";
        @bl.d_2
        public static final String PRODUCT_ID = "productId";
        @bl.d_2
        public static final String PRODUCT_URL = "productUrl";
        @bl.d_2
        public static final String GOODS_FEE = "goodsFee";

        @bl.d_2
        public static final String PHONE = "phone";
        @bl.d_2
        public static final String IS_OPEN_PHONE = "isOpenPhone";
        @bl.d_2
        public static final String IS_OPEN_VIDEO = "isOpenVideo";
        @bl.d_2
        public static final String PRE_CHECK = "preCheck";


        @bl.d_2
        public static final HomeGlobals.TaskDetailKeys shared = new HomeGlobals.TaskDetailKeys();

        @bl.d_2
        public static String version = "1.0";
        @bl.d_2
        public final String getVersion() {
            return this.version;
        }

        public final void setVersion(@bl.d_2 String value) {
            k0_2.e(value, "<set-?>");
            this.version = value;
        }

    }

}
