/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.network;

/**
 * The session of the logged-in user, held in memory for the network layer.
 */
public class UserHelper {

    private static final UserHelper INSTANCE = new UserHelper();

    private String token;
    private String userId;
    private String deviceId;
    private String groupId;
    private String carId;

    public static UserHelper getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void saveUser(String token, String userId, String groupId, String carId, String flag) {
        this.token = token;
        this.userId = userId;
        this.groupId = groupId;
        this.carId = carId;
    }

    public void logout() {
        saveUser(null, null, null, null, null);
        deviceId = null;
    }
}
