/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which the registries here do not
 * serve: the calls the app makes; picking hands on to the system's image picker.
 */
package com.luck.picture.lib.config;

public class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
}
