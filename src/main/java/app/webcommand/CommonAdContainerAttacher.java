package app.webcommand;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.util.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonAdContainerAttacher extends Lambda<Unit> implements Function2<ViewGroup, LifecycleOwner, Unit> {
    private final View adView;
    private final AdController adController;
    public CommonAdContainerAttacher(@Nullable View v, @Nullable AdController c) {
        super(2);
        adView = v;
        adController = c;
    }

    public void attach(@NotNull ViewGroup container, @NotNull LifecycleOwner lO) {
        if (null != adView)
            container.addView(adView);
        if (null != adController)
            adController.render(lO);
    }

    @Override
    public Unit invoke(ViewGroup container, LifecycleOwner lO) {
        attach(container, lO);
        return Unit.INSTANCE;
    }

}
