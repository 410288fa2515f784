/*
 * Defines the string keys and two int flags used to pass values between screens and components,
 * all as compile-time constants. Keys are matched by exact, case-sensitive string value, so the
 * mix of snake_case and camelCase spellings here is significant, and a key must be read with the
 * same constant that wrote it. Several constants share a value, which makes them aliases rather
 * than separate keys.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

public final class ExtraKeys {

    /**
     * FLAG_ONE has the same value, 1, as CommonConstants.FLAG_ONE, so the two compare equal.
     */
    public static final int FLAG_TWO = 2;
    public static final int FLAG_ONE = 1;

    @NotNull
    public static final String SEARCH_KEY = "search_key";
    @NotNull
    public static final String SEARCH_TAB_INDEX = "search_tab_index";
    /**
     * The value starts with capitals, unlike its neighbours; a lookup typed in lower case would
     * miss it.
     */
    @NotNull
    public static final String AROUTER_PATH = "ARouter_path";
    @NotNull
    public static final String TELEPROMPTER_CONTENT = "teleprompter_content";
    @NotNull
    public static final String TELEPROMPTER_ET_CONTENT = "teleprompter_et_content";
    @NotNull
    public static final String MONITOR_ID = "monitorId";
    @NotNull
    public static final String BIZ_TYPE = "bizType";
    @NotNull
    public static final String BIZ_ID = "bizId";
    @NotNull
    public static final String MATERIAL_DEF_INDEX = "material_def_index";
    @NotNull
    public static final String MATERIAL_DEF_CATEGORY = "material_def_category";
    @NotNull
    public static final String INDEX = "index";

    /**
     * The asterisks are part of the value and set it apart from every other key here.
     */
    @NotNull
    public static final String WEB_LOGIN_TAG = "*web_login_tag*";

    /**
     * PAGE_TYPE is snake_case, while the two keys after it are camelCase.
     */
    @NotNull
    public static final String PAGE_TYPE = "page_type";
    @NotNull
    public static final String IS_NEED_PADDING_STATUS_BAR = "isNeedPaddingStatusBar";

    @NotNull
    public static final String IS_NEED_SHOW_TITLE = "isNeedShowTitle";
    @NotNull
    public static final String PHOTO_PREVIEW_KEY = "photo_preview_key";

    @NotNull
    public static final String MESSAGE_CHAT_PUSH = "message_chat_push";

    @NotNull
    public static final String MASK_GUIDE_BEAN_LIST_KEY = "mask_guide_bean_list_key";

    @NotNull
    public static final String IS_OFFLINE_PUSH_JUMP = "is_offline_push_jump";
    @NotNull
    public static final String MASK_GUIDE_SETTING = "mask_guide_setting";
    @NotNull
    public static final String MESSAGE_CHAT_INFO = "message_chat_info";
    @NotNull
    public static final String MASK_GUIDE_CONVERSATION = "mask_guide_conversation";
    @NotNull
    public static final String MESSAGE_CHAT_POSITION = "message_chat_position";
    @NotNull
    public static final String PLATFORM_ID = "platformId";
    @NotNull
    public static final String MINE_VERIFY_PHONE_FORM = "mine_verify_phone_form";
    @NotNull
    public static final String MANUSCRIPT_CACHE_FILE_KEY = "manuscript_cache_file_key";
    @NotNull
    public static final String MANUSCRIPT_CACHE_ARTICLE = "manuscript_cache_article";
    @NotNull
    public static final String MANUSCRIPT_TARGET_USER_ID = "manuscript_target_user_id";
    @NotNull
    public static final String MANUSCRIPT_ID = "manuscript_id";
    @NotNull
    public static final String MANUSCRIPT_NAME = "manuscript_name";
    @NotNull
    public static final String MESSAGE_TO_USER_ID = "message_to_user_id";
    /**
     * The value writes inadvance without an underscore, unlike the constant name, so only the
     * constant yields the matching key.
     */
    @NotNull
    public static final String TO_USER_TEXT_IN_ADVANCE = "to_user_text_inadvance";

    @NotNull
    public static final String AFTER_SALE_TYPE = "after_sale_type";

    @NotNull
    public static final String HOME_TAB_CHECKED_CHANGE = "home_tab_checked_change";
    @NotNull
    public static final String ACCOUNT_HISTORY_CONTENT_COUNTS = "account_history_content_counts";
    @NotNull
    public static final String LOGOFF_WARNING = "logoff_warning";
    /**
     * The value begins with orc_ while the name says OCR, so writers and readers agree only when
     * both use this constant.
     */
    @NotNull
    public static final String OCR_RESULT_KEY = "orc_result_key";
    @NotNull
    public static final String OCR_ID = "ocr_id";
    /**
     * TASK_ID is task_id, while TASK_ID_CAMEL and TASK_ID_CAMEL_ALT are both taskId, so those two
     * read the same entry and neither reads this one.
     */
    @NotNull
    public static final String TASK_ID = "task_id";

    @NotNull
    public static final String VIDEO_SOURCE_LINK = "video_source_link";
    @NotNull
    public static final String VIDEO_TARGET_LINK = "video_target_link";

    @NotNull
    public static final String PAY_CHANNEL_FROM = "pay_channel_from";
    @NotNull
    public static final String COMMON_PAY_REQ = "common_pay_req";

    @NotNull
    public static final String CASH_OUT_ID = "cash_out_id";

    /**
     * Shares its value, taskId, with TASK_ID_CAMEL_ALT below.
     */
    @NotNull
    public static final String TASK_ID_CAMEL = "taskId";

    @NotNull
    public static final String SUBMIT_APPLY_ID = "submitApplyId";
    @NotNull
    public static final String MESSAGE_TYPE_KEY = "message_type_key";
    @NotNull
    public static final String MESSAGE_TITLE = "message_title";
    /**
     * The five filter keys are distinct snake_case values; any new filter key needs a value that
     * differs from all of them.
     */
    @NotNull
    public static final String FILTER_TYPE_KEY = "filter_type_key";
    @NotNull
    public static final String FILTER_TOUGAO_KEY = "filter_tougao_key";
    @NotNull
    public static final String FILTER_YINLIU_KEY = "filter_yinliu_key";
    @NotNull
    public static final String FILTER_DAIHUO_KEY = "filter_daihuo_key";
    @NotNull
    public static final String FILTER_NIUREN_KEY = "filter_niuren_key";
    /**
     * From here on, most keys use camelCase values.
     */
    @NotNull
    public static final String DY_UID = "dyUid";
    @NotNull
    public static final String PARENT_LABEL_ID = "parentLabelId";
    @NotNull
    public static final String CHILD_LABEL_ID = "childLabelId";
    @NotNull
    public static final String PARENT_ADDRESS_ID = "parentAddressId";
    @NotNull
    public static final String CHILD_ADDRESS_ID = "childAddressId";
    @NotNull
    public static final String REFUND_NO = "refundNo";
    @NotNull
    public static final String ORDER_NO = "orderNo";

    @NotNull
    public static final String TASK_ID_CAMEL_ALT = "taskId";

    @NotNull
    public static final String IS_EDIT = "isEdit";

    @NotNull
    public static final String COURSE_ID = "courseId";

    @NotNull
    public static final String PRE_ORDER_NO = "preOrderNo";
    @NotNull
    public static final String ALBUM_ID = "albumId";
    @NotNull
    public static final String CURRENT_TYPE = "currentType";

    @NotNull
    public static final String JUMP_URL = "jumpUrl";

    @NotNull
    public static final String POSTER_BIZ_CODE = "posterBizCode";

    @NotNull
    public static final String POSTER_BIZ_ID = "posterBizId";


    /**
     * ExtraKeys has no instance fields or methods, so this instance carries no state; the keys are
     * reached as static fields.
     */
    @NotNull
    public static final ExtraKeys INSTANCE = new ExtraKeys();
}
