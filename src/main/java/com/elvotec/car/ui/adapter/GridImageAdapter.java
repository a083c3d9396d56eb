package com.elvotec.car.ui.adapter;

/**
 * Grid of picked images; callers use its add-picture callback.
 */
public class GridImageAdapter {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
