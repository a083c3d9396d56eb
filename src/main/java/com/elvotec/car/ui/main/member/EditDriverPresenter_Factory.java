/*
 * Produces EditDriverPresenter instances for injection. get builds a presenter with the
 * no-argument constructor, then sets its API field from the provider, so each call returns a new,
 * fully injected presenter. newInstance alone leaves that field unset.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDriverPresenter_Factory implements Factory<EditDriverPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public EditDriverPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider = myHttpApisProvider;
    }

    @Override
    public EditDriverPresenter get() {
        EditDriverPresenter instance = newInstance();
        // The provider is asked again on every get. Whether presenters share one API object
        // depends on that provider.
        EditDriverPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
        return instance;
    }

    public static EditDriverPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
        return new EditDriverPresenter_Factory(myHttpApisProvider);
    }

    public static EditDriverPresenter newInstance() {
        return new EditDriverPresenter();
    }
}
