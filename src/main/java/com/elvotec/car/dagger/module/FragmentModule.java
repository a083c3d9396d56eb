/*
 * A Dagger module with seven @Provides methods. Each method builds one fragment type with its
 * no-argument constructor and returns it. Every method carries the @PerActivity annotation. The
 * matching FragmentModule_ProvideXFactory classes call these methods and reject a null result.
 */
package com.elvotec.car.dagger.module;

import com.elvotec.car.dagger.scope.PerActivity;
import com.elvotec.car.ui.main.car.CarFragment;
import com.elvotec.car.ui.main.home.HomeFragment;
import com.elvotec.car.ui.main.home.HomeOwnerFragment;
import com.elvotec.car.ui.main.member.MemberFragment;
import com.elvotec.car.ui.main.member.MemberOwnerFragment;
import com.elvotec.car.ui.main.order.OrderFragment;
import com.elvotec.car.ui.main.order.OrderOwnerFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    @PerActivity
    @Provides
    HomeFragment provideHomeFragment() {
        // Each call to this method makes a new fragment. Any reuse of an instance would come from
        // how Dagger applies the scope, not from this method. The six providers below behave the
        // same way.
        return new HomeFragment();
    }

    @PerActivity
    @Provides
    OrderFragment provideOrderFragment() {
        return new OrderFragment();
    }

    @PerActivity
    @Provides
    MemberFragment provideMemberFragment() {
        return new MemberFragment();
    }

    @PerActivity
    @Provides
    HomeOwnerFragment provideHomeOwnerFragment() {
        return new HomeOwnerFragment();
    }


    @PerActivity
    @Provides
    OrderOwnerFragment provideOrderOwnerFragment() {
        return new OrderOwnerFragment();
    }

    @PerActivity
    @Provides
    CarFragment provideCarFragment() {
        return new CarFragment();
    }

    @PerActivity
    @Provides
    MemberOwnerFragment provideMemberOwnerFragment() {
        return new MemberOwnerFragment();
    }
}
