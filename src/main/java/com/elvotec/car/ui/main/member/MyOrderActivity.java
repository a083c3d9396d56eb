/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh, and lets the user raise
 * an objection, apply for completion or confirm completion of an order. onResume first asks the
 * presenter to check the account. A "1" answer in OnCheckUser starts refresh; any other answer
 * clears the saved preferences and opens LoginActivity after three seconds. Pages are requested
 * through ListData and come back in updateData, which uses the shared page field to decide whether
 * setData replaces or appends rows. Order actions go through the presenter, and each successful
 * reply shows a tip and then reloads the list after three seconds.
 */
package com.elvotec.car.ui.main.member;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.order.OrderPresenter;
import com.elvotec.car.ui.main.order.OrderView;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * Implements OrderView so the injected OrderPresenter, reached as mPresenter, can call back into
 * this screen with list data, action results and the account check.
 */
public class MyOrderActivity extends BaseMvpActivity<OrderPresenter> implements OrderView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Read again from the last_token preference before each request instead of being cached once,
     * so a token saved after this screen opened is still sent.
     */
    private   String token;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private   BaseQuickAdapter<OrderBean, BaseViewHolder> mAdapter;
    /**
     * Page number of the last request. refresh resets it to 1 and loadMore pre-increments it, and
     * updateData reads it to tell a first page from a later one.
     */
    private  int page = 1;
    /**
     * Page size sent to the server. setData also uses it as a threshold: a page shorter than this
     * means there are no more pages.
     */
    private  int limit = 20;
    private  int type = 0;
    private  int groupId = 0;
    @Override
    public int setContentLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        // A white status bar needs dark status-bar icons to stay readable.
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)     //状态栏颜色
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
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initAdapter must run before initListener, because initListener sets the load-more
        // listener on mAdapter, which is still null until initAdapter creates it.
        initAdapter();
        initListener();
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The adapter fires this when the user scrolls near the end of the list. It is given
        // mRecyclerView so it can watch that view's scrolling.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
    }
    private void  initAdapter(){

        // Binds one order row. Rows are recycled, so every bind sets all texts, all click handlers
        // and all three action-button visibilities again.
        mAdapter = new BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_my_item) {
            @Override
            protected void convert(BaseViewHolder helper, final OrderBean item) {
                // Appending "" turns numbers into text, and turns a null value into the word null
                // instead of throwing.
                helper.setText(R.id.order_no, item.gettOrderNo()+"");
                helper.setText(R.id.car_type_text, item.getCarTypeText());
                helper.setText(R.id.workload_text, item.getWorkloadText());
                helper.setText(R.id.status_text, item.getStatusText()+"");
                helper.setText(R.id.work_starttime, item.getWorkStarttime()+"");
                helper.setText(R.id.finishing_point, item.getFinishingPoint()+"");
                helper.setText(R.id.price, item.getPrice()+"");
                QMUIRoundButton statustextView=helper.getView(R.id.status_text);
                // Statuses 0 and 3 share red, 1 is yellow, 2 is blue and 4 uses the plain text
                // color. A status outside 0 to 4 sets no background here.
                if(item.getStatus() == 0)
                {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));
                }else if(item.getStatus() == 1)
                {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.yellow));
                }else if(item.getStatus() == 2)
                {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colorblue));
                }else if(item.getStatus() == 3)
                {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));
                }else if(item.getStatus() == 4)
                {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colortext));
                }

                // Tapping the row opens ShowOrderActivity with the order id under the extra key
                // id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ShowOrderActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
                final View applyView = helper.getView(R.id.reject);
                applyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the custom builder so the dialog shows the bordered EditText built
                        // in QMAutoDialogBuilder; getEditText returns that same field.
                        final  QMAutoDialogBuilder builder = new QMAutoDialogBuilder(getContext());
                        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Empty input keeps the dialog open and shows a prompt.
                                        // Non-empty text is sent through complainOrder and the
                                        // dialog closes; the result arrives in onComplainOrder.
                                        CharSequence text = builder.getEditText().getText();
                                        if (text != null && text.length() > 0) {
                                            if (text.length() > 0) {
                                                complainOrder(item.getId(), text.toString());
                                                dialog.dismiss();
                                            } else {
                                                complainOrder(item.getId(), "");
                                            }
                                        } else {
                                            showDialog("请输入异议内容");
                                        }
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();


                    }
                });

                final View filishView = helper.getView(R.id.filish);
                filishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation dialog for applying for completion. Its message warns that
                        // no objection can be raised once the order is completed.
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("申请完工操作")
                                .setMessage("提示：若该订单存在争议，请及时申请异议处理，完工后无法再申请异议。确定要申请完工吗？")
                                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0,"确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // The dialog closes at once while the request runs, and
                                        // the outcome arrives in onCompleteOrder.
                                        CompleteOrder(item.getId());
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }
                });
                final View endView = helper.getView(R.id.end);
                endView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message names the vehicle through getCarNo so the user confirms the
                        // right order.
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("确认完工")
                                .setMessage("车辆【"+item.getCarNo()+"】,\n\r确认要确认完工吗")
                                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0,"确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        verifyOrder(item.getId());
                                        dialog.dismiss();
                                        // Hides the button right away, before the server answers.
                                        // The next bind of this row sets its visibility again from
                                        // getQrwgStatus.
                                        endView.setVisibility(View.GONE);
                                    }
                                })
                                .show();
                    }
                });
                // Each of the three buttons shows only when its flag equals the Integer 1 (the int
                // literal is boxed for equals); any other value, such as 0, hides it. Both
                // branches are needed to reset a recycled view.
                if(item.getWgsqStatus().equals( 1)){
                    filishView.setVisibility(View.VISIBLE);
                }else{
                    filishView.setVisibility(View.GONE);
                }
                if(item.getYyssStatus().equals( 1)){
                    applyView.setVisibility(View.VISIBLE);
                }else{
                    applyView.setVisibility(View.GONE);
                }
                if(item.getQrwgStatus().equals( 1)){
                    endView.setVisibility(View.VISIBLE);
                }else{
                    endView.setVisibility(View.GONE);
                }
            }
        };



        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on every resume so a fresh login is picked up.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils sp =new SPUtils(getContext());
        // When location services are off, the IsPos preference is set to false. When they are on,
        // the preference is left unchanged.
        boolean checkGPS= JudgeNetAndGPS.isLocationEnabled(getContext());
        if( ! checkGPS){
            sp.putBoolean("IsPos", false);
        }
        // The list is not loaded directly here. OnCheckUser calls refresh only when the check
        // passes, so the list reloads on every resume after a successful check.
        mPresenter.checkUser(token);
    }
    private void refresh(){
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // page goes back to 1 before the request so that updateData treats the reply as a fresh
        // first page.
        page = 1;
        ListData(page, limit, type);
    }

    private void loadMore(){
        // Pre-increment: with page 1 loaded, this requests page 2, and page stays 2 when
        // updateData reads it.
        ListData(++page, limit, type);
    }
    /**
     * Example with limit 20: a first page of 7 orders replaces the list and calls
     * loadMoreEnd(true), which stops further loads. A later page of exactly 20 is appended, and
     * loadMoreComplete lets the next scroll request another page.
     */
    private void setData(boolean isRefresh, List<OrderBean> data) {

        // A null list shows the empty view and returns without ending or completing the load-more
        // state.
        if (data == null) {
            mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            return;
        }
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            // An empty first page shows the empty-data layout instead of a blank list.
            if(size == 0 )
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
        } else {
            // An empty later page adds nothing. The size check below then ends loading.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    private void  ListData(Integer page,Integer limit,Integer type){
        // Reads the token and the group id from preferences on every request. A stored group id
        // that is not an integer makes parseInt throw NumberFormatException.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String groups = SPUtils.getInstance(getContext()).getString("last_group_id");
        if (groups!=null)
            groupId = Integer.parseInt(groups);


        String status= "all";

        mPresenter.getListData(token, page, limit, status);
    }

    @Override
    public void updateData(ResultListDataBean<OrderBean> mDatas) {

        // Tests the shared page field as it is when the reply arrives, not the page that was
        // requested. On a first page it re-enables load-more, which refresh turned off, and stops
        // the refresh spinner.
        if (    page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A null wrapper passes null on to setData, which then shows the empty view.
            setData(true,mDatas!=null?mDatas.getData():null);
        } else {
            setData(false,mDatas!=null?mDatas.getData():null);
        }
    }

    /**
     * Fetches the current token and forwards the request; the reply comes back in onCompleteOrder.
     */
    public void  CompleteOrder(Integer order_id){
        token = SPUtils.getInstance(getContext()).getString("last_token");

            mPresenter.completeOrder(token,order_id);

    }
    /**
     * The reply comes back in onComplainOrder.
     */
    public void  complainOrder(Integer order_id,String content){
        token = SPUtils.getInstance(getContext()).getString("last_token");

        mPresenter.complainOrder(token,order_id,content);

    }

    @Override
    public void onCompleteOrder(ResultBean<String> data) {
        // Code 1 means success: the server's message shows as a success tip for 3000 ms, then the
        // tip closes and refresh reloads page 1 to show the changed order. Any other code shows
        // the server message in a dialog and leaves the list unchanged.
        if (data.getCode() == 1) {

            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // A Handler made without a Looper argument uses the current thread's looper, here the
            // main thread, so the delayed runnable can touch views.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            };
            handler.postDelayed(runnable, 3000);

        } else {
            showDialog(data.getMsg());
        }
    }

    @Override
    public void onComplainOrder(ResultBean<String> data) {
        // Handles the objection reply the same way onCompleteOrder handles the completion reply.
        if (data.getCode() == 1) {

            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            };
            handler.postDelayed(runnable, 3000);

        } else {
            showDialog(data.getMsg());
        }
    }

    /**
     * The reply comes back in OnOvertimeTask.
     */
    public void  verifyOrder(Integer id){
        token = SPUtils.getInstance(getContext()).getString("last_token");

        mPresenter.verifyOrder(token,id);

    }

    @Override
    public void OnOvertimeTask(ResultBean<String> data) {


        // Reply to verifyOrder, handled the same way as onCompleteOrder.
        if (data.getCode() == 1) {

            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            };
            handler.postDelayed(runnable, 3000);

        } else {
            showDialog(data.getMsg());
        }
    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {

        // The check passes only when the data string is exactly "1". Any other value is treated as
        // the account being logged in on another phone.
        if (data.getData().equals("1") ) {

            refresh();

        } else {

            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord("您的账号已在其它手机端登录，请联系相关司机确保账号安全")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    // After the 3000 ms delay, the saved preferences, including last_token, are
                    // cleared and the tracked activities are finished before LoginActivity opens.
                    SPUtils.getInstance(getContext()).clear();
                    //退出以前全部的页面
                    ActivityManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                    finish();
                }
            };
            handler.postDelayed(runnable, 3000);


        }
    }
    /**
     * Replaces the content of QMUI's text-input dialog with a 100dp bordered EditText. Assigning
     * the inherited mEditText keeps getEditText working for the confirm action.
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {


        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Zero padding on both axes, so the field spans the full content width of the dialog.
            int paddingVer = QMUIDisplayHelper.dp2px(context, 0);
            int paddingHor = QMUIDisplayHelper.dp2px(context, 0);
            linearLayout.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请输入异议内容");
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));

            mEditText.setHintTextColor(ContextCompat.getColor(context, R.color.black));
            // The view height and the layout-param height below are both 100dp, so the field keeps
            // that size inside the LinearLayout.
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context,100));
            // This padding is in raw pixels, not dp.
            mEditText.setPadding(10,10,10,10);
            mEditText.setTextColor(ContextCompat.getColor(context, R.color.black));
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            mEditText.setLayoutParams(editTextLP);
            linearLayout.addView(mEditText);
            return linearLayout;
        }
    }

}
