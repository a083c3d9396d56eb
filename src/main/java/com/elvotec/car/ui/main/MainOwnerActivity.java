/*
 * Hosts the owner's main screen: a four-tab bottom bar that swaps the injected home, order, car
 * and member fragments in one container. initData runs the startup steps in order: it registers
 * for bus events, starts a version check, styles the status bar, seeds first-run preferences,
 * prompts when notifications or location are off, and may start a location service. It then builds
 * the tabs and the customer-service dial button. Order parameters arrive through onNewIntent or an
 * "owner_order" event; both pass a params string to the order fragment and select a tab. The
 * presenter answers through updateVersionData.
 */
package com.elvotec.car.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.VersionBean;
import com.elvotec.car.service.TencentLocationService;
import com.elvotec.car.ui.main.car.CarFragment;
import com.elvotec.car.ui.main.home.HomeOwnerFragment;
import com.elvotec.car.ui.main.member.MemberOwnerFragment;
import com.elvotec.car.ui.main.order.OrderOwnerFragment;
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

public class MainOwnerActivity extends BaseMvpActivity<MainPresenter> implements MainView {

    /**
     * Filled in initData; entry i pairs with title i, icon i of both icon arrays and mFragment
     * entry i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    @BindView(R.id.swt)
    ImageView swt;
    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }
    @Override
    public void initInject() {
        // Must fill the presenter and the four @Inject fragment fields before initData reads them.
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "index" extra reads as 0, so a plain relaunch selects the first tab.
        int index = intent.getIntExtra("index", 0);
        if (index == 1) {
            String params = intent.getStringExtra("params");
            Bundle bundle = new Bundle();
            bundle.putString("params",params);
            Log.d("params",params);
            // An order fragment that is already attached gets the params through setParams; one
            // not yet added gets them as arguments for its own start-up.
            if (mOrderFragment.isAdded()){
                mOrderFragment.setParams(bundle);
            } else {
                mOrderFragment.setArguments(bundle);
            }
        }
        // Runs for every index, not only 1, so any intent can choose the visible tab.
        mBottomBar.setCurrentItem(index);
    }


    //Tab 选中的图标
    private int[] mIconSelectIds = {
            R.mipmap.icon_home_on,R.mipmap.icon_order_on,R.mipmap.icon_truck_on,R.mipmap.icon_my_on};
    //Tab 未选中的图标
    private int[] mIconUnselectIds = {
            R.mipmap.icon_home,R.mipmap.icon_order_unselect,R.mipmap.icon_truck,R.mipmap.icon_my};
    @Inject
     HomeOwnerFragment mHomeFragment;
    @Inject
     OrderOwnerFragment mOrderFragment;
    @Inject
     CarFragment mCarFragment;
    @Inject
    MemberOwnerFragment mMemberFragment;
    private String[] mTitles;

    /**
     * Kept in tab order (home, order, car, member), because the tab listener indexes it by bar
     * position.
     */
    private ArrayList<BaseRxFragment> mFragment = new ArrayList<>();
  @Override
    public void initData() {
      // Registration is what lets onMessageEvent receive the "owner_order" events.
      EventBus.getDefault().register(this);

      // The reply comes back in updateVersionData after the presenter compares this installed
      // version name with the server's.
      mPresenter.checkVersion("0", VesionControlHelper.getVerName(getContext()));
      ImmersionBar
              .with(this)
              .statusBarColor(R.color.colorPrimary)
              .keyboardEnable(false)
              .navigationBarEnable(false)
              .init();
      SPUtils.getInstance(getContext());
      // First run only: when "IsFisrt" is unset, "IsMessage" and "IsPos" default to true and the
      // flag is stored, so later launches keep whatever the user changed.
      Boolean IsFisrt = SPUtils.getBoolean("IsFisrt",false);
      if (!IsFisrt){
        SPUtils utils = new SPUtils(getContext());
        utils.putBoolean("IsMessage",true);
        utils.putBoolean("IsPos",true);
        utils.putBoolean("IsFisrt",true);
      }
      //通知============
      boolean  flag = NotificationUtil.isNotificationEnabled(getContext());
      if (!flag){
        BaseDialogMessageHelper.showBaseDialog(getContext(), "友情提示","为了更好接收需求订单消息，请开启您的手机通知消息功能【手机-》设置-》通知管理下进行设置开启】", new BaseDialogMessage.OnDialogClickListener() {
          @Override
          public void onCancelClick(View view) {

          }

          @Override
          public void onConfirmClick(View view) {
            NotificationUtil.requestNotificationSetting(getContext());
          }
        }, true);
      }
      //定位开关检查=====
      boolean islocationEnable = JudgeNetAndGPS.isLocationEnabled(getContext());
      if (!islocationEnable){
        BaseDialogMessageHelper.showBaseDialog(getContext(), "友情提示","请开启手机定位功能，以免影响你的使用", new BaseDialogMessage.OnDialogClickListener() {
          @Override
          public void onCancelClick(View view) {

          }

          @Override
          public void onConfirmClick(View view) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent,0);
            finish();
            System.exit(0);
          }
        }, true);
      }
       SPUtils.getInstance(getContext());
       // Because the first run seeds "IsPos" as true, the location service starts by default.
       boolean IsPos = SPUtils.getBoolean("IsPos",false);
      if (IsPos){
        Log.d("d","系统定位");
        // The check by service name keeps a second start request from being sent while the service
        // already runs.
        boolean is = ServiceCollectorManager.isServiceRunning(getContext(), "TencentLocationService");
        if (!is){
          Log.d("d","系统定位2");
          Intent intent = new Intent(getContext(), TencentLocationService.class);
          // "last_carId" must be a saved decimal integer string; otherwise parseInt throws and
          // initData stops here.
          Integer car_id = Integer.parseInt(SPUtils.getInstance(getContext()).getString("last_carId"));
          intent.putExtra("car_id",car_id);
          String token = SPUtils.getInstance(getContext()).getString("last_token");
          intent.putExtra("token",token);
          startService(intent);
        }
      }

    // The number of titles sets the number of tabs.
    mTitles = getResources().getStringArray(R.array.main_sections_owner);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBottomBar.setTabEntities(mTabEntities);
        mFragment.add(mHomeFragment);
        mFragment.add(mOrderFragment);
        mFragment.add(mCarFragment);
        mFragment.add(mMemberFragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the home fragment is added at start; the others enter the container the first time
        // their tab is picked.
        ft.add(R.id.fl_container, mFragment.get(0));
        ft.commitAllowingStateLoss();
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Both positions index into mFragment, so the bar must not have more tabs than
                // mFragment has entries.
                switchContent(mFragment.get(prePosition), mFragment.get(position));
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Read once here; a number saved later is not seen until initData runs again.
        service_tel = SPUtils.getInstance(getContext()).getString("service_tel");
        swt.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            // The inflated view shows the number and is passed to the dialog as its body, with
            // empty title and message.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_customer_content, null);
            TextView tv_telephone = view.findViewById(R.id.tv_telephone);
            tv_telephone.setText(service_tel);
            BaseDialogHelper.showBaseDialog(getContext(),"","", "拨打", "取消", new BaseDialog.OnDialogClickListener() {
              @Override
              public void onCancelClick(View view) {
              }

              @Override
              public void onConfirmClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Uri data = Uri.parse("tel:" + service_tel);
                intent.setData(data);
                startActivity(intent);
              }
            }, view, false);
          }
        });
    }

  /**
   * Stays empty until initData reads the saved value.
   */
  protected String service_tel = "";

  /**
     * 切换fragment
     */
    private void switchContent(Fragment from, Fragment to) {
        // The check on a new Fragment is always true, so "to" always replaces whatever the
        // container holds. The old fragment is removed on each switch and is not kept hidden.
        if (from != to) {
            FragmentTransaction myFragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Fragment();
            if (!fragment.isAdded()) {
                myFragmentTransaction.replace(R.id.fl_container, to);
            }
            // Allowing state loss lets the switch commit even after the activity state is saved;
            // if the activity is later restored, this change can be lost.
            myFragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
      // Confirming moves the task to the back instead of finishing, so the activity and its
      // fragments stay alive.
      BaseDialogMessageHelper.showBaseDialog(getContext(), "退出提醒","您确定要退出APP吗", new BaseDialogMessage.OnDialogClickListener() {
        @Override
        public void onCancelClick(View view) {

        }

        @Override
        public void onConfirmClick(View view) {
          moveTaskToBack(false);
        }
      }, true);
    }

    public DisplayMetrics getAndroiodScreenProperty() {
        // Reads the metrics of the default display through the window service and returns a new
        // DisplayMetrics each call.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }


    @Override
    public void updateVersionData(VersionBean versionBean) {
        // isUpgrade was set by MainPresenter's version comparison; with no newer version, nothing
        // is shown.
        if (versionBean.isUpgrade())
            VesionControlHelper.getInstance().checkVersion(this, versionBean, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the version helper can act on results from screens it started.
        VesionControlHelper.getInstance().notifyActivityResultChange(requestCode, resultCode, data);
    }

  /**
   * 订单事件：切换到对应标签，并把参数交给订单页
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {
    // Only "owner_order" is handled; other event types fall through and do nothing.
    switch (messageEvent.getEventType()) {
      case "owner_order":
        // The event data must be a Bundle, or the cast throws.
        Bundle args = (Bundle) messageEvent.getEventData();
        int index = args.getInt("index");
        // A missing "Objection" key reads as false, so the tab still switches but the order
        // fragment gets no params.
        boolean isNotObjection = args.getBoolean("Objection", false);
        if ((index == 1)  && isNotObjection) {
          String params = args.getString("params");
          Bundle bundle = new Bundle();
          bundle.putString("params",params);
          Log.d("params",params);
          if (mOrderFragment.isAdded()){
            mOrderFragment.setParams(bundle);
          } else {
            mOrderFragment.setArguments(bundle);
          }
        }
        mBottomBar.setCurrentItem(index);
        break;

    }
  }
}
