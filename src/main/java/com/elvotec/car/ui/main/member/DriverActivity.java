/*
 * Lists drivers with paging, swipe-to-delete and tap-to-edit. initData sets up the bar, pull
 * layout and adapter, and onResume reloads page 1 each time the screen is shown, so coming back
 * from the add or edit screen refreshes the list. ListData reads the saved token and asks the
 * presenter, which calls updateData, and the page counter decides between replacing and appending.
 * Adding and deleting depend on App.Type: unless it equals 3, the add button is hidden and a swipe
 * delete only shows a dialog.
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
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.adapter.SwipeRecyclerViewAdapter;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.ColorDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DriverActivity extends BaseMvpActivity<DriverPresenter> implements DriverView {
    /**
     * Set to 1 by refresh and incremented by load-more; updateData reads it to choose between
     * replace and append.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Reloaded from saved preferences on every list request and reused by delete.
     */
    private String token;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    @BindView(R.id.btn_save)
    ImageButton btnSave;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    /**
     * Built in initAdapter; each row binds name, id and phone, and the id text view is read back
     * when deleting.
     */
    private SwipeRecyclerViewAdapter<DriverBean, QMUISwipeViewHolder> mAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_driver;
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

                // Waits 300 ms, sends the request, then finishes the pull action without waiting
                // for the response; any exception is caught so the delayed task cannot crash the
                // activity.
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
        mRecyclerView.addItemDecoration(new ColorDividerItemDecoration(R.color.app_color_divider));
        initAdapter();

        // The add button stays visible only when App.Type is 3.
        if (App.Type != 3) {
            btnSave.setVisibility(View.GONE);
        }
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getContext(), AddDriverActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        onRefreshData();
    }

    private void onRefreshData() {
        page = 1;
        ListData(page, limit);
    }

    private void onLoadMore() {
        ++page;
        ListData(page, limit);
    }

    private void initAdapter() {
        // Handles left swipes; tapping the revealed action reads the driver id from the row's id
        // text view, so convert must have filled it with a number or Integer.valueOf throws.
        QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(false, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return QMUIRVItemSwipeAction.SWIPE_LEFT;
            }

            @Override
            public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder selected, QMUISwipeAction action) {
                super.onClickAction(swipeAction, selected, action);
                TextView id = selected.itemView.findViewById(R.id.id);
                if (App.Type != 3) {
                    showDialog("车主用户才可删除");
                }else{
                    // Example: a row whose id view shows 12 calls delete(12, holder).
                    delete(Integer.valueOf(id.getText().toString()), selected);

                }

            }
        });
        swipeAction.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mRecyclerView.addItemDecoration(new ColorDividerItemDecoration(R.color.app_color_divider));
        mAdapter = new SwipeRecyclerViewAdapter<DriverBean, QMUISwipeViewHolder>(R.layout.driver_item) {
            @Override
            protected void convert(QMUISwipeViewHolder helper, DriverBean item) {
                TextView name = helper.itemView.findViewById(R.id.name);
                // Concatenating with an empty string turns non-string values into text and shows a
                // null value as the word null.
                name.setText("" + item.getName());
                TextView id = helper.itemView.findViewById(R.id.id);
                id.setText("" + item.getId());

                TextView phone = helper.itemView.findViewById(R.id.phone);
                phone.setText("" + item.getPhone());
                // The listener is set again on every bind, so a recycled row opens the editor for
                // the driver it now shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), EditDriverActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected List<QMUISwipeAction> addDeleteButton() {
                List<QMUISwipeAction> qmuiSwipeActions = new ArrayList<>();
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
        // Read on each request, so a changed saved token is used by the next refresh.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit);
    }

    @Override
    public void updateData(ResultListDataBean<DriverBean> mDatas) {
        // page still holds the value used for the request that produced this data.
        if (page == 1) {
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }
    }

    /**
     * The row leaves the adapter as soon as the request is sent; the server's reply arrives later
     * through onDeleteSuccess.
     */
    public void delete(Integer id, RecyclerView.ViewHolder viewHolder) {
        mPresenter.DriverDelete(token, id);
        mAdapter.remove(viewHolder.getAdapterPosition());
    }

    @Override
    public void onDeleteSuccess(ResultBean msg) {
        showDialog(msg.getMsg());
    }

    /**
     * A null list counts as zero rows, so a null refresh shows the no-data view.
     */
    private void setData(boolean isRefresh, List<DriverBean> data) {
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            Log.d("eee", "刷新");
            // An empty refresh swaps the whole pull layout for the no-data view; a refresh with
            // rows swaps them back.
            if (size == 0) {
                llNoData.setVisibility(View.VISIBLE);
                mPullLayout.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                mPullLayout.setVisibility(View.VISIBLE);

            }
            mAdapter.setData(data);
        } else {
            // An empty later page leaves the shown rows untouched.
            if (size > 0) {
                mAdapter.append(data);
            }
        }
        // Example: with limit 20, a page of 20 rows keeps the bottom edge open for another page,
        // while 19 or fewer allow only pull-to-refresh.
        if (size < limit) {
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);
        } else {
            // all edges
            mPullLayout.setEnabledEdges(15);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 on every resume, including the first one after initData, which sends
        // no request itself.
        onRefreshData();
    }
}
