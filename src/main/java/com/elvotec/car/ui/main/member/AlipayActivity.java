/*
 * Shows the user's Alipay account and opens an editor for it. initData styles the bars, wires the
 * back and edit clicks, reads the saved token and asks the presenter for the details. updateData
 * later stores the returned bean and shows its account, and the edit button passes whichever bean
 * is current at click time.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.AlipayBean;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class AlipayActivity extends BaseMvpActivity<AlipayPresenter> implements AlipayView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_edit_alipay)
    TextView tvEditAlipay;
    @BindView(R.id.card_no)
    TextView cardNo;

    /**
     * Starts as an empty bean so the edit screen gets a non-null extra even before the details
     * arrive.
     */
    AlipayBean alipayBean=new AlipayBean();
    private String token;

    @Override
    public int setContentLayout() {
        return R.layout.activity_alipay;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvEditAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddAlipayActivity.class);
                // Putting the bean in an intent requires AlipayBean to be Serializable or
                // Parcelable.
                intent.putExtra("alipayBean",alipayBean);
                startActivity(intent);
            }
        });
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token,100);
    }

    @Override
    public void updateData(AlipayBean mData) {
        alipayBean = mData;
        // mData must not be null, since its account is read here directly.
        cardNo.setText(mData.getAlipay_account());
    }
}
