/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file from its url while it shows, then tells the listener on the main thread.
 */
public class DownloadingDialog extends Dialog {

    private final String url;
    private final TextView progressView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDownloadingListener listener;

    public DownloadingDialog(Context context, String url) {
        super(context);
        this.url = url;
        setCancelable(false);
        progressView = new TextView(context);
        progressView.setPadding(48, 48, 48, 48);
        progressView.setText("0%");
        setContentView(progressView);
    }

    public void setDownloadingListener(OnDownloadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir, fileName(url));
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(file);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (listener == null) {
                            return;
                        }
                        if (ok) {
                            listener.onDownloadSuccess(file);
                        } else {
                            listener.onDownloadFailed();
                        }
                    }
                });
            }
        }).start();
    }

    private static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        name = query < 0 ? name : name.substring(0, query);
        return name.isEmpty() ? "update.apk" : name;
    }

    private boolean download(File file) {
        try {
            file.getParentFile().mkdirs();
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }
            final long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long percent = total > 0 ? done * 100 / total : 0;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            progressView.setText(percent + "%");
                        }
                    });
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public interface OnDownloadingListener {
        void onDownloadSuccess(File file);

        void onDownloadFailed();
    }
}
