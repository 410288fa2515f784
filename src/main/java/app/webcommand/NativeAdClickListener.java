package app.webcommand;

import android.content.Context;
import android.view.View;

import com.prilanor.android.common.bean.Data;

import app.util.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import wendu.dsbridge.CompletionHandler;

/**
 * Receives the rendered ad view and shows the dialog matching the state type.
 */
public final class NativeAdClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final CompletionHandler<String> handler;
    private final Data data;
    private final AdController adController;
    private final NativeAdTrafficCommand command;
    private final Context context;
    public NativeAdClickListener(Data wData, AdController wAdController, NativeAdTrafficCommand wCommand, Context wContext, CompletionHandler<String> wHandler) {
        super(1);
        handler = wHandler;
        data = wData;
        adController = wAdController;
        command = wCommand;
        context = wContext;
    }

    public void onClick(@Nullable View view) {
        switch (data.getStateType()) {
            case 0:
                command.showTaskConfirmDialog(context, data, handler, adController, view);
                break;
            case 1:
            case 2:
                command.showCommonAdDialog(context, data, handler, adController, view);
                break;
            default:
                break;
        }
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }

}
