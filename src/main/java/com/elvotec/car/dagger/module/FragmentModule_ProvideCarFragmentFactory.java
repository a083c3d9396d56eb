/*
 * Adapts FragmentModule.provideCarFragment to Dagger's Factory interface. get() forwards to the
 * static provideCarFragment, which calls the module on every request. If the module returns null,
 * it throws a NullPointerException.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.car.CarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideCarFragmentFactory implements Factory<CarFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideCarFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CarFragment get() {
    return provideCarFragment(module);
  }

  public static FragmentModule_ProvideCarFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideCarFragmentFactory(module);
  }

  public static CarFragment provideCarFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCarFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
