/*
 * Shows three income amounts and a paged list of cash-out log entries. onResume reads the token
 * from shared preferences, requests the amounts and reloads page 1; the presenter answers through
 * the IncomeView callbacks, which fill the text fields and feed the adapter. The pull layout
 * drives paging: a top pull resets page to 1, a bottom pull advances it, and setData uses the
 * reply size to decide whether bottom pulls stay enabled. When App.Type is 3, the button requests
 * the Alipay entries; getAlipayList then opens IncomeListActivity or offers to add one.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.MyQMUITipDialog;

import java.util.List;

public class IncomeActivity extends BaseMvpActivity<IncomePresenter> implements IncomeView {


    /**
     * Session token, read again in every onResume and sent with each request.
     */
    String token;

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.leiji)
    TextView leiji;
    @BindView(R.id.yuer)
    TextView yuer;
    @BindView(R.id.ktixian)
    TextView ktixian;
    @BindView(R.id.tixianbtn)
    QMUIRoundButton tixianbtn;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;

    private BaseQuickAdapter<CashOutLogBean, BaseViewHolder> mAdapter;

    /**
     * page is 1-based and shared by the refresh, load-more and updateData paths. limit is both the
     * page size and the threshold for spotting the last page.
     */
    Integer groupId;
    private int page = 1, limit = 20;
    /**
     * Holds the last ktixian value from onDetailSuccess, and is 0.0 until the first reply arrives.
     */
    private Double moneyk = 0.0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_income;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // White status bar with dark icons; keyboard handling and navigation-bar styling stay off.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        //初始化返回按钮
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeActivity.this.onBackPressed();
            }
        });
        tixianbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts only when App.Type is 3. It asks for up to 100 Alipay entries,
                // and getAlipayList picks the next screen from their total.
                if (App.Type == 3) {
                    mPresenter.getAlipayList(token, 100);
                }
            }
        });
        //上拉加载更多，下拉刷新
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                // The chosen load starts 3000 ms after the pull. finishActionRun is then called
                // for every edge, so the pull indicator is released even when no load starts.
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The top edge reloads from page 1 and the bottom edge loads the next
                        // page. Any other edge only ends the action.
                        if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_TOP) {
                            onRefreshData();
                        } else if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                            onLoadMore();
                        }
                        mPullLayout.finishActionRun(pullAction);
                    }
                }, 3000);
            }
        });
        // Children added without layout params of their own get full width and wrapped height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        initAdapter();
    }

    @Override
    public void updateData(ResultListDataBean<CashOutLogBean> mDatas) {
        // page tells a refresh from an append. On page 1, load-more is switched back on
        // (onRefreshData turned it off) and the list is replaced; later pages are appended.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }
    }

    private void setData(boolean isRefresh, List<CashOutLogBean> data) {
        // A null list changes nothing, including the pull edges and the load-more state.
        if (data == null) return;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else {
            if (size > 0)
                mAdapter.addData(data);
        }
        // With limit 20, a reply of 20 rows keeps paging open, while 7 rows ends it and leaves
        // only the top edge. A full last page keeps paging open until a later page returns fewer
        // than 20 rows.
        if (size < limit) {//第一页如果不够一页就不显示没有更多数据布局
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            // setEnabledEdges receives 15 here instead of the top edge alone, and the adapter
            // marks the page as loaded.
            mPullLayout.setEnabledEdges(15);
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<CashOutLogBean, BaseViewHolder>(R.layout.activity_cash_out_log_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CashOutLogBean item) {
                // The formatted car number comes first, then two spaces, then the memo.
                helper.setText(R.id.tv_memo, PublicFunction.Car_Number_format(item.getCar_number()) + "  " + item.getMemo());
                helper.setText(R.id.tv_time, item.getCreatetime_text());
                TextView tvStatus = helper.getView(R.id.tv_cash_out_status);
                tvStatus.setText(item.getStatus_wenzi());
                // The codes rejected, created and successed get red, yellow and green. Any other
                // code leaves the text colour unchanged.
                switch (item.getStatus()) {
                    case "rejected":
                        tvStatus.setTextColor(getResources().getColor(R.color.red));
                        break;
                    case "created":
                        tvStatus.setTextColor(getResources().getColor(R.color.yellow));
                        break;
                    case "successed":
                        tvStatus.setTextColor(getResources().getColor(R.color.green));
                        break;
                }

            }

        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading these values on each resume picks up a token or group id that changed while this
        // screen was paused.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String sgroupId = SPUtils.getInstance(getContext()).getString("last_group_id");
        // groupId stays null when nothing is stored. A stored value that is not a number makes
        // parseInt throw.
        if (sgroupId != null) {
            groupId = Integer.parseInt(sgroupId);
        }
        Log.d("groupId", groupId + "");
        // The amounts and page 1 both reload on every resume, so returning from IncomeListActivity
        // or an add screen shows fresh data.
        mPresenter.IncomeInfo(token);
        onRefreshData();

    }

    private void onRefreshData() {
        // Load-more stays off while page 1 is loading; updateData turns it back on when the reply
        // arrives.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    private void onLoadMore() {
        // page moves forward before the request, so updateData sees a value above 1 and appends
        // the rows.
        page++;
        ListData(page, limit);
    }

    //获取列表数据
    private void ListData(Integer page, Integer limit) {
        mPresenter.getListData(token, page, limit);
    }

    @Override
    public void onDetailSuccess(IncomeInfoBean data) {
        // Each amount gets a yen sign and is formatted by PublicFunction.qianweifenge. ktixian is
        // also stored in moneyk.
        leiji.setText("￥" + PublicFunction.qianweifenge(data.getLeiji()));
        yuer.setText("￥" + PublicFunction.qianweifenge(data.getYuer()));
        ktixian.setText("￥" + PublicFunction.qianweifenge(data.getKtixian()));
        moneyk = data.getKtixian();
    }

    @Override
    public void onUserTixianSuccess(ResultBean<String> data) {
        // After a successful request, the amounts and the list from page 1 both reload, then the
        // server's message is shown.
        mPresenter.IncomeInfo(token);
        onRefreshData();
        showDialog(data.getMsg());
    }

    @Override
    public void getBankList(ResultListDataBean<BankBean> mDatas) {
        // A positive total opens IncomeListActivity. Otherwise a tip dialog offers
        // AddBankActivity, and its failure callback does nothing.
        if (mDatas.getTotal() > 0) {
            startActivity(new Intent(getContext(), IncomeListActivity.class));
        } else {
            MyQMUITipDialog.showInfoDialog(getContext(), "请先绑定银行卡", new OnDataResponseListener() {
                @Override
                public void onDataSuccess(Object oSuccess) {
                    startActivity(new Intent(getContext(), AddBankActivity.class));
                }

                @Override
                public void onDataFailed(Object oFail) {

                }
            });
        }
    }

    @Override
    public void getAlipayList(ResultListDataBean<AlipayBean> mDatas) {
        if (mDatas.getTotal() > 0) {
            startActivity(new Intent(getContext(), IncomeListActivity.class));
        } else {
            MyQMUITipDialog.showInfoDialog(getContext(), "请先绑定支付宝", new OnDataResponseListener() {
                @Override
                public void onDataSuccess(Object oSuccess) {
                    Intent intent = new Intent(getContext(), AddAlipayActivity.class);
                    // The add screen receives a new, empty AlipayBean under the key alipayBean.
                    intent.putExtra("alipayBean", new AlipayBean());
                    startActivity(intent);
                }

                @Override
                public void onDataFailed(Object oFail) {

                }
            });
        }
    }
}
