/*
 * Shows the bank cards for the stored login token in a pull-to-refresh list, loads them page by
 * page through BankPresenter, and lets rows be edited or deleted with a left swipe. Each onResume
 * resets to page 1 and requests the list. The presenter answers through updateData, which passes
 * the rows to setData to either replace or append them. The token field is filled only by
 * ListData, so delete reuses the token from the most recent list request. App.Type gates both the
 * add button and deletion, and the add button is also hidden while any card is listed.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.adapter.SwipeRecyclerViewAdapter;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.DesensitizationUtil;
import com.vs.library.utils.L;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseMvpActivity<BankPresenter> implements BankView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    @BindView(R.id.btnsave)
    ImageButton btnSave;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    /**
     * Current page number. A value of 1 makes updateData replace the list rather than append to
     * it.
     */
    private int page = 1;
    /**
     * Page size sent to the server. setData also uses it as the threshold for deciding whether
     * more pages may exist.
     */
    private int limit = 20;
    private SwipeRecyclerViewAdapter<BankBean, QMUISwipeViewHolder> mAdapter;
    /**
     * Set from SharedPreferences in ListData and reused later by delete, so it stays null until
     * the first list request has been made.
     */
    private String token;

    @Override
    public int setContentLayout() {
        return R.layout.activity_bank;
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

        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                // Waits 300 ms and then loads for the pulled edge: the top refreshes and the
                // bottom loads the next page. finishActionRun is called right after the request is
                // issued, not when its result arrives.
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_TOP) {
                                onRefreshData();
                            } else if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                                onLoadMore();
                            }
                            mPullLayout.finishActionRun(pullAction);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }, 300);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        initAdapter();
        // Only App.Type 3 sees the add button. setData hides it for that type while cards exist.
        if (App.Type != 3) {
            // Hiding the button here is not the final state. setData shows it again for App.Type 3
            // after an empty refresh and hides it for every type when any card is listed.
            btnSave.setVisibility(View.GONE);
        }
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This checks the rows already shown, so one listed card blocks adding another. An
                // empty list opens AddBankActivity, and onResume reloads the list when the user
                // comes back.
                if (mAdapter.getData().size() > 0) {
                    showDialog("已有银行卡，不能再添加");
                } else {
                    Intent intent = new Intent(getContext(), AddBankActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        // The reset must happen before the request, because updateData tests page == 1 to choose
        // replace over append.
        page = 1;
        ListData(1, limit);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Pre-increment: after page 1, a bottom pull requests page 2. page keeps that value when
        // the response arrives, so updateData appends.
        ListData(++page, limit);
    }

    private void initAdapter() {
        QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(false, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 只响应左滑
                return QMUIRVItemSwipeAction.SWIPE_LEFT;
            }

            @Override
            public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder selected, QMUISwipeAction action) {
                super.onClickAction(swipeAction, selected, action);
                // The row id is read back from the id TextView that convert fills. Integer.valueOf
                // throws NumberFormatException if that text is not a number.
                TextView id = selected.itemView.findViewById(R.id.id);
                L.d("dd", id.getText().toString());
                // The type check runs only after the swipe button is tapped. Other types still see
                // the button but get a dialog instead of a deletion.
                if (App.Type != 3) {
                    showDialog("车主用户才可删除");
                    return;
                }
                delete(Integer.valueOf(id.getText().toString()), selected);
            }


        });
        swipeAction.attachToRecyclerView(mRecyclerView);


        // Replaces the layout manager set in initData. The override gives each row full width and
        // content height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter = new SwipeRecyclerViewAdapter<BankBean, QMUISwipeViewHolder>(
                R.layout.item_bank) {
            @Override
            protected void convert(QMUISwipeViewHolder helper, BankBean item) {

                TextView recId = helper.itemView.findViewById(R.id.band);
                // Prefixing an empty string turns any value into text, so a null field appears as
                // the word null.
                recId.setText("" + item.getBand());
                TextView message_content = helper.itemView.findViewById(R.id.kaihu_band);
                message_content.setText("" + item.getKaihuBand());
                TextView cardNo = helper.itemView.findViewById(R.id.card_no);
                // Only the form returned by hideCardNo is put on screen, not the raw card number.
                cardNo.setText("" + DesensitizationUtil.hideCardNo(item.getCardNo()));
                TextView idview = helper.itemView.findViewById(R.id.id);
                idview.setText("" + item.getId());

                helper.itemView.findViewById(R.id.tv_edit_bank).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), AddBankActivity.class);
                        // Opens the same screen as the add button, but passes this row's id under
                        // the "id" extra.
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected List<QMUISwipeAction> addDeleteButton() {
                List<QMUISwipeAction> qmuiSwipeActions = new ArrayList<>();
                // A single red delete action, revealed by a left swipe. Text size and padding are
                // converted from sp and dp to pixels for the current screen.
                QMUISwipeAction mDeleteAction = new QMUISwipeAction.ActionBuilder()
                        .textSize(QMUIDisplayHelper.sp2px(getContext(), 14))
                        .textColor(Color.WHITE)
                        .paddingStartEnd(QMUIDisplayHelper.dp2px(getContext(), 14))
                        .text("删除")
                        .backgroundColor(Color.RED)
                        .build();
                qmuiSwipeActions.add(mDeleteAction);
                return qmuiSwipeActions;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void ListData(Integer page, Integer limit) {
        // The token is read again on every request and stored in the field that delete reuses.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit);
    }

    //删除
    public void delete(Integer id, RecyclerView.ViewHolder viewHolder) {
        // The row is removed from the adapter right after the request is sent, without waiting for
        // its result. onDeleteSuccess only shows the server's message.
        mPresenter.BankDelete(token, id);
        mAdapter.remove(viewHolder.getAdapterPosition());

    }

    @Override
    public void updateData(ResultListDataBean<BankBean> mDatas) {
        // page selects the mode: 1 means a refresh (resume or top pull), and any higher value
        // means a load-more.
        if (page == 1) {
            //  初始化
            setData(true, mDatas.getData());
        } else {
            // 加载更多
            setData(false, mDatas.getData());
        }

    }

    @Override
    public void onDeleteSuccess(ResultBean msg) {
        showDialog(msg.getMsg());

    }

    /**
     * 刷新数据
     *
     * @param isRefresh 是否是刷新动作
     * @param data      刷新或者加载更多获取到的数据，可能为null或者size为0
     */
    private void setData(final boolean isRefresh, final List<BankBean> data) {
        // Null is treated as empty, so both cases follow the same no-data path.
        int size = ((data == null) ? 0 : data.size());

        if (isRefresh) {
            Log.d("eee", "刷新");
            // An empty refresh replaces the list with the no-data view and hides the pull layout.
            if (size == 0) {
                llNoData.setVisibility(View.VISIBLE);
                mPullLayout.setVisibility(View.GONE);
                // With no card left, App.Type 3 may add one again.
                if (App.Type == 3) {
                    // After an empty refresh, only App.Type 3 gets the add button back.
                    btnSave.setVisibility(View.VISIBLE);
                }
            } else {
                llNoData.setVisibility(View.GONE);
                mPullLayout.setVisibility(View.VISIBLE);
                // Hidden for every type once at least one card is listed.
                btnSave.setVisibility(View.GONE);
            }
            mAdapter.setData(data);
        } else {
            // An empty load-more leaves the current rows unchanged.
            if (size > 0) {
                mAdapter.append(data);
            }
        }
        // 判断是否还有更多数据以处理 "没有更多" 的情况
        if (size < limit) {
            // A short page means the end has been reached. With limit 20, a page of 7 rows leaves
            // only the top edge (refresh) enabled, while a full page of 20 keeps further pulls
            // available.
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);
        } else {
            // 全部四个方向
            mPullLayout.setEnabledEdges(15);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, which also picks up cards added or edited in
        // AddBankActivity.
        onRefreshData();
    }
}
