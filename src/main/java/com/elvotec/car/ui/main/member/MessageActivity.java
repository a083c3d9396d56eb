/*
 * Shows a swipeable, pull-to-refresh list of messages split into two tabs, loading each tab
 * through MessagePresenter and rendering the results in updateData. The selected tab index is kept
 * in type and picks the list kind sent to the server. refresh resets page to 0 and runs on every
 * resume, pull and tab change. Swiping a row left reveals a delete action that calls the presenter
 * and removes the row locally. Tapping some rows opens a demand or order detail screen.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.MessageBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.adapter.SwipeRecyclerViewAdapter;
import com.elvotec.car.ui.main.demand.ShowDemandActivity;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandActivity;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.L;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;

    /**
     * Adapter over MessageBean rows; each row can be swiped left to reveal the action built in
     * addDeleteButton.
     */
    private SwipeRecyclerViewAdapter<MessageBean, QMUISwipeViewHolder> mAdapter;
    // 分页
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;
    /**
     * Read from SPUtils under "last_token" on every list load and reused by delete, so delete
     * depends on an earlier list load, which onResume provides.
     */
    private String token;
    // 当前选中的标签：0 订单消息，1 系统消息
    private Integer type = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).keyboardEnable(false).
                navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        // initAdapter replaces this layout manager with one whose default row params are full
        // width and wrapped height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initTabAndPager();
        initAdapter();

        initListener();
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    private void initAdapter() {
        // Rows slide left only, and tapping the revealed action deletes that row.
        QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(false, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return QMUIRVItemSwipeAction.SWIPE_LEFT;
            }

            @Override
            public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder selected, QMUISwipeAction action) {
                super.onClickAction(swipeAction, selected, action);

                // The record id is read back from the text that convert writes, e.g. recId 42 is
                // written as "42" and parsed back to 42.
                TextView id = selected.itemView.findViewById(R.id.rec_id);
                L.d("dd", id.getText().toString());
                // The swiped holder is passed along so that delete removes the row at that
                // holder's current adapter position.
                delete(Integer.valueOf(id.getText().toString()), selected);
            }
        });
        swipeAction.attachToRecyclerView(mRecyclerView);
        // Rows created without explicit layout params get full width and wrapped height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });
        mAdapter = new SwipeRecyclerViewAdapter<MessageBean, QMUISwipeViewHolder>(R.layout.message_item) {
            @Override
            protected void convert(QMUISwipeViewHolder helper, MessageBean item) {
                TextView recId = helper.itemView.findViewById(R.id.rec_id);
                // Appending an empty string turns the numeric id into text, which the swipe
                // callback parses back.
                recId.setText(item.getRecId() + "");
                TextView message_content = helper.itemView.findViewById(R.id.message_content);
                message_content.setText(item.getContent());
                TextView createtimeText = helper.itemView.findViewById(R.id.createtime_text);
                createtimeText.setText(item.getCreatetimeText() + "");
                // Only message types 1 and 2 with a positive id open a detail screen. Other rows
                // get a null listener, so they are not clickable.
                if ((item.getMsgType() == 2 || item.getMsgType() == 1) && item.getId() > 0) {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 1 opens a demand screen and passes getId(). Type 2 opens the
                            // order screen and passes getMsgId() instead.
                            if (item.getMsgType() == 1) {
                                // When App.Type is 3, the owner variant of the demand screen
                                // opens.
                                if (App.Type == 3) {
                                    Intent intent = new Intent(getContext(), ShowOwnerDemandActivity.class);
                                    intent.putExtra("id", item.getId());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), ShowDemandActivity.class);
                                    intent.putExtra("id", item.getId());
                                    startActivity(intent);

                                }

                            } else {
                                Intent intent = new Intent(getContext(), ShowOrderActivity.class);
                                intent.putExtra("id", item.getMsgId());
                                startActivity(intent);

                            }
                        }
                    });
                } else {
                    // A recycled row drops the listener of the row it showed before.
                    helper.itemView.setOnClickListener(null);
                }
            }

            @Override
            protected List<QMUISwipeAction> addDeleteButton() {
                List<QMUISwipeAction> qmuiSwipeActions = new ArrayList<>();
                // One red delete action with white 14sp text and 14dp padding on each side.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the token that delete uses.
        refresh();
    }

    /**
     * Shows the spinner and resets page to 0; updateData relies on page 0 to replace the list and
     * stop the spinner.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        page = 0;
        // Always requests page 0 for the current tab's type.
        ListData(0, limit, type);

    }

    private void ListData(Integer page, Integer limit, Integer type) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // Tab 0 requests the "user" list; any other index requests "system".
        if (type == 0) {
            mPresenter.getListData(token, page, limit, "user");

        } else {
            mPresenter.getListData(token, page, limit, "system");

        }

    }

    /**
     * Sends the delete request and removes the row at once, without waiting for onDeleteSuccess;
     * the server's reply is only shown later as a dialog.
     */
    public void delete(Integer id, RecyclerView.ViewHolder viewHolder) {
        mPresenter.MessageDelete(token, id);
        mAdapter.remove(viewHolder.getAdapterPosition());
    }

    @Override
    public void onDeleteSuccess(ResultBean msg) {
        showDialog(msg.getMsg());
    }

    /**
     * Null data leaves the list untouched. On a refresh the adapter's data is replaced even by an
     * empty list, which clears it; otherwise only non-empty lists are appended.
     */
    private void setData(final boolean isRefresh, List<MessageBean> data) {
        if (data != null) {
            final int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.setData(data);
            } else {
                if (size > 0) {
                    mAdapter.append(data);
                }
            }
        }
    }

    private void initTabAndPager() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setColor(0xff999999, 0xff00cb91);
        tabSegment.addTab(tabBuilder.setText("订单消息").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("系统消息").build(getContext()));
        // 16dp converted to pixels serves as both the scroll-mode item spacing and the left and
        // right padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);
        // Tab 0 is selected before the listener is added, so this first selection does not call
        // refresh; the first load comes from onResume.
        tabSegment.selectTab(0);
        // 切换刷新数据
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // The tab index becomes type, so in ListData index 0 maps to "user" and 1 maps to
                // "system".
                MessageActivity.this.type = index;
                refresh();
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        tabSegment.notifyDataChanged();
    }

    @Override
    public void updateData(ResultListDataBean<MessageBean> mDatas) {
        // page is 0 after every refresh, so a refresh response replaces the list and stops the
        // spinner, while any other page value appends.
        if (page == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }
    }
}
