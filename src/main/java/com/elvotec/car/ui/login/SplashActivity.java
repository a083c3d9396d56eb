package com.elvotec.car.ui.login;

import android.content.Intent;

import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.MainPresenter;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * The launcher: the welcome guide on a first run, else the login screen, which itself forwards a
 * stored login to the main screen of its role.
 */
public class SplashActivity extends BaseMvpActivity<MainPresenter> {

    @Override
    public int setContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        SPUtils.getInstance(getContext());
        Class<?> next = SPUtils.getBoolean("isFirstOpen", false) ? LoginActivity.class : WelcomeGuideActivity.class;
        startActivity(new Intent(getContext(), next));
        finish();
    }
}
