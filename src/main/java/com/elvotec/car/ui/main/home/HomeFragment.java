/*
 * Shows a driver's home screen: a banner, the current driver's name and a paged list of work
 * demands, each of which can be opened, accepted or refused. Each onResume reads the stored token,
 * asks the presenter to check the user and sends the push device id. When the check passes, the
 * fragment loads driver details and the banner, and handling the driver details resets the list to
 * page one. The fragment sends requests through mPresenter and reacts in its HomeView callbacks,
 * which fill the adapter, offer a driver choice in a bottom sheet or, when the account is used
 * elsewhere, clear the stored preferences and return to login. The page and limit fields are
 * shared between the request methods and updateData, which uses page to decide whether to replace
 * the rows or append to them.
 */
package com.elvotec.car.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.DemendBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.DriverIndexBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.demand.ShowDemandActivity;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.DensityUtils;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;

    @BindView(R.id.genguan)
    QMUIRoundButton genguan;

    /**
     * Binds each DemendBean to a row of R.layout.demand_item; it is created once in initAdapter.
     */
    private BaseQuickAdapter<DemendBean, BaseViewHolder> mAdapter;
    /**
     * Page most recently requested, where 1 marks a refresh. onLoadMore raises it before sending
     * the request, so updateData sees a value above 1 and appends.
     */
    private int page = 1;
    /**
     * Page size sent with every list request, and also the threshold in setData: a page with fewer
     * rows than this ends loading more.
     */
    private int limit = 20;


    /**
     * Token last read from the "last_token" preference. It is refreshed in onResume and before
     * several requests, and OnCheckUser, sendDevice and the driver sheet click use it as it
     * stands.
     */
    String token;
    @BindView(R.id.driver_name)
    TextView driver_name;
    private String service_tel;
    CloudPushService mPushService;

    @Override
    public int setContentLayout() {
        return R.layout.fragment_home;
    }


    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initData() {

        //修改状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

          // Asks for drivers from page 1 with a limit of 10000, so a single request returns the
          // driver list as one page.
          genguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token=SPUtils.getInstance(getContext()).getString("last_token");
                mPresenter.getDriverListData(token, 1, 10000);
            }
        });

        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                // The pull action is handled 3000 ms later: the top edge restarts the list at page
                // 1 and the bottom edge fetches the next page. finishActionRun runs right after
                // the request is sent, not when its reply arrives.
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
                }, 3000);
            }
        });
        // Rows that come without layout params get defaults that span the full width and wrap
        // their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });


        initAdapter();

    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DemendBean, BaseViewHolder>(R.layout.demand_item) {

            @Override

            protected void convert(BaseViewHolder helper, final DemendBean item) {

                // Concatenating with an empty string turns each getter's value into text for the
                // row, whatever its type.
                helper.setText(R.id.demandtitle, "" + item.getCarText());

                helper.setText(R.id.status_text, "" + item.getStatusText());
                helper.setText(R.id.workload_text, "" + item.getWorkloadText());
                helper.setText(R.id.work_starttime, "" + item.getWorkStarttimeText());

                helper.setText(R.id.finishing_point, "" + item.getFinishingPoint());
                helper.setText(R.id.car_no, "" + PublicFunction.Car_Number_format("" + item.getCarNo()));
                helper.setText(R.id.foreman_name, "" + item.getForemanName());
                helper.setText(R.id.foreman_tel, "" + item.getForemanTel());
                helper.setText(R.id.linkman_name, "" + item.getLinkmanName());
                helper.setText(R.id.linkman_tel, "" + item.getLinkmanTel());
                helper.setText(R.id.project_name, "" + item.getProjectName());

                // The price block is hidden on every row of this list.
                helper.getView(R.id.ll_price).setVisibility(View.GONE);

                QMUIRoundButton statustextView = (QMUIRoundButton) helper.getView(R.id.status_text);

                // Status 0 gets a red badge and no car section, while any other status gets blue
                // and shows that section. Both branches set colour and visibility because rows are
                // recycled and would otherwise keep the previous item's state.
                if (item.getStatus() == 0) {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));

                    helper.getView(R.id.carShow).setVisibility(View.GONE);

                } else {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colorblue));

                    helper.getView(R.id.carShow).setVisibility(View.VISIBLE);

                }

                // Workload is compared as text, so a value of 1 of any type shows the starting
                // point row.
                if (StringUtils.eq("1", "" + item.getWorkload())) {


                    helper.getView(R.id.ll_starting_point).setVisibility(View.VISIBLE);
                    helper.setText(R.id.starting_point, StringUtils.clear(item.getStarting_point()));

                } else {
                    helper.getView(R.id.ll_starting_point).setVisibility(View.GONE);

                }

                // A positive status opens the order screen with the item id. A status of 0 or
                // below opens the demand screen with the task id instead.
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {
                        if (item.getStatus() > 0) {
                            Intent intent = new Intent(getContext(), ShowOrderActivity.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ShowDemandActivity.class);
                            intent.putExtra("id", item.getTaskId());
                            startActivity(intent);
                        }

                    }

                });


                final View endView, acceptView;
                endView = helper.getView(R.id.cancel);
                acceptView = helper.getView(R.id.accept);

                // Refuse passes status 1 and accept passes status 2 through the confirmation
                // dialog on to acceptOrder. Both send the item id, not the task id.
                endView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        doData("您好，确认拒绝吗", 1, item.getId());

                    }
                });

                acceptView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        doData("您好，确认要接单吗", 2, item.getId());
                    }
                });

                // Each button shows only when its flag equals Integer 1. The else branches reset
                // rows that are recycled.
                if (item.getJdStatus().equals(1)) {
                    acceptView.setVisibility(View.VISIBLE);
                } else {
                    acceptView.setVisibility(View.GONE);
                }

                if (item.getJjStatus().equals(1)) {
                    endView.setVisibility(View.VISIBLE);
                } else {
                    endView.setVisibility(View.GONE);

                }


            }
        };

        mRecyclerView.setAdapter(mAdapter);


    }

    /**
     * Only the confirm action calls OvertimeTask with the id and status. Cancel just closes the
     * dialog.
     */
    private void doData(String vaule, final Integer status, Integer id) {

        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage(vaule)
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
                        OvertimeTask(id, status);
                        dialog.dismiss();

                    }
                })
                .show();


    }

    @Override
    public void onResume() {
        super.onResume();
        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());
        if(!JudgeNetAndGPS.isLocationEnabled(getContext())){
            spUtils.putBoolean("IsPos",false);
        }

        mPresenter.checkUser(token);

        // sendDevice reads the token field that was set just above.
        sendDevice();


    }

    /**
     * Re-enables load more and resets page before requesting, so updateData treats the reply as a
     * refresh.
     */
    private void onRefreshData() {
        mAdapter.setEnableLoadMore(true);
        page = 1;
        getListData(1, limit);
    }

    /**
     * Pre-increments the page: with page 1 loaded, this requests page 2 and leaves page at 2.
     */
    private void onLoadMore() {
        getListData(++page, limit);
    }

    private void getListData(int page, int limit) {


        // A local token read fresh from preferences; it shadows the field.
        String token = SPUtils.getInstance(getContext()).getString("last_token");

        mPresenter.getListData(token,page, limit);

    }


    /**
     * Replaces the rows on a refresh and appends them otherwise, counting a null list as size 0.
     * With limit 20, for example, a full page of 20 keeps every pull edge and load more open,
     * while 7 rows leave only the top edge and mark loading as ended.
     */
    private void setData(boolean isRefresh, List<DemendBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            Log.d("eee", "刷新");
            mAdapter.setNewData(data);
            if (size == 0) {
                // The empty view is set only for a refresh with no rows; an empty later page
                // simply adds nothing.
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < limit) {
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);
            mAdapter.loadMoreEnd(isRefresh);

        } else {
            // all edges
            mPullLayout.setEnabledEdges(15);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void updateData(ResultListDataBean<DemendBean> mDatas) {
        // A page value of 1 covers both the first load and every refresh.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }

    }


    @BindView(R.id.banner)
    Banner banner;


    @Override
    public void onDriverIndexDetail(DriverIndexBean data) {

        SPUtils spUtils = SPUtils.getInstance(getContext());
        // ismsgnn is read before it is written below. The prompt therefore appears only while
        // ishowcount is true and ismsgnn is still false, and after one showing it is skipped.
        Boolean ismgsmm = spUtils.getBoolean("ismsgnn", false);


        driver_name.setText(data.getName());
        // The service phone is kept in the field and also saved to preferences under service_tel.
        service_tel = data.getServiceTel();
        SPUtils.getInstance(getContext()).putString("service_tel", service_tel);

        //刷新信息
        onRefreshData();

        SPUtils spUtils2 = SPUtils.getInstance(getContext());
        Boolean ishowcount = spUtils2.getBoolean("ishowcount", false);

        if (ishowcount.equals(true) && ismgsmm.equals(false)) {
            // The flag is set before the dialog opens, so closing it with cancel still stops it
            // from appearing again.
            SPUtils.getInstance(getContext()).putBoolean("ismsgnn", true);

            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage("温馨提示：为了方便您的工作，请先切换您的司机身份，点击首页右上角“更换司机”操作。如已操作请忽略。")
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
                            dialog.dismiss();
                            // Confirm reads the token again and asks for the driver list in one
                            // page, the same request the genguan button sends.
                            token = SPUtils.getInstance(getContext()).getString("last_token");

                            mPresenter.getDriverListData(token, 1, 10000);
                        }
                    })
                    .show();
        }


    }

    /**
     * Sends the accept or refuse status for the given id, using a token read fresh from
     * preferences.
     */
    public void OvertimeTask(Integer id, Integer status) {
        token = SPUtils.getInstance(getContext()).getString("last_token");

        mPresenter.acceptOrder(token, id, status);


    }

    @Override
    public void onAcceptOrder(ResultBean<String> data) {

        // A code of 1 reloads the list from page 1. The server message is shown whatever the code.
        if (data.getCode() == 1) {
            onRefreshData();
        }


        showDialog(data.getMsg());
    }


    @Override
    public void DriverData(ResultListDataBean<DriverBean> mDatas) {

        // Items are added in list order, so the sheet position the user picks indexes DriverList
        // directly.
        final List<DriverBean> DriverList = mDatas.getData();
        Iterator<DriverBean> it = DriverList.iterator();
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .setTitle("选择默认司机")
                .setAddCancelBtn(true)
                .setAllowDrag(true)
                .setNeedRightMark(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        DriverBean items = DriverList.get(position);
                        driver_name.setText(items.getName());
                        // Uses the token field as it was last set, without reading it again.
                        mPresenter.driverSetting(token, items.getId());
                        // Saves the id as text, the same form the loop below compares against the
                        // next time the sheet is built.
                        SPUtils.getInstance(getContext()).putString("last_userId", "" + items.getId());
                    }
                });
        // The stored last_userId is compared with each id as text, and the matching row is marked.
        // If several rows match, the last one wins.
        String userId = SPUtils.getInstance(getContext()).getString("last_userId");
        Integer i = 0;
        while (it.hasNext()) {
            DriverBean item = it.next();

            if (userId != null && userId.equals("" + item.getId())) {
                builder.setCheckedIndex(i);
            }
            builder.addItem(item.getName());
            i++;
        }
        builder.build().show();


    }

    @Override
    public void onDriverSetting(String data) {

        // After a driver setting reply, the list restarts at page 1.
        onRefreshData();

    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // A data value of "1" lets loading continue with driver details and the banner. Any other
        // value shows the other-device notice and forces a return to login.
        if (data.getData().equals("1")) {
            mPresenter.DriverIndexDetail(token);
            mPresenter.getBanner(token);
        } else {

            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord("您的账号已在其它手机端登录，请联系相关司机确保账号安全")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            // After 3000 ms this clears all stored preferences and finishes every activity the
            // manager tracks. The isAdded check keeps the login screen from being started through
            // a detached fragment, which would have no activity.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();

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


    /**
     * Reads the device id from the Alibaba Cloud push service and sends it with the current token
     * field.
     */
    public void sendDevice() {
        mPushService = PushServiceFactory.getCloudPushService();
        String devive_id = mPushService.getDeviceId();
        mPresenter.sendDevice(token, devive_id);

    }

    @Override
    public void OnSendDevice(ResultBean<String> data) {


    }

    @Override
    public void getBanner(final List<BannerBean> data) {
        // Image URLs are collected in the same order as data, so a banner position indexes data
        // directly when clicked.
        List<String> images = new ArrayList<>();

        for (BannerBean bannerBean : data) {
            images.add(bannerBean.getImage());
        }

        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A url of exactly "/" leaves the slide inert. Any other url opens WebViewActivity
                // with that url and the title.
                if (!StringUtils.eq("/", data.get(position).getUrl())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", data.get(position).getUrl());
                    intent.putExtra("title", "" + data.get(position).getTitle());
                    startActivity(intent);
                }

            }
        });

    }


    /**
     * Loads each banner image as a bitmap with 4 dp rounded corners, sized to 300 by 300 pixels.
     * It uses the fragment's mContext for Glide rather than the context passed in.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RoundedCorners roundedCorners = new RoundedCorners(DensityUtils.dp2px(context, 4));
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .override(300, 300);
            Glide.with(mContext).asBitmap().load(path).apply(options).into(imageView);
        }
    }

}
