/*
 * Collects text records in a buffer and uploads them in encrypted, length-headed packets from a
 * handler thread. Packets whose upload gets no response are passed to store and retried later. e
 * is a lazily created singleton holding the application context; its handler b (inner class a)
 * must be assigned before anything happens, because a(int, String) drops messages while b is null.
 * Message codes: 10001 appends a record, 10002 resets the buffer header, 10003 uploads and resets,
 * 10004 and 10006 retry stored files, 10007 stores the buffer without sending, and 10005 stages
 * component files into a second folder all-or-nothing.
 */
package com.tencent.map.geolocation.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class e {
    /**
     * Returned by b for empty input or a failed encryption, so callers test the length rather than
     * null.
     */
    private static final byte[] EMPTY = new byte[0];

    /**
     * The application context, so the singleton never holds on to an activity.
     */
    public Context d;

    /**
     * Every message is posted through this handler, and posts are dropped while it is null.
     */
    public a b;

    HandlerThread handlerThread;

    boolean c_3;

    private final String handlerThreadName = "DexAsynchHandler";

    private static volatile e instance;

    /**
     * Its a(byte[]) receives packets to keep, and its field a is the folder that handler a(int)
     * scans for retries.
     */
    private com.tencent.map.geolocation.a.b.a store;

    /**
     * Used for each record's time on the caller's thread, while stampFormat is used for the buffer
     * header on the handler thread.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");

    private SimpleDateFormat stampFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");

    private e(Context context) {
        this.d = context.getApplicationContext();
        this.store = new com.tencent.map.geolocation.a.b.a(this.d);
    }

    /**
     * Double-checked locking on a volatile field: only the first call's context is used, and later
     * calls return the same instance whatever context they pass.
     */
    public static e a(Context context) {
        if (instance == null) {
            synchronized (e.class) {
                if (instance == null) {
                    instance = new e(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until a(Context) has run.
     */
    public static e a() {
        return instance;
    }

    public final void a(String first, String second) {
        if (this.d == null)
            return;
        // A record made at 14:05:09 from "gps" and "ok" becomes "140509,gps,ok"; the handler then
        // appends "$" as its separator.
        a(10001, "" + this.timeFormat.format(new Date()) + "," + first + "," + second);
    }

    public final void b() {
        if (this.d == null)
            return;
        a(10003, null);
    }

    /**
     * Joins three values with commas, the middle one itself joined by "_". Any exception yields
     * "".
     */
    public final String c() {
        try {
            String head = com.tencent.map.geolocation.a.b.g.a(this.d);
            String middle = com.tencent.map.geolocation.a.b.g.c() + "_" + com.tencent.map.geolocation.a.b.g.b();
            return head + "," + middle + "," + com.tencent.map.geolocation.a.b.g.d();
        } catch (Exception ignored) {
            return "";
        }

    }

    /**
     * obj may be null, as it is for 10003. The message goes to the helper with 0L, and nothing
     * happens when no handler is set.
     */
    final void a(int what, String obj) {
        a handler = this.b;
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.obj = obj;
            message.what = what;
            com.tencent.map.geolocation.a.b.e.a(handler, message, 0L);
        }
    }

    /**
     * Returns true when there is nothing to send (empty input or empty packet), and false after a
     * send attempt or on any throwable.
     */
    public final boolean a(byte[] data) {
        try {
            if ((data == null) || (data.length == 0))
                return true;
            // The same key is used by the 10007 branch, so both stored and sent packets share one
            // format.
            byte[] packet = b(data, "YOUR_ANALYTICS_KEY");
            if ((packet == null) || (packet.length == 0))
                return true;
            // Keep the packet locally when the upload gets no response.
            if (com.tencent.map.geolocation.a.b.f.a("https://analytics.map.qq.com/tr?mllc", packet) == null)
                this.store.a(packet);
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static byte[] b(byte[] data, String key) {
        if ((data == null) || (data.length == 0))
            return EMPTY;
        byte[] encrypted = com.tencent.map.geolocation.a.b.c.a(com.tencent.map.geolocation.a.b.h.b(data), key);
        if ((encrypted == null) || (encrypted.length == 0))
            return EMPTY;
        // Prepend a two-byte header derived from the encrypted length.
        byte[] packet = new byte[encrypted.length + 2];
        System.arraycopy(com.tencent.map.geolocation.a.b.h.a(encrypted.length), 0, packet, 0, 2);
        // The payload starts at offset 2: 300 encrypted bytes give a 302-byte packet whose first
        // two bytes come from h.a(300).
        System.arraycopy(encrypted, 0, packet, 2, encrypted.length);
        return packet;
    }

    /**
     * The buffer b is touched only in handleMessage and a(), both on this handler's looper thread,
     * so it needs no locking.
     */
    public final class a extends Handler {
        /**
         * Starts at 1024 characters; 10001 triggers a flush once it passes 20480.
         */
        private StringBuilder b = new StringBuilder(1024);

        public a(Looper looper) {
            super(looper);
        }

        /**
         * Swallows close errors so the finally block in a(File) still goes on to close the second
         * stream.
         */
        private static void a(Closeable closeable) {
            if (closeable != null)
                try {
                    closeable.close();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }

        /**
         * Reads the whole file in 4096-byte chunks. A missing or empty file, or any read error,
         * gives an empty array.
         */
        private static byte[] a(File file) {
            if ((!file.exists()) || (file.length() == 0L))
                return new byte[0];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            BufferedInputStream input = null;
            try {
                input = new BufferedInputStream(new FileInputStream(file));
                while (true) {
                    int read = input.read(chunk);
                    if (read == -1)
                        break;
                    output.write(chunk, 0, read);
                }
                return output.toByteArray();
            } catch (Throwable ignored) {

            } finally {
                a(input);
                a(output);
            }
            return new byte[0];

        }

        /**
         * Uploads stored files whose names start with "d_" and that were modified within the last
         * ten days. A limit of -1 means no cap; otherwise the scan stops at the file after the
         * limit, so a limit of 1 sends only the first match. Which file comes first depends on
         * listFiles order.
         */
        private void a(int limit) {
            com.tencent.map.geolocation.a.b.a store = e.this.store;
            if (store == null)
                return;
            File dir = store.a;
            if ((dir == null) || (!dir.exists()) || (!dir.isDirectory()))
                return;
            File[] files = dir.listFiles();
            if ((files != null) && (files.length > 0)) {
                int count = 0;
                for (int index = 0; index < files.length; index++) {
                    File file = files[index];
                    // 864000000 ms is 10 × 86,400,000, which is ten days; older files are skipped
                    // but not deleted here.
                    if ((file.exists()) && (file.getName().startsWith("d_")) && (System.currentTimeMillis() - file.lastModified() <= 864000000L)) {
                        count++;
                        if (limit != -1 && count > limit)
                            return;
                        byte[] data = a(file);
                        if ((data != null) && (data.length > 0)) {
                            // A file is deleted only when the upload returns a response; otherwise
                            // it stays for the next scan.
                            if (com.tencent.map.geolocation.a.b.f.a("https://analytics.map.qq.com/tr?mllc", data) != null)
                                file.delete();
                        } else if ((data != null) && (data.length == 0)) {
                            // A file that reads back as empty is deleted, since there is nothing
                            // to send.
                            file.delete();
                        }
                    }
                }
            }
        }

        private void a() {
            this.b.setLength(0);
            // The third helper value loses its colons and is uppercased, so "ab:cd" becomes
            // "ABCD". The header ends in "COMP$", so the records that follow start directly after
            // it.
            this.b.append("LOC_CORE,").append(e.this.stampFormat.format(new Date())).append(',').append(com.tencent.map.geolocation.a.b.g.a(e.this.d)).append(',').append(com.tencent.map.geolocation.a.b.g.b(e.this.d)).append(',').append(com.tencent.map.geolocation.a.b.g.a().replaceAll(":", "").toUpperCase()).append(',').append("COMP$");
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                int failed = 0;
                // failed is used only by the 10005 branch.
                switch (message.what) {
                    case 10001:
                        b.append((String) message.obj).append("$");
                        if (b.length() > 20480)
                            e.this.b();
                        return;
                    case 10002:
                        a();
                        return;
                    case 10003:
                        // Upload happens before the header reset, and the buffer is reset even
                        // when the send gets no response, because that packet has then been passed
                        // to store.
                        e.this.a(b.toString().getBytes());
                        a();
                        return;
                    case 10004:
                        a(1);
                        // Sends at most one stored file, then re-posts 10004 through the helper
                        // with 180000L, which is three minutes in milliseconds.
                        com.tencent.map.geolocation.a.b.e.a(e.this.b, 10004, 180000L);
                        return;
                    case 10005: {
                        Context context = e.this.d;
                        File lastCompDir = new File(context.getFilesDir(), "TencentLocation/lastComp");
                        if (!lastCompDir.exists())
                            lastCompDir.mkdirs();
                        // Entries are comma-separated strings compared field by field with each
                        // stored info below.
                        List<String> entries = g.a(context);
                        List<com.tencent.map.geolocation.a.a.a> compInfos = com.tencent.map.geolocation.a.b.h.b(
                                com.tencent.map.geolocation.a.b.h.b(context, "__SP_Tencent_Loc_COMP_INFO__", ""));
                        int allMatched;
                        // Every stored component must have a matching "name,version,hash" entry.
                        if ((entries != null) && (entries.size() != 0) && (compInfos.size() != 0)) {
                            Iterator<com.tencent.map.geolocation.a.a.a> infoIterator = compInfos.iterator();
                            allMatched = 1;
                            while (infoIterator.hasNext()) {
                                com.tencent.map.geolocation.a.a.a info = infoIterator.next();
                                Iterator<String> entryIterator = entries.iterator();
                                // For each info the entries are scanned until all three fields
                                // match in order, so "x,2,abc" matches c "x", d 2, e "abc" but
                                // "x,3,abc" does not. Running out of entries clears allMatched.
                                while (true) {
                                    int found;
                                    if (entryIterator.hasNext()) {
                                        String[] fields = entryIterator.next().split(",");
                                        if ((fields.length != 3) || (!info.c.equals(fields[0])) || (!String.valueOf(info.d).equals(fields[1])) || (!info.e.equals(fields[2])))
                                            continue;
                                        found = 1;
                                    } else {
                                        found = 0;
                                    }
                                    if (found == 0)
                                        allMatched = 0;
                                    break;
                                }
                            }
                        } else {
                            // Missing or empty entries, or no stored infos, mean nothing is
                            // copied.
                            allMatched = 0;
                        }
                        if (allMatched != 0) {
                            byte[] copyBuffer = new byte[2048];
                            String compPath = context.getFilesDir().getAbsolutePath() + File.separator + "TencentLocation/comp";
                            String lastCompPath = context.getFilesDir().getAbsolutePath() + File.separator + "TencentLocation/lastComp";
                            List<com.tencent.map.geolocation.a.a.a> copied = new ArrayList<>();
                            for (com.tencent.map.geolocation.a.a.a info : compInfos) {
                                File target = new File(lastCompPath, info.c);
                                // A target that already exists with a hash equal to info.e is left
                                // alone, so only changed components are staged.
                                if (target.exists()) {
                                    String hash = com.tencent.map.geolocation.a.b.h.b(target);
                                    if (info.e.equals(hash))
                                        continue;
                                }
                                // A true result counts the component as staged under its "tmp_"
                                // name. A false result removes that temp file and marks failure,
                                // but the loop goes on.
                                if (com.tencent.map.geolocation.a.b.h.a(compPath + File.separator + info.c, lastCompPath, "tmp_" + info.c, copyBuffer)) {
                                    copied.add(info);
                                    continue;
                                }
                                String tmpPath = lastCompPath + File.separator + "tmp_" + info.c;
                                File tmpFile = new File(tmpPath);
                                if (tmpFile.exists() && tmpFile.isFile())
                                    tmpFile.delete();
                                failed = 1;
                            }
                            // One failure discards every staged temp file and leaves the folder
                            // and the saved info untouched, so the copy is all or nothing.
                            if (failed != 0) {
                                for (com.tencent.map.geolocation.a.a.a info : copied) {
                                    File tmpFile = new File(lastCompPath + File.separator + "tmp_" + info.c);
                                    if (tmpFile.exists() && tmpFile.isFile())
                                        tmpFile.delete();
                                }
                                return;
                            }
                            if (failed == 0) {
                                // Each staged file replaces its target by delete then rename.
                                for (com.tencent.map.geolocation.a.a.a info : copied) {
                                    File target = new File(lastCompPath, info.c);
                                    if (target.exists() && target.isFile())
                                        target.delete();
                                    new File(lastCompPath, "tmp_" + info.c).renameTo(target);
                                }
                                // Saves the full list of infos, not only the copied ones, together
                                // with h.a.
                                com.tencent.map.geolocation.a.b.h.a(context, "__SP_LAST_TencentLoc_COMP_INFO__", com.tencent.map.geolocation.a.b.h.a(compInfos));
                                com.tencent.map.geolocation.a.b.h.a(context, "__SP_LAST_TencentLoc_COMP_SDK_VER__", h.a);
                            }
                        }
                        return;
                    }
                    case 10006:
                        // Retries every stored file, with no cap, only when g.c(d) equals g.a.c.
                        if (com.tencent.map.geolocation.a.b.g.c(e.this.d) == com.tencent.map.geolocation.a.b.g.a.c)
                            a(-1);
                        return;
                    case 10007:
                        if (b.length() > 0) {
                            // Packs the buffer with the same key and hands the packet to store
                            // without sending it.
                            byte[] packet = e.b(b.toString().getBytes(), "YOUR_ANALYTICS_KEY");
                            if ((packet != null) && (packet.length != 0)) {
                                com.tencent.map.geolocation.a.b.a store = e.this.store;
                                if (store != null)
                                    store.a(packet);
                            }
                            // Clears the buffer to empty rather than to a header, so later records
                            // have no header until 10002 or 10003 runs.
                            b.setLength(0);
                        }
                        break;
                    default:
                        break;
                }
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
    }

}
