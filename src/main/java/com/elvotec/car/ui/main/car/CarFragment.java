/*
 * Shows a paged, pull-to-refresh list of cars filtered by three tabs, and talks to CarPresenter
 * through the CarView callbacks. Each resume sends the stored token to the presenter. A result of
 * "1" in OnCheckUser starts a refresh; any other result shows a tip, clears stored preferences and
 * returns to login. refresh and loadMore both go through ListData, and updateData feeds each
 * returned page into setData, which decides whether more pages can load. The fields page and type
 * are shared by the tab listener, the paging methods and updateData, so initData must run before
 * setParams or any callback.
 */
package com.elvotec.car.ui.main.car;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.member.CarAddActivity;
import com.elvotec.car.ui.main.member.CarEditActivity;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.List;

public class CarFragment extends BaseMvpFragment<CarPresenter> implements CarView {
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initAdapter; initListener, setParams, the tab listener and setData all
     * dereference it, so initAdapter must run before any of them.
     */
    private BaseQuickAdapter<CarListBean, BaseViewHolder> mAdapter;
    /**
     * Page of the last request: refresh resets it to 1 and loadMore pre-increments it. updateData
     * uses page == 1 to tell a refresh reply from a load-more reply.
     */
    private int page = 1;
    /**
     * Page size: setData treats a reply with fewer rows than this as the last page.
     */
    private int limit = 20;
    private String token;
    /**
     * Selected tab index, 0 to 2, which ListData also uses as the filter. It is set from the
     * "params" argument, from setParams or from a tab selection.
     */
    private int type=0;
    private int groupId=0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_car_list;
    }

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);// 设置进度圈的颜色

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getArguments() != null) {
            String params=getArguments().getString("params");
            Log.d("d","------------------------------------------------------------");
            // When present and non-empty, params must be a decimal integer, because
            // Integer.parseInt throws NumberFormatException otherwise; its value picks the
            // starting tab.
            if(!TextUtils.isEmpty(params)){
                type =Integer.parseInt(params);
            }
        }
        // Order matters: initAdapter must create mAdapter before initListener registers load-more
        // on it.
        initTabAndPager();
        initAdapter();
        initListener();
    }

    /**
     * Switches to the tab given by the bundle's "params" and reloads from page 1; a null params
     * keeps the current type. It needs initData to have run, since it uses tabSegment and
     * mAdapter.
     */
    public void setParams(Bundle bundle){
        String params=bundle.getString("params");
        if(params!=null){
            type =Integer.parseInt(params);
            Log.d("typetypetypetype",""+type);
        }

        // type is set before selectTab, so the tab listener sees index == type and returns, and
        // the reload is left to the lines below.
        tabSegment.selectTab(type);
        tabSegment.notifyDataChanged();
        // Clearing the list first keeps rows from the previous filter off screen while the new
        // request runs.
        mAdapter.setNewData(null);
        refresh();
    }

    /**
     * Adds the three filter tabs in a fixed order, so tab indexes 0, 1 and 2 line up with the type
     * values that ListData maps to a status.
     */
    private void initTabAndPager() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setColor(0xff999999, 0xff00cb91);
        tabSegment.addTab(tabBuilder.setText("全部").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("闲置").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("忙碌").build(getContext()));

        // 16 dp converted to pixels, used both as the gap between tabs and as the left and right
        // padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);
        tabSegment.selectTab(type);
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // notifyDataChanged() selects the current tab again; only another tab reloads.
                if (index == type) {
                    // The early return also covers the first notifyDataChanged in initTabAndPager,
                    // which runs before initAdapter has set mAdapter.
                    return;
                }
                type=index;
                mAdapter.setNewData(null);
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

        // Applies the added tabs to the segment, so it must follow the addTab calls.
        tabSegment.notifyDataChanged();
    }

    private void initListener() {
        // Pull-to-refresh and the adapter's scroll-to-end load-more both end in ListData; refresh
        // and setData switch load-more on and off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());

        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }



    /**
     * Each row shows the formatted car number, status text and model. The project row and the
     * location button start hidden and are shown only for some car_status values.
     */
    private void initAdapter() {


        mAdapter = new BaseQuickAdapter<CarListBean, BaseViewHolder>(R.layout.layout_car_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CarListBean item) {
                helper.setText(R.id.tv_car_no, "" + PublicFunction.Car_Number_format(item.getCar_number()));
                QMUIRoundButton btnStatus = helper.getView(R.id.btn_status);
                btnStatus.setText(item.getStatus_text());
                helper.setText(R.id.tv_car_model_name, item.getCar_type_text());//车辆型号
                helper.setText(R.id.tv_project_name, ""+item.getProject_name());//项目名称
                helper.setText(R.id.tv_project_address, ""+item.getProject_address());//项目地址
                QMUIRoundButton btnCarEdit = helper.getView(R.id.btn_car_edit);
                QMUIRoundButton btnLocation = helper.getView(R.id.btn_location);
                LinearLayout ll_project=helper.getView(R.id.ll_project);
                // Both are hidden again on every bind because row views are recycled; without
                // this, a row last bound for status 3 or 4 would keep them visible.
                ll_project.setVisibility(View.GONE);
                btnLocation.setVisibility(View.GONE);

                // car_status is compared as a string: 1 gives a yellow badge and 2 a red one, 3
                // gives red plus the project row and location button, and 4 gives green plus the
                // location button. Any other value sets no colour.
                switch (item.getCar_status()+""){
                    case "1":
                        btnStatus.setBgData(ColorStateList.valueOf(getResources().getColor(R.color.yellow)));
                        btnStatus.setStrokeColors(ColorStateList.valueOf(getResources().getColor(R.color.yellow)));
                        break;
                    case "2":
                        btnStatus.setBgData(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                        btnStatus.setStrokeColors(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                        break;
                    case "3":
                        ll_project.setVisibility(View.VISIBLE);
                        btnLocation.setVisibility(View.VISIBLE);
                        btnStatus.setBgData(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                        btnStatus.setStrokeColors(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                        break;
                    case "4":
                        btnLocation.setVisibility(View.VISIBLE);
                        btnStatus.setBgData(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                        btnStatus.setStrokeColors(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                        break;
                }

                btnCarEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(getContext(),CarEditActivity.class);
                        intent.putExtra("car_id",item.getId());
                        startActivity(intent);
                    }
                });

                btnLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The location button is visible only for status 3 and 4, so status 3
                        // opens the map with isFree false and status 4 with isFree true.
                        if(StringUtils.eq("3",""+item.getCar_status())){
                            Intent intent=new Intent(getContext(), LocationTencentActivity.class);
                            intent.putExtra("isFree",false);
                            intent.putExtra("car_id",item.getId());
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(getContext(), LocationTencentActivity.class);
                            intent.putExtra("isFree",true);
                            intent.putExtra("car_id",item.getId());
                            startActivity(intent);
                        }
                    }
                });


            }
        };

        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Opens the add-car screen; the list reloads later through onResume when this fragment
     * resumes.
     */
    @OnClick({R.id.btn_add})
    void onViewsClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:

                Intent intent=new Intent(getContext(), CarAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add and edit screens, so the token
        // check and, on success, a full refresh happen each time.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.checkUser(token);
    }

    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Load-more is turned off while page 1 is loading so that a scroll to the end cannot start
        // a second request; updateData turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
           ListData(1, limit,type);
    }

    private void loadMore() {
        // Pre-increment: after page 1, the first load-more asks for page 2, and page then holds
        // the number of the pending reply.
        ListData(++page, limit,type);
    }

    /**
     * A refresh replaces the list and shows the empty layout when zero rows come back; a load-more
     * appends non-empty pages, and a null list changes nothing. With limit 20, a refresh that
     * returns 7 rows ends loading with the footer hidden. A page of 20 completes and keeps
     * load-more on, so a later empty page calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List<CarListBean> data) {
        if (data != null) {
            {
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

                if (size < limit) {//第一页如果不够一页就不显示没有更多数据布局
                    // isRefresh is passed as the gone flag, so the end-of-data footer appears only
                    // after a load-more page.
                    mAdapter.loadMoreEnd(isRefresh);
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                }
            }

        }
    }

    /**
     * Reads the token from preferences on each call and maps the tab to the status string sent to
     * getListData: type 0 sends "all", type 1 sends "0" and type 2 sends "1".
     */
    private void ListData(Integer page, Integer limit,Integer type) {
        String status;
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String sgroupId = SPUtils.getInstance(getContext()).getString("last_group_id");
        if(sgroupId != null){
            groupId=Integer.parseInt(sgroupId);
        }
        Log.d("groupId",""+groupId);

        if(type==0){
            status="all";
        }else{
            status=""+(type-1);
        }

        mPresenter.getListData(token, page, limit, ""+status);
    }

    @Override
    public void updateData(ResultListDataBean<CarListBean> mDatas) {
        // The reply is routed by the current value of the field page. A page 1 reply also stops
        // the spinner, and setData can then override the setEnableLoadMore(true) when the page is
        // short.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }
        // Tabs 1 and 2 get badge counts from getXian_count and getMang_count on every reply,
        // whether refresh or load-more.
        tabSegment.showSignCountView(getContext(),1,mDatas.getXian_count());
        tabSegment.showSignCountView(getContext(),2,mDatas.getMang_count());
    }



    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // A data value of "1" reloads the list. Any other value shows the tip, waits 3000 ms, then
        // clears preferences, finishes all activities and opens LoginActivity.
        if(data.getData().equals("1")){
            refresh();
        }else{
            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord("您的账号已在其它手机端登录，请联系相关司机确保账号安全")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    //清除数据
                    SPUtils.getInstance(mContext).clear();
                    //清除activity栈
                    ActivityManager.getInstance().finishAllActivity();
                    // After finishAllActivity the fragment may already be detached and
                    // getActivity() may return null; this check keeps startActivity from running
                    // without a host.
                    if (!isAdded()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }, 3000);
        }
    }
}
