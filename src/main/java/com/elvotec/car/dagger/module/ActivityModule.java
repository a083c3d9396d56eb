/*
 * A Dagger module that returns, with @PerActivity scope, the Context it was given in its
 * constructor whenever a Context is requested.
 */
package com.elvotec.car.dagger.module;

import android.content.Context;

import com.elvotec.car.dagger.scope.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private Context context;

    public ActivityModule(Context context) {
        this.context = context;
    }

    @PerActivity
    @Provides
    Context provideContext() {
        return context;
    }
}
