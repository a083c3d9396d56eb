/*
 * Shows a pull-to-refresh list of IncomeInfoBean rows under header totals, and lets the user
 * request a userTixian for any row. On every onResume the token is reread. The presenter's
 * IncomeCarInfo then fills the header through onDetailSuccess, and onRefreshData requests page 1,
 * which comes back through updateData into setData. The page field is the shared state: a refresh
 * resets it, load-more advances it, and updateData reads it to choose between replacing and
 * appending. A successful userTixian reloads both the header and the list.
 */
package com.elvotec.car.ui.main.member;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.IncomeInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.ColorDividerItemDecoration;

import java.util.List;

public class IncomeListActivity extends BaseMvpActivity<IncomeListPresenter> implements IncomeListView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.yuer)
    TextView yuer;

    @BindView(R.id.tv_ketixian)
    TextView ktixian;
    @Override
    public int setContentLayout() {
        return R.layout.activity_income_list;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Built by initAdapter from initData. onRefreshData and updateData dereference it, so initData
     * must have run before onResume or before any response arrives.
     */
    private BaseQuickAdapter<IncomeInfoBean, BaseViewHolder> mAdapter;
    /**
     * A 1-based page cursor: onRefreshData sets it to 1, onLoadMore pre-increments it, and
     * updateData treats 1 as a refresh.
     */
    private int page = 1;
    /**
     * Page size passed with each request, and also the end-of-data threshold in setData: a page
     * shorter than 20 rows ends load-more.
     */
    private int limit = 20;
    String token;
    /**
     * Parsed from the stored string only when that string is present; a non-numeric value makes
     * Integer.parseInt throw NumberFormatException inside onResume.
     */
    Integer groupId;

    private Double moneyk = 0d;
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        commonTitleBar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // Both edges wait 3000 ms before acting. finishActionRun runs in that same callback right
        // after onRefreshData or onLoadMore returns, not from updateData.
        mPullLayout.setActionListener(pullAction -> {
            mPullLayout.postDelayed(() -> {
                if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_TOP) {
                    onRefreshData();
                } else if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                    onLoadMore();
                }
                mPullLayout.finishActionRun(pullAction);
            }, 3000);
        });

        // Rows added without layout params get full width and wrap-content height instead of the
        // LinearLayoutManager default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });

        mRecyclerView.addItemDecoration(new ColorDividerItemDecoration(R.color.app_color_divider));
        initAdapter();
    }

    @Override
    public void updateData(List<IncomeInfoBean> mDatas) {
        // Page 1 replaces the list, with load-more switched off until setData decides; later pages
        // are appended.
        if (page == 1) {
            mAdapter.setEnableLoadMore(false);
            setData(true, mDatas);
        } else {
            setData(false, mDatas);
        }
    }

    /**
     * Null data leaves the adapter and the load-more state untouched. Example: a refresh with 0
     * rows sets an empty list, shows view_no_data and, since 0 < 20, calls loadMoreEnd; an
     * appended page of 20 rows is added, and loadMoreComplete keeps load-more open.
     */
    private void setData(boolean isRefresh, List<IncomeInfoBean> data) {
        if (data != null) {
            final int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.setNewData(data);
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            if (size < limit) {
                // Passing isRefresh hides the end footer when the first page is itself short.
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<IncomeInfoBean, BaseViewHolder>(R.layout.activity_income_list_item) {

            @Override
            protected void convert(BaseViewHolder helper, IncomeInfoBean item) {
                helper.setText(R.id.tv_car_no, PublicFunction.Car_Number_format(item.getCar_number()));
                helper.setText(R.id.tv_yuer, "￥" + PublicFunction.qianweifenge(item.getYuer()));
                helper.setText(R.id.tv_ketixian, "￥" + PublicFunction.qianweifenge(item.getKtixian()));
                QMUIRoundButton btnCashOut= helper.getView(R.id.btn_cash_out);

                // Both branches are needed because row views are recycled: a holder hidden for a
                // zero ktixian must be made visible again for a nonzero one.
                if (item.getKtixian() == 0){
                    btnCashOut.setVisibility(View.GONE);
                }else{
                    btnCashOut.setVisibility(View.VISIBLE);
                }
                // Set on every bind, so the recycled button always captures the current item.
                btnCashOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The message shows ktixian to two decimals (1234.5 reads 1234.50). The
                        // first action only dismisses the dialog; the second starts the request.
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("申请提现操作")
                                .setMessage("您确定申请提现￥"+ String.format("%.2f", item.getKtixian())+"吗？")
                                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Requests this row's whole ktixian for its car_id. The
                                        // dialog closes at once, and the outcome arrives later at
                                        // onUserTixianSuccess or as an error dialog.
                                        mPresenter.userTixian(token,item.getKtixian(),item.getCar_id());

                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The token is reread on each resume, so a changed stored value applies to the next header
        // and list requests.
        token= SPUtils.getInstance(getContext()).getString("last_token");
        String sgroupId = SPUtils.getInstance(getContext()).getString("last_group_id");

        if (sgroupId!=null){
            groupId = Integer.parseInt(sgroupId);
        }
        Log.d("groupId",""+groupId);
        mPresenter.IncomeCarInfo(token);
        onRefreshData();


    }
    private void onRefreshData() {
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(1, limit);
    }

    private void onLoadMore() {
        // Pre-increment: from page 1 this requests page 2, and page stays advanced even if that
        // request fails.
        ListData(++page, limit);
    }

    private void ListData(Integer page, Integer limit) {

        mPresenter.getListData(token,page,limit);
    }

    @Override
    public void onDetailSuccess(IncomeInfoBean data) {
        // Header amounts are shown to two decimals, while the rows use PublicFunction formatting.
        yuer.setText("￥"+ String.format("%.2f", data.getYuer()));
        ktixian.setText("￥"+ String.format("%.2f", data.getKtixian()));

    }

    @Override
    public void onUserTixianSuccess(ResultBean<String> data) {
        mPresenter.IncomeCarInfo(token);
        onRefreshData();
        showDialog(data.getMsg());
    }
}
