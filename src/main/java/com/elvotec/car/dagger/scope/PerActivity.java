package com.elvotec.car.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义Activity注解
 */

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivity {
}
