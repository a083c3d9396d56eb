/*
 * Shows a server-supplied article as HTML-rendered text in a single TextView, under a toolbar
 * whose navigation icon goes back. The presenter is injected through the app's activity component
 * in initInject. initData styles the status bar and wires the back arrow. Each onResume asks the
 * presenter for the article, and the presenter answers through onRegisterArticle.
 */
package com.elvotec.car.ui.agree;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.RegisterArticle;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.base.BaseMvpActivity;

import org.json.JSONException;

public class AgreeActivity extends BaseMvpActivity<AgreePresenter> implements AgreeView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.content)
    TextView contentview;
    @Override
    public int setContentLayout() {
        return R.layout.activity_agree;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches and renders the article again.
        mPresenter.RegisterArticle();
    }



    @Override
    public void onRegisterArticle(ResultBean<RegisterArticle> smg) throws JSONException {
        // Needs getData() to be non-null; the content string is parsed as HTML, so tags in it
        // become styled text rather than literal characters.
        contentview.setText(Html.fromHtml(smg.getData().getContent()));
    }
}
