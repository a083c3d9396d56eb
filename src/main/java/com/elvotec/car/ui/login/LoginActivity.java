/*
 * Login screen with two modes: a mobile-and-code form (type 3) and an account-and-password form
 * (type 2), chosen by two tab labels that swap which form is visible. initData can finish the
 * activity at once: when it is a duplicate launcher entry, or when a saved token exists, in which
 * case it opens the main screen for the stored user type. Otherwise it requests permissions, and
 * the result enables or disables the login button. Pressing login runs Saripaar validation over
 * the annotated fields. If it passes, the agreement checkbox is checked and the presenter logs in,
 * then onLoginSuccess stores the user and routes by reply code.
 */
package com.elvotec.car.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.UserinfoBean;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.MainOwnerActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.ui.register.RegisterActivity;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.utils.UserManager;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.L;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.List;

import org.json.JSONException;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView, Validator.ValidationListener {


    /**
     * Exactly 11 digits are accepted: "13800000000" passes, while a 10-digit or 12-digit entry
     * fails.
     */
    @BindView(R.id.mobile)
    @Pattern(regex = "^\\d{11}$", message = "手机号不正确")
    EditText mobileField;

    @BindView(R.id.loginbnt)
    Button mButtonLoginBtn;

    @BindView(R.id.mobilebtn)
    TextView mButtonmobile;

    @BindView(R.id.userbtn)
    TextView mButtonuser;

    @BindView(R.id.reg)
    TextView reg;

    @BindView(R.id.mobileLogin)
    LinearLayout mobileLayout;

    @BindView(R.id.userLogin)
    LinearLayout userLogin;

    @BindView(R.id.username)
    @NotEmpty(message = "请输入车牌号")
    EditText username;

    @BindView(R.id.password)
    @NotEmpty(message = "请输入密码")
    @Password(scheme = Password.Scheme.ANY, min = 6, message = "请输入6-18位密码")
    EditText password;

    @BindView(R.id.code)
    @NotEmpty(message = "请输入密码")
    @Password(scheme = Password.Scheme.ANY, min = 6, message = "请输入6-18位密码")
    EditText code;

    @BindView(R.id.v_car_line)
    View vCarLine;

    @BindView(R.id.v_owner_line)
    View vOwnerLine;
    Validator validator;

    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    @BindView(R.id.agreeBnt)
    TextView agreeBnt;

    @BindView(R.id.agree)
    CheckBox agree;

    CountDownTimer mTimer;


    /**
     * Current login mode, 3 for the mobile form and 2 for the account form. Tab clicks change it,
     * onValidationSucceeded picks the fields from it, and a successful login saves it as user_type
     * and App.Type.
     */
    Integer type = 3;

    @Override
    public int setContentLayout() {
        // The validator is created here with this activity as its listener; validate() reports
        // back through onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        try {
            App.getInstance().getActivityComponent().inject(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {

        // Reads the saved user type, falling back to the current type field (3) when none is
        // stored.
        App.Type = SPUtils.getInstance(getContext()).getInt("user_type", type);

        L.e("taskroot:" + isTaskRoot());
        L.e("getIntent:" + getIntent());
        // When this activity is not the task root but was started by a launcher MAIN intent, a
        // task is already running, so this extra copy is finished instead of showing a second
        // login screen.
        if (!isTaskRoot()
                && getIntent() != null) {
            String action = getIntent().getAction();
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                ActivityManager.getInstance().finishActivity(this);
                return;
            }
        }
        // A saved last_token skips the form: type 3 opens MainOwnerActivity, any other type opens
        // MainActivity, and this screen is finished.
        if (!StringUtils.isNull(SPUtils.getInstance(getContext()).getString("last_token"))) {
            App.Type = SPUtils.getInstance(getContext()).getInt("user_type", type);
            if (App.Type == 3)
                startActivity(new Intent(this, MainOwnerActivity.class));
            else
                startActivity(new Intent(this, MainActivity.class));
            ActivityManager.getInstance().finishActivity(this);
            return;
        }
        // The permission result arrives later in onPermissionsGranted, which enables or disables
        // the login button.
        mPresenter.requestPermissions(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();

        mButtonmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen tab is highlighted by colour and an 18sp size while the other drops
                // to 15sp; the underline and visible form follow the same choice.
                mButtonmobile.setTextColor(Color.parseColor("#00D59F"));
                mButtonmobile.setTextSize(18f);
                mButtonuser.setTextColor(Color.parseColor("#212121"));
                mButtonuser.setTextSize(15f);
                vOwnerLine.setVisibility(View.VISIBLE);
                vCarLine.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                userLogin.setVisibility(View.GONE);
                type = 3;
            }
        });

        mButtonuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mButtonuser.setTextColor(Color.parseColor("#00D59F"));
                mButtonuser.setTextSize(18f);
                mButtonmobile.setTextColor(Color.parseColor("#212121"));
                mButtonmobile.setTextSize(15f);
                vCarLine.setVisibility(View.VISIBLE);
                vOwnerLine.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.GONE);
                userLogin.setVisibility(View.VISIBLE);
                type = 2;
            }
        });

        mButtonLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login request starts only from onValidationSucceeded; failures mark the
                // fields in onValidationFailed.
                validator.validate();
            }
        });
        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), RegisterActivity.class);
                startActivity(i);
                ActivityManager.getInstance().finishActivity();
            }
        });
        agreeBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://carhire.example/index/index/register_article";
                // Both policy links open in WebViewActivity, which receives the address and a page
                // title as the url and title extras.
                Intent in = new Intent(getContext(), WebViewActivity.class);
                in.putExtra("url", url);
                in.putExtra("title", "注册协议书");
                startActivity(in);
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://www.carhire.example/sijiyinsi.html";
                Intent in = new Intent(getContext(), WebViewActivity.class);
                in.putExtra("url", url);
                in.putExtra("title", "隐私政策");
                startActivity(in);
            }
        });
    }

    @Override
    public void onValidationSucceeded() {
        // The checkbox is tested only after field validation passes, so field errors show before
        // the agreement prompt.
        if (!agree.isChecked()) {
            showDialog("请同意服务协议条款");
            return;
        }
        // Type 3 sends the mobile and code fields; any other type sends username and password with
        // type 2.
        if (type == 3) {
            mPresenter.login(mobileField.getText().toString(), code.getText().toString(), 3);
        } else {
            mPresenter.login(username.getText().toString(), password.getText().toString(), 2);

        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error's messages are collated and set on its EditText; errors attached to other
        // kinds of view are not shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }


    @Override
    public void onLoginSuccess(ResultBean<UserinfoBean> loginBean) throws JSONException {
        // Code 1200 shows the server message in a dialog. Confirming reruns validation, which
        // reaches the same login request again if the fields and checkbox still pass.
        if (loginBean.getCode() == 1200) {
            BaseDialogMessageHelper.showBaseDialog(getContext(), loginBean.getMsg(), new BaseDialogMessage.OnDialogClickListener() {

                @Override
                public void onCancelClick(View v) {

                }

                @Override
                public void onConfirmClick(View v) {
                    validator.validate();
                }
            }, true);

        } else if (loginBean.getCode() == 1) {
            // Code 1 is success: the user and flags are saved before navigating. user_type and
            // App.Type take the current mode, so the start-up check in initData routes to the same
            // main screen later.
            UserinfoBean user = loginBean.getData();
            UserManager.getInstance().saveUser(user);
            SPUtils.getInstance(getContext()).putString("service_tel", user.getServiceTel());
            SPUtils.getInstance(getContext()).putBoolean("ismsgnn", false);
            SPUtils.getInstance(getContext()).putInt("user_type", type);
            App.Type = type;
            // ishowcount is true only when count is above 1: a count of 2 gives true, while 1 or 0
            // gives false.
            if (loginBean.getData().getCount() > 1) {
                SPUtils.getInstance(getContext()).putBoolean("ishowcount", true);
            } else {
                SPUtils.getInstance(getContext()).putBoolean("ishowcount", false);
            }
            if (type == 3) {
                Intent main = new Intent(getContext(), MainOwnerActivity.class);
                startActivity(main);
            } else {
                Intent main = new Intent(getContext(), MainActivity.class);
                startActivity(main);
            }

            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            // Finishing removes the login screen, so going back from the main screen does not
            // return here.
            finish();
        } else {
            // Any other code only shows the server message.
            showDialog(loginBean.getMsg());
        }
    }

    @Override
    public void onSendMsgSuccess(String smg) throws JSONException {
        Log.d("smg", "ddd");
    }

    @Override
    public void onPermissionsGranted(Boolean granted) {
        // RxPermissions emits true only when every requested permission was granted, so a single
        // refusal disables login.
        if (granted) {
            mButtonLoginBtn.setEnabled(true);
        } else {
            mButtonLoginBtn.setEnabled(false);
        }
    }
}
