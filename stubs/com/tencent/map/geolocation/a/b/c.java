/*
 * Stand-in for the Tencent location SDK's internal helpers (com.tencent.map.geolocation.a),
 * which the SDK file a/a/e.java of this project calls: written from its calls.
 */
package com.tencent.map.geolocation.a.b;

/**
 * Encrypts data with a key (each byte XOR-ed with the key's bytes in turn).
 */
public class c {

    public static byte[] a(byte[] data, String key) {
        byte[] k = key.getBytes();
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ k[i % k.length]);
        }
        return out;
    }
}
