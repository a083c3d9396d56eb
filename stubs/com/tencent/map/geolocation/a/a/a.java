/*
 * Stand-in for the Tencent location SDK's internal helpers (com.tencent.map.geolocation.a),
 * which the SDK file a/a/e.java of this project calls: written from its calls.
 */
package com.tencent.map.geolocation.a.a;

/**
 * A component: its file name, version and hash.
 */
public class a {
    public String c;
    public int d;
    public String e;
}
