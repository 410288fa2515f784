package app.webcommand;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class HideTextAction extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final HideTextAction INSTANCE = new HideTextAction();
    public void hide(@NotNull TextView it) {
        it.setVisibility(View.GONE);
    }

    @Override
    public Unit invoke(TextView it) {
        hide(it);
        return Unit.INSTANCE;
    }

    public HideTextAction() {
        super(1);
    }

}
