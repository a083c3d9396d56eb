/*
 * Fills a MainActivity's injected fields from four providers. The presenter is set through the
 * base activity's injector, and the home, order and member fragments are written straight into the
 * activity's fields. Each injectMembers call asks every provider for a value, so whether the
 * activity gets new or shared objects depends on how those providers are scoped.
 */
package com.elvotec.car.ui.main;

import com.elvotec.car.ui.main.home.HomeFragment;
import com.elvotec.car.ui.main.member.MemberFragment;
import com.elvotec.car.ui.main.order.OrderFragment;
import com.vs.library.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the presenter, which is handed to the base activity's injector rather than set here.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<HomeFragment> mHomeFragmentProvider;

  private final Provider<OrderFragment> mOrderFragmentProvider;

  private final Provider<MemberFragment> mMemberFragmentProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<HomeFragment> mHomeFragmentProvider,
      Provider<OrderFragment> mOrderFragmentProvider,
      Provider<MemberFragment> mMemberFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeFragmentProvider = mHomeFragmentProvider;
    this.mOrderFragmentProvider = mOrderFragmentProvider;
    this.mMemberFragmentProvider = mMemberFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<HomeFragment> mHomeFragmentProvider,
      Provider<OrderFragment> mOrderFragmentProvider,
      Provider<MemberFragment> mMemberFragmentProvider) {
    // Same as calling the constructor; it gives callers a factory method typed as the
    // MembersInjector interface.
    return new MainActivity_MembersInjector(mPresenterProvider, mHomeFragmentProvider, mOrderFragmentProvider, mMemberFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter goes first, so it is already in place when the fragment fields are set; a
    // provider that throws leaves the later fields unset.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHomeFragment(instance, mHomeFragmentProvider.get());
    injectMOrderFragment(instance, mOrderFragmentProvider.get());
    injectMMemberFragment(instance, mMemberFragmentProvider.get());
  }

  /**
   * Static, so a caller that already holds a fragment can set the field without a provider; the
   * value is assigned as given, with no null check.
   */
  public static void injectMHomeFragment(MainActivity instance, HomeFragment mHomeFragment) {
    instance.mHomeFragment = mHomeFragment;
  }

  public static void injectMOrderFragment(MainActivity instance, OrderFragment mOrderFragment) {
    instance.mOrderFragment = mOrderFragment;
  }

  public static void injectMMemberFragment(MainActivity instance, MemberFragment mMemberFragment) {
    instance.mMemberFragment = mMemberFragment;
  }
}
