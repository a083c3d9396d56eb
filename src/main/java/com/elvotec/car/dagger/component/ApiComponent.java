package com.elvotec.car.dagger.component;

import com.elvotec.car.dagger.module.ApiModule;
import com.elvotec.car.dagger.scope.GlobalApis;
import com.elvotec.car.model.api.MyHttpApis;

import dagger.Component;

/**
 * The API graph: one MyHttpApis for the whole app.
 */
@GlobalApis
@Component(modules = ApiModule.class)
public interface ApiComponent {

    MyHttpApis myHttpApis();
}
