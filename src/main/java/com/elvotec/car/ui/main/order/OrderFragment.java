/*
 * Shows the user's orders in four status tabs, with pull-to-refresh and paged load-more, and lets
 * each order be opened, disputed, sent for completion or confirmed as finished. Every list load
 * goes through refresh or loadMore into ListData, which asks the presenter for one page.
 * updateData, the view callback for list results, then hands the rows to setData. The fields type,
 * page and limit carry the tab and paging state between these calls. onResume checks the user
 * through the presenter, and OnCheckUser either loads the list or logs out; order actions report
 * back through callbacks that show a tip and reload.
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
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

public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements OrderView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseQuickAdapter<OrderBean, BaseViewHolder> mAdapter;

    /**
     * Pages are 1-based. refresh resets page to 1 and loadMore advances it before requesting, and
     * updateData reads it to tell a first page from an appended one.
     */
    private int page = 1;
    /**
     * limit is both the page size sent to the server and the threshold in setData: a reply shorter
     * than limit is taken as the last page.
     */
    private int limit = 20;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;

    private String token;
    /**
     * type is the selected tab index, 0 to 3. ListData maps it to the server filter, and
     * onTabSelected compares against it so it does not reload the same tab.
     */
    private int type = 0;
    private int groupId = 0;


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
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false).init();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // params holds a decimal tab index as a string. It is parsed before initTabAndPager so the
        // first selectTab uses it; a non-numeric value makes parseInt throw.
        if (getArguments() != null) {
            String params = getArguments().getString("params");
            Log.d("d","------------------------------------------------------------");
            if(!TextUtils.isEmpty(params)){
                type = Integer.parseInt(params);
            }

        }
        // Order matters here: initAdapter must run before initListener, because initListener
        // attaches the load-more listener to mAdapter.
        initTabAndPager();
        initAdapter();
        initListener();
    }

    /**
     * Call this only after initData, since it uses tabSegment and mAdapter. type is set before
     * selectTab, so the tab listener sees i == type and returns; that is why refresh is called
     * explicitly here. A null params keeps the current tab but still clears the list and reloads
     * it.
     */
    public void setParams(Bundle bundle) {
        String params = bundle.getString("params");
        if (params != null) {
            type = Integer.parseInt(params);
            Log.d("typetypetypetype", type + "");
        }
        tabSegment.selectTab(type);
        tabSegment.notifyDataChanged();
        // Emptying the adapter first keeps rows from the previous tab off screen while the new
        // page loads.
        mAdapter.setNewData(null);
        refresh();
    }

    private void initTabAndPager() {
        // Tabs are added in the order type expects: 0 all, 1 awaiting entry, 2 awaiting
        // completion, 3 completed.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        tabSegment.addTab(builder
                .setText("全部")
                .build(getContext()));
        tabSegment.addTab(builder
                .setText("待进场")
                .build(getContext()));
        tabSegment.addTab(builder
                .setText("待完工")
                .build(getContext()));
        tabSegment.addTab(builder
                .setText("已完工")
                .build(getContext()));

        // 16 dp is converted to pixels once and used both as the gap between tabs and as the left
        // and right padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);
        tabSegment.selectTab(type);

        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
                // notifyDataChanged() selects the current tab again; only another tab reloads.
                if (i == type) {
                    // Besides avoiding a duplicate request, returning here keeps the callback away
                    // from mAdapter during initData, where notifyDataChanged runs before
                    // initAdapter has created it.
                    return;
                }
                // A different tab always restarts from page 1, with the old rows cleared first.
                type = i;

                mAdapter.setNewData(null);
                refresh();
            }

            @Override
            public void onTabUnselected(int i) {

            }

            @Override
            public void onTabReselected(int i) {

            }

            @Override
            public void onDoubleTap(int i) {

            }
        });
        tabSegment.notifyDataChanged();
    }

    /**
     * Both listeners lead into refresh or loadMore, so the paging state is kept only in page and
     * type.
     */
    private void initListener() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();

            }
        });

        // 上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
    }

    private void initAdapter() {
        // convert runs on every bind, including recycled holders, so each text, colour, visibility
        // and click listener is set again for the given item.
        mAdapter = new BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_item) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean item) {
                helper.setText(R.id.order_no, item.gettOrderNo() + "");
                helper.setText(R.id.car_no, PublicFunction.Car_Number_format(item.getCar_no()));
                helper.setText(R.id.car_type_text, item.getCarTypeText());
                helper.setText(R.id.workload_text, item.getWorkloadText());
                helper.setText(R.id.status_text, item.getStatusText() + "");
                helper.setText(R.id.work_starttime, item.getWorkStarttime() + "");
                helper.setText(R.id.finishing_point, item.getFinishingPoint() + "");

                // The price block is hidden for every row in this list.
                helper.getView(R.id.ll_price).setVisibility(View.GONE);

                //判断状态 修改背景
                QMUIRoundButton qmuiRoundButton = (QMUIRoundButton)helper.getView(R.id.status_text);

                // The status picks the badge colour: 0 and 3 red, 1 yellow, 2 blue, 4 colortext.
                // Any other value sets no colour here.
                if(item.getStatus()==0){
                    qmuiRoundButton.setBackgroundColor(getResources().getColor(R.color.red));
                }else if(item.getStatus()==1){
                    qmuiRoundButton.setBackgroundColor(getResources().getColor(R.color.yellow));
                }else if(item.getStatus()==2){
                    qmuiRoundButton.setBackgroundColor(getResources().getColor(R.color.colorblue));
                }else if(item.getStatus()==3){
                    qmuiRoundButton.setBackgroundColor(getResources().getColor(R.color.red));
                }else if(item.getStatus()==4){
                    qmuiRoundButton.setBackgroundColor(getResources().getColor(R.color.colortext));
                }

                // Tapping a row opens ShowOrderActivity and passes the order id in the "id" extra.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intents = new Intent(getContext(), ShowOrderActivity.class);
                        intents.putExtra("id", item.getId());
                        startActivity(intents);
                    }
                });

                View rv_reject = helper.getView(R.id.reject);
                rv_reject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dispute dialog is built with QMAutoDialogBuilder, whose
                        // onCreateContent creates the EditText that getEditText later returns.
                        QMAutoDialogBuilder builder = new QMAutoDialogBuilder(getActivity());
                        builder.setTitle("异议申诉");
                        builder.addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {

                                dialog.dismiss();
                            }
                        }).addAction(0, "提交", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // The reason must not be empty. With text, the complaint is sent
                                // and the dialog closes; with none, showDialog asks for content
                                // and this dialog stays open.
                                CharSequence text = builder.getEditText().getText();
                                if (text != null && text.length() > 0) {
                                    if (text.length() > 0) {
                                        //申诉
                                        complainOrder(item.getId(),text.toString());
                                        dialog.dismiss();

                                    } else {
                                        complainOrder(item.getId(),"");
                                    }
                                } else {
                                    showDialog("请输入异议内容");
                                }
                            }
                        })
                                .create(R.style.QMUI_Dialog).show();
                    }
                });
                View vb_filish = helper.getView(R.id.filish);
                vb_filish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before applying for completion, the user must confirm a warning that no
                        // dispute can be raised afterwards. Only the confirm action calls
                        // CompleteOrder.
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("申请完工操作")
                                .setMessage("提示：若该订单存在争议，请及时申请异议处理，完工后无法再申请异议。确定要申请完工吗？")
                                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                                .addAction(0, "确定完工", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        //申请完工

                                        CompleteOrder(item.getId());
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("我再想想", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    }
                });
                View vb_end = helper.getView(R.id.end);
                vb_end.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation message names the car, and confirming calls verifyOrder
                        // for this order id.
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("确认完工")
                                .setMessage("车辆【" + item.getCarNo() + "】,\n\r确认要确认完工吗")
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
                                        //确认完工
                                        verifyOrder(item.getId());
                                        dialog.dismiss();
                                        // The button is hidden at once, without waiting for the
                                        // reply. The next convert for this item sets it again from
                                        // getQrwgStatus.
                                        vb_end.setVisibility(View.GONE);
                                    }
                                })
                                .show();
                    }
                });

                // Each action button shows only when its flag equals 1. Both branches set
                // visibility because holders are reused, and the flags must be non-null because
                // equals is called on them.
                if(item.getWgsqStatus().equals(1)){
                    vb_filish.setVisibility(View.VISIBLE);
                }else{
                    vb_filish.setVisibility(View.GONE);
                }

                if(item.getYyssStatus().equals(1)){
                    rv_reject.setVisibility(View.VISIBLE);
                }else{
                    rv_reject.setVisibility(View.GONE);
                }

                if(item.getQrwgStatus().equals(1)){
                    vb_end.setVisibility(View.VISIBLE);
                }else{
                    vb_end.setVisibility(View.GONE);
                }


            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is read again on every resume. The reply to checkUser, handled in OnCheckUser,
        // decides whether the list loads.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());
        // When location services are off, the IsPos preference is set to false. Nothing here sets
        // it back to true.
        boolean pos = JudgeNetAndGPS.isLocationEnabled(getContext());
        if (!pos) {
            spUtils.putBoolean("IsPos", false);
        }
        mPresenter.checkUser(token);

    }

    /**
     * Load-more is switched off while page 1 loads, so scrolling to the bottom cannot request page
     * 2 in the middle of a refresh. setData turns it back on only when a full page arrives.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        //开启 没有错误的时候 再打开
        mAdapter.setEnableLoadMore(false);

        page = 1;
        ListData(page, limit, type);
    }

    /**
     * page is incremented before the request, so the first load-more asks for page 2.
     */
    private void loadMore() {
        page++;
        ListData(page, limit, type);
    }

    /**
     * Example with limit 20: a refresh returning 20 rows replaces the list and keeps load-more on.
     * A later page of 7 rows is appended, then loadMoreEnd(false) shows the no-more footer and
     * paging stops. A refresh with 0 rows shows view_no_data, and loadMoreEnd(true) hides that
     * footer. A null list changes nothing.
     */
    private void setData(boolean isRefresh, List<OrderBean> data) {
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
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isRefresh);
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }


    /**
     * Each request reads the stored token again. The tab index becomes the server filter: tab 0
     * sends "all", and tab n sends n-1, so tab 3 sends "2".
     */
    private void ListData(Integer page, Integer limit, Integer type) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String sgroupId = SPUtils.getInstance(getContext()).getString("last_group_id");
        if (sgroupId != null) {
            groupId = Integer.parseInt(sgroupId);
        }
        Log.d("groupId", groupId + "");
        String types2;
        if (type == 0) {
            types2 = "all";
        } else {
            types2 = (type - 1) + "";
        }
        mPresenter.getListData(token, page, limit, types2);

    }

    /**
     * page still holds the value the request used, so 1 means a refresh reply. In that case
     * load-more is switched on and the spinner stopped before setData replaces the list, and
     * setData may switch load-more off again. Other pages are appended.
     */
    @Override
    public void updateData(ResultListDataBean<OrderBean> mDatas) {
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }

    }

    //申请完工
    public void CompleteOrder(Integer order_id) {
        // The token is read fresh for each action, as ListData does.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.completeOrder(token, order_id);
    }

    //异议申诉
    public void complainOrder(Integer order_id,String content) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.complainOrder(token, order_id,content);
    }

    @Override
    public void onCompleteOrder(ResultBean<String> data) {
        // Code 1 means success: the server message shows as a success tip for 3 seconds, then the
        // list reloads. Any other code shows the message through showDialog.
        if(data.getCode()==1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    // The fragment may be detached during the 3 second delay. refresh uses its
                    // views and context, so it is skipped in that case.
                    if (!isAdded()) {
                        return;
                    }
                    refresh();
                }
            }, 3000);
        }else{
            showDialog(data.getMsg());
        }
    }


    @Override
    public void onComplainOrder(ResultBean<String> data) {
        // Handles the dispute reply the same way onCompleteOrder handles its reply: a tip and a
        // reload on code 1, otherwise the message in a dialog.
        if(data.getCode()==1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    refresh();
                }
            }, 3000);
        }else{
            showDialog(data.getMsg());
        }
    }


    //确认完工
    public void verifyOrder(Integer id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyOrder(token, id);
    }

    @Override
    public void OnOvertimeTask(ResultBean<String> data) {
        // Same success-tip-then-reload handling, here for the overtime task reply.
        if(data.getCode()==1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    refresh();
                }
            }, 3000);
        }else{
            showDialog(data.getMsg());
        }
    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // Reply data "1" lets the list load. Anything else shows a notice that the account is
        // logged in on another phone, then logs out after 3 seconds. getData() must be non-null
        // here.
        if (data.getData().equals("1")) {
            refresh();
        } else {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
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
                    // Stored preferences, the token included, are cleared and all activities
                    // finished before the isAdded check. So logout happens even if the fragment is
                    // already detached; only opening LoginActivity is skipped then.
                    SPUtils.getInstance(mContext).clear();
                    ActivityManager.getInstance().finishAllActivity();
                    if (!isAdded()) {
                        return;
                    }
                    Intent intents = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intents);
                    getActivity().finish();
                }
            }, 3000);
        }
    }

    /**
     * A non-static inner builder, so it can use the fragment's getResources. It replaces the
     * default edit-text content with a taller, bordered EditText for the dispute reason.
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {

        public QMAutoDialogBuilder(Context context) {
            super(context);

        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = QMUIDisplayHelper.dp2px(context, 0);
            container.setPadding(padding, padding, padding, padding);
            // Assigning the inherited mEditText is what lets getEditText in the submit handler
            // read the typed reason.
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请在此填写申诉原因...");
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, R.color.app_color_white_transparent));
            // Height is set to 100 dp here and again through the layout params. The padding of 10
            // is in raw pixels, not dp.
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context, 100));
            mEditText.setPadding(10, 10, 10, 10);
            mEditText.setTextColor(ContextCompat.getColor(context, R.color.black));
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            // The layout params place the field at the top of the vertical container, filling its
            // width.
            editTextLP.gravity = Gravity.TOP;
            mEditText.setLayoutParams(editTextLP);
            container.addView(mEditText);
            return container;
        }
    }

}
