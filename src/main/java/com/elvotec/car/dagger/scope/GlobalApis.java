package com.elvotec.car.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 全局API
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface GlobalApis {
}
