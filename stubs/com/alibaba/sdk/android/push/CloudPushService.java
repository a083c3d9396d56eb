/*
 * Stand-in for Alibaba mobile push (com.alibaba.sdk.android.push), a service this project cannot
 * have: the calls the app makes; a device id kept on this installation, nothing sent.
 */
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    String getDeviceId();
}
