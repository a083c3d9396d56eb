/*
 * Shows one page in a WebView. initData styles the status bar and makes the toolbar's navigation
 * icon go back. It then puts the title extra into tv_title and loads the url extra with JavaScript
 * enabled.
 */
package com.elvotec.car.ui.main.home;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.MainPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.vs.library.base.BaseMvpActivity;

/**
 * A web page: the extra title in the toolbar, the extra url in the WebView.
 */
public class WebViewActivity extends BaseMvpActivity<MainPresenter> {

    @Override
    public int setContentLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // A white status bar needs dark icons to stay readable, hence statusBarDarkFont(true).
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        Toolbar commonTitleBar = findViewById(R.id.common_title_bar);
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        // A missing title extra gives null, which a TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode scales a page laid out for a wider screen to fit this
        // one.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
