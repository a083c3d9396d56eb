/*
 * Sets up process-wide state once, in onCreate, before any screen runs. It keeps the instance for
 * getInstance, builds the one ApiComponent, initialises UserManager, reads the saved role into
 * Type, and starts the push and Baidu map SDKs. Screens then ask for an ActivityComponent or a
 * FragmentComponent, and both take apiComponent as their dependency. So getActivityComponent and
 * getFragmentComponent must only be called after onCreate has assigned apiComponent.
 */
package com.elvotec.car;

import android.app.Application;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mapapi.SDKInitializer;
import com.elvotec.car.dagger.component.ActivityComponent;
import com.elvotec.car.dagger.component.ApiComponent;
import com.elvotec.car.dagger.component.DaggerActivityComponent;
import com.elvotec.car.dagger.component.DaggerApiComponent;
import com.elvotec.car.dagger.component.DaggerFragmentComponent;
import com.elvotec.car.dagger.component.FragmentComponent;
import com.elvotec.car.dagger.module.ApiModule;
import com.elvotec.car.dagger.module.FragmentModule;
import com.elvotec.car.model.bean.UserinfoBean;
import com.elvotec.car.utils.UserManager;
import com.vs.library.utils.SPUtils;

/**
 * The application: the API graph, the stored login and the SDKs that the screens call.
 */
public class App extends Application {

    /**
     * The role of the user: 3 owner, 2 driver.
     */
    public static int Type;

    /**
     * Shared and mutable; it starts as an empty bean, so its getters give null strings and 0 ints
     * until it is filled or replaced.
     */
    public static UserinfoBean userinfoBean = new UserinfoBean();

    private static App instance;

    private ApiComponent apiComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that code reached from the init calls below can already use
        // App.getInstance().
        instance = this;
        apiComponent = DaggerApiComponent.builder().apiModule(new ApiModule()).build();
        UserManager.getInstance().init(this);
        // The default of 3 means a run with no saved role is treated as the owner role.
        Type = SPUtils.getInstance(this).getInt("user_type", 3);
        PushServiceFactory.init(this);
        SDKInitializer.initialize(this);
    }

    /**
     * A new component on each call: a component keeps its tab fragments.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().apiComponent(apiComponent).fragmentModule(new FragmentModule()).build();
    }

    public FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().apiComponent(apiComponent).build();
    }
}
