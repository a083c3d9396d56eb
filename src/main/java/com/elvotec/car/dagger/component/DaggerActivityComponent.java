/*
 * Wires the app's screens together with Dagger. Each public inject call builds a fresh presenter
 * for the given activity, gives that presenter the myHttpApis object taken from the ApiComponent,
 * and stores it in the activity's mPresenter field through BaseMvpActivity_MembersInjector.
 * MainActivity and MainOwnerActivity also receive fragments from FragmentModule, and those
 * providers are wrapped so that one component instance hands out the same fragment objects every
 * time. Presenters are not cached, so every injection creates new ones. Instances come only from
 * Builder, which requires an ApiComponent and falls back to a default FragmentModule.
 */
package com.elvotec.car.dagger.component;

import com.elvotec.car.dagger.module.ActivityModule;
import com.elvotec.car.dagger.module.FragmentModule;
import com.elvotec.car.dagger.module.FragmentModule_ProvideCarFragmentFactory;
import com.elvotec.car.dagger.module.FragmentModule_ProvideHomeFragmentFactory;
import com.elvotec.car.dagger.module.FragmentModule_ProvideHomeOwnerFragmentFactory;
import com.elvotec.car.dagger.module.FragmentModule_ProvideMemberFragmentFactory;
import com.elvotec.car.dagger.module.FragmentModule_ProvideMemberOwnerFragmentFactory;
import com.elvotec.car.dagger.module.FragmentModule_ProvideOrderFragmentFactory;
import com.elvotec.car.dagger.module.FragmentModule_ProvideOrderOwnerFragmentFactory;
import com.elvotec.car.ui.agree.AgreeActivity;
import com.elvotec.car.ui.agree.AgreePresenter;
import com.elvotec.car.ui.agree.AgreePresenter_Factory;
import com.elvotec.car.ui.agree.AgreePresenter_MembersInjector;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.login.LoginPresenter;
import com.elvotec.car.ui.login.LoginPresenter_Factory;
import com.elvotec.car.ui.login.LoginPresenter_MembersInjector;
import com.elvotec.car.ui.login.SplashActivity;
import com.elvotec.car.ui.login.WelcomeGuideActivity;
import com.elvotec.car.ui.login.WelcomeGuidePresenter;
import com.elvotec.car.ui.login.WelcomeGuidePresenter_Factory;
import com.elvotec.car.ui.login.WelcomeGuidePresenter_MembersInjector;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.MainActivity_MembersInjector;
import com.elvotec.car.ui.main.MainOwnerActivity;
import com.elvotec.car.ui.main.MainOwnerActivity_MembersInjector;
import com.elvotec.car.ui.main.MainPresenter;
import com.elvotec.car.ui.main.MainPresenter_Factory;
import com.elvotec.car.ui.main.MainPresenter_MembersInjector;
import com.elvotec.car.ui.main.baidumap.PosMapActivity;
import com.elvotec.car.ui.main.baidumap.PosMapPresenter;
import com.elvotec.car.ui.main.baidumap.PosMapPresenter_Factory;
import com.elvotec.car.ui.main.baidumap.PosMapPresenter_MembersInjector;
import com.elvotec.car.ui.main.baidumap.PosTencentMapActivity;
import com.elvotec.car.ui.main.car.CarFragment;
import com.elvotec.car.ui.main.car.LocationActivity;
import com.elvotec.car.ui.main.car.LocationTencentActivity;
import com.elvotec.car.ui.main.demand.ShowDemandActivity;
import com.elvotec.car.ui.main.demand.ShowDemandPresenter;
import com.elvotec.car.ui.main.demand.ShowDemandPresenter_Factory;
import com.elvotec.car.ui.main.demand.ShowDemandPresenter_MembersInjector;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandActivity;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandPresenter;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandPresenter_Factory;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandPresenter_MembersInjector;
import com.elvotec.car.ui.main.home.HomeFragment;
import com.elvotec.car.ui.main.home.HomeOwnerFragment;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.ui.main.home.WebViewHasBottomActivity;
import com.elvotec.car.ui.main.member.AddAlipayActivity;
import com.elvotec.car.ui.main.member.AddAlipayPresenter;
import com.elvotec.car.ui.main.member.AddAlipayPresenter_Factory;
import com.elvotec.car.ui.main.member.AddAlipayPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.AddBankActivity;
import com.elvotec.car.ui.main.member.AddBankPresenter;
import com.elvotec.car.ui.main.member.AddBankPresenter_Factory;
import com.elvotec.car.ui.main.member.AddBankPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.AddDriverActivity;
import com.elvotec.car.ui.main.member.AddDriverPresenter;
import com.elvotec.car.ui.main.member.AddDriverPresenter_Factory;
import com.elvotec.car.ui.main.member.AddDriverPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.AlipayActivity;
import com.elvotec.car.ui.main.member.AlipayPresenter;
import com.elvotec.car.ui.main.member.AlipayPresenter_Factory;
import com.elvotec.car.ui.main.member.AlipayPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.BankActivity;
import com.elvotec.car.ui.main.member.BankPresenter;
import com.elvotec.car.ui.main.member.BankPresenter_Factory;
import com.elvotec.car.ui.main.member.BankPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.CarActivity;
import com.elvotec.car.ui.main.member.CarAddActivity;
import com.elvotec.car.ui.main.member.CarAddPresenter;
import com.elvotec.car.ui.main.member.CarAddPresenter_Factory;
import com.elvotec.car.ui.main.member.CarAddPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.CarEditActivity;
import com.elvotec.car.ui.main.member.CarEditPresenter;
import com.elvotec.car.ui.main.member.CarEditPresenter_Factory;
import com.elvotec.car.ui.main.member.CarEditPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.CarListActivity;
import com.elvotec.car.ui.main.member.CarListPresenter;
import com.elvotec.car.ui.main.member.CarListPresenter_Factory;
import com.elvotec.car.ui.main.member.CarListPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.CarOwnerOrderActivity;
import com.elvotec.car.ui.main.member.CarOwnerOrderPresenter;
import com.elvotec.car.ui.main.member.CarOwnerOrderPresenter_Factory;
import com.elvotec.car.ui.main.member.CarOwnerOrderPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.CarPresenter;
import com.elvotec.car.ui.main.member.CarPresenter_Factory;
import com.elvotec.car.ui.main.member.CarPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.CashOutLogListActivity;
import com.elvotec.car.ui.main.member.CashOutLogListPresenter;
import com.elvotec.car.ui.main.member.CashOutLogListPresenter_Factory;
import com.elvotec.car.ui.main.member.CashOutLogListPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.DriverActivity;
import com.elvotec.car.ui.main.member.DriverPresenter;
import com.elvotec.car.ui.main.member.DriverPresenter_Factory;
import com.elvotec.car.ui.main.member.DriverPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.EditDriverActivity;
import com.elvotec.car.ui.main.member.EditDriverPresenter;
import com.elvotec.car.ui.main.member.EditDriverPresenter_Factory;
import com.elvotec.car.ui.main.member.EditDriverPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.IncomeActivity;
import com.elvotec.car.ui.main.member.IncomeListActivity;
import com.elvotec.car.ui.main.member.IncomeListPresenter;
import com.elvotec.car.ui.main.member.IncomeListPresenter_Factory;
import com.elvotec.car.ui.main.member.IncomeListPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.IncomePresenter;
import com.elvotec.car.ui.main.member.IncomePresenter_Factory;
import com.elvotec.car.ui.main.member.IncomePresenter_MembersInjector;
import com.elvotec.car.ui.main.member.MemberFragment;
import com.elvotec.car.ui.main.member.MemberOwnerFragment;
import com.elvotec.car.ui.main.member.MessageActivity;
import com.elvotec.car.ui.main.member.MessagePresenter;
import com.elvotec.car.ui.main.member.MessagePresenter_Factory;
import com.elvotec.car.ui.main.member.MessagePresenter_MembersInjector;
import com.elvotec.car.ui.main.member.MyOrderActivity;
import com.elvotec.car.ui.main.member.PasswordActivity;
import com.elvotec.car.ui.main.member.PasswordPresenter;
import com.elvotec.car.ui.main.member.PasswordPresenter_Factory;
import com.elvotec.car.ui.main.member.PasswordPresenter_MembersInjector;
import com.elvotec.car.ui.main.member.SystemActivity;
import com.elvotec.car.ui.main.member.SystemPresenter;
import com.elvotec.car.ui.main.member.SystemPresenter_Factory;
import com.elvotec.car.ui.main.member.SystemPresenter_MembersInjector;
import com.elvotec.car.ui.main.order.OrderFragment;
import com.elvotec.car.ui.main.order.OrderOwnerFragment;
import com.elvotec.car.ui.main.order.OrderPresenter;
import com.elvotec.car.ui.main.order.OrderPresenter_Factory;
import com.elvotec.car.ui.main.order.OrderPresenter_MembersInjector;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.elvotec.car.ui.main.order.ShowOrderPresenter;
import com.elvotec.car.ui.main.order.ShowOrderPresenter_Factory;
import com.elvotec.car.ui.main.order.ShowOrderPresenter_MembersInjector;
import com.elvotec.car.ui.register.RegisterActivity;
import com.elvotec.car.ui.register.RegisterPresenter;
import com.elvotec.car.ui.register.RegisterPresenter_Factory;
import com.elvotec.car.ui.register.RegisterPresenter_MembersInjector;
import com.vs.library.base.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent using cached fragment providers and a reference to the
 * ApiComponent. All presenter construction happens on demand inside the private get and inject
 * helpers, so the component keeps no presenter state between calls.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Creates the HomeFragment through FragmentModule on first use and then keeps it, so repeated
   * MainActivity injections from this component receive the same fragment object. It is assigned
   * in initialize rather than at declaration, which is why it is not final.
   */
  private Provider<HomeFragment> provideHomeFragmentProvider;

  /**
   * Cached OrderFragment for MainActivity's order slot. Like the other fragment providers, it
   * stays null until initialize runs inside the constructor.
   */
  private Provider<OrderFragment> provideOrderFragmentProvider;

  /**
   * Cached MemberFragment, handed to MainActivity after the home and order fragments.
   */
  private Provider<MemberFragment> provideMemberFragmentProvider;

  /**
   * Cached HomeOwnerFragment, used by MainOwnerActivity as its home fragment. MainActivity and
   * MainOwnerActivity therefore never share a home fragment object.
   */
  private Provider<HomeOwnerFragment> provideHomeOwnerFragmentProvider;

  /**
   * Cached OrderOwnerFragment, the order fragment of MainOwnerActivity.
   */
  private Provider<OrderOwnerFragment> provideOrderOwnerFragmentProvider;

  /**
   * Cached CarFragment. Only MainOwnerActivity receives it; MainActivity has no car slot.
   */
  private Provider<CarFragment> provideCarFragmentProvider;

  /**
   * Cached MemberOwnerFragment, the last fragment injected into MainOwnerActivity.
   */
  private Provider<MemberOwnerFragment> provideMemberOwnerFragmentProvider;

  /**
   * Source of myHttpApis for every presenter. The value is fetched again on each presenter
   * injection rather than stored here, so whether presenters share one API object depends on how
   * ApiComponent provides it.
   */
  private final ApiComponent apiComponent;

  /**
   * Only Builder.build calls this, after it has checked apiComponent and filled in a default
   * fragmentModule, so neither argument is null here. The apiComponent field is set before
   * initialize runs, so it is in place by the time any injection needs it.
   */
  private DaggerActivityComponent(FragmentModule fragmentModuleParam, ApiComponent apiComponentParam) {
    this.apiComponent = apiComponentParam;
    initialize(fragmentModuleParam, apiComponentParam);

  }

  /**
   * Start point for creating the component. Set apiComponent (required) and optionally
   * fragmentModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

 
 
  /**
   * Creates a LoginPresenter with no constructor arguments and passes it through
   * injectLoginPresenter, so its myHttpApis is set before the activity sees it. Each call yields a
   * new presenter.
   */
  private LoginPresenter getLoginPresenter() {

    return injectLoginPresenter(
    		LoginPresenter_Factory.newInstance());
  }

  /**
   * Builds a new MainPresenter per call. Five activities use this presenter type: MainActivity,
   * MainOwnerActivity, SplashActivity, WebViewActivity and WebViewHasBottomActivity. Each
   * injection gets its own instance, so presenter state is not shared between those screens.
   */
  private MainPresenter getMainPresenter() {

    return injectMainPresenter(
    		MainPresenter_Factory.newInstance());
  }

  /**
   * New MessagePresenter per call, with myHttpApis filled in by injectMessagePresenter before it
   * is returned.
   */
  private MessagePresenter getMessagePresenter() {

    return injectMessagePresenter(
    		MessagePresenter_Factory.newInstance());
  }

  /**
   * Same create-then-inject pattern for PasswordPresenter; only PasswordActivity requests it.
   */
  private PasswordPresenter getPasswordPresenter() {

    return injectPasswordPresenter(
    		PasswordPresenter_Factory.newInstance());
  }

  /**
   * SystemPresenter, built fresh for each SystemActivity injection.
   */
  private SystemPresenter getSystemPresenter() {

    return injectSystemPresenter(
    		SystemPresenter_Factory.newInstance());
  }

  /**
   * PosMapPresenter is the presenter type for four activities: PosMapActivity,
   * PosTencentMapActivity, LocationActivity and LocationTencentActivity. Each receives a separate
   * instance from this method.
   */
  private PosMapPresenter getPosMapPresenter() {

    return injectPosMapPresenter(
    		PosMapPresenter_Factory.newInstance());
  }

  /**
   * AddBankPresenter for AddBankActivity; it is never reused between injections.
   */
  private AddBankPresenter getAddBankPresenter() {

    return injectAddBankPresenter(
    		AddBankPresenter_Factory.newInstance());
  }

  /**
   * BankPresenter for BankActivity, created and injected on every call.
   */
  private BankPresenter getBankPresenter() {

    return injectBankPresenter(
    		BankPresenter_Factory.newInstance());
  }

  /**
   * CarPresenter belongs to CarActivity only. CarFragment comes from FragmentModule instead and
   * gets no presenter from this component.
   */
  private CarPresenter getCarPresenter() {

    return injectCarPresenter(
    		CarPresenter_Factory.newInstance());
  }

  /**
   * AddDriverPresenter for AddDriverActivity, fresh on every call.
   */
  private AddDriverPresenter getAddDriverPresenter() {

    return injectAddDriverPresenter(
    		AddDriverPresenter_Factory.newInstance());
  }

  /**
   * ShowOrderPresenter, reached only through injectShowOrderActivity.
   */
  private ShowOrderPresenter getShowOrderPresenter() {

    return injectShowOrderPresenter(
    		ShowOrderPresenter_Factory.newInstance());
  }

  /**
   * Presenter for ShowDemandActivity. ShowOwnerDemandActivity uses the distinct
   * ShowOwnerDemandPresenter type from getShowOwnerDemandPresenter.
   */
  private ShowDemandPresenter getShowDemandPresenter() {

    return injectShowDemandPresenter(
    		ShowDemandPresenter_Factory.newInstance());
  }

  /**
   * IncomePresenter serves IncomeActivity only; IncomeListActivity has its own
   * IncomeListPresenter.
   */
  private IncomePresenter getIncomePresenter() {

    return injectIncomePresenter(
    		IncomePresenter_Factory.newInstance());
  }

  /**
   * RegisterPresenter for RegisterActivity, created with no arguments and then given myHttpApis.
   */
  private RegisterPresenter getRegisterPresenter() {

    return injectRegisterPresenter(
    		RegisterPresenter_Factory.newInstance());
  }

  /**
   * Editing a driver and listing drivers use different presenter types; this one goes to
   * EditDriverActivity.
   */
  private EditDriverPresenter getEditDriverPresenter() {

    return injectEditDriverPresenter(
    		EditDriverPresenter_Factory.newInstance());
  }

  /**
   * DriverPresenter for DriverActivity, new per injection.
   */
  private DriverPresenter getDriverPresenter() {

    return injectDriverPresenter(
    		DriverPresenter_Factory.newInstance());
  }

  /**
   * AgreePresenter for AgreeActivity, new per injection.
   */
  private AgreePresenter getAgreePresenter() {

    return injectAgreePresenter(
    		AgreePresenter_Factory.newInstance());
  }

  /**
   * OrderPresenter is requested only by injectMyOrderActivity. The activity and presenter names
   * differ, so search by presenter type when tracing MyOrderActivity. OrderFragment and
   * OrderOwnerFragment get no presenter here.
   */
  private OrderPresenter getOrderPresenter() {

    return injectOrderPresenter(
    		OrderPresenter_Factory.newInstance());
  }

  /**
   * CarListPresenter for CarListActivity, separate from CarPresenter and CarEditPresenter.
   */
  private CarListPresenter getCarListPresenter() {

    return injectCarListPresenter(
    		CarListPresenter_Factory.newInstance());
  }

  /**
   * CarEditPresenter for CarEditActivity, built per call.
   */
  private CarEditPresenter getCarEditPresenter() {

    return injectCarEditPresenter(
    		CarEditPresenter_Factory.newInstance());
  }

  /**
   * CarAddPresenter for CarAddActivity, built per call.
   */
  private CarAddPresenter getCarAddPresenter() {

    return injectCarAddPresenter(
    		CarAddPresenter_Factory.newInstance());
  }

  /**
   * CarOwnerOrderPresenter for CarOwnerOrderActivity, built per call.
   */
  private CarOwnerOrderPresenter getCarOwnerOrderPresenter() {

    return injectCarOwnerOrderPresenter(
    		CarOwnerOrderPresenter_Factory.newInstance());
  }

  /**
   * IncomeListPresenter for IncomeListActivity, built per call.
   */
  private IncomeListPresenter getIncomeListPresenter() {

    return injectIncomeListPresenter(
    		IncomeListPresenter_Factory.newInstance());
  }

  /**
   * CashOutLogListPresenter for CashOutLogListActivity, built per call.
   */
  private CashOutLogListPresenter getCashOutLogListPresenter() {

    return injectCashOutLogListPresenter(
    		CashOutLogListPresenter_Factory.newInstance());
  }

  /**
   * ShowOwnerDemandPresenter for ShowOwnerDemandActivity, built per call.
   */
  private ShowOwnerDemandPresenter getShowOwnerDemandPresenter() {

    return injectShowOwnerDemandPresenter(
    		ShowOwnerDemandPresenter_Factory.newInstance());
  }

  /**
   * WelcomeGuidePresenter for WelcomeGuideActivity. SplashActivity, in the same package, uses
   * MainPresenter instead.
   */
  private WelcomeGuidePresenter getWelcomeGuidePresenter() {

    return injectWelcomeGuidePresenter(
    		WelcomeGuidePresenter_Factory.newInstance());
  }

  /**
   * AlipayPresenter for AlipayActivity, built per call.
   */
  private AlipayPresenter getAlipayPresenter() {

    return injectAlipayPresenter(
    		AlipayPresenter_Factory.newInstance());
  }

  /**
   * AddAlipayPresenter for AddAlipayActivity, the last presenter getter; it follows the same
   * create-then-inject pattern.
   */
  private AddAlipayPresenter getAddAlipayPresenter() {

    return injectAddAlipayPresenter(
    		AddAlipayPresenter_Factory.newInstance());
  }

  /**
   * Sets up the fragment providers once per component. Each FragmentModule factory is wrapped in
   * DoubleCheck.provider, which stores the first object the module returns and gives back that
   * same object on later get calls. Without the wrapper, every MainActivity or MainOwnerActivity
   * injection would ask the module for a new fragment. No fragment is built here, only on the
   * first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam, final ApiComponent apiComponentParam) {
    this.provideHomeFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideHomeFragmentFactory.create(fragmentModuleParam));
    this.provideOrderFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideOrderFragmentFactory.create(fragmentModuleParam));
    this.provideMemberFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideMemberFragmentFactory.create(fragmentModuleParam));
    this.provideHomeOwnerFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideHomeOwnerFragmentFactory.create(fragmentModuleParam));
    this.provideOrderOwnerFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideOrderOwnerFragmentFactory.create(fragmentModuleParam));
    this.provideCarFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideCarFragmentFactory.create(fragmentModuleParam));
    // All seven factories read the same FragmentModule instance, so any state that module holds is
    // seen by each of them.
    this.provideMemberOwnerFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideMemberOwnerFragmentFactory.create(fragmentModuleParam));
  }

  /**
   * Public entry for LoginActivity. It forwards to the private helper and drops the returned
   * instance, so the caller sees only the activity's fields change.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Besides the presenter, this fills MainActivity's three fragment fields; see
   * injectMainActivity.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  @Override
  public void inject(SystemActivity systemActivity) {
    injectSystemActivity(systemActivity);
  }

  /**
   * PosMapActivity is one of four activities that receive a PosMapPresenter.
   */
  @Override
  public void inject(PosMapActivity posMapActivity) {
    injectPosMapActivity(posMapActivity);
  }

  @Override
  public void inject(AddBankActivity addBankActivity) {
    injectAddBankActivity(addBankActivity);
  }

  @Override
  public void inject(BankActivity bankActivity) {
    injectBankActivity(bankActivity);
  }

  @Override
  public void inject(CarActivity carActivity) {
    injectCarActivity(carActivity);
  }

  @Override
  public void inject(AddDriverActivity addDriverActivity) {
    injectAddDriverActivity(addDriverActivity);
  }

  @Override
  public void inject(ShowOrderActivity showOrderActivity) {
    injectShowOrderActivity(showOrderActivity);
  }

  @Override
  public void inject(ShowDemandActivity showDemandActivity) {
    injectShowDemandActivity(showDemandActivity);
  }

  @Override
  public void inject(IncomeActivity incomeActivity) {
    injectIncomeActivity(incomeActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(EditDriverActivity editDriverActivity) {
    injectEditDriverActivity(editDriverActivity);
  }

  @Override
  public void inject(DriverActivity driverActivity) {
    injectDriverActivity(driverActivity);
  }

  @Override
  public void inject(AgreeActivity agreeActivity) {
    injectAgreeActivity(agreeActivity);
  }

  /**
   * MyOrderActivity receives an OrderPresenter, not a presenter named after the activity.
   */
  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    injectMyOrderActivity(myOrderActivity);
  }

  @Override
  public void inject(CarListActivity carListActivity) {
    injectCarListActivity(carListActivity);
  }

  @Override
  public void inject(CarEditActivity carEditActivity) {
    injectCarEditActivity(carEditActivity);
  }

  @Override
  public void inject(CarAddActivity carAddActivity) {
    injectCarAddActivity(carAddActivity);
  }

  @Override
  public void inject(CarOwnerOrderActivity carOwnerOrderActivity) {
    injectCarOwnerOrderActivity(carOwnerOrderActivity);
  }

  @Override
  public void inject(IncomeListActivity incomeListActivity) {
    injectIncomeListActivity(incomeListActivity);
  }

  @Override
  public void inject(CashOutLogListActivity cashOutLogListActivity) {
    injectCashOutLogListActivity(cashOutLogListActivity);
  }

  /**
   * Fills MainOwnerActivity's presenter and four fragment fields; see injectMainOwnerActivity.
   */
  @Override
  public void inject(MainOwnerActivity mainOwnerActivity) {
    injectMainOwnerActivity(mainOwnerActivity);
  }

  @Override
  public void inject(ShowOwnerDemandActivity showOwnerDemandActivity) {
    injectShowOwnerDemandActivity(showOwnerDemandActivity);
  }

  /**
   * WebViewActivity is handed a MainPresenter.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  /**
   * LocationActivity is handed a PosMapPresenter.
   */
  @Override
  public void inject(LocationActivity locationActivity) {
    injectLocationActivity(locationActivity);
  }

  /**
   * SplashActivity is handed a MainPresenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(WelcomeGuideActivity welcomeGuideActivity) {
    injectWelcomeGuideActivity(welcomeGuideActivity);
  }

  @Override
  public void inject(AlipayActivity alipayActivity) {
    injectAlipayActivity(alipayActivity);
  }

  @Override
  public void inject(AddAlipayActivity addAlipayActivity) {
    injectAddAlipayActivity(addAlipayActivity);
  }

  /**
   * LocationTencentActivity shares the PosMapPresenter type with LocationActivity.
   */
  @Override
  public void inject(LocationTencentActivity locationTencentActivity) {
    injectLocationTencentActivity(locationTencentActivity);
  }

  /**
   * PosTencentMapActivity shares the PosMapPresenter type with PosMapActivity.
   */
  @Override
  public void inject(PosTencentMapActivity posTencentMapActivity) {
    injectPosTencentMapActivity(posTencentMapActivity);
  }

  /**
   * WebViewHasBottomActivity shares the MainPresenter type with WebViewActivity.
   */
  @Override
  public void inject(WebViewHasBottomActivity webViewHasBottomActivity) {
    injectWebViewHasBottomActivity(webViewHasBottomActivity);
  }

  /**
   * Sets the presenter's myHttpApis from apiComponent. Preconditions.checkNotNull throws
   * NullPointerException with the quoted message if myHttpApis() returns null, so the failure
   * surfaces during injection rather than later inside the presenter. It returns the same instance
   * so the getter can hand it on.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Puts a ready LoginPresenter into the mPresenter field that BaseMvpActivity_MembersInjector
   * writes. The presenter is created and injected first, so the activity never holds a presenter
   * without its API object.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the presenter first, then the home, order and member fragments in that order. The
   * fragment providers are cached, so a second MainActivity injected through the same component
   * gets the very fragment objects the first one holds, while its MainPresenter is new.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    MainActivity_MembersInjector.injectMHomeFragment(instance, provideHomeFragmentProvider.get());
    MainActivity_MembersInjector.injectMOrderFragment(instance, provideOrderFragmentProvider.get());
    MainActivity_MembersInjector.injectMMemberFragment(instance, provideMemberFragmentProvider.get());
    return instance;
  }

  /**
   * Gives MessagePresenter its myHttpApis; a null from apiComponent stops here with
   * NullPointerException.
   */
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessagePresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * Same non-null API injection, for PasswordPresenter.
   */
  private PasswordPresenter injectPasswordPresenter(PasswordPresenter instance) {
    PasswordPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPasswordPresenter());
    return instance;
  }

  /**
   * Same non-null API injection, for SystemPresenter.
   */
  private SystemPresenter injectSystemPresenter(SystemPresenter instance) {
    SystemPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SystemActivity injectSystemActivity(SystemActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSystemPresenter());
    return instance;
  }

  /**
   * Gives PosMapPresenter its myHttpApis. Because four activities use this type, a failure here
   * affects all of them.
   */
  private PosMapPresenter injectPosMapPresenter(PosMapPresenter instance) {
    PosMapPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Assigns a new PosMapPresenter to PosMapActivity's mPresenter.
   */
  private PosMapActivity injectPosMapActivity(PosMapActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPosMapPresenter());
    return instance;
  }

  /**
   * Non-null API injection for AddBankPresenter.
   */
  private AddBankPresenter injectAddBankPresenter(AddBankPresenter instance) {
    AddBankPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddBankPresenter());
    return instance;
  }

  /**
   * Non-null API injection for BankPresenter.
   */
  private BankPresenter injectBankPresenter(BankPresenter instance) {
    BankPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BankActivity injectBankActivity(BankActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBankPresenter());
    return instance;
  }

  /**
   * Non-null API injection for CarPresenter.
   */
  private CarPresenter injectCarPresenter(CarPresenter instance) {
    CarPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarActivity injectCarActivity(CarActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarPresenter());
    return instance;
  }

  /**
   * Non-null API injection for AddDriverPresenter.
   */
  private AddDriverPresenter injectAddDriverPresenter(AddDriverPresenter instance) {
    AddDriverPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddDriverActivity injectAddDriverActivity(AddDriverActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddDriverPresenter());
    return instance;
  }

  /**
   * Non-null API injection for ShowOrderPresenter.
   */
  private ShowOrderPresenter injectShowOrderPresenter(ShowOrderPresenter instance) {
    ShowOrderPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShowOrderActivity injectShowOrderActivity(ShowOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getShowOrderPresenter());
    return instance;
  }

  /**
   * Non-null API injection for ShowDemandPresenter.
   */
  private ShowDemandPresenter injectShowDemandPresenter(ShowDemandPresenter instance) {
    ShowDemandPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShowDemandActivity injectShowDemandActivity(ShowDemandActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getShowDemandPresenter());
    return instance;
  }

  /**
   * Non-null API injection for IncomePresenter.
   */
  private IncomePresenter injectIncomePresenter(IncomePresenter instance) {
    IncomePresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IncomeActivity injectIncomeActivity(IncomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getIncomePresenter());
    return instance;
  }

  /**
   * Non-null API injection for RegisterPresenter.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Non-null API injection for EditDriverPresenter.
   */
  private EditDriverPresenter injectEditDriverPresenter(EditDriverPresenter instance) {
    EditDriverPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EditDriverActivity injectEditDriverActivity(EditDriverActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditDriverPresenter());
    return instance;
  }

  /**
   * Non-null API injection for DriverPresenter.
   */
  private DriverPresenter injectDriverPresenter(DriverPresenter instance) {
    DriverPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DriverActivity injectDriverActivity(DriverActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDriverPresenter());
    return instance;
  }

  /**
   * Non-null API injection for AgreePresenter.
   */
  private AgreePresenter injectAgreePresenter(AgreePresenter instance) {
    AgreePresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AgreeActivity injectAgreeActivity(AgreeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAgreePresenter());
    return instance;
  }

  /**
   * Non-null API injection for OrderPresenter, whose only consumer is MyOrderActivity.
   */
  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    OrderPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores an OrderPresenter in MyOrderActivity. The field type comes from BaseMvpActivity, so the
   * activity's declared presenter type must accept OrderPresenter.
   */
  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  /**
   * Non-null API injection for CarListPresenter.
   */
  private CarListPresenter injectCarListPresenter(CarListPresenter instance) {
    CarListPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarListActivity injectCarListActivity(CarListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarListPresenter());
    return instance;
  }

  /**
   * Non-null API injection for CarEditPresenter.
   */
  private CarEditPresenter injectCarEditPresenter(CarEditPresenter instance) {
    CarEditPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarEditActivity injectCarEditActivity(CarEditActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarEditPresenter());
    return instance;
  }

  /**
   * Non-null API injection for CarAddPresenter.
   */
  private CarAddPresenter injectCarAddPresenter(CarAddPresenter instance) {
    CarAddPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarAddActivity injectCarAddActivity(CarAddActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarAddPresenter());
    return instance;
  }

  /**
   * Non-null API injection for CarOwnerOrderPresenter.
   */
  private CarOwnerOrderPresenter injectCarOwnerOrderPresenter(CarOwnerOrderPresenter instance) {
    CarOwnerOrderPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarOwnerOrderActivity injectCarOwnerOrderActivity(CarOwnerOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarOwnerOrderPresenter());
    return instance;
  }

  /**
   * Non-null API injection for IncomeListPresenter.
   */
  private IncomeListPresenter injectIncomeListPresenter(IncomeListPresenter instance) {
    IncomeListPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IncomeListActivity injectIncomeListActivity(IncomeListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getIncomeListPresenter());
    return instance;
  }

  /**
   * Non-null API injection for CashOutLogListPresenter.
   */
  private CashOutLogListPresenter injectCashOutLogListPresenter(CashOutLogListPresenter instance) {
    CashOutLogListPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CashOutLogListActivity injectCashOutLogListActivity(CashOutLogListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCashOutLogListPresenter());
    return instance;
  }

  /**
   * Mirrors injectMainActivity with the owner-side fragments: presenter first, then home, order,
   * car and member, each from its cached provider. It uses the same MainPresenter type as
   * MainActivity but a separate instance.
   */
  private MainOwnerActivity injectMainOwnerActivity(MainOwnerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    MainOwnerActivity_MembersInjector.injectMHomeFragment(instance, provideHomeOwnerFragmentProvider.get());
    MainOwnerActivity_MembersInjector.injectMOrderFragment(instance, provideOrderOwnerFragmentProvider.get());
    MainOwnerActivity_MembersInjector.injectMCarFragment(instance, provideCarFragmentProvider.get());
    MainOwnerActivity_MembersInjector.injectMMemberFragment(instance, provideMemberOwnerFragmentProvider.get());
    return instance;
  }

  /**
   * Non-null API injection for ShowOwnerDemandPresenter.
   */
  private ShowOwnerDemandPresenter injectShowOwnerDemandPresenter(ShowOwnerDemandPresenter instance) {
    ShowOwnerDemandPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShowOwnerDemandActivity injectShowOwnerDemandActivity(ShowOwnerDemandActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getShowOwnerDemandPresenter());
    return instance;
  }

  /**
   * WebViewActivity gets a fresh MainPresenter and no fragments.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * LocationActivity reuses the PosMapPresenter type; the instance is new per injection.
   */
  private LocationActivity injectLocationActivity(LocationActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPosMapPresenter());
    return instance;
  }

  /**
   * SplashActivity gets a MainPresenter rather than a presenter of its own.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * Non-null API injection for WelcomeGuidePresenter.
   */
  private WelcomeGuidePresenter injectWelcomeGuidePresenter(WelcomeGuidePresenter instance) {
    WelcomeGuidePresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WelcomeGuideActivity injectWelcomeGuideActivity(WelcomeGuideActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWelcomeGuidePresenter());
    return instance;
  }

  /**
   * Non-null API injection for AlipayPresenter.
   */
  private AlipayPresenter injectAlipayPresenter(AlipayPresenter instance) {
    AlipayPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AlipayActivity injectAlipayActivity(AlipayActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAlipayPresenter());
    return instance;
  }

  /**
   * Non-null API injection for AddAlipayPresenter.
   */
  private AddAlipayPresenter injectAddAlipayPresenter(AddAlipayPresenter instance) {
    AddAlipayPresenter_MembersInjector.injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddAlipayActivity injectAddAlipayActivity(AddAlipayActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddAlipayPresenter());
    return instance;
  }

  /**
   * LocationTencentActivity gets a new PosMapPresenter, as LocationActivity does.
   */
  private LocationTencentActivity injectLocationTencentActivity(LocationTencentActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPosMapPresenter());
    return instance;
  }

  /**
   * PosTencentMapActivity gets a new PosMapPresenter, as PosMapActivity does.
   */
  private PosTencentMapActivity injectPosTencentMapActivity(PosTencentMapActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPosMapPresenter());
    return instance;
  }

  /**
   * WebViewHasBottomActivity gets a new MainPresenter, with no fragments injected.
   */
  private WebViewHasBottomActivity injectWebViewHasBottomActivity(WebViewHasBottomActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * Collects the component's inputs. Each build call returns a new component with its own fragment
   * caches, so fragments are shared only within one built component.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApiComponent apiComponent;

    /**
     * Private, so builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     *             no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException; any non-null module is accepted and not stored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null throws NullPointerException here. To get the default module, skip this call rather
      // than passing null.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // Required input. Null throws immediately, and never calling this makes build fail.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public ActivityComponent build() {
      // FragmentModule is optional. When absent, a new one is created and kept in this builder, so
      // later builds from the same builder share that module object.
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      // Throws IllegalStateException naming ApiComponent when apiComponent was never set, and no
      // component is created in that case.
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      // Returned as the ActivityComponent interface, so callers reach only the public inject
      // methods.
      return new DaggerActivityComponent(fragmentModule, apiComponent);
    }
  }
}
