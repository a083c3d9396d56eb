/*
 * Adapts FragmentModule.provideHomeOwnerFragment to Dagger's Factory interface. get() and the
 * static provideHomeOwnerFragment both reach the module on each call, nothing is cached, and a
 * null fragment causes a NullPointerException.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.home.HomeOwnerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideHomeOwnerFragmentFactory implements Factory<HomeOwnerFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideHomeOwnerFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeOwnerFragment get() {
    return provideHomeOwnerFragment(module);
  }

  public static FragmentModule_ProvideHomeOwnerFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideHomeOwnerFragmentFactory(module);
  }

  public static HomeOwnerFragment provideHomeOwnerFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeOwnerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
