/*
 * Shows one demand's details to an owner and lets them accept it with a chosen car. onResume reads
 * the demand id from the launching intent and the saved token, then asks the presenter for
 * details. onDemandDetail fills the views and caches the bean that the start and finish map
 * buttons read from. Tapping accept loads the owner's cars, and updateData shows them in a
 * single-choice dialog followed by a yes/no confirmation. OvertimeTask then sends the accept
 * request with the chosen car, and onAcceptOrder either shows a success tip and moves to the owner
 * main screen or shows the server's message.
 */
package com.elvotec.car.ui.main.demand;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.main.MainOwnerActivity;
import com.elvotec.car.ui.main.baidumap.PosTencentMapActivity;
import com.elvotec.car.utils.BaseDialogHelper;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.utils.PublicFunction;
import com.elvotec.car.widget.BaseDialog;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.vs.library.widget.MyQMUITipDialog;

public class ShowOwnerDemandActivity extends BaseMvpActivity<ShowOwnerDemandPresenter> implements ShowOwnerDemandView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.car_type_text)
    TextView car_type_text;
    @BindView(R.id.jinchang_time_text)
    TextView jinchang_time_text;
    @BindView(R.id.workload_text)
    TextView workload_text;
    @BindView(R.id.finishing_point)
    TextView finishing_point;
    @BindView(R.id.startshow)
    LinearLayout startshow;
    @BindView(R.id.start_point)
    TextView start_point;
    @BindView(R.id.car_number)
    TextView car_number;
    @BindView(R.id.content_work)
    TextView content;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.car_show)
    LinearLayout car_show;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.accept)
    QMUIRoundButton acceptView;
    /**
     * Read from the saved "last_token" preference in getData and again in OvertimeTask, and sent
     * with every request.
     */
    private String token;
    /**
     * Demand id from the launching intent's "id" extra, or 0 when that extra is absent; it is
     * reused for the map intents, the car list query and the accept request.
     */
    private Integer id;
    private Integer status;
    @BindView(R.id.xiangmupos)
    ImageView projectPosView;
    @BindView(R.id.mudipos)
    ImageView finishingPosView;
    @BindView(R.id.startingpos)
    ImageView startingpos;
    /**
     * Plate number of the car picked in the confirm dialog; it is shown in the success tip after
     * the accept request returns.
     */
    String car_no = "";
    /**
     * Latest detail response. The start and finish map buttons read from it, so until
     * onDemandDetail replaces it they read from this freshly constructed bean.
     */
    DemandDetailBean demandDetailBean= new DemandDetailBean();
    @Override
    public int setContentLayout() {
        return R.layout.activity_show_demand;
    }

    @Override
    public void initInject() {
        // Injects this activity's dependencies through the app-wide activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Sets a white status bar with dark icons and turns off the library's keyboard and
        // navigation bar handling.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) //顶部状态栏颜色
                .statusBarDarkFont(true) //状态栏文字是否为深色
                .keyboardEnable(false)
                .navigationBarEnable(false)   //是否可以修改导航栏颜色
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The start and finish buttons both open the map screen with type 1, plus that point's
        // longitude, latitude and address from the cached detail bean.
        startingpos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getContext(),PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type" ,1);
                intent.putExtra("lng_point" ,demandDetailBean.getStarting_lng_point());
                intent.putExtra("lat_point" ,demandDetailBean.getStarting_lat_point());
                intent.putExtra("address" ,demandDetailBean.getStartingPoint());
                startActivity(intent);
            }
        });
        finishingPosView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getContext(),PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type" ,1);
                intent.putExtra("lng_point" ,demandDetailBean.getFinishing_lng_point());
                intent.putExtra("lat_point" ,demandDetailBean.getFinishing_lat_point());
                intent.putExtra("address" ,demandDetailBean.getFinishingPoint());
                startActivity(intent);
            }
        });
        // The project button sends only the id and type 2, with no coordinates or address.
        projectPosView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getContext(),PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type" ,2);

                startActivity(intent);
            }
        });
        // Accepting starts by loading the owner's cars (page 1, up to 1000, for this demand id);
        // the reply arrives in updateData.
        acceptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getMyCarList(token,1,1000,id);
            }
        });
    }

    /**
     * Reloads the details on every resume, so the screen refreshes after returning from the map
     * screen or any other activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    protected void getData() {
        // Falls back to 0 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 0);
        Log.d("id", id + "");
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.demandDetail(token, id);
    }

    @Override
    public void onDemandDetail(DemandDetailBean data) {
         demandDetailBean = data;
        // The response id is kept in order_id alongside the cached bean.
        order_id = data.getId();
        car_type_text.setText(data.getCarTypeText());
        workload_text.setText(data.getWorkloadText());
        finishing_point.setText(data.getFinishingPoint());
        // The car row is made visible only when the response has a non-empty car number.
        if (!TextUtils.isEmpty(data.getCarNumber())) {
            car_number.setText(data.getCarNumber());
            car_show.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" turns the workload into a string, so the start row is shown only
        // when it prints as 1. A workload of 2, for example, leaves the row in its layout state.
        if (StringUtils.eq("1", "" + data.getWorkload())) {
            startshow.setVisibility(View.VISIBLE);
            start_point.setText(data.getStartingPoint());
        }
        jinchang_time_text.setText(data.getJinchangTimeText());
        content.setText(data.getContent());
        remark.setText(data.getRemark());
        // Appends a fixed unit suffix to the count.
        num.setText(data.getNum() + "台");
        name.setText(data.getName());
        address.setText(data.getAddress());
        // The price is converted to double, formatted by PublicFunction.qianweifenge and prefixed
        // with a currency sign.
        price.setText("￥" + PublicFunction.qianweifenge(data.getPrice().doubleValue()));
        status = data.getStatus();
        // The accept button is shown only when getJdStatus() equals 1, and hidden in every other
        // case.
        if (data.getJdStatus().equals(1)) {
            acceptView.setVisibility(View.VISIBLE);
        } else {
            acceptView.setVisibility(View.GONE);
        }
    }

    Integer order_id;

    /**
     * Re-reads the token and sends the accept request for the given demand, status and car; the
     * result comes back through onAcceptOrder.
     */
    public void OvertimeTask(Integer id, Integer status, Integer car_id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.acceptOrder(token, id, status, car_id);
    }

    @Override
    public void onAcceptOrder(ResultBean<String> data, Integer status) {
        // A code of 1 counts as success; any other code shows the server's message in a dialog.
        if (data.getCode() == 1) {
            MyQMUITipDialog.showSuccessDialog(getContext(), car_no + " 已成功接单", new OnDataResponseListener() {
                @Override
                public void onDataSuccess(Object oSuccess) {
                    // In the tip's success callback, this opens the owner main screen with index 1
                    // and params "1". It then finishes this screen so that back does not return
                    // here.
                    Intent intent = new Intent(getContext(), MainOwnerActivity.class);
                    intent.putExtra("index", 1);
                    intent.putExtra("params", "1");
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onDataFailed(Object oFail) {

                }
            });
        } else {
            showDialog(data.getMsg());
        }
    }

    /**
     * Builds a single-choice car picker inside a two-step dialog. A null response or an empty list
     * shows an info tip and stops instead.
     */
    @Override
    public void updateData(ResultListDataBean<CarListBean> mDatas) {
        if (mDatas== null || mDatas.getData().size() == 0) {
            MyQMUITipDialog.showInfoDialog(getContext(), "无可用车辆");
            return ;
        }
        // Clears any earlier checks and preselects the first car, so exactly one car is checked
        // when the dialog opens.
        for (CarListBean carListBean : mDatas.getData()){
            carListBean.setMyChecked(false);
        }
        mDatas.getData().get(0).setMyChecked(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_recyclerview, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the formatted plate and the car type, and its radio mirrors the item's
        // myChecked flag.
        BaseQuickAdapter<CarListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CarListBean, BaseViewHolder>(R.layout.layout_car_list_radio_item) {

            @Override
            protected void convert(BaseViewHolder helper, CarListBean item) {
                helper.setText(R.id.tv_car_no, "" + PublicFunction.Car_Number_format(item.getCar_number()));
                helper.setText(R.id.tv_car_model_name, "" + item.getCar_type_text());
                // The radio itself ignores taps, so the selection changes only through the row
                // click below.
                helper.getView(R.id.rb).setClickable(false);
                if (item.isMyChecked()) {
                    ((RadioButton)helper.getView(R.id.rb)).setChecked(true);
                } else {
                    ((RadioButton)helper.getView(R.id.rb)).setChecked(false);
                }
                // A row tap unchecks every car, checks this one and puts the same list back into
                // the adapter so all radios redraw. Tapping the third of three cars, for example,
                // leaves only that car checked.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (CarListBean carListBean : mDatas.getData()){
                            carListBean.setMyChecked(false);
                        }
                        item.setMyChecked(true);
                        setNewData(mDatas.getData());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mDatas.getData());
        // The picker's confirm button opens a second confirmation dialog; cancel in either dialog
        // does nothing.
        BaseDialogHelper.showBaseDialog(getContext(), "选择车辆", "", "确定", "取消", new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onConfirmClick(View view) {
                        BaseDialogMessageHelper.showBaseDialog(getContext(), "接单确认", "您好，确认要接单吗", "确定", "取消", new BaseDialogMessage.OnDialogClickListener() {
                            @Override
                            public void onCancelClick(View view) {

                            }

                            @Override
                            public void onConfirmClick(View view) {
                                // Takes the id and plate of the first checked car. car_id stays 0
                                // only if no car is checked, which the selection handling above
                                // does not allow.
                                int car_id =0;
                                for (CarListBean carListBean : mDatas.getData()){
                                    if (carListBean.isMyChecked()){
                                        car_id = carListBean.getId();
                                        car_no=carListBean.getCar_number();
                                        break;
                                    }
                                }
                                // Accepts the demand with status 2 and the chosen car.
                                OvertimeTask(id, 2, car_id);
                            }
                        }, true);
                    }
                }, view, true
        );
    }
}
