/*
 * Shows the page named by the "url" intent extra in a WebView under a toolbar titled from the
 * "title" extra, with a bottom tab bar. Tab icons and titles depend on App.Type; selecting a tab
 * posts an EventBus MessageEvent carrying the tab index and then calls ActivityManager to finish,
 * leaving navigation to whatever subscribes to that event. The WebView is configured in initData
 * and again in initListener, and the later call's values are the ones in effect.
 */
package com.elvotec.car.ui.main.home;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.MainPresenter;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.ActivityManager;
import com.vs.library.widget.bottombar.BottomBar;
import com.vs.library.widget.bottombar.CustomTabEntity;
import com.vs.library.widget.bottombar.TabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WebViewHasBottomActivity extends BaseMvpActivity<MainPresenter> {

    @Override
    public int setContentLayout() {
        return R.layout.activity_webview_has_bottom;
    }

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.webview)
     WebView webView;

    /**
     * Filled in initData from one of two string arrays; its length decides how many tabs are
     * built.
     */
    private String[] mTitles;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    String url="";

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Defaults for the three-tab layout; initData swaps in four-entry arrays when App.Type is 3.
     * Both arrays are read by tab position, so each must be at least as long as mTitles.
     */
    private int[] mIconSelectIds = {
            R.mipmap.icon_home_on, R.mipmap.icon_order_on,
            R.mipmap.icon_my_on};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_home, R.mipmap.icon_order_unselect,
            R.mipmap.icon_my};
    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)   //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题
                .navigationBarEnable(false)   //是否可以修改导航栏颜色，默认为true
                .init();  //必须调用方可应用以上所配置的参数

        // The toolbar's navigation icon acts like the system back button.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Chooses the icon arrays and the title array together; the loop below reads icons by
        // title index, so main_sections_owner may hold at most four entries and main_sections at
        // most three, or the loop throws ArrayIndexOutOfBoundsException.
        if(App.Type==3){
            mIconSelectIds = new int[]{
                    R.mipmap.icon_home_on, R.mipmap.icon_order_on,
                    R.mipmap.icon_truck_on,
                    R.mipmap.icon_my_on};
            mIconUnselectIds = new int[]{
                    R.mipmap.icon_home, R.mipmap.icon_order_unselect,
                    R.mipmap.icon_truck,
                    R.mipmap.icon_my};
            mTitles = getResources().getStringArray(R.array.main_sections_owner);
        }else {
            mTitles = getResources().getStringArray(R.array.main_sections);
        }


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBottomBar.setTabEntities(mTabEntities);
        // Highlights the last tab, e.g. index 3 when there are four titles.
        mBottomBar.setCurrentItem(mTitles.length - 1);
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position, int prePosition) {
                // The bundle carries the tapped position as "index" and isNotObjection as true;
                // the event name is "owner_order" when App.Type is 3 and "order" otherwise, and
                // the finish call runs only after the post.
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                bundle.putBoolean("isNotObjection", true);
                if (App.Type == 3) {
                    EventBus.getDefault().post(new MessageEvent("owner_order", bundle));
                } else {
                    EventBus.getDefault().post(new MessageEvent("order", bundle));
                }
                ActivityManager.getInstance().finishActivity();
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        //webview加载的url
        url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        webView.requestFocusFromTouch();
        /**
         * 设置WebView视图显示的配置
         */
        WebSettings webSettings=webView.getSettings();
        //设置是否支持JavaScript打开新窗口，默认false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否支持JavaScript，默认false
        webSettings.setJavaScriptEnabled(true);
        //支持放缩，默认true
        webSettings.setSupportZoom(true);
        //设置是否使用内置的缩放机制，默认false
        webSettings.setBuiltInZoomControls(false);
        //加载页面的大小自适应屏幕宽高
        webSettings.setUseWideViewPort(true);
        //设置WebView是否使用预览模式加载界面
        webSettings.setLoadWithOverviewMode(true);
        //开启Application Cache功能，默认false
        webSettings.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and goes to
        // the network only when nothing is cached.
        webSettings.setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持Dom storage api多媒体
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check; ALWAYS_ALLOW lets
        // an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //开启https与http混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
        /**
         * 重写WebViewClient()代理，让WebView跳转可控，也可以处理一些事件
         */
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true tells the WebView the
                // navigation was handled here.
                view.loadUrl(url);
                return true;//false表示可以加载新的html界面
            }
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                //证书无效时不加载
                handler.cancel();
            }
        });

        /**
         * 重写WebChromeClient()的代理，可以响应一些操作，比如处理alert(fun);等JavaScript事件，
         * 也可以处理进度条、当前页面的标题、icon等
         */
        webView.setWebChromeClient(new WebChromeClient(){
            // Progress updates arrive but nothing is done with them.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //newProgress的值在0-100之间
            }
        });
        // Runs after the settings above, so where its values differ they replace them; built-in
        // zoom controls end up enabled.
        initListener();
    }




    /**
     * Repeats several settings from initData; the only value that changes is
     * setBuiltInZoomControls, which becomes true.
     */
    public void initListener(){
        WebSettings webSettings = webView.getSettings();
        //设置此属性，可任意比例缩放。大视图模式
        webSettings.setUseWideViewPort(true);
        //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小按钮

        webSettings.setSupportZoom(true);

    }
}
