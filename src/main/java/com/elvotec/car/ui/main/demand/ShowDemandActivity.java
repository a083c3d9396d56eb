/*
 * Shows the details of one demand and lets the user accept it as an order. On every resume,
 * getData reads the task id from the intent and the stored token and asks the presenter for the
 * detail. The presenter answers through onDemandDetail, which caches the bean and fills the views.
 * The three map icons open PosTencentMapActivity. The accept button asks for confirmation, sends
 * acceptOrder through the presenter, and onAcceptOrder shows a tip and then, after three seconds,
 * returns to MainActivity on a tab picked by the status that was sent.
 */
package com.elvotec.car.ui.main.demand;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.DemandDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.baidumap.PosTencentMapActivity;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

public class ShowDemandActivity extends BaseMvpActivity<ShowDemandPresenter> implements ShowDemandView {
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
    @BindView(R.id.xiangmupos)
    ImageView projectPosView;
    @BindView(R.id.mudipos)
    ImageView finishingPosView;
    @BindView(R.id.startingpos)
    ImageView startingpos;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Task id taken from the "id" extra, or 0 when the extra is missing; it is read again on every
     * resume.
     */
    private Integer id;
    private String token;
    /**
     * Plate number from the latest detail, used in the success tip; it is an empty string until a
     * detail arrives.
     */
    String car_no = "";
    private Integer status;
    /**
     * Starts as an empty bean so the map click handlers always have an object to read; each
     * onDemandDetail replaces it.
     */
    DemandDetailBean demandDetailBean =new DemandDetailBean();
    Integer order_id;
    @Override
    public int setContentLayout() {
        return R.layout.activity_show_demand;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // White status bar with dark font, so the status icons stay readable on the white
        // background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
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
        // Start and finish coordinates and address are read from demandDetailBean at click time,
        // so the map shows whatever detail was loaded last.
        startingpos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",1);
                intent.putExtra("lng_point",demandDetailBean.getStarting_lng_point());
                intent.putExtra("lat_point",demandDetailBean.getStarting_lat_point());
                intent.putExtra("address",demandDetailBean.getStartingPoint());
                startActivity(intent);
            }
        });
        finishingPosView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",1);
                intent.putExtra("lng_point",demandDetailBean.getFinishing_lng_point());
                intent.putExtra("lat_point",demandDetailBean.getFinishing_lat_point());
                intent.putExtra("address",demandDetailBean.getFinishingPoint());
                startActivity(intent);
            }
        });
        // The project location is sent with type 2 and the id only, with no coordinates or
        // address.
        projectPosView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        // A request is sent only on confirm; cancel just closes the dialog.
        acceptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialogMessageHelper.showBaseDialog(getContext(), "接单确认", "您好，确认要接单吗", "确定", "取消",
                        new BaseDialogMessage.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick(View view) {
                                // Status 2 is passed here, so onAcceptOrder takes its non-1 branch
                                // and opens tab index 1 with params "1".
                                OvertimeTask(id, 2);
                            }

                            @Override
                            public void onCancelClick(View view) {

                            }
                        }, true);
            }
        });

    }

    /**
     * Reloading on each resume refreshes the detail after returning from the map screen or the
     * accept dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * The token comes from the "last_token" preference key; id and token are read again on each
     * call, so the newest intent and stored token are used.
     */
    protected void getData() {
        id = getIntent().getIntExtra("id", 0);
        Log.d("id",id + "");
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.demandDetail(token, id);
    }

    @Override
    public void onDemandDetail(DemandDetailBean data) {
                demandDetailBean =data;

                car_no = data.getCarNumber();   //车牌号
                order_id = data.getId();       //订单id
                car_type_text.setText(data.getCarTypeText());   //车辆类型
                workload_text.setText(data.getWorkloadText());   //工作量
                finishing_point.setText(data.getFinishingPoint());  //结束地点
                // The car section is only ever made visible here, never hidden, so once shown it
                // stays shown on later reloads.
                if (!TextUtils.isEmpty(data.getCarNumber())) {   //有车牌号则显示车牌号
                    car_number.setText(data.getCarNumber());
                    car_show.setVisibility(View.VISIBLE);
                }
                // The workload is turned into a string before comparing, e.g. 1 gives "1" and
                // shows the start row, while 2 gives "2" and a null gives "null", which leave it
                // hidden.
                if (StringUtils.eq("1", data.getWorkload() + "")) {    //如有工作量，则显示起点地址
                    startshow.setVisibility(View.VISIBLE);
                    start_point.setText(data.getStartingPoint());
                }
                jinchang_time_text.setText(data.getJinchangTimeText());  //进场时间
                content.setText(data.getContent());      //工作内容
                remark.setText(data.getRemark());     //备注
                // The count gets a unit suffix, e.g. 3 is shown as "3台".
                num.setText(data.getNum() + "台");     //需求台次
                name.setText(data.getName());          //地址名称
                address.setText(data.getAddress());    //地址
                // The price row is always hidden on this screen, whatever the detail holds.
                llPrice.setVisibility(View.GONE);
                status = data.getStatus();

                // The accept button is visible only when the value equals Integer 1; any other
                // value hides it again, so a reload after acceptance can remove it.
                if (data.getJdStatus().equals(1)) {
                    acceptView.setVisibility(View.VISIBLE);
                } else {
                    acceptView.setVisibility(View.GONE);
                }
            }

    /**
     * The token is read again before the request, so the stored value at the time of the click is
     * used.
     */
    public void OvertimeTask(Integer id, Integer status) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.acceptOrder(token, id, status);
    }
    /**
     * A code of 1 counts as success; any other code shows the server's message instead.
     */
    @Override
    public void onAcceptOrder(ResultBean<String> data, Integer status) {
        if (data.getCode() == 1) {
            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(car_no + " 已成功接单")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // The Handler posts to the main thread; the tip stays up for 3000 ms before the
            // navigation runs.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Status 1 goes to tab index 0; any other status, such as the 2 sent by
                    // OvertimeTask, goes to index 1 with params "1". The activity finishes in both
                    // cases, and the tip is dismissed afterwards.
                    if (status == 1) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("index", 1);
                        intent.putExtra("params", "1");
                        startActivity(intent);
                        finish();
                    }
                    tipDialog.dismiss();
                }
            }, 3000);
        } else {
            showDialog(data.getMsg());
        }
    }
}
