/*
 * Keeps the signed-in user's session both in memory and in SPUtils preferences, and mirrors it
 * into UserHelper so that shared network code can read it. init restores the last stored token,
 * user, device, group and car ids into UserHelper. saveUser writes a new login to all of these
 * places, and logout clears them. saveUser and logout only touch preferences once init has set
 * mUserBean's store, mSPUtils; before that they change UserHelper alone.
 */
package com.elvotec.car.utils;

import android.content.Context;

import com.elvotec.car.model.bean.UserinfoBean;
import com.vs.library.network.UserHelper;
import com.vs.library.utils.SPUtils;

public class UserManager {

    /**
     * Only saveUser sets this. It stays null after init, because init restores the ids into
     * UserHelper but does not rebuild the bean.
     */
    UserinfoBean mUserBean;
    private SPUtils mSPUtils;

    private UserManager() {
    }

    private static class SingletonInstance {
        private static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void init(Context mContext) {
        mSPUtils = SPUtils.getInstance(mContext);
        // These keys are the same ones saveUser writes and logout removes, so a login saved in one
        // run is restored here in the next.
        UserHelper.getInstance().setToken(mSPUtils.getString("last_token"));
        UserHelper.getInstance().setUserId(mSPUtils.getString("last_userId"));
        UserHelper.getInstance().setDeviceId(mSPUtils.getString("last_deviceId"));
        UserHelper.getInstance().setGroupId(mSPUtils.getString("last_group_id"));
        UserHelper.getInstance().setCarId(mSPUtils.getString("last_carId"));
    }

    public void saveUser(UserinfoBean bean) {
        mUserBean = bean;
        // The numeric ids become strings by concatenation with "", so a user id of 42 is passed
        // and stored as "42".
        UserHelper.getInstance().saveUser(bean.getToken(), bean.getUserId() + "", bean.getGroupId() + "", bean.getCarId() + "", "1");
        // Without init the login still reaches UserHelper, but it is not persisted, so the next
        // init cannot restore it.
        if (mSPUtils != null) {
            mSPUtils.putString("last_token", bean.getToken());
            mSPUtils.putString("last_userId", bean.getUserId() + "");
            mSPUtils.putString("last_group_id", bean.getGroupId() + "");
            mSPUtils.putString("last_carId", bean.getCarId() + "");
        }
    }

    public UserinfoBean getUserBean() {
        return mUserBean;
    }

    public void logout() {
        UserHelper.getInstance().logout();
        if (mSPUtils != null) {
            mSPUtils.remove("last_userId");
            mSPUtils.remove("last_token");
            mSPUtils.remove("last_deviceId");
            mSPUtils.remove("last_group_id");
            mSPUtils.remove("last_carId");
        }
    }


}
