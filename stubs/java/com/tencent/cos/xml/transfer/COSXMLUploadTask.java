// Stand-in for the Tencent COS SDK (not served): one upload. It sends the file with an HTTP PUT to the
// app's stand-in server, <app.baseUrl>cos/<bucket>/<key> (Java system property app.baseUrl, e.g.
// http://127.0.0.1:8080/), and reports progress, state and result on the main looper; the result's
// accessUrl is that URL.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CosXmlService service;
    private final String srcPath;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile TransferStateListener stateListener;
    private CosXmlResultListener resultListener;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;
    private boolean finished;
    private boolean delivered;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    void start() {
        EXECUTOR.execute(this::run);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    /** A result that came before the listener is handed to it now. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean deliverNow;
        synchronized (this) {
            resultListener = listener;
            deliverNow = finished;
        }
        if (deliverNow) {
            deliver();
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /** Stops the upload; no result is reported after this. */
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
        state(TransferState.CANCELED);
    }

    private void run() {
        if (cancelled) {
            return;
        }
        state(TransferState.IN_PROGRESS);
        HttpURLConnection c = null;
        try {
            String base = System.getProperty("app.baseUrl");
            if (base == null || base.isEmpty()) {
                throw new CosXmlClientException("system property app.baseUrl is not set", null);
            }
            String url = base + (base.endsWith("/") ? "" : "/") + "cos/" + Uri.encode(request.getBucket())
                    + "/" + Uri.encode(request.getCosPath(), "/");
            File file = new File(srcPath);
            if (!file.isFile()) {
                throw new CosXmlClientException("no such file: " + srcPath, null);
            }
            long total = file.length();
            c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(total);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            String token = sessionToken();
            if (token != null) {
                c.setRequestProperty("x-cos-security-token", token);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    progress(done, total);
                }
            }
            int code = c.getResponseCode();
            if (code / 100 == 2) {
                COSXMLUploadTaskResult uploaded = new COSXMLUploadTaskResult();
                uploaded.httpCode = code;
                uploaded.accessUrl = url;
                finish(uploaded, null, null);
            } else {
                finish(null, null, new CosXmlServiceException("HTTP " + code + " for PUT " + url, code));
            }
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (IOException | RuntimeException e) {
            if (!cancelled) {
                finish(null, new CosXmlClientException(String.valueOf(e.getMessage()), e), null);
            }
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    private String sessionToken() {
        QCloudCredentialProvider provider = service.getCredentialProvider();
        QCloudLifecycleCredentials credentials = provider == null ? null : provider.getCredentials();
        return credentials instanceof SessionQCloudCredentials ? ((SessionQCloudCredentials) credentials).getToken() : null;
    }

    private void progress(long complete, long target) {
        mainHandler.post(() -> {
            CosXmlProgressListener listener = progressListener;
            if (listener != null && !cancelled) {
                listener.onProgress(complete, target);
            }
        });
    }

    private void state(TransferState state) {
        mainHandler.post(() -> {
            TransferStateListener listener = stateListener;
            if (listener != null) {
                listener.onStateChanged(state);
            }
        });
    }

    private void finish(CosXmlResult result, CosXmlClientException clientException,
                        CosXmlServiceException serviceException) {
        synchronized (this) {
            this.result = result;
            this.clientException = clientException;
            this.serviceException = serviceException;
            finished = true;
        }
        state(result != null ? TransferState.COMPLETED : TransferState.FAILED);
        deliver();
    }

    private void deliver() {
        mainHandler.post(() -> {
            CosXmlResultListener listener;
            synchronized (this) {
                if (delivered || resultListener == null || cancelled) {
                    return;
                }
                delivered = true;
                listener = resultListener;
            }
            if (result != null) {
                listener.onSuccess(request, result);
            } else {
                listener.onFail(request, clientException, serviceException);
            }
        });
    }

    /** The answer of a finished upload. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
