/*
 * Shows a paged list of cash-out records with pull-to-refresh and pull-to-load-more. initData sets
 * up the status bar, pull layout, list and adapter, reads the saved token, then requests page 1
 * through the presenter. The presenter calls updateData, which reads the shared page counter to
 * decide whether to replace or append rows. A page shorter than limit leaves only the top pull
 * edge enabled, so no further page is requested until a refresh.
 */
package com.elvotec.car.ui.main.member;

import android.view.View;
import android.view.ViewGroup;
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
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CashOutLogBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class CashOutLogListActivity extends BaseMvpActivity<CashOutLogListPresenter> implements CashOutLogListView {

    /**
     * Read once in initData and reused for every page request.
     */
    String token;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    private BaseQuickAdapter<CashOutLogBean, BaseViewHolder> mAdapter;
    /**
     * Page number of the latest request: refresh sets it to 1, load-more increments it, and
     * updateData reads it to tell the two apart.
     */
    private int page = 1;
    /**
     * Page size sent with each request and the threshold for detecting the last page.
     */
    private int limit = 20;


    @Override
    public int setContentLayout() {
        return R.layout.activity_cash_out_log_list;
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
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                // The request is sent 3000 ms after the pull triggers, and the pull action is
                // finished right after sending, not when the response arrives.
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        initAdapter();
        // The token must be read before onRefreshData, because ListData passes it to the
        // presenter.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        onRefreshData();

    }

    @Override
    public void updateData(ResultListDataBean<CashOutLogBean> mDatas) {
        // A refresh sets page to 1 before requesting, so its data lands here and load-more,
        // switched off in onRefreshData, is switched back on.
        if (page == 1){
            mAdapter.setEnableLoadMore(true);
            setData(true, mDatas.getData());
        }else{
            setData(false, mDatas.getData());
        }
    }

    private void setData(boolean isRefresh, List<CashOutLogBean> data) {
        // A null list leaves the adapter rows and the pull edges unchanged.
        if (data != null) {
            final int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.setNewData(data);
                // The empty layout appears only when a refresh returns no rows; an empty later
                // page keeps the rows already shown.
                if (size == 0){
                    mAdapter.setEmptyView(R.layout.view_no_data,mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            // Example: with limit 20, a page of 7 rows leaves only the top edge and ends
            // load-more, while a page of 20 enables all edges so another page can be pulled.
            if (size < limit) {
                mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);
                // Passing isRefresh hides the end-of-list footer when the first page is already
                // the last.
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                // all edges
                mPullLayout.setEnabledEdges(15);
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void initAdapter(){
        mAdapter = new BaseQuickAdapter<CashOutLogBean, BaseViewHolder>(R.layout.activity_cash_out_log_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CashOutLogBean item) {
                // Joins the car number and memo with two spaces.
                helper.setText(R.id.tv_memo,item.getCar_number()+"  "+item.getMemo());
                helper.setText(R.id.tv_time,item.getCreatetime_text());
                TextView tvStatus = helper.getView(R.id.tv_cash_out_status);
                tvStatus.setText(item.getStatus_wenzi());
                // Colors the status text by its raw status code; any other value sets no color. A
                // null status would throw, as a switch on a String does for null.
                switch (item.getStatus()){
                    case "created":
                        tvStatus.setTextColor(getResources().getColor(R.color.yellow));

                        break;
                    case "successed":
                        tvStatus.setTextColor(getResources().getColor(R.color.green));
                        break;
                    case "rejected":
                        tvStatus.setTextColor(getResources().getColor(R.color.red));

                        break;
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void onRefreshData() {
        // Load-more stays off while page 1 loads; updateData turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page,limit);
    }
    private void onLoadMore() {
        // Advances the page before the request so updateData sees a value above 1 and appends the
        // rows.
        ++page;
        ListData(page,limit);
    }

    private void ListData(Integer page,Integer limit){
        mPresenter.getListData(token,page,limit);
    }
}
