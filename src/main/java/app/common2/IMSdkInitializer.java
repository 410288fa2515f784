/*
 * Starts the IM SDK through BaseManager and relays its events to the caller's V2TIMSDKListener and
 * log listener. initSdk fills a new SDKConfig from the app id and the log level of the given
 * V2TIMSDKConfig. It then registers an anonymous SDKListener whose callbacks re-post themselves
 * with IMContext.runOnMainThread, so caller listeners run on the main thread, not the SDK's
 * calling thread. Each relayed call is skipped when its target listener is null. The boolean that
 * BaseManager.initSDK returns is passed back as the method's result.
 */
package app.common2;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.common.IMContext;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.imsdk.manager.SDKConfig;
import com.tencent.imsdk.manager.SDKListener;
import com.tencent.imsdk.relationship.UserInfo;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class IMSdkInitializer {

    public boolean initSdk(
            Context context,
            int imSdkAppId,
            V2TIMSDKConfig config,
            V2TIMSDKListener listener
    ) {
        // A null config is replaced with a fresh V2TIMSDKConfig, so the log level and log listener
        // below come from its defaults.
        if (config == null) {
            config = new V2TIMSDKConfig();
        }

        // Read into a final local because config is reassigned above and so cannot be captured by
        // the anonymous classes; the listener is taken once, at init time.
        final V2TIMLogListener logListener = config.getLogListener();
        SDKConfig sdkConfig = new SDKConfig();
        sdkConfig.sdkAppId = imSdkAppId;
        // Only the app id and log level are carried into SDKConfig; no other setting of the
        // V2TIMSDKConfig reaches BaseManager here.
        sdkConfig.logSetting.logLevel = config.getLogLevel();
        return BaseManager.getInstance().initSDK(
                context,
                sdkConfig,
                new SDKListener() {
                    @Override
                    public void onConnectFailed(int code, String error) {
                        // Logged once when the SDK calls in and again inside the runnable, so the
                        // log shows both arrival and main-thread delivery.
                        Log.i("qc_im_s","onConnectFailed before");
                        // code and error are effectively final parameters, which lets the runnable
                        // capture them for the later main-thread call.
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.i("qc_im_s","onConnectFailed ");
                                        // Each relay checks for a listener at delivery time; with
                                        // none given, events are still posted to the main thread
                                        // and then dropped.
                                        if (listener != null){
                                            listener.onConnectFailed(code, error);
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onConnectSuccess() {
                        Log.i("qc_im_s","onConnectSuccess before");
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.i("qc_im_s","onConnectSuccess ");
                                        if (listener != null){
                                            listener.onConnectSuccess();
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onConnecting() {
                        Log.i("qc_im_s","onConnecting before");
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.i("qc_im_s","onConnecting");
                                        if (listener != null){
                                            listener.onConnecting();
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onKickedOffline() {
                        // Kicked-offline and the later relays carry no log lines, unlike the three
                        // connection callbacks.
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null){
                                            listener.onKickedOffline();
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onLog(int level, String log) {
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // SDK log lines go to the log listener from the config,
                                        // not to the SDK listener; without one they are discarded.
                                        if (logListener != null){
                                            logListener.onLog(level, log);
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onSelfInfoUpdated(UserInfo info) {
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null){
                                            // The SDK's UserInfo is wrapped in a new
                                            // V2TIMUserFullInfo, because the caller's listener
                                            // takes that type.
                                            V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                                            userFullInfo.setUserInfo(info);
                                            listener.onSelfInfoUpdated(userFullInfo);
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onUserSigExpired() {
                        IMContext.getInstance().runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null){
                                            listener.onUserSigExpired();
                                        }
                                    }
                                }
                        );
                    }
                }
        );
    }
}
