/*
 * Shows a swipeable guide built from banner images. initData reads the stored last_token and asks
 * WelcomeGuidePresenter for banners, and the presenter answers through getBanner. getBanner
 * inflates one page per banner into tabViews and attaches a ViewPager adapter that reads that
 * list. Tapping the last page opens LoginActivity. Both that tap and any pause store isFirstOpen
 * as true and finish the activity.
 */
package com.elvotec.car.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.BannerBean;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseMvpActivity<WelcomeGuidePresenter> implements WelcomeGuideView {
    @BindView(R.id.view_page)
    ViewPager viewPager;
    /**
     * Holds one inflated page per banner, in banner order; the adapter's count and positions come
     * straight from this list.
     */
    private List<View> tabViews = new ArrayList<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent()
                .inject(this);
    }

    @Override
    public void initData() {
        //透明状态栏
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        String token = SPUtils.getInstance(getContext()).getString("last_token");

        // The pager stays empty until the request returns and calls getBanner; if the request
        // fails, the presenter calls nothing and no pages appear.
        mPresenter.getBanner(token);
    }


    @Override
    public void getBanner(List<BannerBean> data) {
        //设置图片集合
        List<String> images = new ArrayList<>();
        LayoutInflater tabs = LayoutInflater.from(this);
        for (BannerBean bannerBean : data) {
            images.add(bannerBean.getImage());

            // Each banner gets its own page, and Glide loads the banner image into that page's
            // ImageView asynchronously.
            View tab = tabs.inflate(R.layout.activity_welcome_item, null);
            ImageView imageView = tab.findViewById(R.id.imageview);
            Glide.with(getContext()).load(bannerBean.getImage()).into(imageView);
            tabViews.add(tab);
        }


        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The View itself is returned from instantiateItem, so identity comparison is
                // enough to match a page to its key object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(tabViews.get(position));
                // Only the last position gets the click listener; with three banners, only the
                // page at position 2 leads to login. The listener is set again each time that page
                // is re-instantiated.
                if (position == tabViews.size() - 1) {
                    tabViews.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                            SPUtils.getInstance(getContext()).putBoolean("isFirstOpen", true);
                            finish();
                        }
                    });
                }
                return tabViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the list entry at this position, which is the same View that
                // instantiateItem added and returned.
                container.removeView(tabViews.get(position));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause, including the one caused by opening LoginActivity, marks the guide as seen
        // and closes this screen, so it does not stay in the background.
        SPUtils.getInstance(getContext()).putBoolean("isFirstOpen", true);
        finish();
    }

    /**
     * Image loader for the banner library that passes the path object unchanged to Glide.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(getContext()).load(path).into(imageView);
        }
    }
}
