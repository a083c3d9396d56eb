/*
 * Binds or edits the user's Alipay account, gated by an SMS code. The send-code button asks the
 * presenter for a code, and a reply with code 1 starts a 60-second countdown that keeps the button
 * disabled. The submit button runs the Saripaar validator, whose success callback reads the stored
 * last_token and passes the account and code to saveAlipay. onResume reads an AlipayBean from the
 * launching intent and prefills the account for an existing id. The presenter answers through
 * onSuccess and onSendMsgSuccess, and onDestroy cancels any running timer.
 */
package com.elvotec.car.ui.main.member;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.elvotec.car.model.bean.AlipayBean;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.MyQMUITipDialog;

import java.util.List;

import org.json.JSONException;

public class  AddAlipayActivity extends BaseMvpActivity<AddAlipayPresenter> implements AddAlipayView, Validator.ValidationListener {

    /**
     * Saripaar checks this field for emptiness when validate() runs; a failure appears as an
     * inline error set by onValidationFailed, not as a dialog.
     */
    @BindView(R.id.card_no)
    @NotEmpty(message = "支付宝账号不能为空")
    EditText card_noField;


    /**
     * The pattern accepts exactly four digits, so "123" or "12345" fail validation and never reach
     * onValidationSucceeded.
     */
    @Pattern(regex = "^\\d{4}$",  message = "验证码不正确")
    @BindView(R.id.code)
    EditText codeField;


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.mButtonBtn)
    QMUIRoundButton mButtonBtn;

    /**
     * Registered with this activity as its listener, so validate() reports back through
     * onValidationSucceeded or onValidationFailed.
     */
    Validator validator;



    private String bankStr;


    private String token;

    /**
     * Taken from the intent's AlipayBean on each resume; a value above 0 marks an account that
     * already exists.
     */
    Integer id;

    @BindView(R.id.sendcode)
    QMUIRoundButton sendcode;

    /**
     * Holds the latest resend countdown so onSuccess can reset the button and onDestroy can cancel
     * it; null until the first accepted send.
     */
    CountDownTimer mTimer;

    @Override
    public int setContentLayout() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_add_alipay;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Replaced in onResume by the bean passed in the intent; this default instance only lives
     * until then.
     */
    AlipayBean alipayBean=new AlipayBean();
    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
              onBackPressed();
            }
        });
        mButtonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });

        sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is re-read from SPUtils on every click, so the most recently stored
                // login token is sent; the type 1 is passed through unchanged.
                token = SPUtils.getInstance(getContext()).getString("last_token");
                mPresenter.sendMsgToken(token,1);
            }
        });

    }


    @Override
    public void onValidationSucceeded() {
        // These checks run after the annotations have passed and report problems in a dialog
        // rather than inline.
        if (TextUtils.isEmpty(codeField.getText())) {
            showDialog("验证码不能为空");
            return;
        }
        String code = codeField.getText().toString();
        if (TextUtils.isEmpty(card_noField.getText())) {
            showDialog("支付宝账号不能为空");
            return;
        }
        String token = SPUtils.getInstance(getContext()).getString("last_token");
        // saveAlipay is called whether id marks a new or an existing account; the id itself is not
        // sent.
        mPresenter.saveAlipay(token,card_noField.getText().toString(),code);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error message is set on its EditText; errors on any other view type are dropped
        // without being shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    @Override
    public void onSuccess(ResultBean data) throws JSONException {
        // Code 1 means success; any other code shows the server's message and leaves the form as
        // typed.
        if (data.getCode()==1) {
            if (mTimer != null) {
                // Calling onFinish directly re-enables and relabels the send button and stops the
                // countdown, because onFinish itself calls cancel().
                mTimer.onFinish();
            }
            // Navigation waits for the dialog's success callback; AlipayActivity is then started
            // and this screen finished, so back does not return to the form.
            MyQMUITipDialog.showSuccessDialog(getContext(), "支付宝编辑成功", new OnDataResponseListener(){
                @Override
                public void onDataSuccess(Object oSuccess) {
                    Intent intent = new Intent(getContext(), AlipayActivity.class);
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
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the launching intent must carry an "alipayBean" extra.
        alipayBean=(AlipayBean)getIntent().getSerializableExtra("alipayBean");
        id=alipayBean.getId();

        token = SPUtils.getInstance(getContext()).getString("last_token");

        // An id above 0 means an existing account. It fills the field only while the field is
        // empty, so a resume keeps what was typed before the pause.
        if (id > 0 && TextUtils.isEmpty(card_noField.getText())) {
            card_noField.setText(alipayBean.getAlipay_account());
        }
    }


    @Override
    public void onSendMsgSuccess(ResultBean<String> data) throws JSONException {
        if (data.getCode()==1) {
            // The countdown starts only when the server accepted the send; otherwise the button
            // stays enabled for another try.
            countDownTime();
        } else {
            showDialog(data.getMsg());
        }
    }
    private void  countDownTime() {
        // 60000 ms in total with a tick every 1000 ms; the label shows the remaining ms divided by
        // 1000, e.g. 59400 / 1000 = 59 seconds.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
                sendcode.setEnabled(true);
                sendcode.setText("发送验证码");
                cancel();
            }
        }.start();
        // Disabled right after starting, so no second code can be requested until onFinish enables
        // it again.
        sendcode.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to sendcode after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
