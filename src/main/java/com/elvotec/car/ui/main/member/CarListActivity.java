/*
 * Shows the user's cars as a paged list where a pull at the top reloads page one, a pull at the
 * bottom fetches the next page, and a left swipe reveals a delete action. initData sets up the
 * toolbar, pull layout, list and adapter and then requests page one, and onResume requests page
 * one again. Every fetch goes through ListData, which stores the saved token in the token field
 * before calling the presenter. The presenter answers through updateData, which reads the page
 * field to decide whether setData replaces or extends the rows. Delete reuses that stored token
 * and removes the row at once, and onDeleteSuccess later shows the server's reply.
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
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.adapter.SwipeRecyclerViewAdapter;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.vs.library.widget.ColorDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseMvpActivity<CarListPresenter> implements CarListView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    @BindView(R.id.btn_add)
    ImageButton btnAdd;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;

    /**
     * Set from the preferences key "last_token" on each ListData call; delete sends whatever value
     * the last fetch stored, so it stays null until a fetch has run.
     */
    private String token;

    private SwipeRecyclerViewAdapter<CarListBean, QMUISwipeViewHolder> mAdapter;

    /**
     * Page number of the latest request, starting at 1; updateData treats a reply as a refresh
     * when this is 1 and as an extra page otherwise.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the cut-off in setData: a reply with fewer than
     * 20 rows is taken as the last page.
     */
    private int limit = 20;

    @Override
    public int setContentLayout() {
        return R.layout.activity_car_list;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction action) {
                // After a 300 ms delay the matching fetch is started and finishActionRun is called
                // straight after it, so the pull indicator is released once the request is issued
                // rather than when rows arrive; exceptions thrown inside are caught here.
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 2: 顶部边缘下拉刷新，8: 底部边缘上拉加载
                            if (action.getPullEdge() == QMUIPullLayout.PULL_EDGE_TOP) {
                                onRefreshData();
                            } else if (action.getPullEdge() == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                                onLoadMore();
                            }
                            // 需要手动调用finishActionRun来完成本次事件
                            mPullLayout.finishActionRun(action);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }, 300);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ColorDividerItemDecoration(R.color.app_color_divider));
        // The adapter is built before initListener starts the first fetch, so mAdapter is already
        // set when updateData arrives.
        initAdapter();

        initListener();
        //第一次加载数据
    }

    private void initListener() {
        onRefreshData();
    }
    /**
     * @Description 下拉刷新获取第一页的数据
     */
    private void onRefreshData() {
        // Resetting to 1 here is what makes updateData replace the list instead of appending, even
        // after several load-more pages.
        this.page=1;
        ListData(1,limit);
    }

    /**
     * @Description 上拉加载获取下一页
     */
    private void onLoadMore() {
        // The counter moves before the request, so from page 1 a bottom pull asks for page 2, and
        // updateData, seeing 2, appends the reply.
        this.page +=1;
        ListData(page,limit);
    }



    private void initAdapter() {

        // Only left swipes are allowed; a click on the revealed action looks up that row's car by
        // adapter position and checks its status before deleting.
        QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(false, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return QMUIRVItemSwipeAction.SWIPE_LEFT;
            }
//                点击
            @Override
            public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder selected, QMUISwipeAction action) {
                super.onClickAction(swipeAction, selected, action);
                int position = selected.getAdapterPosition();
                // A status of "0" blocks deletion with a dialog; any other status sends the delete
                // for that car's id.
                if (StringUtils.eq("0",mAdapter.getData().get(position).getStatus())){
                    showDialog("车辆未审核不能删除！");
                }else {
                    delete(mAdapter.getData().get(position).getId(),selected);
                }
            }

        });
        swipeAction.attachToRecyclerView(mRecyclerView);
        // Default row params are full width and wrap-content height, so item layouts stretch
        // across the list; this manager replaces the one set in initData.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        });
        // convert fills the row as CarFragment's list does; the single red "删除" swipe action
        // comes from addDeleteButton.
        SwipeRecyclerViewAdapter<CarListBean, QMUISwipeViewHolder>  swipeRecyclerViewAdapter=new SwipeRecyclerViewAdapter<CarListBean, QMUISwipeViewHolder>
                (R.layout.layout_car_list_item){

            @Override
            protected void convert(QMUISwipeViewHolder helper, CarListBean item) {
                ((TextView) helper.itemView.findViewById(R.id.tv_car_no)).setText(PublicFunction.Car_Number_format(item.getCar_number()));
                ((TextView) helper.itemView.findViewById(R.id.btn_status)).setText(item.getStatus_text());
                ((TextView) helper.itemView.findViewById(R.id.tv_car_model_name)).setText(item.getCar_type_text());
                // The edit button opens CarEditActivity with the car's id under "car_id";
                // returning here runs onResume, which reloads page one.
                helper.itemView.findViewById(R.id.btn_car_edit).setOnClickListener(v ->
                        startActivity(new Intent(getContext(), CarEditActivity.class).putExtra("car_id", item.getId())));
            }

            @Override
            protected List<QMUISwipeAction> addDeleteButton() {
                List<QMUISwipeAction> qmuiSwipeActions = new ArrayList<>();
                // A single red action with white 14 sp text and 14 dp side padding, both converted
                // to pixels for the current screen.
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
        mAdapter = swipeRecyclerViewAdapter;
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //回到本页面更新数据
        onRefreshData();

    }



    /**
     * The token is read again on every call, so a token saved elsewhere in the app is picked up by
     * the next fetch.
     */
    private void ListData(Integer page,Integer limit) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token,page, limit);
    }


    @OnClick({R.id.btn_add})
    void onViewsClicked(View view){
        // Only btn_add is bound to this handler; it opens CarAddActivity, and the list reloads
        // through onResume on return.
        if (view.getId() == R.id.btn_add) {
            startActivity(new Intent(getContext(), CarAddActivity.class));
        }
    }


    @Override
    public void updateData(ResultListDataBean<CarListBean> mDatas) {
        // The decision uses the page field as it is when the reply arrives: after onRefreshData it
        // is 1 and rows are replaced, after onLoadMore it is 2 or more and rows are appended.
        if (this.page==1) {
            setData(true, mDatas.getData());
        }else {
            setData(false, mDatas.getData());
        }

    }

    /**
     * The delete request is sent and the row is taken out of the adapter straight away, using the
     * holder's current adapter position, without waiting for the server's answer.
     */
    public void delete(Integer id,final RecyclerView.ViewHolder viewHolder) {
        mPresenter.CarDelete(token,id);
        mAdapter.remove(viewHolder.getAdapterPosition());
    }

    @Override
    public void onDeleteSuccess(ResultBean msg) {
        // The server's own message is shown for a completed delete; a failed request is reported
        // by the presenter instead.
        showDialog(msg.getMsg());
    }

    /**
     * 刷新或者是加载更多数据信息
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh, List<CarListBean> data) {
        // A null list counts as empty so the size checks below work for both.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {

            Log.d("eee", "刷新");
            // An empty first page hides the whole pull layout and shows the no-data view, so
            // pulling is unavailable until a later refresh, such as the one in onResume, returns
            // rows.
            if (size==0){
                llNoData.setVisibility(View.VISIBLE);
                mPullLayout.setVisibility(View.GONE);
            }else {
                llNoData.setVisibility(View.GONE);
                mPullLayout.setVisibility(View.VISIBLE);
            }
            mAdapter.setData(data);
        } else {
            // An empty extra page leaves the existing rows as they are.
            if (size > 0) {
                mAdapter.append(data);
            }
        }
        // 检测是否还有分页数据，更新上拉状态
        if (size < limit) {
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP); // 下拉刷新
        } else {
            //底部上拉加载，顶部下拉刷新
            mPullLayout.setEnabledEdges(15);
        }
    }



}
