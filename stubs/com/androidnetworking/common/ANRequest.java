/*
 * Stand-in for Fast Android Networking's request (see AndroidNetworking): a download run by
 * OkHttp, with progress and completion posted to the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Map<Object, List<Call>> CALLS_BY_TAG = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadBuilder builder;
    private DownloadProgressListener progressListener;

    private ANRequest(DownloadBuilder builder) {
        this.builder = builder;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * Downloads into dirPath/fileName (the folder is made if missing). A failed, refused or
     * cancelled download leaves no file behind and calls onError.
     */
    public void startDownload(DownloadListener listener) {
        File file = new File(builder.dirPath, builder.fileName);
        Call call;
        try {
            call = CLIENT.newCall(new Request.Builder().url(builder.url).build());
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> listener.onError(new ANError(e.getMessage(), e)));
            return;
        }
        track(call, true);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // The cancellation text is carried as the exception message here, whereas the
                // library's ANError reports it through getErrorDetail().
                finish(c, file, listener, new ANError(c.isCanceled() ? "requestCancelledError" : e.getMessage(), e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    write(body, file);
                    finish(c, file, listener, null);
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
    }

    private void write(ResponseBody body, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (progressListener != null) {
                    long bytes = done;
                    MAIN.post(() -> progressListener.onProgress(bytes, total));
                }
            }
        }
    }

    private void finish(Call call, File file, DownloadListener listener, ANError error) {
        track(call, false);
        if (error != null) {
            file.delete();
            MAIN.post(() -> listener.onError(error));
        } else {
            MAIN.post(listener::onDownloadComplete);
        }
    }

    private void track(Call call, boolean add) {
        if (builder.tag == null) {
            return;
        }
        synchronized (CALLS_BY_TAG) {
            List<Call> calls = CALLS_BY_TAG.get(builder.tag);
            if (add) {
                if (calls == null) {
                    calls = new ArrayList<>();
                    CALLS_BY_TAG.put(builder.tag, calls);
                }
                calls.add(call);
            } else if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) {
                    CALLS_BY_TAG.remove(builder.tag);
                }
            }
        }
    }

    public static void cancel(Object tag) {
        List<Call> calls;
        synchronized (CALLS_BY_TAG) {
            calls = CALLS_BY_TAG.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
