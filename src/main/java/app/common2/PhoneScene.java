package app.common2;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\rB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/prilanor/android/common/utils/PhoneObject;",
        "", "()V", "ACCOUNT_SETTING_SCENE", "", "BINDING_NEW_PHONE", "CHANGE_OLD_PHONE", "LOGIN_SCENE",
        "REAL_AUTH_SCENE", "UPDATE_CASH_ACCOUNT_SCENE", "UPDATE_PUBLISH_TASK_CATTLE_PEOPLE",
        "UPDATE_PUBLISH_TASK_COMMERCE", "UPDATE_PUBLISH_TASK_SCENE", "PhoneSence", "common_release"}, k = 1, mv = {1, 4,
        2})
public final class PhoneScene {
    @NotNull
    public static final String LOGIN_SCENE = "qingcaoApplogin";
    @NotNull
    public static final String MODIFY_WITHDRAW_PHONE_SCENE = "qingcao_modify_withdraw_phone";
    @NotNull
    public static final String CONTRIBUTE_PUBLISHER_PHONE_SCENE = "qc_m_contribute_publisher_phone";
    @NotNull
    public static final String TASK_GOODS_MODIFY_PHONE_SCENE = "qcTaskGoodsModifyPhone";
    @NotNull
    public static final String CHANGE_ALIPAY_SCENE = "qcChangeAlipay";
    @NotNull
    public static final String CHANGE_OLD_PHONE_SCENE = "qcChangeAccountPhoneOld";
    @NotNull
    public static final String BINDING_NEW_PHONE_SCENE = "qcChangeAccountPhoneNew";
    @NotNull
    public static final String TASK_HIRE_MODIFY_PHONE_SCENE = "qcaoTaskHireModifyPhone";
    @NotNull
    public static final String REAL_AUTH_SCENE = "qcUserCertification";
    @NotNull
    public static final PhoneScene INSTANCE = new PhoneScene();

    public static enum PhoneSence {
        COMMERCE_TASK("qcTaskGoodsModifyPhone"),
        TOUGAO_TASK("qc_m_contribute_publisher_phone"),
        ACCOUNT_TASK("qcChangeAlipay"),
        CHANGE_OLD_PHONE_TASK("qcChangeAccountPhoneOld"),
        BINDING_NEW_PHONE_TASK("qcChangeAccountPhoneNew"),
        CATTLE_PEOPLE_TASK("qcaoTaskHireModifyPhone"),
        REAL_AUTH("qcUserCertification");

        @NotNull
        public final String sceneName;

        PhoneSence(String sceneName) {
            this.sceneName = sceneName;
        }

        @NotNull
        public final String getSceneName() {
            return sceneName;
        }
    }
}
