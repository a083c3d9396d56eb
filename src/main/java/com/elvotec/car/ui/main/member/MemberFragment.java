/*
 * Runs the member (profile) screen: a menu of rows, a separate logout row, and a header showing
 * the signed-in driver. Each onResume reads the saved token and asks the presenter to check the
 * account. OnCheckUser either asks for member info, which comes back in onUserSuccess to fill the
 * header, or warns the user and sends them to login. Logout is confirmed in a dialog, sent to the
 * presenter, and answered in OnUserLogout, which clears stored settings and opens login. Most rows
 * start an activity, but the order row posts an EventBus event instead.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.elvotec.car.model.bean.MemberInfoBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.utils.DialogHelper;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class MemberFragment extends BaseMvpFragment<MemberPresenter> implements MemberView {
    /**
     * Set on every resume and read by the click listeners and callbacks when they run, so they
     * always use the latest saved token rather than the value at menu build time.
     */
    String token;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;
    @BindView(R.id.exitListView)
    QMUIGroupListView mExitListView;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.groupName)
    TextView groupName;
    /**
     * Filled from the member info in onUserSuccess and stays null until that callback has run.
     */
    public String service_tel;

    @Override
    public void initInject() {
        // Asks the application's fragment component to inject this fragment's dependencies.
        App.getInstance().getFragmentComponent().inject(this);
    }


    @Override
    public int setContentLayout() {
        return R.layout.fragment_member;
    }

    @Override
    public void initData() {
        // Colours the status bar with the primary colour and turns off the bar library's keyboard
        // and navigation bar handling for this screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        // Builds the two lists once per initData call; they are independent, so their order here
        // does not matter.
        initGroupListView();
        initExitGroupListView();

    }

    private void initGroupListView() {
        // Each row gets an icon, a title, no detail text, a horizontal layout and a chevron, and
        // the next line bolds the title through its paint's fake-bold flag.
        QMUICommonListItemView order = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_order),
                "我的订单", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        order.getTextView().getPaint().setFakeBoldText(true);
        QMUICommonListItemView driver = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_driver),
                "司机资料", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        driver.getTextView().getPaint().setFakeBoldText(true);
        QMUICommonListItemView car = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_car),
                "车辆资料", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        car.getTextView().getPaint().setFakeBoldText(true);
        QMUICommonListItemView message = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_message),
                "我的消息", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        message.getTextView().getPaint().setFakeBoldText(true);
        QMUICommonListItemView Objection = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_contact),
                "异议申诉", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        Objection.getTextView().getPaint().setFakeBoldText(true);
        QMUICommonListItemView password = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_key),
                "修改密码", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        password.getTextView().getPaint().setFakeBoldText(true);
        QMUICommonListItemView system = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_set),
                "系统设置", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        system.getTextView().getPaint().setFakeBoldText(true);
        // The instanceof check means the listener only acts on clicks from list item views.
        View.OnClickListener onClickDriverListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                Log.d("司机资料", v.toString());
                Intent intent = new Intent(getActivity(), DriverActivity.class);
                startActivity(intent);
            }
        };
        View.OnClickListener onClickCarListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                Log.d("车辆资料", v.toString());
                Intent intent = new Intent(getActivity(), CarActivity.class);
                startActivity(intent);
            }
        };
        // Unlike the other rows, this one opens no screen itself; it posts an event tagged "order"
        // carrying index 1 and params "0" for whichever subscriber handles it.
        View.OnClickListener onClickOrderListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                Log.d("我的订单", v.toString());
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                bundle.putString("params", "0");
                EventBus.getDefault().post(new MessageEvent("order", bundle));
            }
        };
        View.OnClickListener onClickMessageListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                Log.d("我的消息", v.toString());
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        };
        View.OnClickListener onClickPasswordListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                Log.d("修改密码", v.toString());
                Intent intent = new Intent(getActivity(), PasswordActivity.class);
                startActivity(intent);
            }
        };
        View.OnClickListener onClickSystemListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                Log.d("系统设置", v.toString());
                Intent intent = new Intent(getActivity(), SystemActivity.class);
                startActivity(intent);
            }
        };
        View.OnClickListener onClickObjectionListener = v -> {
            // The token is appended as a query parameter at click time, so a missing token becomes
            // the text "null" in the address.
            String url = "https://app.carhire.example/APPH5/#/objection/index?token="+ token  ;
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url",url);
            intent.putExtra("title","异议申诉");
            startActivity(intent);
        };
        View.OnClickListener listener =  v -> {
            if (v instanceof QMUICommonListItemView) {
                DialogHelper.showPromptDialog(getContext(), "您确定要退出APP吗?", new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                    }

                    @Override
                    public void onConfirmClick(View view) {
                        // Confirming hands the current token to the presenter, and the reply comes
                        // back in OnUserLogout; cancelling does nothing.
                        mPresenter.UserLogout(token);
                    }
                });
            }
        };

        // Converts 15 dp to pixels for the screen density, for example about 30 px at density 2.0.
        int size = QMUIDisplayHelper.dp2px(getContext(), 15);

        // Left icons get a fixed width of 15 dp and a height that wraps their content.
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.setShowSeparator(false);
        // The order of the addItemView calls is the order of the rows on screen, and addTo
        // attaches the finished section to the list.
        section.addItemView(order, onClickOrderListener)
                .addItemView(driver, onClickDriverListener)
                .addItemView(car, onClickCarListener)
                .addItemView(message, onClickMessageListener)
                .addItemView(Objection,onClickObjectionListener)
                .addItemView(password, onClickPasswordListener)
                .addItemView(system, onClickSystemListener)
                .addTo(mGroupListView);
    }
    /**
     * Puts the logout row in its own list. The row is created through mGroupListView but added to
     * mExitListView.
     */
    private void initExitGroupListView() {


        //退出账号
        QMUICommonListItemView logout = mGroupListView.createItemView(ContextCompat.getDrawable(getContext(), R.mipmap.icon_exit),
                "退出账号", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        logout.getTextView().getPaint().setFakeBoldText(true);

        View.OnClickListener onClickLogoutListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                DialogHelper.showPromptDialog(getContext(), "您确定要退出APP吗?", new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                    }

                    @Override
                    public void onConfirmClick(View view) {
                        // Sends the logout request with the token read at the moment of
                        // confirmation, and the result is handled by OnUserLogout.
                        mPresenter.UserLogout(token);
                    }
                });
            }
        };


        int size = QMUIDisplayHelper.dp2px(getContext(), 15);

        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.setShowSeparator(false);
        section.addItemView(logout, onClickLogoutListener)
                .addTo(mExitListView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the token from the "last_token" preference every time the screen returns to the
        // foreground.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        SPUtils spUtils = new SPUtils(getContext());

        // When location is off, the "IsPos" flag is forced to false; when it is on, the flag is
        // left as it was.
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())){

            spUtils.putBoolean("IsPos",false);
        }
        // Re-checks the account on each resume; the answer arrives in OnCheckUser.
        mPresenter.checkUser(token);
    }

    @Override
    public void onUserSuccess(MemberInfoBean data) {
        nickname.setText(data.getNickname());
        // The role label is always the same fixed text, whatever the server returns.
        groupName.setText("司机");
        service_tel = data.getServiceTel();
        // The avatar is only loaded when an address is present, otherwise the current image stays;
        // while loading it shows a white placeholder and is center-cropped.
        if (data.getAvatar() != null) {
            Glide.with(getContext())
                    .load(data.getAvatar())
                    .centerCrop()
                    .placeholder(R.color.md_white)
                    .into(avatar);
        }

    }

    @Override
    public void OnCheckUser(ResultBean<String> data) {
        // Only the value "1" counts as a valid session and leads to fetching member info; any
        // other value is treated as the account being signed in on another phone.
        if (data.getData().equals("1")) {
            mPresenter.MemberInfo(token);
        } else {

            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord("您的账号已在其它手机端登录，请联系相关司机确保账号安全")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();

            // A Handler built without arguments posts to the looper of the thread that calls this
            // method.
            Handler handler = new Handler();
            // After 3000 ms the dialog closes, stored settings are cleared and all activities are
            // finished before login is opened.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    //删除所有的配置文件
                    SPUtils.getInstance(mContext).clear();
                    //清除所有activity缓存
                    ActivityManager.getInstance().finishAllActivity();
                    //跳转activity
                    if (!isAdded()) {
                        // Once the fragment is detached there is no activity to start login from,
                        // so the redirect is skipped.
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
     * Does not inspect the response; any reply clears stored settings, finishes all activities and
     * opens the login screen.
     */
    @Override
    public void OnUserLogout(ResultBean<String> data) {
        //删除所有的配置文件
        SPUtils.getInstance(mContext).clear();
        //清除所有activity缓存
        ActivityManager.getInstance().finishAllActivity();
        //跳转activity
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }


}
