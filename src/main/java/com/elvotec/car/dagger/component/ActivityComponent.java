/*
 * Declares the injector for activities: each inject overload fills the @Inject members of one
 * activity class. The values come from ActivityModule, FragmentModule and the MyHttpApis that
 * ApiComponent exposes. The component is @PerActivity scoped, but App.getActivityComponent builds
 * a fresh one on every call. So a scoped binding lives only as long as the component instance an
 * activity obtained. SplashActivity and WebViewActivity, for example, call inject(this) from
 * initInject with a component taken from App.
 */
package com.elvotec.car.dagger.component;

import com.elvotec.car.dagger.module.ActivityModule;
import com.elvotec.car.dagger.module.FragmentModule;
import com.elvotec.car.dagger.scope.PerActivity;
import com.elvotec.car.ui.agree.AgreeActivity;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.login.SplashActivity;
import com.elvotec.car.ui.login.WelcomeGuideActivity;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.MainOwnerActivity;
import com.elvotec.car.ui.main.baidumap.PosMapActivity;
import com.elvotec.car.ui.main.baidumap.PosTencentMapActivity;
import com.elvotec.car.ui.main.car.LocationActivity;
import com.elvotec.car.ui.main.car.LocationTencentActivity;
import com.elvotec.car.ui.main.demand.ShowDemandActivity;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.ui.main.home.WebViewHasBottomActivity;
import com.elvotec.car.ui.main.member.AddAlipayActivity;
import com.elvotec.car.ui.main.member.AddBankActivity;
import com.elvotec.car.ui.main.member.AddDriverActivity;
import com.elvotec.car.ui.main.member.AlipayActivity;
import com.elvotec.car.ui.main.member.BankActivity;
import com.elvotec.car.ui.main.member.CarActivity;
import com.elvotec.car.ui.main.member.CarAddActivity;
import com.elvotec.car.ui.main.member.CarEditActivity;
import com.elvotec.car.ui.main.member.CarListActivity;
import com.elvotec.car.ui.main.member.CarOwnerOrderActivity;
import com.elvotec.car.ui.main.member.CashOutLogListActivity;
import com.elvotec.car.ui.main.member.DriverActivity;
import com.elvotec.car.ui.main.member.EditDriverActivity;
import com.elvotec.car.ui.main.member.IncomeActivity;
import com.elvotec.car.ui.main.member.IncomeListActivity;
import com.elvotec.car.ui.main.member.MessageActivity;
import com.elvotec.car.ui.main.member.MyOrderActivity;
import com.elvotec.car.ui.main.member.PasswordActivity;
import com.elvotec.car.ui.main.member.SystemActivity;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.elvotec.car.ui.register.RegisterActivity;

import dagger.Component;

/**
 * Depends on ApiComponent, whose MyHttpApis feeds every presenter. There is one inject overload
 * per activity.
 */
@PerActivity
@Component(dependencies = ApiComponent.class, modules = {ActivityModule.class, FragmentModule.class})
public interface ActivityComponent {

    // Dagger matches members injection on the declared parameter type, so each activity needs an
    // overload naming its exact class. A subclass passed here would only get the fields declared
    // for LoginActivity.
    void inject(LoginActivity loginActivity);

    // MainActivity and MainOwnerActivity are separate classes, so each needs its own overload;
    // neither one covers the other.
    void inject(MainActivity mainActivity);

    void inject(MessageActivity messageActivity);

    void inject(PasswordActivity passwordActivity);

    void inject(SystemActivity systemActivity);

    void inject(PosMapActivity posMapActivity);

    void inject(AddBankActivity addBankActivity);

    void inject(BankActivity bankActivity);

    void inject(CarActivity carActivity);

    void inject(AddDriverActivity addDriverActivity);

    void inject(ShowOrderActivity showOrderActivity);

    void inject(ShowDemandActivity showDemandActivity);

    void inject(IncomeActivity incomeActivity);

    void inject(RegisterActivity registerActivity);

    void inject(EditDriverActivity editDriverActivity);

    void inject(DriverActivity driverActivity);

    void inject(AgreeActivity agreeActivity);

    void inject(MyOrderActivity myOrderActivity);

    void inject(CarListActivity carListActivity);

    void inject(CarEditActivity carEditActivity);

    void inject(CarAddActivity carAddActivity);

    void inject(CarOwnerOrderActivity carOwnerOrderActivity);

    void inject(IncomeListActivity incomeListActivity);

    void inject(CashOutLogListActivity cashOutLogListActivity);

    void inject(MainOwnerActivity mainOwnerActivity);

    void inject(ShowOwnerDemandActivity showOwnerDemandActivity);

    // WebViewActivity calls this from initInject; WebViewHasBottomActivity has its own overload
    // further down.
    void inject(WebViewActivity webViewActivity);

    void inject(LocationActivity locationActivity);

    // SplashActivity calls this from initInject, even though its initData only reads a flag and
    // starts the next screen.
    void inject(SplashActivity splashActivity);

    void inject(WelcomeGuideActivity welcomeGuideActivity);

    void inject(AlipayActivity alipayActivity);

    void inject(AddAlipayActivity addAlipayActivity);

    // The location and map screens under baidumap and their Tencent counterparts are distinct
    // classes, so each has its own overload.
    void inject(LocationTencentActivity locationTencentActivity);

    void inject(PosTencentMapActivity posTencentMapActivity);

    // A new activity needs a line like this one; otherwise its inject(this) call does not compile,
    // because no overload here accepts its type.
    void inject(WebViewHasBottomActivity webViewHasBottomActivity);
}
