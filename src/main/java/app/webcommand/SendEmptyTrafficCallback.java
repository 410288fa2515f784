package app.webcommand;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wendu.dsbridge.CompletionHandler;

public final class SendEmptyTrafficCallback extends Lambda<Unit> implements Function0<Unit> {

    private final CompletionHandler<String> handler;
    public SendEmptyTrafficCallback(CompletionHandler<String> wHandler) {
        super(0);
        handler = wHandler;
    }

    public void sendEmptyTraffic() {
        Data emptyData = new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null,
                null, null, 0, 0, null, null, null, null, null, 0, 3, null, null, 0, 0, 0, 0, null, null, null,
                -67108865, 15, null);
        JsBean emptyJsBean = new JsBean("native_ad_traffic", emptyData);
        handler.complete(new Gson().toJson(emptyJsBean));
    }

    @Override
    public Unit invoke() {
        sendEmptyTraffic();
        return Unit.INSTANCE;
    }
}
