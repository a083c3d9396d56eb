/*
 * Adapts FragmentModule.provideMemberOwnerFragment to Dagger's Factory interface. The create(...)
 * and constructor paths both just store the module. Each get() then calls it through the static
 * provideMemberOwnerFragment, which turns a null return into a NullPointerException.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.ui.main.member.MemberOwnerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMemberOwnerFragmentFactory implements Factory<MemberOwnerFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMemberOwnerFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MemberOwnerFragment get() {
    return provideMemberOwnerFragment(module);
  }

  public static FragmentModule_ProvideMemberOwnerFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMemberOwnerFragmentFactory(module);
  }

  public static MemberOwnerFragment provideMemberOwnerFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberOwnerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
