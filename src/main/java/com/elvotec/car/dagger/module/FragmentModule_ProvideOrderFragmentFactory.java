/*
 * Adapts FragmentModule.provideOrderFragment to Dagger's Factory interface. get() delegates to the
 * static provideOrderFragment, which calls the module anew each time. If the module hands back
 * null, the call throws a NullPointerException.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.order.OrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOrderFragmentFactory implements Factory<OrderFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrderFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFragment get() {
    return provideOrderFragment(module);
  }

  public static FragmentModule_ProvideOrderFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderFragmentFactory(module);
  }

  public static OrderFragment provideOrderFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
