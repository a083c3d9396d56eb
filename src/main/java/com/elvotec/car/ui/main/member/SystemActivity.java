/*
 * Runs the settings screen: it shows the app version, two switches for notifications and location
 * reporting, and links that open the registration agreement and privacy pages in a web view. Both
 * switch states live in preferences; onResume restores them and applies the location one, and each
 * toggle saves its new state before acting. The notification switch reports its value to the
 * server through SystemPresenter. The location switch starts or stops the background location
 * service, or opens the system location settings when location is off.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.service.TencentLocationService;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.utils.JudgeNetAndGPS;
import com.elvotec.car.utils.ServiceCollectorManager;
import com.elvotec.car.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class SystemActivity extends BaseMvpActivity<SystemPresenter> implements SystemView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.message)
    Switch message;
    @BindView(R.id.pos)
    Switch pos;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    /**
     * Refreshed from preferences on each onResume and before each notification update.
     */
    String token;

    @Override
    public int setContentLayout() {

        return R.layout.activity_system;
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
        tvVersion.setText(VesionControlHelper.getVerName(getContext()));
        message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On sends "1" and off sends "2" as the notice value; the preference is saved
                // first, whether or not the request succeeds.
                new SPUtils(getContext()).putBoolean("IsMessage", isChecked);
                if (isChecked) {
                    settingMessage("1");
                } else {
                    settingMessage("2");
                }
            }
        });
        pos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                new SPUtils(getContext()).putBoolean("IsPos", isChecked);
                // With location off, checking opens the system location settings for a result,
                // while unchecking only saves the preference.
                if (JudgeNetAndGPS.isLocationEnabled(getContext())) {
                    if (isChecked) {
                        Log.d("car_id", "开启定位");
                        ISStartStopService(true);
                    } else {
                        Log.d("car_id", "关闭定位");
                        ISStartStopService(false);
                    }
                } else if (isChecked) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            }
        });
        tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://carrent.example/index/index/register_article";
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The web screen reads the page address and title from these extras.
                intent.putExtra("url", url);
                intent.putExtra("title", "注册协议书");
                startActivity(intent);
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = "http://www.carrent.example/sijiyinsi.html";
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SPUtils spUtils = SPUtils.getInstance(getContext());
        // Both switches default to off when nothing has been saved.
        Boolean IsMessage = spUtils.getBoolean("IsMessage", false);
        Boolean IsPos = spUtils.getBoolean("IsPos", false);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // setChecked runs the change listener only when the state differs, so restoring a changed
        // value saves it again and, for notifications, resends the setting.
        message.setChecked(IsMessage);
        // With location on, the saved choice is applied, so the service is started or stopped on
        // every resume.
        if(JudgeNetAndGPS.isLocationEnabled(getContext())){
            pos.setChecked(IsPos);
            if (IsPos) {
                ISStartStopService(true);

            } else {
                Log.d("car_id", "关闭定位");
                ISStartStopService(false);

            }
        }else{
            // With location off, the switch is forced off and the service is stopped.
            pos.setChecked(false);
            // Unchecking fires the listener, which saves false; writing the earlier value back
            // keeps the saved choice for when location is turned on again.
            spUtils.putBoolean("IsPos", IsPos);
            Log.d("car_id", "关闭定位");
            ISStartStopService(false);
        }


    }

    @Override
    public void OnSendDevice(ResultBean<String> data) {

    }

    public void ISStartStopService(boolean status) {
        // True starts the service unless one with that name is already running; false stops it.
        if (status) {
            if (!ServiceCollectorManager.isServiceRunning(
                    this.getContext(),
                    "TencentLocationService"
            )) {
                Log.d("car_id", "开启");
                Intent intent = new Intent(getContext(), TencentLocationService.class);
                // The car id is stored as a string under last_carId and parsed here; a non-numeric
                // value makes parseInt throw NumberFormatException.
                Integer car_id = Integer.parseInt(SPUtils.getInstance(getContext()).getString("last_carId"));
                intent.putExtra("car_id", car_id);
                Log.d("car_id", car_id + "");
                intent.putExtra("token", token);
                startService(intent);

            }
        } else {
            // Stopping is requested even if no service is running.
            stopService(new Intent(getContext(), TencentLocationService.class));
        }
    }

    public void settingMessage(String statusValue) {
        // Reads the token again so that an update from a listener uses the latest stored value.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.sendDevice(token, statusValue);
    }

}
