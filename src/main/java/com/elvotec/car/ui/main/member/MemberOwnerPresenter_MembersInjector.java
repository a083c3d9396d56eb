/*
 * Dagger injector that writes a MyHttpApis instance into the presenter's package-private field.
 * The static injectMyHttpApis is also called by the factory, so the field is set the same way
 * whether Dagger builds the presenter or injects an existing one.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberOwnerPresenter_MembersInjector implements MembersInjector<MemberOwnerPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public MemberOwnerPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider = myHttpApisProvider;
    }

    public static MembersInjector<MemberOwnerPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
        return new MemberOwnerPresenter_MembersInjector(myHttpApisProvider);
    }

    @Override
    public void injectMembers(MemberOwnerPresenter instance) {
        injectMyHttpApis(instance, myHttpApisProvider.get());
    }

    public static void injectMyHttpApis(MemberOwnerPresenter instance, MyHttpApis myHttpApis) {
        instance.myHttpApis = myHttpApis;
    }
}
