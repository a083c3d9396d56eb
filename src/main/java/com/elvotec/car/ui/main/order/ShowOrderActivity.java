/*
 * Shows one order and drives its next steps through the presenter. onResume calls getData, which
 * reads the order id from the intent and the token from shared preferences, then asks for the
 * detail; onOrderDetail fills the texts, keeps the detail and shows or hides each block and
 * button. Each button's handler sends a request with the same id and token, and every result
 * callback shows the server's message and, on code 1, calls getData again. The click handlers rely
 * on getData having run, which the resume before any tap ensures.
 */
package com.elvotec.car.ui.main.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.OrderDetailBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.ui.main.baidumap.PosTencentMapActivity;
import com.elvotec.car.utils.PublicFunction;
import com.elvotec.car.utils.TencentLocationUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

import butterknife.BindView;

/**
 * Screen showing one order's detail, with map links for its places and the buttons of the order's
 * next steps. The detail is fetched again each time the screen resumes and after each step.
 */
public class ShowOrderActivity extends BaseMvpActivity<ShowOrderPresenter> implements ShowOrderView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.status_text)
    TextView status_text;
    @BindView(R.id.jiedan_time)
    TextView jiedan_time;
    @BindView(R.id.ordershowtab)
    LinearLayout ordershowtab;
    @BindView(R.id.jinchangshijian)
    TextView jinchangshijian;
    @BindView(R.id.jinchang_time_text)
    TextView jinchang_time_text;
    @BindView(R.id.wancheng_time)
    TextView wancheng_time;
    @BindView(R.id.workload_text)
    TextView workload_text;
    @BindView(R.id.finishing_point)
    TextView finishing_point;
    @BindView(R.id.jinchang)
    LinearLayout jinchang;
    @BindView(R.id.answline)
    LinearLayout answline;
    @BindView(R.id.wancheng)
    LinearLayout wancheng;
    @BindView(R.id.content_work)
    TextView content;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.gongzhang)
    TextView gongzhang;
    @BindView(R.id.gongzhang_phone)
    TextView gongzhang_phone;
    @BindView(R.id.linkman)
    TextView linkman;
    @BindView(R.id.linkman_phone)
    TextView linkman_phone;
    @BindView(R.id.price)
    TextView price;
    /**
     * rejectView follows getYyssStatus, filishView follows getWgsqStatus, endView follows
     * getQrwgStatus, answerBtn follows getTyssStatus, and assignmentOrderBtn follows the app type
     * together with the order status; onOrderDetail sets each of them on every detail.
     */
    @BindView(R.id.reject)
    QMUIRoundButton rejectView;
    @BindView(R.id.filish)
    QMUIRoundButton filishView;
    @BindView(R.id.assignment_order)
    QMUIRoundButton assignmentOrderBtn;
    @BindView(R.id.answerBtn)
    QMUIRoundButton answerBtn;
    @BindView(R.id.car_number)
    TextView car_number;
    @BindView(R.id.xiangmupos)
    ImageView projectPosView;
    @BindView(R.id.mudipos)
    ImageView finishingPosView;
    @BindView(R.id.jianban_start_time)
    TextView jianban_start_time;
    @BindView(R.id.jianban_end_time)
    TextView jianban_end_time;
    @BindView(R.id.contentField)
    TextView contentField;
    @BindView(R.id.jiaban)
    LinearLayout jiaban;
    @BindView(R.id.daka)
    LinearLayout daka;
    @BindView(R.id.dkjc_text)
    TextView dkjc_text;
    @BindView(R.id.car_numbershow)
    LinearLayout car_numbershow;
    @BindView(R.id.start_point)
    TextView start_point;
    @BindView(R.id.appeal_status_text)
    TextView appeal_status_text;
    @BindView(R.id.startshow)
    LinearLayout startshow;
    @BindView(R.id.reasonShow)
    LinearLayout reasonShow;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.startingpos)
    ImageView startingView;
    @BindView(R.id.end)
    QMUIRoundButton endView;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    /**
     * The order this screen shows, sent with every request and map intent.
     */
    private int id;
    /**
     * Read again from the "last_token" preference on each getData, so a token saved while this
     * screen was away is used after the next resume.
     */
    private String token;
    /**
     * Null until the first detail arrives. The buttons that read it stay hidden until then.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    public int setContentLayout() {
        // All the @BindView ids above must exist in this layout.
        return R.layout.activity_show_order;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Wires every listener once; none of them needs the detail loaded except the end and answer
     * buttons, which read orderDetailBean.
     */
    @Override
    public void initData() {
        // White status bar with dark icons; keyboard and navigation bar handling stay off.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow behaves like the system back key.
                onBackPressed();
            }
        });
        // The map icons send the order id: type 3 shows the order's finishing point, type 4 its
        // project and type 5 its starting point.
        finishingPosView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen receives only the id and a type, not coordinates.
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        projectPosView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
        startingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
        filishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out only from the 确定完工 action, whose warning says no objection
                // can be filed after completion; 我再想想 just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setTitle("申请完工操作")
                        .setMessage("提示：若该订单存在争议，请及时申请异议处理，完工后无法再申请异议。确定要申请完工吗？")
                        .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                        .addAction(0, "确定完工", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                //申请完工
                                mPresenter.completeOrder(token, id);
                                // The outcome arrives later through onCompleteOrder.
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
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message reads the plate from orderDetailBean, so this click needs a loaded
                // detail; verifyOrder is sent only from 确定.
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setTitle("确认完工")
                        .setMessage("车辆【" + orderDetailBean.getCarNumber() + "】,\n\r确认要确认完工吗")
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
                                mPresenter.verifyOrder(token, id);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        answerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent at once without a confirming dialog, using the appeal id from the last
                // loaded detail rather than the order id.
                mPresenter.ConfirmAppeal(token, orderDetailBean.getAppealId());
            }
        });
        rejectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so that the submit action can read the builder's text field when it is
                // tapped.
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
                builder.setTitle("异议申诉");
                builder.setPlaceholder("请在此填写申诉原因...");
                // 取消 only closes the dialog and sends nothing.
                builder.addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(0, "提交", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Empty text keeps the dialog open and asks for content.
                        if (text != null && text.length() > 0) {
                            //申诉
                            mPresenter.complainOrder(token, id, text.toString());
                            // Dismissed only after the request is sent; the result comes through
                            // onComplainOrder.
                            dialog.dismiss();
                        } else {
                            showDialog("请输入异议内容");
                        }
                    }
                })
                        .create(R.style.QMUI_Dialog).show();
            }
        });
        assignmentOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new location request on each tap: only a successful fix sends assignmentOrder
                // with the device's latitude and longitude, while a failure shows 定位失败 and sends
                // nothing.
                new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                    @Override
                    public void onDataSuccess(Object oSuccess) {
                        // The location helper's success value is cast straight to TencentLocation.
                        TencentLocation location = (TencentLocation) oSuccess;
                        mPresenter.assignmentOrder(token, id, location.getLatitude(), location.getLongitude());
                    }

                    @Override
                    public void onDataFailed(Object oFail) {
                        showDialog("定位失败");
                    }
                }).startLocation();
            }
        });
    }

    /**
     * Reloads on every resume, so the fields and buttons follow the server's current state after
     * returning from the map screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    protected void getData() {
        // Re-read on each call; without an "id" extra this becomes 0 and the detail request still
        // goes out.
        id = getIntent().getIntExtra("id", 0);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The reply comes back through onOrderDetail, not as a return value.
        mPresenter.orderDetail(token, id);
    }

    @Override
    public void onOrderDetail(OrderDetailBean data) {
        // Kept so the buttons read the latest plate and appeal id.
        orderDetailBean = data;

        // These texts are set without checks; the blocks further down carry their own visibility
        // tests.
        order_no.setText(data.getOrderSn());    //订单号
        status_text.setText(data.getStatusText());    //订单状态
        jinchang_time_text.setText(data.getJinchangTimeText());  //进场时间
        workload_text.setText(data.getWorkloadText());   //工作量
        finishing_point.setText(data.getFinishingPoint());  //结束地点
        content.setText(data.getContent());      //工作内容
        remark.setText(data.getRemark());     //备注
        name.setText(data.getName());          //地址名称
        address.setText(data.getAddress());    //地址
        gongzhang.setText(data.getGongzhang());
        gongzhang_phone.setText(data.getGongzhangPhone());
        linkman.setText(data.getLinkman());
        linkman_phone.setText(data.getLinkmanPhone());
        // A num of 3 reads "3台".
        num.setText(data.getNum() + "台");     //需求台次
        // The price shows to the car owner only.
        if (App.Type == 3) {
            // A price of 12345.6 becomes "￥12,345.60" under an English locale, and a null price
            // becomes "￥0.00".
            price.setText("￥" + PublicFunction.qianweifenge(data.getPrice()));
            llPrice.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.GONE);
        }
        // Each container below shows only while the order holds its fields.
        if (!TextUtils.isEmpty(data.getJiedanTime())) {   //接单时间
            jiedan_time.setText(data.getJiedanTime());
            ordershowtab.setVisibility(View.VISIBLE);
        } else {
            // The else branches matter: a later load whose field is empty hides the block an
            // earlier load showed.
            ordershowtab.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getJinchangshijian())) {   //实际进场时间
            jinchangshijian.setText(data.getJinchangshijian());
            jinchang.setVisibility(View.VISIBLE);
        } else {
            jinchang.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getWanchengTime())) {   //完工时间
            wancheng_time.setText(data.getWanchengTime());
            wancheng.setVisibility(View.VISIBLE);
        } else {
            wancheng.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCarNumber())) {   //有车牌号则显示车牌号
            // For example "京A12345" shows as "京A·12345"; a plate that already holds the dot, or
            // has two characters or fewer, stays as it is.
            car_number.setText(PublicFunction.Car_Number_format(data.getCarNumber()));
            car_numbershow.setVisibility(View.VISIBLE);
        } else {
            car_numbershow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getStartingPoint())) {   //有起点地址则显示起点地址
            start_point.setText(data.getStartingPoint());
            startshow.setVisibility(View.VISIBLE);
        } else {
            startshow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getJiabanContent())) {   //加班
            // The start and end times are shown whenever the content is non-empty, even if they
            // are empty themselves.
            jianban_start_time.setText(data.getJianbanStartTime());
            jianban_end_time.setText(data.getJianbanEndTime());
            contentField.setText(data.getJiabanContent());
            jiaban.setVisibility(View.VISIBLE);
        } else {
            jiaban.setVisibility(View.GONE);
        }
        if (data.getDkjcStatus().equals(1)) {   //达卡检测结果
            // Only a dkjc status equal to 1 shows this block; any other value hides it.
            dkjc_text.setText(data.getDkjc_text());
            daka.setVisibility(View.VISIBLE);
        } else {
            daka.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getReason())) {   //申诉原因
            // The appeal's status text shows only alongside a non-empty reason.
            appeal_status_text.setText(data.getAppealStatusText());
            reason.setText(data.getReason());
            reasonShow.setVisibility(View.VISIBLE);
        } else {
            reasonShow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getAnswer())) {   //申诉答复
            // The answer shows in its own row, whether or not the reason block is visible.
            answer.setText(data.getAnswer());
            answline.setVisibility(View.VISIBLE);
        } else {
            answline.setVisibility(View.GONE);
        }

        // Each button shows only while its status flag equals 1.
        if (data.getWgsqStatus().equals(1)) {   //申请完工
            filishView.setVisibility(View.VISIBLE);
        } else {
            filishView.setVisibility(View.GONE);
        }
        if (data.getYyssStatus().equals(1)) {   //异议申诉
            rejectView.setVisibility(View.VISIBLE);
        } else {
            rejectView.setVisibility(View.GONE);
        }
        if (data.getQrwgStatus().equals(1)) {   //确认完工
            // The click on this button reads the plate from the stored detail, which this method
            // set at its start.
            endView.setVisibility(View.VISIBLE);
        } else {
            endView.setVisibility(View.GONE);
        }
        if (data.getTyssStatus().equals(1)) {   //确认答复
            answerBtn.setVisibility(View.VISIBLE);
        } else {
            answerBtn.setVisibility(View.GONE);
        }
        // A driver continues a working order from the device position.
        if (App.Type == 2 && data.getStatus() == 1) {
            assignmentOrderBtn.setVisibility(View.VISIBLE);
        } else {
            assignmentOrderBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompleteOrder(ResultBean<String> dataBean) {
        // The server's message shows either way. Code 1 is success, and the detail is fetched
        // again.
        showDialog(dataBean.getMsg());
        if (dataBean.getCode() == 1) {
            getData();
        }
    }

    @Override
    public void onComplainOrder(ResultBean<String> data) {
        // Same pattern as onCompleteOrder: the reload after a filed objection lets the server's
        // new flags decide which buttons remain.
        showDialog(data.getMsg());
        if (data.getCode() == 1) {
            getData();
        }
    }

    @Override
    public void onAssignmentOrder(ResultBean resultBean) {
        // The raw ResultBean is read only for its message and code.
        showDialog(resultBean.getMsg());
        if (resultBean.getCode() == 1) {
            getData();
        }
    }

    @Override
    public void OnConfirmAppeal(ResultBean<String> dataBeans) {
        showDialog(dataBeans.getMsg());
        // After a confirmed appeal, the reload hides answerBtn once the server turns its flag off.
        if (dataBeans.getCode() == 1) {
            getData();
        }
    }

    @Override
    public void OnOvertimeTask(ResultBean<String> dataBeans) {
        showDialog(dataBeans.getMsg());
        if (dataBeans.getCode() == 1) {
            getData();
        }
    }
}
