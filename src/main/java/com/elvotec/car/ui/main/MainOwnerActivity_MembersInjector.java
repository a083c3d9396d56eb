/*
 * Fills a MainOwnerActivity's injected fields from five providers. The presenter is set through
 * the base activity's injector, and the home, order, car and member fragments are assigned
 * straight to the activity's fields. injectMembers must run before the activity reads those
 * fields; MainOwnerActivity.initInject starts this through the activity component. Each call takes
 * a value from every provider, so their scoping decides whether fragments are new or shared.
 */
package com.elvotec.car.ui.main;

import com.elvotec.car.ui.main.car.CarFragment;
import com.elvotec.car.ui.main.home.HomeOwnerFragment;
import com.elvotec.car.ui.main.member.MemberOwnerFragment;
import com.elvotec.car.ui.main.order.OrderOwnerFragment;
import com.vs.library.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainOwnerActivity_MembersInjector implements MembersInjector<MainOwnerActivity> {
  /**
   * Supplies the presenter for the base class field that MainOwnerActivity uses as mPresenter.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<HomeOwnerFragment> mHomeFragmentProvider;

  private final Provider<OrderOwnerFragment> mOrderFragmentProvider;

  /**
   * Supplies the car tab's fragment, which MainOwnerActivity_MembersInjector has and
   * MainActivity_MembersInjector does not.
   */
  private final Provider<CarFragment> mCarFragmentProvider;

  private final Provider<MemberOwnerFragment> mMemberFragmentProvider;

  public MainOwnerActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<HomeOwnerFragment> mHomeFragmentProvider,
      Provider<OrderOwnerFragment> mOrderFragmentProvider,
      Provider<CarFragment> mCarFragmentProvider,
      Provider<MemberOwnerFragment> mMemberFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeFragmentProvider = mHomeFragmentProvider;
    this.mOrderFragmentProvider = mOrderFragmentProvider;
    this.mCarFragmentProvider = mCarFragmentProvider;
    this.mMemberFragmentProvider = mMemberFragmentProvider;
  }

  public static MembersInjector<MainOwnerActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<HomeOwnerFragment> mHomeFragmentProvider,
      Provider<OrderOwnerFragment> mOrderFragmentProvider,
      Provider<CarFragment> mCarFragmentProvider,
      Provider<MemberOwnerFragment> mMemberFragmentProvider) {
    // Same as the constructor, typed as the MembersInjector interface.
    return new MainOwnerActivity_MembersInjector(mPresenterProvider, mHomeFragmentProvider, mOrderFragmentProvider, mCarFragmentProvider, mMemberFragmentProvider);
  }

  @Override
  public void injectMembers(MainOwnerActivity instance) {
    // The presenter goes first; if a later provider throws, the fields after it stay unset.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHomeFragment(instance, mHomeFragmentProvider.get());
    injectMOrderFragment(instance, mOrderFragmentProvider.get());
    injectMCarFragment(instance, mCarFragmentProvider.get());
    injectMMemberFragment(instance, mMemberFragmentProvider.get());
  }

  /**
   * Static helpers like this one write a single package-visible field as given, with no null
   * check.
   */
  public static void injectMHomeFragment(MainOwnerActivity instance, HomeOwnerFragment mHomeFragment) {
    instance.mHomeFragment = mHomeFragment;
  }

  public static void injectMOrderFragment(MainOwnerActivity instance, OrderOwnerFragment mOrderFragment) {
    instance.mOrderFragment = mOrderFragment;
  }

  public static void injectMCarFragment(MainOwnerActivity instance, CarFragment mCarFragment) {
    instance.mCarFragment = mCarFragment;
  }

  public static void injectMMemberFragment(MainOwnerActivity instance,
      MemberOwnerFragment mMemberFragment) {
    instance.mMemberFragment = mMemberFragment;
  }
}
