/*
 * Declares a Dagger component with @PerFragment scope that depends on ApiComponent and lists
 * FragmentModule, with one inject method for each of seven fragment types. Each method fills in
 * the injectable members of the fragment it is given. DaggerFragmentComponent implements it, and
 * its builder must receive an ApiComponent before any inject call can be made.
 */
package com.elvotec.car.dagger.component;

import com.elvotec.car.dagger.module.FragmentModule;
import com.elvotec.car.dagger.scope.PerFragment;
import com.elvotec.car.ui.main.car.CarFragment;
import com.elvotec.car.ui.main.home.HomeFragment;
import com.elvotec.car.ui.main.home.HomeOwnerFragment;
import com.elvotec.car.ui.main.member.MemberFragment;
import com.elvotec.car.ui.main.member.MemberOwnerFragment;
import com.elvotec.car.ui.main.order.OrderFragment;
import com.elvotec.car.ui.main.order.OrderOwnerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApiComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(HomeFragment homeFragment);

    void inject(OrderFragment orderFragment);

    void inject(MemberFragment memberFragment);

    void inject(OrderOwnerFragment orderOwnerFragment);

    void inject(HomeOwnerFragment homeOwnerFragment);

    void inject(CarFragment carFragment);

    void inject(MemberOwnerFragment memberOwnerFragment);
}
