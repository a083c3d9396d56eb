/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which the registries here do not
 * serve: the calls the app makes; picking hands on to the system's image picker.
 */
package com.luck.picture.lib;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * The settings of one pick; forResult starts it, openExternalPreview shows images instead.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private int maxSelectNum = 1;
    private ImageEngine engine;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * This setter and the ones below it up to setPictureStyle ignore their argument. So no minimum
     * count, compression, camera, grid span or style takes effect, unlike PictureSelector, which
     * applies them in its own picker.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Here maxSelectNum only chooses between one image and many. The system picker does not
        // cap the count, as PictureSelector does.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        return intent;
    }

    /**
     * The picked images come back to the activity's onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        selector.activity.startActivityForResult(pickIntent(), requestCode);
    }

    /**
     * The picked images go to listener.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        fragment.intent = pickIntent();
        ((FragmentActivity) selector.activity).getSupportFragmentManager().beginTransaction().add(fragment, "picture_selector").commitNow();
    }

    /**
     * Shows the images one below the other, from position on.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // PictureSelector opens a swipeable full-screen preview at position. This dialog lists
        // only the images from position on.
        LinearLayout list = new LinearLayout(selector.activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = position; i < medias.size(); i++) {
            ImageView image = new ImageView(selector.activity);
            image.setAdjustViewBounds(true);
            list.addView(image);
            if (engine != null) {
                engine.loadImage(selector.activity, medias.get(i).getPath(), image);
            }
        }
        ScrollView scroll = new ScrollView(selector.activity);
        scroll.addView(list);
        new AlertDialog.Builder(selector.activity).setView(scroll).show();
    }

    /**
     * Starts the picker and hands its result to the listener.
     */
    public static class ResultFragment extends Fragment {

        OnResultCallbackListener<LocalMedia> listener;
        Intent intent;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == android.app.Activity.RESULT_OK && listener != null) {
                listener.onResult(PictureSelector.obtainMultipleResult(data));
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
