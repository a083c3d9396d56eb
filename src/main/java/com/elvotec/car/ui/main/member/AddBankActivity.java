/*
 * Adds a new bank card or edits an existing one, gated by an SMS code. onResume reads an id extra:
 * above 0 it asks the presenter for the card details, which onDetailSuccess writes into the
 * fields. Tapping the bank field loads the bank list into a bottom sheet, and a pick sets both the
 * field and bankStr. Submitting runs the validator, re-checks each field, then calls EditCard or
 * SaveCard depending on the id; success opens BankActivity. The send-code button starts a
 * 60-second disabled countdown after a reply with code 1.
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
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.BankSelectBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListBean;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

import org.json.JSONException;

public class  AddBankActivity extends BaseMvpActivity<AddBankPresenter> implements AddBankView, Validator.ValidationListener {

    @BindView(R.id.kaihu_band)
    @NotEmpty(message = "开户行不能为空")
    EditText kaihu_bandField;


    @BindView(R.id.card_no)
    @NotEmpty(message = "卡号不能为空")
    EditText card_noField;

    /**
     * A TextView filled only by the bank picker or by the loaded card details; its validation
     * error is never shown inline, because onValidationFailed only marks EditTexts.
     */
    @BindView(R.id.band)
    @NotEmpty(message = "请选择银行")
    TextView bandField;

    @BindView(R.id.username)
    @NotEmpty(message = "持卡人不能为空")
    EditText usernameField;


    /**
     * Exactly four digits must be entered, e.g. "0123" passes while "123" fails.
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

    Validator validator;



    /**
     * Remembers the bank name currently chosen so the picker can mark it as checked when reopened;
     * set both by loading the card details and by picking.
     */
    private String bankStr;


    private String token;

    /**
     * Read from the intent on each resume and 0 when the extra is absent, which selects the add
     * path.
     */
    Integer id;

    @BindView(R.id.sendcode)
    QMUIRoundButton sendcode;

    /**
     * Latest countdown; onSuccess calls its onFinish to reset the send button after a successful
     * save.
     */
    CountDownTimer mTimer;

    @Override
    public int setContentLayout() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_add_bank;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }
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
        bandField.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The bank list is fetched again on every tap; the response arrives in
                // BankSelecData.
                mPresenter.getBankSelect();
            }
        });


        sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = SPUtils.getInstance(getContext()).getString("last_token");
                // The token is re-read on every click, so the most recently stored token is sent.
                mPresenter.sendMsg(token,1);
            }
        });
        // Prefills the holder with the nickname from App.userinfoBean; for an existing card,
        // onDetailSuccess later overwrites it with the stored name.
        usernameField.setText(""+App.userinfoBean.getNickname());
    }


    @Override
    public void onValidationSucceeded() {
        // These checks run after the annotations have passed and report the first problem found in
        // a dialog.
        if (TextUtils.isEmpty(codeField.getText())) {
            showDialog("验证码不能为空");
            return;
        }
        String code = codeField.getText().toString();
        if (TextUtils.isEmpty(card_noField.getText())) {
            showDialog("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(kaihu_bandField.getText())) {
            showDialog("开户行不能为空");
            return;
        }
        if (TextUtils.isEmpty(bandField.getText())) {
            showDialog("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(usernameField.getText())) {
            showDialog("持卡人不能为空");
            return;
        }



        String token = SPUtils.getInstance(getContext()).getString("last_token");
        // An id above 0 edits that card and sends the id; otherwise a new card is created. Both
        // calls send bank name, branch, card number, holder and code.
        if (id > 0) {
            mPresenter.EditCard(token, bandField.getText().toString(),kaihu_bandField.getText().toString(),card_noField.getText().toString(),usernameField.getText().toString(),id,code);
        } else {
            mPresenter.SaveCard(token, bandField.getText().toString(),kaihu_bandField.getText().toString(),card_noField.getText().toString(),usernameField.getText().toString(),code);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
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
        // Code 1 means success; any other code shows the server's message and keeps the form.
        if (data.getCode()==1) {
            if (mTimer != null) {
                mTimer.onFinish();
            }
            // Success moves straight to BankActivity without a confirmation dialog, and finish()
            // removes this form from the back stack.
            Intent intent = new Intent(AddBankActivity.this, BankActivity.class);
            startActivity(intent);
            finish();
        } else {
            showDialog(data.getMsg());
        }
    }
    @Override
    public void onDetailSuccess(BankBean data) throws JSONException {
        // Every field is overwritten, including text typed before a pause, because cardDetail is
        // requested on each resume while id is above 0.
        bandField.setText(data.getBand());
        kaihu_bandField.setText(data.getKaihuBand());
        // Kept in step with the loaded bank so the picker can check that bank's entry.
        bankStr=data.getBand();
        card_noField.setText(data.getCardNo());
        usernameField.setText(data.getName());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to 0 when the extra is missing, which means a new card.
        id=getIntent().getIntExtra("id",0);
        token = SPUtils.getInstance(getContext()).getString("last_token");

        if (id > 0) {
            mPresenter.cardDetail(token,id);
            tv_title.setText("编辑银行账号");
        } else {
            tv_title.setText("新增银行账号");
        }
    }
    @Override
    public void BankSelecData(ResultListBean<BankSelectBean> mDatas) {
        List<BankSelectBean> bankList = mDatas.getData();



        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());

            // i counts the items as they are added, so setCheckedIndex marks the entry whose name
            // equals bankStr; with no match, no entry is checked.
            int i=0;
            for (BankSelectBean item : bankList) {
                builder.addItem(item.getName());
                if (bankStr!=null&&bankStr.equals(item.getName())) {
                    builder.setCheckedIndex(i);
                }
                i++;
            }

            builder.setGravityCenter(true)
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .setTitle("选择银行").setAddCancelBtn(true).setAllowDrag(true).setNeedRightMark(true)
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                                // position indexes bankList directly, which matches because the
                                // items were added in list order.
                                BankSelectBean items= bankList.get(position);
                            bandField.setText(items.getName());
                            bankStr=items.getName();
                        }
                    })
                    .build().show();


    }
    @Override
    public void onSendMsgSuccess(ResultBean<String> data) throws JSONException {
        if (data.getCode()==1) {
            countDownTime();
        } else {
            showDialog(data.getMsg());
        }
    }
    private void  countDownTime() {
        // 60000 ms with a tick each 1000 ms; the label shows the remaining whole seconds, e.g.
        // 30500 ms shows 30.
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
        // Disabled right after starting, so no second request can be made until onFinish enables
        // the button again.
        sendcode.setEnabled(false);
    }

}
