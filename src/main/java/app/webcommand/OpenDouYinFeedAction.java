/*
 * Stateless Function0 that opens the DouYin feed deep link when invoked; OpenDouYinCommand's
 * default branch passes INSTANCE as its deferred opener.
 */
package app.webcommand;

import app.douyin.DouYinUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDouYinFeedAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Single reusable instance; the 0 given to Lambda is the function's arity.
     */
    public static final OpenDouYinFeedAction INSTANCE = new OpenDouYinFeedAction();

    public OpenDouYinFeedAction() {
        super(0);
    }

    @Override public Unit invoke() {
        openLink();
        return Unit.INSTANCE;
    }

    public final void openLink() {
        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://feed?refer=web&gd_label={{gd_label}}");
    }
}
