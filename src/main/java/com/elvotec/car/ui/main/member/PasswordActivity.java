/*
 * Runs the change-password screen: the user fills in the old, new and confirm passwords, requests
 * a verification code, then saves. Field rules come from Saripaar annotations. A save click runs
 * the validator, which calls back onValidationSucceeded or onValidationFailed, and success sends
 * the change through PasswordPresenter. The presenter reports back through onSendMsgSuccess, which
 * starts a 60-second resend countdown, and through onPassSuccess, which opens the role's main
 * screen. The token read from preferences in initData is shared by both requests.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.MainOwnerActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.MyQMUITipDialog;

import java.util.List;

import org.json.JSONException;

public class PasswordActivity extends BaseMvpActivity<PasswordPresenter> implements PasswordView, Validator.ValidationListener {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.oldpassword)
    @NotEmpty(message = "旧密码不能为空")
    EditText oldpassword;
    @BindView(R.id.password)
    @NotEmpty(message = "新密码不能为空")
    EditText password;
    @BindView(R.id.confrim_pass)
    @NotEmpty(message = "确认密码不能为空")
    EditText confrim_pass;
    /**
     * Must be exactly four digits: "1234" passes, while "123" or "12a4" fails with the
     * annotation's message.
     */
    @BindView(R.id.code)
    @Pattern(message = "验证码不正确", regex = "^\\d{4}$")
    EditText codeField;
    @BindView(R.id.sendcode)
    QMUIRoundButton sendcode;
    @BindView(R.id.save_btn)
    Button Savebtn;

    Validator validator;

    String token;

    /**
     * Null until the first code request succeeds; it is kept so that a later password success and
     * onDestroy can stop it.
     */
    CountDownTimer mTimer;

    @Override
    public int setContentLayout() {
        // The validator reads this activity's annotated fields and reports to its
        // ValidationListener methods.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_password;
    }

    @Override
    public void initInject() {

        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {

        // Read once here and reused for both the code request and the password change.
        token = SPUtils.getInstance(getContext()).getString("last_token");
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
        Savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the annotation rules; the outcome arrives in onValidationSucceeded or
                // onValidationFailed, not as a return value.
                validator.validate();
            }
        });
        sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requesting a code needs the three password fields filled in. They are checked in
                // order, so only the first empty one is reported, and the code field itself is not
                // required yet.
                if (TextUtils.isEmpty(oldpassword.getText())) {
                    showDialog("旧密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password.getText())) {
                    showDialog("新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(confrim_pass.getText())) {
                    showDialog("确认密码不能为空");
                    return;
                }
                // The 2 is passed through unchanged as the request type.
                mPresenter.sendMsg(token, 2);
            }
        });

    }

    @Override
    public void onValidationSucceeded() {

        // Repeats the emptiness checks as dialogs after the annotation pass, ahead of the network
        // call.
        if (TextUtils.isEmpty(oldpassword.getText())) {
            showDialog("旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password.getText())) {
            showDialog("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(confrim_pass.getText())) {
            showDialog("确认密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(codeField.getText())) {
            showDialog("验证码不能为空");
            return;
        }
        // All five values go to the presenter as strings; the presenter shows the loading view and
        // reports back through onPassSuccess.
        mPresenter.ChangePass(token, oldpassword.getText().toString(), password.getText().toString()
                , confrim_pass.getText().toString(), codeField.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Each failing field gets its collated message as an inline EditText error; failures on
        // other view types are not shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }

    }

    @Override
    public void onPassSuccess(ResultBean data) throws JSONException {
        // Code 1 means success; any other code shows the server's message and leaves the form as
        // it is.
        if (data.getCode() == 1) {
            if (mTimer != null) {
                // Calling onFinish directly re-enables the send button, resets its label and
                // cancels the ticking timer.
                mTimer.onFinish();
            }
            MyQMUITipDialog.showSuccessDialog(getContext(), data.getMsg(), new OnDataResponseListener() {
                @Override
                public void onDataSuccess(Object oSuccess) {
                    // The index tells the main screen of the role to open its member page.
                    // Finishing here keeps back navigation from returning to this form.
                    Intent intent = new Intent(getContext(), App.Type == 3 ? MainOwnerActivity.class : MainActivity.class);
                    intent.putExtra("index", App.Type == 3 ? 3 : 2);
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

    @Override
    public void onSendMsgSuccess(ResultBean<String> data) throws JSONException {
        if (data.getCode() == 1) {
            countDownTime();
        } else {
            showDialog(data.getMsg());
        }
    }

    private void countDownTime() {
        // Runs for 60 seconds with a tick each second. The label shows whole seconds left, so
        // 59,400 ms displays 59 through integer division.
        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(final long millisUntilFinished) {
                if (millisUntilFinished > 0) {

                    try {
                        sendcode.setText((millisUntilFinished / 1000) + "秒后重发");

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Restores the button so a new code can be requested; this is also reached from
                // onPassSuccess.
                sendcode.setEnabled(true);
                sendcode.setText("发送验证码");
                this.cancel();

            }
        };
        mTimer.start();
        // Disabling after start blocks repeat requests until onFinish re-enables the button.
        sendcode.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
