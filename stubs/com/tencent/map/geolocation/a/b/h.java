/*
 * Stand-in for the Tencent location SDK's internal helpers (com.tencent.map.geolocation.a),
 * which the SDK file a/a/e.java of this project calls: written from its calls.
 */
package com.tencent.map.geolocation.a.b;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Compression, headers, hashes, file copies, preferences and the component list's text form
 * ("name,version,hash" joined by ";").
 */
public class h {

    private static final String PREFS = "TencentLocationComp";

    public static byte[] b(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (Exception e) {
            return null;
        }
        return out.toByteArray();
    }

    public static byte[] a(int length) {
        return new byte[]{(byte) (length >> 8), (byte) length};
    }

    public static String b(Context context, String key, String def) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void a(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static List<com.tencent.map.geolocation.a.a.a> b(String text) {
        List<com.tencent.map.geolocation.a.a.a> infos = new ArrayList<>();
        for (String entry : text.split(";")) {
            String[] fields = entry.split(",");
            if (fields.length == 3) {
                com.tencent.map.geolocation.a.a.a info = new com.tencent.map.geolocation.a.a.a();
                info.c = fields[0];
                info.d = Integer.parseInt(fields[1]);
                info.e = fields[2];
                infos.add(info);
            }
        }
        return infos;
    }

    public static String a(List<com.tencent.map.geolocation.a.a.a> infos) {
        StringBuilder text = new StringBuilder();
        for (com.tencent.map.geolocation.a.a.a info : infos) {
            text.append(text.length() == 0 ? "" : ";").append(info.c).append(',').append(info.d).append(',').append(info.e);
        }
        return text.toString();
    }

    public static String b(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[2048];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean a(String src, String dstDir, String dstName, byte[] buffer) {
        new File(dstDir).mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(new File(dstDir, dstName))) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
