package com.prilanor.android.ibase.livedata;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0010\u0018\u00002\u00020\u0001:\u000e\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\f\r\u000e\u000f\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0011", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent;", "", "()V", "Account", "Adv", "Answer", "ClassMall", "Commerce", "Common", "Download", "Editor", "HOME", "Huguan", "Message", "Mine", "SelfBuy", "login", "ibase_release"}, k = 1, mv = {1, 4, 2})
public final class LiveDataBusEvent {

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Account;", "", "()V", "BIND_PHONE_SUCCESS", "", "VERIFY_PHONE_SUCCESS", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Account {
        @NotNull
        public static final String BIND_PHONE_SUCCESS = "bind_phone_success";
        @NotNull
        public static final Account INSTANCE = new Account();
        @NotNull
        public static final String VERIFY_PHONE_SUCCESS = "verify_phone_success";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0017\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001a\u0010\f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\bR\u001a\u0010\u000f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\bR\u001a\u0010\u0012\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\bR\u001a\u0010\u0015\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\bR\u001a\u0010\u0018\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0006\"\u0004\b\u001a\u0010\b\u00a8\u0006\u001b", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$login;", "", "()V", "DOUYIN_LOGIN", "", "getDOUYIN_LOGIN", "()Ljava/lang/String;", "setDOUYIN_LOGIN", "(Ljava/lang/String;)V", "DOUYIN_LOGIN_FAIL", "getDOUYIN_LOGIN_FAIL", "setDOUYIN_LOGIN_FAIL", "IM_LOGIN", "getIM_LOGIN", "setIM_LOGIN", "LOGIN_SUCCESS", "getLOGIN_SUCCESS", "setLOGIN_SUCCESS", "QUIT_LOGIN", "getQUIT_LOGIN", "setQUIT_LOGIN", "WECHAT_LOGIN", "getWECHAT_LOGIN", "setWECHAT_LOGIN", "WECHAT_LOGIN_ERR_AUTH_DENIED", "getWECHAT_LOGIN_ERR_AUTH_DENIED", "setWECHAT_LOGIN_ERR_AUTH_DENIED", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class login {
        @NotNull
        public static final login INSTANCE = new login();
        @NotNull
        public static String WECHAT_LOGIN = "wechat_lgoin";
        @NotNull
        public static String WECHAT_LOGIN_ERR_AUTH_DENIED = "wechat_lgoin_denied";
        @NotNull
        public static String LOGIN_SUCCESS = "lgoin_success";
        @NotNull
        public static String DOUYIN_LOGIN = "douyin_lgoin";
        @NotNull
        public static String DOUYIN_LOGIN_FAIL = "douyin_login_fail";
        @NotNull
        public static String QUIT_LOGIN = "quit_lgoin";
        @NotNull
        public static String IM_LOGIN = "im_lgoin";

        @NotNull
        public final String getWECHAT_LOGIN() {
            return WECHAT_LOGIN;
        }

