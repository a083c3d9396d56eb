package com.elvotec.car.ui.main.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

import butterknife.BindView;

/**
 * Order detail. Its actions show as the order's status fields allow, and each reloads the order
 * when the server answers.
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
    @BindView(R.id.reject)
    QMUIRoundButton rejectView;
    @BindView(R.id.filish)
    QMUIRoundButton filishView;
    @BindView(R.id.assignment_order)
    QMUIRoundButton assignmenOrderBtn;
    @BindView(R.id.answerBtn)
    QMUIRoundButton answerBtn;
    @BindView(R.id.car_number)
    TextView car_number;
    @BindView(R.id.xiangmupos)
    ImageView addressPosmageView;
    @BindView(R.id.mudipos)
    ImageView addresxposView;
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

    private int id;
    private String token;
    private OrderDetailBean orderDetailBean;

    @Override
    public int setContentLayout() {
        return R.layout.activity_show_order;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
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
        id = getIntent().getIntExtra("id", 0);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        addresxposView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id", orderDetailBean.getTaskId());
                intent.putExtra("type", 1);
                intent.putExtra("lng_point", orderDetailBean.getFinishing_lng_point());
                intent.putExtra("lat_point", orderDetailBean.getFinishing_lat_point());
                intent.putExtra("address", orderDetailBean.getFinishingPoint());
                startActivity(intent);
            }
        });
        addressPosmageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id", orderDetailBean.getTaskId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        startingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id", orderDetailBean.getTaskId());
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        filishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("申请完工操作", "确定要申请完工吗？", new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.completeOrder(token, id);
                    }
                });
            }
        });
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确认完工", "确认要确认完工吗", new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.verifyOrder(token, id);
                    }
                });
            }
        });
        answerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.ConfirmAppeal(token, orderDetailBean.getAppealId());
            }
        });
        rejectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
                builder.setTitle("异议申诉").setPlaceholder("请输入异议内容")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("提交", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                EditText editText = builder.getEditText();
                                if (editText.getText().length() == 0) {
                                    showDialog("请输入异议内容");
                                    return;
                                }
                                mPresenter.complainOrder(token, id, editText.getText().toString());
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        assignmenOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                    @Override
                    public void onDataSuccess(Object oSuccess) {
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
        mPresenter.orderDetail(token, id);
    }

    private void confirm(String title, String message, final Runnable action) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle(title)
                .setMessage(message)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        action.run();
                        dialog.dismiss();
                    }
                }).show();
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static boolean isOne(Integer status) {
        return status != null && status == 1;
    }

    private static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    @Override
    public void onOrderDetail(OrderDetailBean bean) {
        orderDetailBean = bean;
        order_no.setText(bean.getOrderSn());
        status_text.setText(bean.getStatusText());
        jiedan_time.setText(bean.getJiedanTime());
        jinchangshijian.setText(bean.getJinchangshijian());
        jinchang_time_text.setText(bean.getJinchangTimeText());
        wancheng_time.setText(bean.getWanchengTime());
        workload_text.setText(bean.getWorkloadText());
        finishing_point.setText(bean.getFinishingPoint());
        content.setText(bean.getContent());
        remark.setText(bean.getRemark());
        name.setText(bean.getName());
        address.setText(bean.getAddress());
        gongzhang.setText(bean.getGongzhang());
        gongzhang_phone.setText(bean.getGongzhangPhone());
        linkman.setText(bean.getLinkman());
        linkman_phone.setText(bean.getLinkmanPhone());
        price.setText(PublicFunction.qianweifenge(bean.getPrice()));
        car_number.setText(PublicFunction.Car_Number_format(bean.getCarNumber()));
        num.setText(bean.getNum() == null ? "" : bean.getNum() + "");
        start_point.setText(bean.getStartingPoint());
        jianban_start_time.setText(bean.getJianbanStartTime());
        jianban_end_time.setText(bean.getJianbanEndTime());
        contentField.setText(bean.getJiabanContent());
        appeal_status_text.setText(bean.getAppealStatusText());
        reason.setText(bean.getReason());
        answer.setText(bean.getAnswer());
        show(llPrice, App.Type == 3);
        show(startshow, hasText(bean.getStartingPoint()));
        show(car_numbershow, hasText(bean.getCarNumber()));
        show(jiaban, hasText(bean.getJiabanContent()));
        show(reasonShow, hasText(bean.getReason()));
        show(filishView, isOne(bean.getWgsqStatus()));
        show(rejectView, isOne(bean.getYyssStatus()));
        show(endView, isOne(bean.getQrwgStatus()));
        show(answerBtn, isOne(bean.getTyssStatus()));
        show(assignmenOrderBtn, App.Type == 2 && isOne(bean.getStatus()));
    }

    private void afterAction(ResultBean<?> result) {
        showDialog(result.getMsg());
        if (result.getCode() == 1) {
            mPresenter.orderDetail(token, id);
        }
    }

    @Override
    public void onCompleteOrder(ResultBean<String> dataBean) {
        afterAction(dataBean);
    }

    @Override
    public void onComplainOrder(ResultBean<String> data) {
        afterAction(data);
    }

    @Override
    public void onAssignmentOrder(ResultBean resultBean) {
        afterAction(resultBean);
    }

    @Override
    public void OnConfirmAppeal(ResultBean<String> dataBeans) {
        afterAction(dataBeans);
    }

    @Override
    public void OnOvertimeTask(ResultBean<String> dataBeans) {
        afterAction(dataBeans);
    }
}
