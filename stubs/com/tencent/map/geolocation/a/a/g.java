/*
 * Stand-in for the Tencent location SDK's internal helpers (com.tencent.map.geolocation.a),
 * which the SDK file a/a/e.java of this project calls: written from its calls.
 */
package com.tencent.map.geolocation.a.a;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The loaded components, as "name,version,hash".
 */
public class g {

    public static List<String> a(Context context) {
        List<String> entries = new ArrayList<>();
        File[] files = new File(context.getFilesDir(), "TencentLocation/comp").listFiles();
        if (files != null) {
            for (File file : files) {
                entries.add(file.getName() + "," + h.a + "," + com.tencent.map.geolocation.a.b.h.b(file));
            }
        }
        return entries;
    }
}
