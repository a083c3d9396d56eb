/*
 * Stand-in for the Tencent location SDK's internal helpers (com.tencent.map.geolocation.a),
 * which the SDK file a/a/e.java of this project calls: written from its calls.
 */
package com.tencent.map.geolocation.a.b;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Keeps unsent packets as d_ files in its directory a.
 */
public class a {

    public File a;

    public a(Context context) {
        a = new File(context.getFilesDir(), "TencentLocation/data");
    }

    public void a(byte[] packet) {
        a.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(a, "d_" + System.currentTimeMillis()))) {
            out.write(packet);
        } catch (Exception ignored) {
        }
    }
}
