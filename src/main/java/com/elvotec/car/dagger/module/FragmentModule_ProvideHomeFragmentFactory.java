/*
 * Adapts FragmentModule.provideHomeFragment to Dagger's Factory interface. Each get() goes through
 * the static provideHomeFragment, which asks the module for a fragment every time. A null return
 * becomes a NullPointerException.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.home.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideHomeFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return provideHomeFragment(module);
  }

  public static FragmentModule_ProvideHomeFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideHomeFragmentFactory(module);
  }

  public static HomeFragment provideHomeFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
