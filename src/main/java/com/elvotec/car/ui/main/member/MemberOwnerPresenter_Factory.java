/*
 * Dagger factory that builds a MemberOwnerPresenter with its no-argument constructor and then sets
 * its MyHttpApis field through the members injector. Each get call creates a new presenter and
 * asks the provider for the API object again.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberOwnerPresenter_Factory implements Factory<MemberOwnerPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public MemberOwnerPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider = myHttpApisProvider;
    }

    @Override
    public MemberOwnerPresenter get() {
        MemberOwnerPresenter instance = newInstance();
        MemberOwnerPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
        return instance;
    }

    public static MemberOwnerPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
        return new MemberOwnerPresenter_Factory(myHttpApisProvider);
    }

    public static MemberOwnerPresenter newInstance() {
        return new MemberOwnerPresenter();
    }
}
