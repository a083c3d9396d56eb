/*
 * Shows a home screen with a banner carousel above a paged, pull-to-refresh list of orders fetched
 * through HomeOwnerPresenter. On each resume it reloads the stored token, asks the presenter to
 * check the user and registers the push device id. Only a check result of "1" goes on to load the
 * banner and the first list page; any other result shows a tip and sends the user back to login.
 * Pulling the top or bottom edge runs onRefreshData or onLoadMore, which move the shared page
 * field and request that page. updateData then reads page again to choose between replacing and
 * appending rows in setData.
 */
package com.elvotec.car.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.BannerBean;
import com.elvotec.car.model.bean.OrderBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandActivity;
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
import java.util.List;

public class HomeOwnerFragment extends BaseMvpFragment<HomeOwnerPresenter> implements HomeOwnerView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;

    /**
     * Page number of the most recently requested list page; onRefreshData resets it to 1,
     * onLoadMore pre-increments it, and updateData treats 1 as a refresh.
     */
    private int page = 1;
    /**
     * Page size sent with every list request; setData also treats a reply shorter than this as the
     * last page.
     */
    private int limit = 20;
    private BaseQuickAdapter<OrderBean, BaseViewHolder> mAdapter;
    CloudPushService mPushService;
    /**
     * Token from the preferences key last_token, reloaded in onResume and reused for the user
     * check, banner and device requests.
     */
    String token;

    @Override
    public int setContentLayout() {
        return R.layout.fragment_home_owner;
    }

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        // Top-edge pulls refresh from page 1 and bottom-edge pulls load the next page;
        // finishActionRun ends the pull so the layout can accept the next one.
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                // 300ms 后处理刷新或加载更多并结束动作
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
        // Default row params are overridden so each item fills the list's width and wraps its
        // height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        initAdapter();
    }

    private void initAdapter() {
        // Binds each OrderBean to a demand_item row; prefixing values with an empty string turns
        // them into text, so a null value appears as the word null.
        mAdapter = new BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.demand_item) {

            @Override
            protected void convert(BaseViewHolder helper, OrderBean item) {
                helper.setText(R.id.demandtitle, "" + item.getCarTypeText());
                helper.setText(R.id.status_text, "" + item.getStatusText());
                helper.setText(R.id.workload_text, "" + item.getWorkloadText());
                helper.setText(R.id.work_starttime, "" + item.getWorkStarttime());
                helper.setText(R.id.finishing_point, "" + item.getFinishingPoint());
                helper.setText(R.id.car_no, PublicFunction.Car_Number_format("" + item.getCarNo()));
                helper.setText(R.id.foreman_name, "" + item.getForman_name());
                helper.setText(R.id.foreman_tel, "" + item.getForeman_tel());
                helper.setText(R.id.linkman_name, "" + item.getContacts());
                helper.setText(R.id.linkman_tel, "" + item.getContacts_phone());
                helper.setText(R.id.project_name, "" + item.getProject_name());
                // The price is converted to a double, formatted by PublicFunction.qianweifenge and
                // prefixed with the yuan sign.
                helper.setText(R.id.price, "￥" + PublicFunction.qianweifenge(item.getPrice().doubleValue()));
                QMUIRoundButton statustextView = helper.getView(R.id.status_text);
                // Status 0 gets a red badge and hides carShow; any other status gets a blue badge
                // and shows it. Both branches set visibility because recycled rows keep the
                // previous row's state.
                if (item.getStatus() == 0) {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.red));
                    helper.getView(R.id.carShow).setVisibility(View.GONE);
                } else {
                    statustextView.setBackgroundColor(getResources().getColor(R.color.colorblue));
                    helper.getView(R.id.carShow).setVisibility(View.VISIBLE);
                }

                // Workload is compared as text, so only a value that prints as 1 reveals the
                // starting point row.
                if (StringUtils.eq("1", "" + item.getWorkload())) {
                    helper.getView(R.id.ll_starting_point).setVisibility(View.VISIBLE);
                    helper.setText(R.id.starting_point, StringUtils.clear(item.getStarting_point()));
                } else {
                    helper.getView(R.id.ll_starting_point).setVisibility(View.GONE);
                }

                // Opening the detail screen passes the order's task id under the key id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ShowOwnerDemandActivity.class);
                        intent.putExtra("id", item.getTask_id());
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds a cancel/confirm dialog; confirming calls OvertimeTask with the id first and the type
     * as its status, then dismisses.
     */
    private void doData(String msg, final Integer type, final Integer id) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder
                .setMessage(msg)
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
                        OvertimeTask(id, type);
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so the checks below use the latest stored login.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());

        // With location services off, the IsPos preference is set to false; otherwise it is left
        // unchanged.
        boolean isLocationEnabled = JudgeNetAndGPS.isLocationEnabled(getContext());
        if (!isLocationEnabled){
            spUtils.putBoolean("IsPos",false);
        }

        // Banner and list loading wait for the checkUser reply in OnCheckUser, while sendDevice
        // goes out at once.
        mPresenter.checkUser(token);
        sendDevice();
    }

    /**
     * Re-enables the adapter's load more, which setData may have ended, and resets page before
     * asking for page 1 so updateData replaces the list.
     */
    private void onRefreshData() {
        mAdapter.setEnableLoadMore(true);
        page = 1;
        getListData(1, limit);
    }

    private void onLoadMore() {
        // Pre-increment keeps page equal to the page requested; after a refresh, the first load
        // more asks for page 2.
        getListData(++page, limit);
    }

    /**
     * The parameters shadow the fields; the token is read fresh and the status filter is always 4.
     */
    private void getListData(int page, int limit) {
        String token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListOwnerData(token, page, limit, "4");
    }

    /**
     * 设置数据
     *
     * @param refresh
     * @param data
     */
    private void setData(boolean refresh, List<OrderBean> data) {
        // A null list counts as size 0. A refresh replaces the rows and shows the no-data view
        // when empty, while a later page only appends non-empty results. With limit 20, a reply of
        // 20 keeps more loading possible, whereas a reply of 7 marks the last page and leaves only
        // the top edge pullable.
        final int size = data == null ? 0 : data.size();
        if (refresh) {
            Log.d("eee", "刷新");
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
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);
            mAdapter.loadMoreEnd(refresh);
        } else {
            // 所有边缘
            mPullLayout.setEnabledEdges(15);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void updateData(ResultListDataBean<OrderBean> mDatas) {
        // The choice rests on the page field, so a reply that arrives while page is 1 always
        // replaces the rows.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            setData(true, mDatas.getData());
        } else {
            setData(false, mDatas.getData());
        }
    }

    public void OvertimeTask(Integer id, Integer status) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // Only the text 1 lets loading go on. Any other value shows an info tip, then after 3000
        // ms clears all stored preferences, finishes every activity through ActivityManager and
        // opens LoginActivity.
        if (data.getData().equals("1")) {
            mPresenter.getBanner(token);
            onRefreshData();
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
                    SPUtils.getInstance(mContext).clear();
                    ActivityManager.getInstance().finishAllActivity();
                    // Once the activities are finishing, the fragment may be detached and
                    // getActivity would be null, so the login screen is started only while the
                    // fragment is still added.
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

    public void sendDevice() {
        // The push device id comes from the Alibaba Cloud push service and is sent with the
        // current token; the reply is not used.
        mPushService = PushServiceFactory.getCloudPushService();
        String devive_id = mPushService.getDeviceId();
        mPresenter.sendDevice(token, devive_id);
    }


    @Override
    public void OnSendDevice(ResultBean<String> data) {

    }

    @Override
    public void getBanner(final List<BannerBean> data) {
        // Image URLs keep the order of data, so a carousel position is also an index into data.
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
                // A url of exactly / opens nothing; any other url opens WebViewActivity with the
                // url and the title, where a null title becomes the text null.
                if (StringUtils.eq("/",data.get(position).getUrl())) {
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", data.get(position).getUrl());
                    intent.putExtra("title", data.get(position).getTitle()+"");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads each carousel image through Glide as a bitmap with 4 dp rounded corners, resized to
     * 300 by 300, using the fragment's mContext rather than the context argument.
     */
    class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RoundedCorners roundedCorners = new RoundedCorners(DensityUtils.dp2px(context,4));
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);

            Glide.with(mContext)
                    .asBitmap()
                    .load(path)
                    .apply(options)
                    .into(imageView);
        }
    }
}
