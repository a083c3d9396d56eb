/*
 * Shows the car returned for the stored token: its number, its type text and a row of picture
 * thumbnails, all requested again on each onResume. The presenter answers through onCarDetail,
 * which rebuilds both the thumbnails and selectList, the list behind the full-screen preview. Each
 * thumbnail holds its index into selectList, so the two must be rebuilt together.
 */
package com.elvotec.car.ui.main.member;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CarDetailBean;
import com.elvotec.car.utils.GlideEngine;
import com.elvotec.car.utils.PictureUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CarActivity extends BaseMvpActivity<CarPresenter> implements CarView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.carPicList)
    QMUIFloatLayout carPicList;
    @BindView(R.id.car_type_text)
    TextView car_type_text;
    @BindView(R.id.car_no)
    TextView car_no;
    @BindView(R.id.tv_no_carPic)
    TextView tvNoCarPic;

    /**
     * Read from SharedPreferences in onResume before each detail request.
     */
    String token;
    /**
     * Media entries for the full-screen preview, one per thumbnail in the order they were added.
     * addItemToFloatLayout appends to this list.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_car;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Adds one Glide-loaded thumbnail and its matching selectList entry. position must equal that
     * entry's index, because a tap opens the preview at that index over the whole list.
     */
    private void addItemToFloatLayout(QMUIFloatLayout floatLayout, String url, String tag, Integer position) {
        ImageView imageView = new ImageView(this);
        imageView.setMaxWidth(30);
        imageView.setMaxHeight(30);
        imageView.setPadding(12, 11, 12, 12);
        Glide.with(getContext()).load(url).centerCrop().placeholder(R.color.md_white).into(imageView);
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        selectList.add(media);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureParameterStyle pictureParameterStyle = PictureUtils.getDefaultStyle(getContext());
                pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
                PictureSelector.create(CarActivity.this).setPictureStyle(pictureParameterStyle).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });
        // 因为这里的参数只是 layout_width 和 layout_height，所以这里只需要指定这两个参数的默认值就可以了
        int textViewSize = QMUIDisplayHelper.getScreenWidth(this);
        // Each thumbnail is a quarter of the screen width and 160 px tall. On a 1080 px wide
        // screen that is 270 by 160.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(textViewSize / 4, 160);
        floatLayout.addView(imageView, lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.carDetail(token);
    }

    @Override
    public void onCarDetail(CarDetailBean data) {
        // A new list is created before any thumbnail is added. addItemToFloatLayout appends, so
        // leftover entries would shift every index.
        selectList = new ArrayList<>();
        car_no.setText(data.getCarNo());
        car_type_text.setText(data.getCarTypeText());

        // The raw list is cast to List<String> in the loop, so a non-String element would throw
        // ClassCastException there.
        List car_pic_list = data.getCarPicList();
        // i counts every entry, but position counts only the entries shown. For ["a", " ", "b"],
        // the thumbnails get positions 0 and 1, matching their selectList indexes, while i ends at
        // 3.
        Integer i = 0, position = 0;
        if (car_pic_list != null && car_pic_list.size() > 0) {
            tvNoCarPic.setVisibility(View.GONE);
            // Old thumbnails are removed first, so repeated resumes do not add duplicates.
            carPicList.removeAllViews();
            for (String s : (List<String>) car_pic_list) {
                if (s != null && !TextUtils.isEmpty(s.trim())) {
                    addItemToFloatLayout(carPicList, s, "pic" + i, position++);
                }
                i++;
            }
        } else {
            tvNoCarPic.setVisibility(View.VISIBLE);
            carPicList.removeAllViews();
        }

    }
}
