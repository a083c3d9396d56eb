/*
 * Adapts FragmentModule.provideMemberFragment to Dagger's Factory interface. The only state is the
 * module reference. Every get() calls the module through the static provideMemberFragment, which
 * throws a NullPointerException on a null result.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.member.MemberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMemberFragmentFactory implements Factory<MemberFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMemberFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MemberFragment get() {
    return provideMemberFragment(module);
  }

  public static FragmentModule_ProvideMemberFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMemberFragmentFactory(module);
  }

  public static MemberFragment provideMemberFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