        public final void setWECHAT_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            WECHAT_LOGIN = str;
        }

        @NotNull
        public final String getWECHAT_LOGIN_ERR_AUTH_DENIED() {
            return WECHAT_LOGIN_ERR_AUTH_DENIED;
        }

        public final void setWECHAT_LOGIN_ERR_AUTH_DENIED(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            WECHAT_LOGIN_ERR_AUTH_DENIED = str;
        }

        @NotNull
        public final String getLOGIN_SUCCESS() {
            return LOGIN_SUCCESS;
        }

        public final void setLOGIN_SUCCESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            LOGIN_SUCCESS = str;
        }

        @NotNull
        public final String getDOUYIN_LOGIN() {
            return DOUYIN_LOGIN;
        }

        public final void setDOUYIN_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOUYIN_LOGIN = str;
        }

        @NotNull
        public final String getDOUYIN_LOGIN_FAIL() {
            return DOUYIN_LOGIN_FAIL;
        }

        public final void setDOUYIN_LOGIN_FAIL(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOUYIN_LOGIN_FAIL = str;
        }

        @NotNull
        public final String getQUIT_LOGIN() {
            return QUIT_LOGIN;
        }

        public final void setQUIT_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            QUIT_LOGIN = str;
        }

        @NotNull
        public final String getIM_LOGIN() {
            return IM_LOGIN;
        }

        public final void setIM_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            IM_LOGIN = str;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\b\u00a8\u0006\f", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Download;", "", "()V", "DOWNLOAD_APK_PROGRESS", "", "getDOWNLOAD_APK_PROGRESS", "()Ljava/lang/String;", "setDOWNLOAD_APK_PROGRESS", "(Ljava/lang/String;)V", "DOWNLOAD_APK_SUCCESS", "getDOWNLOAD_APK_SUCCESS", "setDOWNLOAD_APK_SUCCESS", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Download {
        @NotNull
        public static final Download INSTANCE = new Download();
        @NotNull
        public static String DOWNLOAD_APK_PROGRESS = "download_apk_progress";
        @NotNull
        public static String DOWNLOAD_APK_SUCCESS = "download_apk_success";

        @NotNull
        public final String getDOWNLOAD_APK_SUCCESS() {
            return DOWNLOAD_APK_SUCCESS;
        }

        public final void setDOWNLOAD_APK_SUCCESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOWNLOAD_APK_SUCCESS = str;
        }

        @NotNull
        public final String getDOWNLOAD_APK_PROGRESS() {
            return DOWNLOAD_APK_PROGRESS;
        }

        public final void setDOWNLOAD_APK_PROGRESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOWNLOAD_APK_PROGRESS = str;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b*\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u001a\u0010\u000f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0014\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0011\"\u0004\b\u0016\u0010\u0013R\u000e\u0010\u0017\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u001a\u0010\u0018\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0011\"\u0004\b\u001a\u0010\u0013R\u001a\u0010\u001b\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0011\"\u0004\b\u001d\u0010\u0013R\u000e\u0010\u001e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u001a\u0010\u001f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010\u0011\"\u0004\b!\u0010\u0013R\u001a\u0010\"\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010\u0011\"\u0004\b$\u0010\u0013R\u001a\u0010%\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\u0011\"\u0004\b'\u0010\u0013R\u001a\u0010(\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\u0011\"\u0004\b*\u0010\u0013R\u001a\u0010+\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\u0011\"\u0004\b-\u0010\u0013\u00a8\u0006.", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$HOME;", "", "()V", "ADD_MEDIA_EVENT", "", "COUPON_DONE", "HOME_CHANGE_TOUGAO_ARTICLE", "HOME_FILTER_TAB", "HOME_GET_CAMPAIGN_COUPON_INFO", "HOME_INDEX_GO_TOP", "HOME_INDEX_SCROLL", "HOME_SHOW_TOUGAO_TAB", "HOME_SUS_HEIGHT", "HOME_TASK_HALL_TAB_KEY", "INTEGRITY_SELECT_MONTH", "MATERIAL_FILTER_SHOW", "getMATERIAL_FILTER_SHOW", "()Ljava/lang/String;", "setMATERIAL_FILTER_SHOW", "(Ljava/lang/String;)V", "MATERIAL_REFRESH_TIME", "getMATERIAL_REFRESH_TIME", "setMATERIAL_REFRESH_TIME", "MINE_REFRESH_PAY_CHANNEL", "MONITOR_DATA_UPDATE", "getMONITOR_DATA_UPDATE", "setMONITOR_DATA_UPDATE", "MONITOR_SEARCH_CONTENT", "getMONITOR_SEARCH_CONTENT", "setMONITOR_SEARCH_CONTENT", "SHOW_QC_INVITE_DIALOG", "STAR_RANK_UPDATE_TIME", "getSTAR_RANK_UPDATE_TIME", "setSTAR_RANK_UPDATE_TIME", "SWITCH_DY_ACCOUNT", "getSWITCH_DY_ACCOUNT", "setSWITCH_DY_ACCOUNT", "UPDATE_HOME_INDEX", "getUPDATE_HOME_INDEX", "setUPDATE_HOME_INDEX", "VIDEO_TEXT_EXTRACT__SUCCESS", "getVIDEO_TEXT_EXTRACT__SUCCESS", "setVIDEO_TEXT_EXTRACT__SUCCESS", "VIDEO_TEXT_EXTRACT__UPDATE", "getVIDEO_TEXT_EXTRACT__UPDATE", "setVIDEO_TEXT_EXTRACT__UPDATE", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class HOME {
        @NotNull
        public static final String ADD_MEDIA_EVENT = "add_media_event";
        @NotNull
        public static final String COUPON_DONE = "coupon_done";
        @NotNull
        public static final String HOME_CHANGE_TOUGAO_ARTICLE = "home_change_tougao_article";
        @NotNull
        public static final String HOME_FILTER_TAB = "home_filter_tab";
        @NotNull
        public static final String HOME_GET_CAMPAIGN_COUPON_INFO = "get_campaign_couponInfo";
        @NotNull
        public static final String HOME_INDEX_GO_TOP = "home_index_go_top";
        @NotNull
        public static final String HOME_INDEX_SCROLL = "home_index_scroll";
        @NotNull
        public static final String HOME_SHOW_TOUGAO_TAB = "show_tougao_tab";
        @NotNull
        public static final String HOME_SUS_HEIGHT = "home_sus_height";
        @NotNull
        public static final String HOME_TASK_HALL_TAB_KEY = "home_task_hall_tab_key";
        @NotNull
        public static final String INTEGRITY_SELECT_MONTH = "integrity_select_month";
        @NotNull
        public static final HOME INSTANCE = new HOME();
        @NotNull
        public static final String MINE_REFRESH_PAY_CHANNEL = "mine_refresh_pay_channel";
        @NotNull
        public static final String SHOW_QC_INVITE_DIALOG = "home_show_qc_invite_dialog";
        @NotNull
        public static String VIDEO_TEXT_EXTRACT__SUCCESS = "video_text_extract_success";
        @NotNull
        public static String VIDEO_TEXT_EXTRACT__UPDATE = "video_text_extract_update";
        @NotNull
        public static String STAR_RANK_UPDATE_TIME = "star_rank_update_time";
        @NotNull
        public static String MATERIAL_FILTER_SHOW = "material_filter_shwo";
        @NotNull
        public static String SWITCH_DY_ACCOUNT = "switch_dy_account";
        @NotNull
        public static String MATERIAL_REFRESH_TIME = "material_ref_time";
        @NotNull
        public static String MONITOR_SEARCH_CONTENT = "monitor_search_content";
        @NotNull
        public static String MONITOR_DATA_UPDATE = "monitor_data_update";
        @NotNull
        public static String UPDATE_HOME_INDEX = "update_home_index";

        @NotNull
        public final String getVIDEO_TEXT_EXTRACT__SUCCESS() {
            return VIDEO_TEXT_EXTRACT__SUCCESS;
        }

        public final void setVIDEO_TEXT_EXTRACT__SUCCESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            VIDEO_TEXT_EXTRACT__SUCCESS = str;
        }

        @NotNull
        public final String getVIDEO_TEXT_EXTRACT__UPDATE() {
            return VIDEO_TEXT_EXTRACT__UPDATE;
        }

        public final void setVIDEO_TEXT_EXTRACT__UPDATE(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            VIDEO_TEXT_EXTRACT__UPDATE = str;
        }

        @NotNull
        public final String getSTAR_RANK_UPDATE_TIME() {
            return STAR_RANK_UPDATE_TIME;
        }

        public final void setSTAR_RANK_UPDATE_TIME(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            STAR_RANK_UPDATE_TIME = str;
        }

        @NotNull
        public final String getMATERIAL_FILTER_SHOW() {
            return MATERIAL_FILTER_SHOW;
        }

        public final void setMATERIAL_FILTER_SHOW(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MATERIAL_FILTER_SHOW = str;
        }

        @NotNull
        public final String getSWITCH_DY_ACCOUNT() {
            return SWITCH_DY_ACCOUNT;
        }

        public final void setSWITCH_DY_ACCOUNT(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            SWITCH_DY_ACCOUNT = str;
        }

        @NotNull
        public final String getMATERIAL_REFRESH_TIME() {
            return MATERIAL_REFRESH_TIME;
        }

        public final void setMATERIAL_REFRESH_TIME(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MATERIAL_REFRESH_TIME = str;
        }

        @NotNull
        public final String getMONITOR_SEARCH_CONTENT() {
            return MONITOR_SEARCH_CONTENT;
        }

        public final void setMONITOR_SEARCH_CONTENT(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MONITOR_SEARCH_CONTENT = str;
        }

        @NotNull
        public final String getMONITOR_DATA_UPDATE() {
            return MONITOR_DATA_UPDATE;
        }

        public final void setMONITOR_DATA_UPDATE(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MONITOR_DATA_UPDATE = str;
        }

        @NotNull
        public final String getUPDATE_HOME_INDEX() {
            return UPDATE_HOME_INDEX;
        }

        public final void setUPDATE_HOME_INDEX(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            UPDATE_HOME_INDEX = str;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b!\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0014\u0010\t\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0006R\u0014\u0010\u000b\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R\u0014\u0010\r\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0006R\u0014\u0010\u000f\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0006R\u0014\u0010\u0011\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0006R\u0014\u0010\u0013\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0006R\u0014\u0010\u0015\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0006R\u0014\u0010\u0017\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0006R\u0014\u0010\u0019\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u0006R\u0014\u0010\u001b\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0006R\u0014\u0010\u001d\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u0006R\u0014\u0010\u001f\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u0006R\u0014\u0010!\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\u0006R\u0014\u0010#\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\u0006\u00a8\u0006%", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Message;", "", "()V", "GET_MESSAGE_COUNT", "", "getGET_MESSAGE_COUNT", "()Ljava/lang/String;", "MESSAGE_COUNT_REFRESH", "getMESSAGE_COUNT_REFRESH", "MESSAGE_ICON_REDFLAG", "getMESSAGE_ICON_REDFLAG", "MESSAGE_PINNED", "getMESSAGE_PINNED", "MESSAGE_SUBSCRIBE_ACTION", "getMESSAGE_SUBSCRIBE_ACTION", "READ_CLEAR_FENYONG_TYPE", "getREAD_CLEAR_FENYONG_TYPE", "REFRESH_ALL_MESSAGE", "getREFRESH_ALL_MESSAGE", "REFRESH_MONITOR_MESSAGE", "getREFRESH_MONITOR_MESSAGE", "REFRESH_TAB_DATA", "getREFRESH_TAB_DATA", "REFRESH_TASK_MESSAGE", "getREFRESH_TASK_MESSAGE", "REFRESH_TOUGAO_MESSAGE", "getREFRESH_TOUGAO_MESSAGE", "REFRESH_WALLET_MESSAGE", "getREFRESH_WALLET_MESSAGE", "REFRESH_YINLIU_MESSAGE", "getREFRESH_YINLIU_MESSAGE", "REFRESH_ZHANGFEN_MESSAGE", "getREFRESH_ZHANGFEN_MESSAGE", "SHOW_TAB_DOT", "getSHOW_TAB_DOT", "SHOW_TAB_DOT_COUT", "getSHOW_TAB_DOT_COUT", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Message {
        @NotNull
        public static final String GET_MESSAGE_COUNT;
        @NotNull
        public static final String MESSAGE_COUNT_REFRESH;
        @NotNull
        public static final String MESSAGE_ICON_REDFLAG;
        @NotNull
        public static final String MESSAGE_PINNED;
        @NotNull
        public static final String MESSAGE_SUBSCRIBE_ACTION;
        @NotNull
        public static final String READ_CLEAR_FENYONG_TYPE;
        @NotNull
        public static final String REFRESH_ALL_MESSAGE;
        @NotNull
        public static final String REFRESH_MONITOR_MESSAGE;
        @NotNull
        public static final String REFRESH_TAB_DATA;
        @NotNull
        public static final String REFRESH_TASK_MESSAGE;
        @NotNull
        public static final String REFRESH_TOUGAO_MESSAGE;
        @NotNull
        public static final String REFRESH_WALLET_MESSAGE;
        @NotNull
        public static final String REFRESH_YINLIU_MESSAGE;
        @NotNull
        public static final String REFRESH_ZHANGFEN_MESSAGE;
        @NotNull
        public static final String SHOW_TAB_DOT;
        @NotNull
        public static final String SHOW_TAB_DOT_COUT;
        @NotNull
        public static final Message INSTANCE = new Message();

        static {
            GET_MESSAGE_COUNT = "get_message_count";
            MESSAGE_COUNT_REFRESH = "message_count_refresh";
            MESSAGE_ICON_REDFLAG = "message_icon_redFlag";
            MESSAGE_PINNED = "message_pinned";
            MESSAGE_SUBSCRIBE_ACTION = "message_subscribe_action";
            READ_CLEAR_FENYONG_TYPE = "read_clear_fenyong_type";
            REFRESH_ALL_MESSAGE = "refresh_all_message";
            REFRESH_MONITOR_MESSAGE = "refresh_monitor_message";
            REFRESH_TAB_DATA = "refresh_tab_data";
            REFRESH_TASK_MESSAGE = "refresh_task_message";
            REFRESH_TOUGAO_MESSAGE = "refresh_tougao_message";
            REFRESH_WALLET_MESSAGE = "refresh_wallet_message";
            REFRESH_YINLIU_MESSAGE = "refresh_yinliu_message";
            REFRESH_ZHANGFEN_MESSAGE = "refresh_zhangfen_message";
            SHOW_TAB_DOT = "show_tab_dot";
            SHOW_TAB_DOT_COUT = "show_tab_dot_count";
        }

        @NotNull
        public final String getSHOW_TAB_DOT() {
            return SHOW_TAB_DOT;
        }

        @NotNull
        public final String getSHOW_TAB_DOT_COUT() {
            return SHOW_TAB_DOT_COUT;
        }

        @NotNull
        public final String getREFRESH_TAB_DATA() {
            return REFRESH_TAB_DATA;
        }

        @NotNull
        public final String getGET_MESSAGE_COUNT() {
            return GET_MESSAGE_COUNT;
        }

        @NotNull
        public final String getMESSAGE_ICON_REDFLAG() {
            return MESSAGE_ICON_REDFLAG;
        }

        @NotNull
        public final String getREAD_CLEAR_FENYONG_TYPE() {
            return READ_CLEAR_FENYONG_TYPE;
        }

        @NotNull
        public final String getREFRESH_TASK_MESSAGE() {
            return REFRESH_TASK_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_WALLET_MESSAGE() {
            return REFRESH_WALLET_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_MONITOR_MESSAGE() {
            return REFRESH_MONITOR_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_TOUGAO_MESSAGE() {
            return REFRESH_TOUGAO_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_ZHANGFEN_MESSAGE() {
            return REFRESH_ZHANGFEN_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_YINLIU_MESSAGE() {
            return REFRESH_YINLIU_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_ALL_MESSAGE() {
            return REFRESH_ALL_MESSAGE;
        }

        @NotNull
        public final String getMESSAGE_COUNT_REFRESH() {
            return MESSAGE_COUNT_REFRESH;
        }

        @NotNull
        public final String getMESSAGE_PINNED() {
            return MESSAGE_PINNED;
        }

        @NotNull
        public final String getMESSAGE_SUBSCRIBE_ACTION() {
            return MESSAGE_SUBSCRIBE_ACTION;
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Common;", "", "()V", "MAIN_NIU_REN_COUNT", "", "ON_NET_WORK_ENABLE_CHANGE", "REFRESH_GRASS_TASK", "WALLET_CASH_OUT_CLOSE", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Common {
        @NotNull
        public static final String MAIN_NIU_REN_COUNT = "niu_ren_count";
        @NotNull
        public static final String ON_NET_WORK_ENABLE_CHANGE = "on_net_work_enable_change";
        @NotNull
        public static final String REFRESH_GRASS_TASK = "refresh_grass_task";
        @NotNull
        public static final Common INSTANCE = new Common();
        @NotNull
        public static final String WALLET_CASH_OUT_CLOSE = "wallet_close";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Mine;", "", "()V", "FINISH_PAY_COMMON_ACTIVITY", "", "MINE_MODULE_TAG", "MINE_PAY_COMMAND", "REFRESH_FINISH_CASH_IN_FINISH", "REFRESH_WALLET", "REFRESH_WALLET_CASH_IN", "SELECT_PLAY_PHOTO", "SELECT_SELECT_PHOTO", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Mine {
        @NotNull
        public static final String FINISH_PAY_COMMON_ACTIVITY = "mine_pay";
        @NotNull
        public static final Mine INSTANCE = new Mine();
        public static final String MINE_MODULE_TAG = "mine_";
        @NotNull
        public static final String MINE_PAY_COMMAND = "mine_pay_command";
        @NotNull
        public static final String REFRESH_FINISH_CASH_IN_FINISH = "mine_refresh_wallet_cash_in_finish";
        @NotNull
        public static final String REFRESH_WALLET = "mine_refresh_wallet";
        @NotNull
        public static final String REFRESH_WALLET_CASH_IN = "mine_refresh_wallet_cash_in";
        @NotNull
        public static final String SELECT_PLAY_PHOTO = "mine_select_play_photo";
        @NotNull
        public static final String SELECT_SELECT_PHOTO = "mine_select_select_photo";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Editor;", "", "()V", "EDITOR_LIST_REFRESH", "", "EDITOR_TO_TICI", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Editor {
        @NotNull
        public static final String EDITOR_LIST_REFRESH = "editor_list_refresh";
        @NotNull
        public static final String EDITOR_TO_TICI = "editor_to_tici";
        @NotNull
        public static final Editor INSTANCE = new Editor();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Adv;", "", "()V", "MENU_PLAGUE_TYPE", "", "MESSAGE_BANNER_ADV", "MSG_WALLET_PLAGUE_TYPE", "OUT_BANNER_ADV", "TASK_HALL_PLAGUE_TYPE", "WALLET_BANNER_TYPE", "WEB_VIEW_BANNER_ADV", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Adv {
        @NotNull
        public static final String MENU_PLAGUE_TYPE = "8";
        @NotNull
        public static final String MESSAGE_BANNER_ADV = "message_banner_adv";
        @NotNull
        public static final String MSG_WALLET_PLAGUE_TYPE = "9";
        @NotNull
        public static final String OUT_BANNER_ADV = "out_banner_adv";
        @NotNull
        public static final String TASK_HALL_PLAGUE_TYPE = "12";
        @NotNull
        public static final Adv INSTANCE = new Adv();
        @NotNull
        public static final String WALLET_BANNER_TYPE = "10";
        @NotNull
        public static final String WEB_VIEW_BANNER_ADV = "web_view_banner_adv";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Commerce;", "", "()V", "GET_GOODS_DETAIL", "", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Commerce {
        @NotNull
        public static final String GET_GOODS_DETAIL = "get_goods_detail";
        @NotNull
        public static final Commerce INSTANCE = new Commerce();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Answer;", "", "()V", "ANSWER_SELECT_OPTIONS", "", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Answer {
        @NotNull
        public static final String ANSWER_SELECT_OPTIONS = "answer_select_options";
        @NotNull
        public static final Answer INSTANCE = new Answer();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$ClassMall;", "", "()V", "UPDATE_SEARCH_CONTENT", "", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class ClassMall {
        @NotNull
        public static final ClassMall INSTANCE = new ClassMall();
        @NotNull
        public static final String UPDATE_SEARCH_CONTENT = "update_search_content";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$Huguan;", "", "()V", "HUGUAN_ACCOUNT_DELETE", "", "HUGUAN_ARTICLE_CHANGE", "HUGUAN_FEEDBACK_CONTENT", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class Huguan {
        @NotNull
        public static final String HUGUAN_ACCOUNT_DELETE = "huguan_media_account_delete";
        @NotNull
        public static final String HUGUAN_ARTICLE_CHANGE = "huguan_media_article_change";
        @NotNull
        public static final String HUGUAN_FEEDBACK_CONTENT = "huguan_feedback_content";
        @NotNull
        public static final Huguan INSTANCE = new Huguan();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/prilanor/android/ibase/livedata/LiveDataBusEvent$SelfBuy;", "", "()V", "CLEAR_SEARCH_CONTENT", "", "REFRESH_LIST", "SCROLL_TO_TOP", "ibase_release"}, k = 1, mv = {1, 4, 2})
    public static final class SelfBuy {
        @NotNull
        public static final String CLEAR_SEARCH_CONTENT = "clear_search_content";
        @NotNull
        public static final SelfBuy INSTANCE = new SelfBuy();
        @NotNull
        public static final String REFRESH_LIST = "refresh_list";
        @NotNull
        public static final String SCROLL_TO_TOP = "scroll_top";
    }
}
