/*
 * Implements FragmentComponent by putting a presenter into each of seven fragment types. A caller
 * obtains it through Builder, which needs an ApiComponent before build() will succeed. Each public
 * inject call forwards to a private injectXFragment method, which gets a presenter from
 * getXPresenter. That getter creates the presenter through its factory and sets its MyHttpApis
 * from the shared apiComponent before the fragment receives it. No presenter is stored in this
 * class, so every inject call hands the fragment its own presenter, while all presenters get their
 * API object from the same apiComponent.
 */
package com.elvotec.car.dagger.component;

import com.elvotec.car.dagger.module.FragmentModule;
import com.elvotec.car.ui.main.car.CarFragment;
import com.elvotec.car.ui.main.car.CarPresenter;
import com.elvotec.car.ui.main.car.CarPresenter_Factory;
import com.elvotec.car.ui.main.car.CarPresenter_MembersInjector;
import com.elvotec.car.ui.main.home.HomeFragment;
import com.elvotec.car.ui.main.home.HomeOwnerFragment;
import com.elvotec.car.ui.main.home.HomeOwnerPresenter;
import com.elvotec.car.ui.main.home.HomeOwnerPresenter_Factory;
import com.elvotec.car.ui.main.home.HomeOwnerPresenter_MembersInjector;
import com.elvotec.car.ui.main.home.HomePresenter;
import com.elvotec.car.ui.main.home.HomePresenter_Factory;
import com.elvotec.car.ui.main.home.HomePresenter_MembersInjector;
import com.elvotec.car.ui.main.member.MemberFragment;
import com.elvotec.car.ui.main.member.MemberOwnerFragment;
import com.elvotec.car.ui.main.member.MemberOwnerPresenter;
import com.elvotec.car.ui.main.member.MemberOwnerPresenter_Factory;
import com.elvotec.car.ui.main.member.MemberOwnerPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.MemberPresenter;
import com.elvotec.car.ui.main.member.MemberPresenter_Factory;
import com.elvotec.car.ui.main.member.MemberPresenter_MembersInjector;
import com.elvotec.car.ui.main.order.OrderFragment;
import com.elvotec.car.ui.main.order.OrderOwnerFragment;
import com.elvotec.car.ui.main.order.OrderOwnerPresenter;
import com.elvotec.car.ui.main.order.OrderOwnerPresenter_Factory;
import com.elvotec.car.ui.main.order.OrderOwnerPresenter_MembersInjector;
import com.elvotec.car.ui.main.order.OrderPresenter;
import com.elvotec.car.ui.main.order.OrderPresenter_Factory;
import com.elvotec.car.ui.main.order.OrderPresenter_MembersInjector;
import com.vs.library.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * This is the only dependency the component holds. Every presenter's MyHttpApis comes from its
   * myHttpApis() method, which is called again on each injection and never kept in a field here.
   */
  private final ApiComponent apiComponent;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked that apiComponentParam is not null.
   */
  private DaggerFragmentComponent(ApiComponent apiComponentParam) {
    this.apiComponent = apiComponentParam;
  }

  /**
   * Call order is builder(), then apiComponent(...), then build(). Calling build() without
   * apiComponent(...) throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject overload only forwards to its private injectX counterpart. The fragment's
   * presenter field is set by the time the call returns, so the call belongs before the fragment
   * first uses its presenter.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(MemberFragment memberFragment) {
    injectMemberFragment(memberFragment);
  }

  @Override
  public void inject(OrderOwnerFragment orderOwnerFragment) {
    injectOrderOwnerFragment(orderOwnerFragment);
  }

  @Override
  public void inject(HomeOwnerFragment homeOwnerFragment) {
    injectHomeOwnerFragment(homeOwnerFragment);
  }

  @Override
  public void inject(CarFragment carFragment) {
    injectCarFragment(carFragment);
  }

  @Override
  public void inject(MemberOwnerFragment memberOwnerFragment) {
    injectMemberOwnerFragment(memberOwnerFragment);
  }

  /**
   * Creates a HomePresenter with HomePresenter_Factory.newInstance() and injects its API before
   * returning it. The six getters below follow the same two steps. None of them caches its result,
   * so injecting two HomeFragments gives them two separate presenters.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance());
  }

  private OrderPresenter getOrderPresenter() {
    return injectOrderPresenter(OrderPresenter_Factory.newInstance());
  }

  private MemberPresenter getMemberPresenter() {
    return injectMemberPresenter(MemberPresenter_Factory.newInstance());
  }

  private OrderOwnerPresenter getOrderOwnerPresenter() {
    return injectOrderOwnerPresenter(OrderOwnerPresenter_Factory.newInstance());
  }

  private HomeOwnerPresenter getHomeOwnerPresenter() {
    return injectHomeOwnerPresenter(HomeOwnerPresenter_Factory.newInstance());
  }

  private CarPresenter getCarPresenter() {
    return injectCarPresenter(CarPresenter_Factory.newInstance());
  }

  private MemberOwnerPresenter getMemberOwnerPresenter() {
    return injectMemberOwnerPresenter(MemberOwnerPresenter_Factory.newInstance());
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // If apiComponent.myHttpApis() returns null, checkNotNull throws a NullPointerException with
    // this message, so a presenter never receives a null API. The same guard appears in every
    // injectXPresenter method below.
    HomePresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // getHomePresenter() finishes first, so the presenter already has its MyHttpApis when the base
    // fragment injector stores it in the fragment's mPresenter field. The other injectXFragment
    // methods keep this same order.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    OrderPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  private MemberPresenter injectMemberPresenter(MemberPresenter instance) {
    MemberPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MemberFragment injectMemberFragment(MemberFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private OrderOwnerPresenter injectOrderOwnerPresenter(OrderOwnerPresenter instance) {
    OrderOwnerPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderOwnerFragment injectOrderOwnerFragment(OrderOwnerFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getOrderOwnerPresenter());
    return instance;
  }

  private HomeOwnerPresenter injectHomeOwnerPresenter(HomeOwnerPresenter instance) {
    HomeOwnerPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeOwnerFragment injectHomeOwnerFragment(HomeOwnerFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomeOwnerPresenter());
    return instance;
  }

  /**
   * Matches the other presenter injectors: the only member set on a CarPresenter is its
   * MyHttpApis, and the null guard applies here too.
   */
  private CarPresenter injectCarPresenter(CarPresenter instance) {
    CarPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarFragment injectCarFragment(CarFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getCarPresenter());
    return instance;
  }

  private MemberOwnerPresenter injectMemberOwnerPresenter(MemberOwnerPresenter instance) {
    MemberOwnerPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MemberOwnerFragment injectMemberOwnerFragment(MemberOwnerFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMemberOwnerPresenter());
    return instance;
  }

  /**
   * Collects the one required dependency before the component can be created. It is reached only
   * through DaggerFragmentComponent.builder() because its constructor is private.
   */
  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {
    }

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * A null argument is rejected here at once with a NullPointerException, so the error shows at
     * the point where the bad value is passed in.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if apiComponent(...) was never called. For example,
      // builder().build() fails here, while builder().apiComponent(api).build() returns a
      // component that reads presenters' APIs from api.
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      return new DaggerFragmentComponent(apiComponent);
    }
  }
}
