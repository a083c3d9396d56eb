/*
 * Adapts FragmentModule.provideOrderOwnerFragment to Dagger's Factory interface. The static
 * provideOrderOwnerFragment holds the logic, so callers with only a module can use it directly. It
 * calls the module on every request and throws a NullPointerException on null.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.order.OrderOwnerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOrderOwnerFragmentFactory implements Factory<OrderOwnerFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrderOwnerFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderOwnerFragment get() {
    return provideOrderOwnerFragment(module);
  }

  public static FragmentModule_ProvideOrderOwnerFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderOwnerFragmentFactory(module);
  }

  public static OrderOwnerFragment provideOrderOwnerFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderOwnerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
