/*
 * Shows a driver's paged order list under three tabs, each mapped to a server status, with
 * pull-to-refresh and load-more. initData sets up the status bar, toolbar, tabs, adapter and
 * listeners. onResume asks the presenter to check the login token, and the first list load happens
 * only when OnCheckUser gets "1". refresh and loadMore both go through ListData to the presenter,
 * whose result returns through updateData into setData, with the shared page field choosing
 * replace or append. The order actions call the presenter with the stored token, and their
 * callbacks either show a tip and refresh after three seconds or show the server's message.
 */
package com.elvotec.car.ui.main.member;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 司机订单记录
 */
public class CarOwnerOrderActivity extends BaseMvpActivity<CarOwnerOrderPresenter> implements CarOwnerOrderView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;
    private BaseQuickAdapter<OrderBean, BaseViewHolder> mAdapter;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    /**
     * One-based page number. refresh resets it to 1 and loadMore raises it before sending.
     * updateData reads it when a response arrives, to decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Page size sent to the server. setData also uses it as the last-page test: a page with fewer
     * than 20 rows ends load-more.
     */
    private int limit = 20;
    /**
     * Index of the selected tab, 0 to 2. Requests send type+4 as the status, so tab 0 asks for "4"
     * and tab 2 asks for "6".
     */
    private int type = 0;
    /**
     * ListData overwrites this with the parsed "last_group_id" preference each time it runs.
     */
    private int groupId = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_car_owner_order;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // initAdapter must run before initListener, which registers load-more on mAdapter. The tab
        // listener touches mAdapter only when the index differs from type, so the reselect
        // triggered by notifyDataChanged returns before reaching the still-null adapter.
        initTabAndPager();
        initAdapter();
        initListener();
    }

    private void initTabAndPager() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setColor(0xFF999999, 0xFF00CB91);//未选中字体灰色，选中字体绿色
        tabSegment.addTab(builder.setText("未接订单").build(getContext()));
        tabSegment.addTab(builder.setText("已接订单").build(getContext()));
        tabSegment.addTab(builder.setText("加班订单").build(getContext()));
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);

        /*
        tabSegment 默认的 mode 是 MODE_FIXED
        两个可选值：MODE_FIXED、MODE_SCROLLABLE
        MODE_SCROLLABLE 表示 tab 可左右滑动，每个 tab 的长短以 tab 上的内容为准；
        而默认的 MODE_FIXED 表示不滚动，每个 tab 的长度设置成等分 tabSegment 的总宽度
        可以有权重
        */
        tabSegment.selectTab(type);

        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // notifyDataChanged() selects the current tab again; only another tab reloads.
                if (index == type) {
                    return;
                }
                // index 从 0 开始
                type = index;
                // Clears the previous tab's rows so they don't stay visible under the new tab
                // while its first page loads.
                mAdapter.setNewData(null);
                refresh();
            }
            @Override
            public void onTabUnselected(int index) {}

            @Override
            public void onTabReselected(int index) {}

            @Override
            public void onDoubleTap(int index) { }
        });

        //务必在所有 tab 添加以及界面配置完成之后，本次交互开始之前调用
        tabSegment.notifyDataChanged();
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Load-more fires when the user scrolls to the end of mRecyclerView while it is enabled.
        // refresh turns it off until the first page comes back.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_car_owner_item) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean item) {
                // String concatenation turns numbers into text and turns a null value into the
                // word "null". The car type and workload texts are passed through as they are.
                helper.setText(R.id.order_no,""+item.gettOrderNo());
                helper.setText(R.id.car_type_text,item.getCarTypeText());
                helper.setText(R.id.workload_text,item.getWorkloadText());
                helper.setText(R.id.status_text,""+item.getStatusText());
                helper.setText(R.id.work_starttime,""+item.getWorkStarttime());
                helper.setText(R.id.finishing_point,""+item.getFinishingPoint());
                helper.setText(R.id.price,""+item.getPrice());

                QMUIRoundButton statustextView = helper.getView(R.id.status_text);
                // Status values 4, 5 and 6 get yellow, blue and red badges. Any other status
                // leaves the badge background as it is.
                if (item.getStatus()==4){
                    statustextView.setBackgroundColor(getResources().getColor(R.color.yellow));
                }else if (item.getStatus()==5){
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colorblue));
                }else if (item.getStatus()==6){
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the order detail screen, passing the order id under the extra key
                        // "id".
                        Intent intent = new Intent(getContext(), ShowOrderActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private String token;
    /**
     * Sends the order id and the requested status through acceptOrder. The result comes back in
     * onAcceptOrder, which refreshes on code 1.
     */
    public void OvertimeTask(Integer id, Integer status) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.acceptOrder(token,id,status);
    }
    @Override
    public void onResume() {
        super.onResume();

        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());

        // With location services off, stores "IsPos" as false. Nothing here sets it back to true.
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())){
            spUtils.putBoolean("IsPos",false);
        }


        // Runs on every resume. A "1" answer in OnCheckUser reloads page 1, so returning to this
        // screen always refreshes the list.
        mPresenter.checkUser(token);
    }

    private void refresh() {
        // Shows the spinner and disables load-more so that scrolling to the end cannot fire
        // loadMore while page 1 is still loading. updateData turns both back when page 1 arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page,limit,type+4);
    }

    private void loadMore() {
        // The page number rises before the request. After a refresh, the first loadMore asks for
        // page 2 with 20 rows.
        page++;
        ListData(page,limit,type+4);
    }

    /**
     * isRefresh true replaces the list and shows the empty view when the page has no rows. false
     * appends only non-empty pages. A null list shows the empty view and leaves the load-more
     * state as it is.
     */
    private void setData(boolean isRefresh, List<OrderBean> data) {
        if (data!=null){
            final int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.setNewData(data);
                if (size == 0)
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            } else {
                if (size > 0)
                    mAdapter.addData(data);
            }

            // A full page of 20 rows calls loadMoreComplete, so scrolling can fetch more. A page
            // of 7 rows calls loadMoreEnd, and on a refresh the true argument hides the end
            // footer.
            if (size < limit) {
                mAdapter.loadMoreEnd(isRefresh);//没有更多数据的时候，请选择加载更多结束的时候，给第二个参数传递 true ，
            } else {
                // is no more data ? see the parameters of loadMoreEnd
                mAdapter.loadMoreComplete();
            }
        }else {
            mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
        }

    }

    private void ListData(Integer page, Integer limit, Integer type) {
        // type arrives already shifted by 4, for example tab 1 gives "5", and is sent as a string
        // status.
        String statuss = Integer.toString(type);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String sgroupId = SPUtils.getInstance(getContext()).getString("last_group_id");
        // A stored value that is not a decimal integer makes parseInt throw NumberFormatException.
        if (sgroupId!=null){
            groupId = Integer.parseInt(sgroupId);
        }

        String status = statuss;
        mPresenter.getListData(token,page,limit,status);
    }

    @Override
    public void updateData(ResultListDataBean<OrderBean> mDatas) {
        // Page 1 means this answers a refresh, so the spinner stops and load-more comes back on. A
        // null response passes a null list, which leads to the empty view.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, mDatas != null ? mDatas.getData() : null);
        } else {
            setData(false,  mDatas != null ? mDatas.getData() : null);
        }
    }

    public void CompleteOrder(Integer order_id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.completeOrder(token,order_id);
    }
    public void complainOrder(Integer order_id, String content) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.complainOrder(token,order_id,content);
    }

