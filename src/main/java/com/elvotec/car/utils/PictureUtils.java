/*
 * Creates the picture-selector style used by the app: the status, title and navigation bars take
 * the app's primary color. The remaining fields set white or grey text and backgrounds,
 * orange-accented preview and complete text, and the icons for arrows, checkboxes and delete. The
 * numbered completed and checked styles stay off.
 */
package com.elvotec.car.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureParameterStyle;
import com.elvotec.car.R;

/**
 * Has no state of its own, and its single static method only reads colors and icons from the
 * resources.
 */
public class PictureUtils {


    /**
     * Colors are resolved from resources into color ints, in some places through
     * Resources.getColor and in others through ContextCompat.getColor.
     */
    public static PictureParameterStyle getDefaultStyle(Context mContext) {
        // A new style object is built on every call, so one caller's changes don't reach
        // another's.
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = mContext.getResources().getColor(R.color.colorPrimary);
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = mContext.getResources().getColor(R.color.colorPrimary);
        // 标题下拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // Paired with the up arrow above, so both states of the title drop-down arrow are set.
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 专辑列表勾选图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 标题栏左侧返回按钮
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.ic_back_white;
        //  标题字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        //  标题右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 选择图片勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 选中图片数量
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;

        // 预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 未选择预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 未完成按钮字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览照片 是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // Matches the status and title bars, so all three bars share the primary color.
        mPictureParameterStyle.pictureNavBarColor = mContext.getResources().getColor(R.color.colorPrimary);
        // The caller passes the result into the picture selector's configuration.
        return mPictureParameterStyle;
    }
}
