/*
 * Shows the owner's orders as a paged list filtered by a four-tab status bar, and forwards order
 * actions to the presenter. The selected tab index in type picks the status filter and page tracks
 * the page last asked for; both feed ListData, which asks the presenter for a page. The presenter
 * answers through updateData, which either replaces or appends rows. The list is not loaded in
 * initData: each onResume first checks the user's session, and only a positive answer triggers
 * refresh. Complete, complain and verify calls each end in a short success tip followed by a
 * refresh, or in an error dialog.
 */
package com.elvotec.car.ui.main.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class OrderOwnerFragment extends BaseMvpFragment<OrderOwnerPresenter> implements OrderOwnerView{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Session token, reread from preferences before each request rather than kept from the first
     * read.
     */
    private String token;
    private BaseQuickAdapter<OrderBean, BaseViewHolder> mAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;

    /**
     * Page of the last request; refresh resets it to 1 and loadMore pre-increments it. updateData
     * reads it to decide between replacing and appending rows.
     */
    private int page=1;
    /**
     * Page size sent to the server, and also the threshold setData uses to decide whether more
     * pages exist.
     */
    private int limit=20;
    /**
     * Selected tab index: 0 requests all orders, and any other index n requests status n-1.
     */
    private  int type=0;

    /**
     * Last group id read from preferences in ListData; it stays 0 until a stored value is found.
     */
    private  int groupId=0;
    @Override
    public int setContentLayout() {
        return R.layout.activity_order;
    }
    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // The optional params argument holds the starting tab index as text. Integer.parseInt
        // throws NumberFormatException on non-numeric text, and an empty or absent value keeps tab
        // 0.
        if (getArguments() != null) {
            String params = getArguments().getString("params");
            Log.d("d","------------------------------------------------------------");
            if (!TextUtils.isEmpty(params)){
                type=Integer.parseInt(params);
            }

        }
        // initTabAndPager runs before initAdapter. That works because the reselect fired by
        // notifyDataChanged matches type and returns before touching mAdapter. initListener must
        // come after initAdapter because it registers on mAdapter.
        initTabAndPager();
        initAdapter();
        initListener();

    }
    /**
     * Switches to the tab given in the bundle's params text and reloads. It needs initData to have
     * run first, since it uses the bound tab bar and mAdapter. A null params keeps the current tab
     * but still reloads.
     */
    public void setParams(Bundle bundle){
        String params = bundle.getString("params");
        if (params!=null){
            type=Integer.parseInt(params);
            Log.d("typetypetypetype", ""+type);
        }

        // type is already updated, so the selection listener sees index == type and returns; the
        // clearing and refresh below therefore have to happen here.
        tabSegment.selectTab(type);
        tabSegment.notifyDataChanged();
        mAdapter.setNewData(null);
        refresh();

    }
    /**
     * Builds the four status tabs in the order that type indexes, with unselected and selected
     * text colours and 16 dp spacing and padding. It selects the tab for type before attaching the
     * listener, so that first selection triggers no load.
     */
    private void initTabAndPager() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setColor(
                0xff999999,
                0xff00cb91
        );

        tabSegment.addTab(tabBuilder.setText("全部").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("待进场").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("待完工").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("已完工").build(getContext()));

        int space = QMUIDisplayHelper.dp2px(getContext(), 16);

        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);
        tabSegment.selectTab(type);
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // notifyDataChanged() selects the current tab again; only another tab reloads.
                if (index == type) {
                    return;
                }
                // Clearing the rows first keeps the old tab's orders from showing while the new
                // page loads.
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


        tabSegment.notifyDataChanged();


    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();

            }
        });
        // The adapter fires this when the load-more footer scrolls into view in mRecyclerView, and
        // only while load-more is enabled.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();

            }
        }, mRecyclerView);


    }
    private void initAdapter() {
        // Binds each OrderBean to one order_item row; setData replaces or extends the adapter's
        // row list.
        mAdapter=new BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final OrderBean item) {
                helper.setText(R.id.order_no, ""+item.gettOrderNo());
                helper.setText(R.id.car_no, PublicFunction.Car_Number_format(item.getCar_no()));
                helper.setText(R.id.car_type_text, item.getCarTypeText());
                helper.setText(R.id.workload_text,  item.getWorkloadText());
                helper.setText(R.id.status_text, ""+item.getStatusText());
                helper.setText(R.id.work_starttime, ""+item.getWorkStarttime());
                helper.setText(R.id.finishing_point, ""+item.getFinishingPoint());
                // The price is shown after a currency sign and formatting through PublicFunction;
                // doubleValue is called on getPrice, so the price must be present.
                helper.setText(R.id.price, "￥"+PublicFunction.qianweifenge(item.getPrice().doubleValue()));

                QMUIRoundButton statustextView = helper.getView(R.id.status_text);
                // Status codes 0 to 4 each colour the status badge, with codes 0 and 3 sharing
                // red. Any other code leaves whatever background the badge view already has.
                if (item.getStatus()==0){
                    //待进场
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));
                }else if(item.getStatus()==1) {
                    //待完工
                    statustextView.setBackgroundColor(getResources().getColor(R.color.yellow));

                }else if(item.getStatus()==2){
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colorblue));

                }else if(item.getStatus()==3){
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));

                }else if(item.getStatus()==4){
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colortext));

                }

                // Tapping a row opens ShowOrderActivity with the order id under the extra key id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getContext(), ShowOrderActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    public void onResume() {
        // Runs the session check on every resume; the list refresh waits for OnCheckUser, so
        // orders reload each time the fragment returns to the foreground with a valid session.
        super.onResume();

        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());
        // When location services are off, the stored IsPos flag is set to false; nothing here sets
        // it back to true.
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())){
            spUtils.putBoolean("IsPos",false);
        }

        mPresenter.checkUser(token);


    }
    /**
     * 刷新
     */
    private void refresh() {
        // Shows the spinner and disables load-more so a footer request cannot run alongside the
        // page-1 request; updateData turns load-more back on.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        // page is reset before the request so that updateData, which reads page when the reply
        // arrives, treats the reply as a refresh.
        page=1;
        ListData( 1,limit,type);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Pre-increment: after a refresh, page goes from 1 to 2 before the request, so page names
        // the page just asked for.
        ListData(++page,limit,type);
    }

    /**
     * Applies one page of rows. A refresh replaces the list and shows the empty view when it has
     * no rows, while a later page is appended only if it has rows. A null list is ignored.
     */
    private void setData(boolean isRefresh, List<OrderBean> data) {

        if (data !=null) {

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
            // A short page means the server has no more rows. With limit 20, a page of 7 rows ends
            // paging, while a page of 20 marks the load complete and keeps load-more on.
            // loadMoreEnd(isRefresh) hides the end footer after a refresh and shows it after an
            // appended page.
            if (size < limit) {

                mAdapter.loadMoreEnd(isRefresh);
                mAdapter.setEnableLoadMore(false);

            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }
    /**
     * Reads the token and group id from preferences and turns the tab index into the status text
     * sent to the server. The parameters shadow the fields of the same names.
     */
    private void ListData(Integer page,Integer limit,Integer type){
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String sgroupId = SPUtils.getInstance(getContext()).getString("last_group_id");
        if (sgroupId!=null){
            // Integer.parseInt throws NumberFormatException if the stored value is not a number.
            groupId= Integer.parseInt(sgroupId);
        }
        Log.d("groupId",""+groupId);
        String status;
        // Example: tab 0 sends all, tab 2 sends 1, and tab 3 sends 2.
        if (type==0){
            status="all";


        }else {
            status=""+(type-1);
        }
        mPresenter.getListData(token,page,limit,""+status);
    }

    @Override
    public void updateData(ResultListDataBean<OrderBean> mDatas) {
        if (page==1){
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true,mDatas.getData());
        }else {
            setData(false,mDatas.getData());
        }




    }

    /**
     * Asks the presenter to complete the given order with the current token; the result arrives in
     * onCompleteOrder.
     */
    public void CompleteOrder(Integer order_id) {


        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.completeOrder(token,order_id);

    }
    /**
     * Edit-text dialog builder whose content is a single 100 dp tall text box on a bordered
     * background; its hint asks for a complaint reason.
     */
    public  class QMAutoDialogBuilder extends  QMUIDialog.EditTextDialogBuilder {


        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            final int padding = QMUIDisplayHelper.dp2px(context, 0);

            layout.setPadding(padding, padding, padding, padding);
            // Assigning the inherited mEditText rather than a local lets code that holds the
            // builder read what was typed.
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(
                    mEditText, QMUIResHelper.getAttrDrawable(context, R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请在此填写申诉原因...");
            // This background replaces the divider background set just above.
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, R.color.app_color_white_transparent));
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context, 100));
            mEditText.setPadding(10,10,10,10);

            mEditText.setTextColor(ContextCompat.getColor(context, R.color.black));
            // The height and the layout params both use 100 dp; the layout params convert it
            // through dpToPx without a context.
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            editTextLP.gravity = Gravity.TOP;
            mEditText.setLayoutParams(editTextLP);

            layout.addView(mEditText);
            return layout;
        }
    }
    /**
     * Sends the complaint text for the order; the reply arrives in onComplainOrder.
     */
    public void complainOrder(Integer order_id,String content) {

        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.complainOrder(token,order_id,content);

    }

    @Override
    public void onCompleteOrder(ResultBean<String> data) {
        if (data.getCode()==1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    // The delay can outlast the fragment, so isAdded stops the reload once it is
                    // detached, after the tip has already been dismissed.
                    if (!isAdded()) {
                        return;
                    }
                    refresh();
                }
            }, 300);
        }else {
            showDialog(data.getMsg());
        }
    }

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

            handler.postDelayed(new Runnable() {
                public void run() {

                    tipDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    refresh();
                }

            }, 3000);
        }else {
            showDialog(data.getMsg());
        }
    }

    /**
     * 超时任务验证与完工任务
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
            handler.postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    refresh();

                }
            }, 3000);
        }else {
            showDialog(data.getMsg());
        }



    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {
        if (data.getData().equals("1")){
            refresh();
        }else {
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
                    // Preferences are cleared and all activities finished before the isAdded
                    // check, so the logout happens even if the fragment is already detached; only
                    // starting LoginActivity needs it attached.
                    SPUtils.getInstance(mContext).clear();
                    ActivityManager.getInstance().finishAllActivity();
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
