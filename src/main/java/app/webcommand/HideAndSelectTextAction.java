package app.webcommand;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class HideAndSelectTextAction extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final HideAndSelectTextAction INSTANCE = new HideAndSelectTextAction();

    public void hideAndSelect(@NotNull TextView it) {
        it.setVisibility(View.GONE);
        it.setSelected(true);
    }

    @Override
    public Unit invoke(TextView it) {
        hideAndSelect(it);
        return Unit.INSTANCE;
    }

    public HideAndSelectTextAction() {
        super(1);
    }

}
