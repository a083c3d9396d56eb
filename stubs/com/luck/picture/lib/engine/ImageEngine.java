/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which the registries here do not
 * serve: the calls the app makes; picking hands on to the system's image picker.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws an image from its path or url into a view.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