//    完结订单
    @Override
    public void onCompleteOrder(ResultBean<String> data) {
        // Code 1 counts as success. The tip shows the server's message for 3000 ms, then is
        // dismissed and page 1 is reloaded. Any other code shows the message in a dialog.
        if (data.getCode()==1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable(){
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            }, 3000);
        }else {
            showDialog(data.getMsg());
        }
    }
//    异议订单
    @Override
    public void onComplainOrder(ResultBean<String> data) {
        if (data.getCode()==1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable(){
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            }, 3000);
        }else {
            showDialog(data.getMsg());
        }
    }



    /**
     * Its result is delivered to OnOvertimeTask, not to a callback of its own.
     */
    public void verifyOrder(Integer id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyOrder(token,id);
    }
    @Override
    public void OnOvertimeTask(ResultBean<String> data) {
        if (data.getCode()==1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable(){
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            }, 3000);
        }else {
            showDialog(data.getMsg());
        }
    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // Only the exact string "1" keeps the session and loads the list. A null data field makes
        // equals throw a NullPointerException.
        if (data.getData().equals("1")){
            refresh();
        }else {
            // Any other answer shows a tip saying the account is logged in on another phone. After
            // 3 seconds the app clears every stored preference, including the token, finishes all
            // tracked activities and opens the login screen.
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord("您的账号已在其它手机端登录，请联系相关司机确保账号安全")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    SPUtils.getInstance(getContext()).clear();
                    ActivityManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                    finish();
                }
            }, 3000);
        }
    }
    @Override
    public void onAcceptOrder(ResultBean<String> data, Integer status) {
        // Code 1 reloads page 1, so the order moves to whichever tab now holds its new status.
        // Otherwise the server message is shown.
        if (data.getCode()==1){
            refresh();
        }else {
            showDialog(data.getMsg());
        }
    }

    //EditTextDialog 的输入框实例需要自定义才能获得
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder{

        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            // Replaces the builder's content with a vertical layout holding one 100dp input box,
            // and assigns it to mEditText so the builder's own field refers to this box.
            LinearLayout linearLayout = new LinearLayout(context);//装载输入框和提示文字的线性布局
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The padding and bottom margin are 0dp, so the input fills the dialog's content
            // width.
            int padding = QMUIDisplayHelper.dp2px(context, 0);
            linearLayout.setPadding(padding, padding, padding, padding);
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请输入异议内容");
            // This border drawable replaces the divider background set just above, because the
            // later call wins.
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, R.color.black));
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context,100));
            mEditText.setPadding(10,10,10,10);
            mEditText.setTextColor(ContextCompat.getColor(context, R.color.black));
            // The height is set twice: setHeight asks for 100dp, and the layout params also fix
            // the height at 100dp.
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            mEditText.setLayoutParams(editTextLP);
            linearLayout.addView(mEditText);
            return linearLayout; //返回这个线性布局，也就是输入框
        }

    }

}
