/*
 * Hosts the main screen, whose three tab fragments (home, order, member) are switched by a bottom
 * bar. initData registers for EventBus events and requests a version check. It also seeds
 * first-run preferences and warns when notifications or location are off. It starts
 * TencentLocationService when IsPos is set and wires the tabs and a customer-service dial button.
 * A new intent or an "order" event can jump to a tab and pass order parameters into OrderFragment.
 * Version results arrive in updateVersionData, and activity results are forwarded to
 * VesionControlHelper.
 */
package com.elvotec.car.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.VersionBean;
import com.elvotec.car.service.TencentLocationService;
import com.elvotec.car.ui.main.home.HomeFragment;
import com.elvotec.car.ui.main.member.MemberFragment;
import com.elvotec.car.ui.main.order.OrderFragment;
import com.elvotec.car.utils.BaseDialogHelper;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.elvotec.car.utils.NotificationUtil;
import com.elvotec.car.utils.ServiceCollectorManager;
import com.elvotec.car.utils.VesionControlHelper;
import com.elvotec.car.widget.BaseDialog;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.base.BaseRxFragment;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.bottombar.BottomBar;
import com.vs.library.widget.bottombar.CustomTabEntity;
import com.vs.library.widget.bottombar.TabEntity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    /**
     * Filled from main_sections in initData, where entry i is paired with icon i of both icon
     * arrays; a title array longer than those arrays would overrun them.
     */
    private String[] mTitles;
    @BindView(R.id.swt)
    ImageView swt;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Selected icons per tab position, in the same order as mIconUnselectIds and mFragment.
     */
    private int[] mIconSelectIds = {
            R.mipmap.icon_home_on, R.mipmap.icon_order_on,
            R.mipmap.icon_my_on
    };
    private int[] mIconUnselectIds = {
            R.mipmap.icon_home, R.mipmap.icon_order_unselect,
            R.mipmap.icon_my
    };
    @Inject
    HomeFragment mHomeFragment;
    @Inject
    OrderFragment mOrderFragment;
    @Inject
    MemberFragment mMemberFragment;
    /**
     * Tab position equals the index in this list: 0 home, 1 order, 2 member; the bottom-bar
     * listener looks fragments up by position.
     */
    private ArrayList<BaseRxFragment> mFragment = new ArrayList<>();
    /**
     * Customer-service number, empty until initData reads it from preferences; the dial dialog
     * reads this field when it is clicked.
     */
    protected String service_tel = "";

    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing index defaults to 0, the first tab. For index 1, the params string goes to
        // OrderFragment through setParams if the fragment is attached, or is stored as its
        // arguments if it is not.
        int index = intent.getIntExtra("index", 0);
        if (1 == index) {
            String params = intent.getStringExtra("params");
            Bundle bundlea = new Bundle();
            bundlea.putString("params", params);
            Log.d("params", params);
            if (mOrderFragment.isAdded()) {
                mOrderFragment.setParams(bundlea);
            } else {
                mOrderFragment.setArguments(bundlea);
            }
        }
        // Selects the bottom-bar item at index; for example, 1 is the order slot in mFragment.
        mBottomBar.setCurrentItem(index);
    }

    @Override
    public void initData() {
        // Registers this activity so onMessageEvent receives posted MessageEvents on the main
        // thread.
        EventBus.getDefault().register(this);
        // Sends "0" and the installed version name; the presenter's answer arrives in
        // updateVersionData.
        mPresenter.checkVersion("0", VesionControlHelper.getVerName(getContext()));
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)     // 状态栏颜色
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        SPUtils.getInstance(getContext());
        Boolean IsFisrt = SPUtils.getBoolean("IsFisrt", false);
        // On first run IsFisrt is unset, so IsMessage and IsPos default to true and IsFisrt is
        // stored to skip this block later. IsPos is read again below in the same call, so the
        // location service can start on the very first launch.
        if (!IsFisrt) {
            SPUtils spUtils = new SPUtils(getContext());
            spUtils.putBoolean("IsMessage", true);
            spUtils.putBoolean("IsPos", true);
            spUtils.putBoolean("IsFisrt", true);
        }
        // Shown when notifications are disabled; confirming opens the notification settings and
        // cancelling does nothing.
        if (!NotificationUtil.isNotificationEnabled(getContext())) {
            BaseDialogMessageHelper.showBaseDialog(getContext(), "友情提示", "为了更好接收需求订单消息，请开启您的手机通知消息功能【手机-》设置-》通知管理下进行设置开启】", new BaseDialogMessage.OnDialogClickListener() {
                @Override
                public void onCancelClick(View view) {

                }

                @Override
                public void onConfirmClick(View view) {
                    NotificationUtil.requestNotificationSetting(getContext());
                }
            }, true);
        }
        // When location is off, confirming opens the location settings and then finishes the
        // activity and ends the process with System.exit(0). Because of that, no result from
        // startActivityForResult reaches this activity.
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())) {
            BaseDialogMessageHelper.showBaseDialog(getContext(), "友情提示", "请开启手机定位功能，以免影响你的使用", new BaseDialogMessage.OnDialogClickListener() {
                @Override
                public void onCancelClick(View view) {

                }

                @Override
                public void onConfirmClick(View view) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    startActivityForResult(intent, 0);

                    MainActivity.this.finish();
                    System.exit(0);
                }
            }, true);
        }
        SPUtils.getInstance(getContext());
        Boolean IsPos = SPUtils.getBoolean("IsPos", false);
        // The service starts only when IsPos is true and no service named TencentLocationService
        // is running, so a repeated launch does not start a second copy. The intent carries the
        // car id and the token.
        if (IsPos) {
            Log.d("d", "系统定位");
            boolean Services = ServiceCollectorManager.isServiceRunning(getContext(), "TencentLocationService");
            if (!Services) {
                Log.d("d", "系统定位2");
                Intent intent = new Intent(getContext(), TencentLocationService.class);
                // If the stored last_carId is not a decimal integer, parseInt throws
                // NumberFormatException and initData stops here.
                Integer car_id = Integer.parseInt(SPUtils.getInstance(getContext()).getString("last_carId"));
                intent.putExtra("car_id", car_id);
                String token = SPUtils.getInstance(getContext()).getString("last_token");
                intent.putExtra("token", token);
                startService(intent);
            }


        }

        // Builds one TabEntity per title, pairing title i with the selected and unselected icons
        // at i.
        mTitles = getResources().getStringArray(R.array.main_sections);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mBottomBar.setTabEntities(mTabEntities);
        // This add order fixes the tab positions used by the listener and by the index values from
        // intents and events.
        mFragment.add(mHomeFragment);
        mFragment.add(mOrderFragment);
        mFragment.add(mMemberFragment);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only the home fragment is added at start; the others enter through replace when their
        // tab is selected. commitAllowingStateLoss lets the commit proceed even after state has
        // been saved, and that change may then be lost on restore.
        ft.add(R.id.fl_container, mFragment.get(0));
        ft.commitAllowingStateLoss();

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Both positions index mFragment; moving from tab 0 to tab 1 replaces the home
                // fragment with the order fragment.
                switchContent(mFragment.get(prePosition), mFragment.get(position));
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // Read once here, so a later change to the stored number is not seen until initData runs
        // again.
        service_tel = SPUtils.getInstance(getContext()).getString("service_tel");
        swt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog body shows the number; confirming opens the dialer with a tel: URI
                // and does not place the call itself.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_customer_content, null);
                TextView tvTelephone = view.findViewById(R.id.tv_telephone);
                tvTelephone.setText(service_tel);
                BaseDialogHelper.showBaseDialog(getContext(), "", "", "拨打", "取消", new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                    }

                    @Override
                    public void onConfirmClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + service_tel);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }, view, false);
            }
        });
    }

    private void switchContent(Fragment from, Fragment to) {
        // Selecting the fragment already shown does nothing. Otherwise replace removes whatever is
        // in fl_container with no back stack, so a tab's fragment view is rebuilt each time it is
        // shown again.
        if (from != to) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction myFragmentTransaction = fm.beginTransaction();
            myFragmentTransaction.replace(R.id.fl_container, to);
            myFragmentTransaction.commitAllowingStateLoss();

        }
    }


    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; confirming calls moveTaskToBack(false), which
        // acts only when this activity is the root of its task.
        BaseDialogMessageHelper.showBaseDialog(getContext(), "退出提醒", "您确定要退出APP吗", new BaseDialogMessage.OnDialogClickListener() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onConfirmClick(View view) {
                moveTaskToBack(false);
            }
        }, true);
    }


    //获取Android屏幕尺寸
    @SuppressWarnings("deprecation")
    public DisplayMetrics getAndroiodScreenProperty() {
        // Reads metrics of the default display through the deprecated getDefaultDisplay, which is
        // why the deprecation warning is suppressed.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm;
    }

    @Override
    public void updateVersionData(VersionBean versionBean) {
        // The upgrade flow runs only when the response has isUpgrade set; otherwise the result is
        // ignored.
        if (versionBean.isUpgrade()) {
            VesionControlHelper.getInstance().checkVersion(this, versionBean, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode, is passed to VesionControlHelper after the base
        // class has handled it.
        VesionControlHelper.getInstance().notifyActivityResultChange(requestCode, resultCode, data);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // Only "order" events are handled, and their data must be a Bundle or the cast throws
        // ClassCastException; every other event type is ignored.
        switch (messageEvent.getEventType()) {
            case "order":
                Bundle params = (Bundle) messageEvent.getEventData();
                int index = params.getInt("index");
                boolean isNotObjection = params.getBoolean("Objection", false);
                // Params reach OrderFragment only when index is 1 and Objection is true. Objection
                // defaults to false and index defaults to 0, so an event with neither key just
                // selects the first tab below.
                if (1 == index && isNotObjection) {
                    String ordpara = params.getString("params");
                    Bundle paraBundle = new Bundle();
                    paraBundle.putString("params", ordpara);
                    Log.d("params", ordpara);
                    if (mOrderFragment.isAdded()) {
                        mOrderFragment.setParams(paraBundle);
                    } else {
                        mOrderFragment.setArguments(paraBundle);
                    }
                }
                mBottomBar.setCurrentItem(index);
                break;


            default:
                break;
        }

    }

}
