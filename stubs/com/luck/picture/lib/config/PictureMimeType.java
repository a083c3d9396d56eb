/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which the registries here do not
 * serve: the calls the app makes; picking hands on to the system's image picker.
 */
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
