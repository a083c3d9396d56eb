/*
 * Shows the vehicle-owner member screen: a header card with nickname, avatar and three money
 * totals, a menu list whose rows open other screens or fetch data, and a separate logout row.
 * initData builds both lists, while onResume reloads the saved token and asks the presenter to
 * check the user each time the fragment comes back to the front. The presenter answers through the
 * MemberOwnerView callbacks: a check result of "1" leads to MemberInfo, whose reply fills the
 * header, and any other result shows a notice and, three seconds later, clears storage and returns
 * to login. The token and service_tel fields are set by these callbacks and read by the click
 * listeners.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.utils.BaseDialogHelper;
import com.elvotec.car.utils.DialogHelper;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.elvotec.car.widget.BaseDialog;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class MemberOwnerFragment extends BaseMvpFragment<MemberOwnerPresenter> implements MemberOwnerView {

    /**
     * Holds the main menu section built in initGroupListView; it also creates every row, including
     * the logout row that ends up in mExitListView.
     */
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;
    @BindView(R.id.exitListView)
    QMUIGroupListView mExitListView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.groupName)
    TextView groupName;
    /**
     * onUserSuccess puts getLeiji into auditedNum and getYuer into pendingreviewNum, while ktixian
     * shows getKtixian.
     */
    @BindView(R.id.auditedNum)
    TextView auditedNum;
    @BindView(R.id.pendingreviewNum)
    TextView pendingreviewNum;
    @BindView(R.id.ktixian)
    TextView ktixian;

    /**
     * Session token read from the "last_token" key in onResume; every presenter call and the
     * objection page use it, so it holds null until the first onResume.
     */
    String token;
    /**
     * Phone number from the member info reply; the customer-service dialog both shows and dials
     * it, so it stays null until onUserSuccess has run.
     */
    public String service_tel;

    @Override
    public void initInject() {
        // Dagger fills the presenter through the app-wide fragment component, so mPresenter is
        // usable only after this runs.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_owner_member;
    }

    @Override
    public void initData() {
        // Colours the status bar with the primary colour for this screen and leaves keyboard and
        // navigation bar handling off.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        // Both builders read the bound list views, so the views must already be bound when
        // initData runs.
        initGroupListView();
        initExitGroupListView();

        // Tapping the header card with the totals opens the income screen.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), IncomeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化组件
     */
    private void initGroupListView() {
        // 我的订单
        QMUICommonListItemView order = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_order),
                "我的订单",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Row titles are drawn with fake bold through their Paint rather than with a bold
        // typeface; every row below does the same.
        order.getTextView().getPaint().setFakeBoldText(true);

        // 司机资料
        QMUICommonListItemView driver = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_driver),
                "司机资料",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        driver.getTextView().getPaint().setFakeBoldText(true);

        // 我的消息
        QMUICommonListItemView message = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_message),
                "我的消息",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        message.getTextView().getPaint().setFakeBoldText(true);

        // 异议申诉
        QMUICommonListItemView Objection = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_contact),
                "异议申诉",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        Objection.getTextView().getPaint().setFakeBoldText(true);


        // 支付宝
        QMUICommonListItemView alipay = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_card),
                "支付宝账号",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        alipay.getTextView().getPaint().setFakeBoldText(true);

        // 车辆资料, 银行卡, 联系客服: the items that listener, listener1 and listener2 open
        QMUICommonListItemView car = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_car),
                "车辆资料", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView bank = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_card),
                "银行卡", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView contact = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_contact),
                "联系客服", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        car.getTextView().getPaint().setFakeBoldText(true);
        bank.getTextView().getPaint().setFakeBoldText(true);
        contact.getTextView().getPaint().setFakeBoldText(true);

        // 账户密码
        QMUICommonListItemView password = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_key),
                "修改密码",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        password.getTextView().getPaint().setFakeBoldText(true);

        // 系统设置
        QMUICommonListItemView system = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_set),
                "系统设置",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        system.getTextView().getPaint().setFakeBoldText(true);

        // Opens the car list; the instanceof check limits it to clicks that come from a list row.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("车辆资料", v.toString());
                    startActivity(new Intent(getContext(), CarListActivity.class));
                }
            }
        };

        // 司机资料
        View.OnClickListener onClickDriverListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("司机资料", v.toString());
                    Intent intent = new Intent(getActivity(), DriverActivity.class);
                    startActivity(intent);
                }
            }
        };



        // 我的订单
        View.OnClickListener onClickOrderListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("我的订单", v.toString());
                    // Instead of starting an activity, this posts an "owner_order" event carrying
                    // index 1 and params "0", so the effect depends entirely on whichever
                    // subscriber handles that event.
                    Bundle bundle = new Bundle();
                    bundle.putInt("index",1);
                    bundle.putString("params","0");
                    EventBus.getDefault().post(new MessageEvent("owner_order",bundle));
                }
            }
        };

        // 银行卡
        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("银行账号", v.toString());
                    Intent intent = new Intent(getActivity(), BankActivity.class);
                    startActivity(intent);
                }
            }
        };

        // 支付宝账号
        View.OnClickListener onClickAlipayListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("支付宝账号", v.toString());
                    // Asks for up to 100 Alipay accounts; the reply arrives in getAlipayList,
                    // which chooses between the list screen and the add screen.
                    mPresenter.getAlipayList(token,100);
                }
            }
        };

        // 我的消息
        View.OnClickListener onClickMessageListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("我的消息", v.toString());
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                }
            }
        };

        // 修改密码
        View.OnClickListener onClickPasswordListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("修改密码", v.toString());
                    Intent intent = new Intent(getActivity(), PasswordActivity.class);
                    startActivity(intent);
                }
            }
        };

        // 系统设置
        View.OnClickListener onClickSystemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("系统设置", v.toString());
                    Intent intent = new Intent(getActivity(), SystemActivity.class);
                    startActivity(intent);
                }
            }
        };


        // 异议申诉
        View.OnClickListener onClickObjectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the web page address with the current token as a query parameter and
                // opens it in WebViewActivity with a title; unlike the other listeners this one
                // does not check the view type.
                String url = "https://app.carrent.example/APPH5/#/objection/index?token="+token;
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "异议申诉");
                startActivity(intent);
            }
        };

        // 联系客服
        View.OnClickListener listener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Log.d("联系客服", v.toString());
                    // The dialog body is a custom layout whose phone text is filled from
                    // service_tel at click time, so it shows the number from the latest
                    // onUserSuccess.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_customer_content, null);
                    TextView tvTelephone = view.findViewById(R.id.tv_telephone);
                    tvTelephone.setText(service_tel);
                    BaseDialogHelper.showBaseDialog(getContext(), "", "", "拨打", "取消", new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirmClick(View view) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + service_tel);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }, view, false);
                }
            }
        };


        // Icons are 15 dp wide with natural height; initExitGroupListView repeats the same sizing
        // so both sections line up.
        int size = QMUIDisplayHelper.dp2px(getContext(), 15);
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.setShowSeparator(false);
        // The chain order is the on-screen order, and each row is paired with its own listener, so
        // moving a row means moving its pair.
        section.addItemView(order, onClickOrderListener)
                .addItemView(driver, onClickDriverListener)
                .addItemView(message, onClickMessageListener)
                .addItemView(Objection, onClickObjectionListener)
                .addItemView(car, listener)
                .addItemView(alipay, onClickAlipayListener)
                .addItemView(bank, listener1)
                .addItemView(contact, listener2)
                .addItemView(password, onClickPasswordListener)
                .addItemView(system, onClickSystemListener)
                .addTo(mGroupListView);
    }


    /**
     * 退出组件
     */
    private void initExitGroupListView() {
        // 退出账号
        QMUICommonListItemView logout = mGroupListView.createItemView(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_exit),
                "退出账号",
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        logout.getTextView().getPaint().setFakeBoldText(true);

        // 退出账号
        View.OnClickListener onClickLogoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    // Logout goes through a confirmation dialog; only the confirm button calls
                    // UserLogout, and the reply returns in OnUserLogout.
                    DialogHelper.showPromptDialog(getContext(), "您确定要退出APP吗?", new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirmClick(View view) {
                            mPresenter.UserLogout(token);
                        }
                    });
                }
            }
        };


        int size = QMUIDisplayHelper.dp2px(getContext(), 15);
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.setShowSeparator(false);
        // The logout row is created by mGroupListView but attached to mExitListView, so it appears
        // in the separate exit list.
        section.addItemView(logout, onClickLogoutListener)
                .addTo(mExitListView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The token is reread on every resume so that the value checkUser sends matches what is
        // currently stored.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());
        // When location services are off the stored "IsPos" flag is set to false; nothing in this
        // screen sets it back to true.
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())) {
            spUtils.putBoolean("IsPos", false);
        }
        // Each resume starts the chain checkUser, OnCheckUser, MemberInfo, onUserSuccess that
        // refreshes the header.
        mPresenter.checkUser(token);
    }

    @Override
    public void onUserSuccess(MemberInfoBean data) {
        nickname.setText(data.getNickname());
        // The nickname is also copied into the app-wide App.userinfoBean, not only shown here.
        App.userinfoBean.setNickname(data.getNickname());
        groupName.setText("车主");
        // Amounts get a currency sign and two decimals through String.format with the default
        // locale; for example 12.5 becomes ￥12.50 where that locale uses a dot.
        auditedNum.setText("￥" + String.format("%.2f", data.getLeiji()));
        ktixian.setText("￥" + String.format("%.2f", data.getKtixian()));
        pendingreviewNum.setText("￥" + String.format("%.2f", data.getYuer()));
        service_tel = data.getServiceTel();
        // The avatar is loaded only when the reply has one; otherwise the view keeps whatever it
        // already showed.
        if (data.getAvatar() != null) {
            Glide.with(getContext()).load(data.getAvatar()).centerCrop().
                    placeholder(R.color.md_white).into(avatar);
        }
    }


    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // Only the exact string "1" counts as a valid session; any other value shows the notice
        // and logs out after a delay.
        if (data.getData().equals("1")) {
            mPresenter.MemberInfo(token);
        } else {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord("您的账号已在其它手机端登录，请联系相关司机确保账号安全")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // The Handler is bound to the calling thread's looper, and the callback runs 3000 ms
            // later, so the notice stays visible for three seconds.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 此处执行关闭对话框后要做的事情;
                    tipDialog.dismiss();
                    // Storage is cleared and tracked activities are finished before the isAdded
                    // check, so these steps run even if the fragment has been detached; the check
                    // guards only the navigation that uses getActivity.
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

    @Override
    public void OnUserLogout(ResultBean<String> data) {
        // Same cleanup as the delayed path in OnCheckUser, but run at once; the reply body is not
        // read.
        SPUtils.getInstance(mContext).clear();
        ActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public void getAlipayList(ResultListDataBean<AlipayBean> mDatas) {
        // 判断支付宝账号是否存在
        if (mDatas.getData().size() > 0) {
            startActivity(new Intent(getContext(), AlipayActivity.class));
        } else {
            Intent intent = new Intent(getContext(), AddAlipayActivity.class);
            intent.putExtra("alipayBean", new AlipayBean());
            startActivity(intent);
        }
    }

}
