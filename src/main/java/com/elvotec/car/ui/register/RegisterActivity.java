/*
 * Runs a driver sign-up screen: fields are checked by Saripaar annotations, and all network work
 * goes through RegisterPresenter, whose callbacks feed results back here. On start it requests the
 * area tree, which selectUserArea flattens into province and city name lists for the city picker;
 * a pick stores the chosen city id in city. Each photo view sets uploadtype and opens the gallery,
 * onActivityResult uploads the pick as a base64 PNG data URI, and onUploadImg writes the returned
 * string into driver_pic_list at that slot. Registering needs validation to pass, the agreement
 * box ticked and both photo slots filled.
 */
package com.elvotec.car.ui.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.utils.GlideEngine;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.network.Base64;
import com.vs.library.utils.ActivityManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView , Validator.ValidationListener {
    /**
     * Exactly eleven digits and nothing else, so 13800000000 passes while a ten-digit number or
     * one with a leading + fails.
     */
    @BindView(R.id.mobile)
    @Pattern(regex = "^\\d{11}$",message = "手机号不正确")
    EditText mobileField;
    @BindView(R.id.nickname)
    @NotEmpty(message = "姓名不能为空")
    EditText nicknameField;
    /**
     * Exactly four digits, matching the code sent by sendMsg.
     */
    @BindView(R.id.code)
    @Pattern(regex = "^\\d{4}$",message = "验证码不正确")
    EditText codeField;
    /**
     * Only a minimum of six characters of any kind is enforced; repeatPassword carries the same
     * rule, and both values go to register.
     */
    @BindView(R.id.password)
    @Password(min = 6,scheme = Password.Scheme.ANY,message = "请输入6-18位密码")
    EditText passwordField;
    @BindView(R.id.repeat_password)
    @Password(min = 6,scheme = Password.Scheme.ANY,message = "请输入6-18位密码")
    EditText repeatPassword;
    /**
     * Shows the picked city name, while the id sent to the server is kept in city.
     */
    @BindView(R.id.city)
    EditText Editcity;
    @BindView(R.id.sendcode)
    QMUIRoundButton sendcode;
    @BindView(R.id.regbtn)
    QMUIRoundButton regbtn;
    @BindView(R.id.agree)
    CheckBox agree;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.driver_pic1)
    ImageView driver_pic1;
    @BindView(R.id.driver_pic2)
    ImageView driver_pic2;
    @BindView(R.id.reg)
    TextView reg;
    @BindView(R.id.agreeBnt)
    TextView agreeBnt;
    /**
     * Created in setContentLayout with this activity as its listener.
     */
    Validator validator;
    private boolean isAgree;
    /**
     * Set by countDownTime; onSuccess ends it early after a successful registration.
     */
    CountDownTimer mTimer;
    JSONArray UserCarList;
    /**
     * Raw area tree kept so picker indexes can be mapped back to a node's id and name.
     */
    JSONArray  UserCityList;
    /**
     * Three parallel name levels filled by selectUserCarType from the car type tree.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    //三级
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    private String car_type;
    /**
     * Two slots preset to empty strings: index 0 holds the front ID photo and index 1 the back.
     * The empty value is what onValidationSucceeded checks for, and onUploadImg replaces a slot in
     * place so the size stays two.
     */
    ArrayList<String> driver_pic_list = new ArrayList<String>() {
        {
            add("");
            add("");
        }
    };
    /**
     * City id from the picker; it stays null until a city is picked and is passed to register as
     * it is.
     */
    private String city;
    /**
     * Parallel to cityItems: cityItems.get(i) lists the city names under provinceItems.get(i).
     */
    private ArrayList<String> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> countyItems = new ArrayList<>();

    /**
     * Slot the next upload result fills, set before the gallery opens and read when onUploadImg
     * returns.
     */
    private int uploadtype=0;

    /**
     * Creates the validator bound to this activity's annotated fields, then returns the layout to
     * inflate.
     */
    @Override
    public int setContentLayout() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_register;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Styles the status bar, asks the presenter for the area tree and wires every click listener.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this)//设置状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        //获取城市地区
        mPresenter.UserArea(null);
        // Only emptiness is checked before sending; the countdown starts only when the server
        // answers code 1 in onSendMsgSuccess.
        sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mobileField.getText().toString();
                if(TextUtils.isEmpty(mobile)){
                    Toast.makeText(getContext(),"手机号不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendMsg(mobile,"register");
            }
        });
        // Only starts validation; the register request itself is sent from onValidationSucceeded.
        regbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });
        Editcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initOptionCityPicker();
            }
        });
        // Opens the agreement page in WebViewActivity, which receives the page address and title
        // as extras.
        agreeBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url="http://portal.example/index/index/register_article";
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","注册协议书");
                startActivity(intent);
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url="http://www.portal.example/sijiyinsi.html";
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
        });
        // uploadtype is set before the gallery opens so the later upload result lands in slot 0;
        // driver_pic2 does the same for slot 1.
        driver_pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadtype = 0;
                photo_File();
            }
        });
        driver_pic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadtype = 1;
                photo_File();
            }
        });
        // Opens the login screen and closes this one through ActivityManager.
        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                ActivityManager.getInstance().finishActivity(RegisterActivity.class);

            }
        });
    }

    /**
     * Counts down 60 seconds in one-second ticks while the send button is disabled; with 45000 ms
     * left the label shows 45 before the resend text, and onFinish restores the button.
     */
    private void countDownTime() {
        mTimer = new CountDownTimer(60 * 1000, 1000) {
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
            // onSuccess also calls this directly, so cancel() is what stops a still-running
            // countdown in that case.
            @Override
            public void onFinish() {
                sendcode.setEnabled(true);
                sendcode.setText("发送验证码");
                this.cancel();
            }
        }.start();
        // Disabled right after starting, so no second code can be requested until onFinish runs.
        sendcode.setEnabled(false);
    }

    /**
     * Checks the agreement first, then the photo slots in order, so a missing front photo is
     * reported before a missing back one and only the first gap is shown.
     */
    @Override
    public void onValidationSucceeded() {
        if (agree.isChecked()) {
            String nickname = nicknameField.getText().toString();
            String password = passwordField.getText().toString();
            String repeat_Password = repeatPassword.getText().toString();
            String mobile = mobileField.getText().toString();
            String code = codeField.getText().toString();
            String car_photo =null;
            for (int i = 0; i < driver_pic_list.size(); i++) {
                if (TextUtils.isEmpty(driver_pic_list.get(i))) {
                    if (i == 0) {
                        showDialog("请上传身份证正面照");
                        return;
                    }
                    if (i == 1) {
                        showDialog("请上传身份证背面照");
                        return;

                    }
                }
            }
            // Joins the two slot values, e.g. "a.png" and "b.png" become "a.png,b.png".
            if(driver_pic_list!=null&&driver_pic_list.size()>0){
                car_photo = String.join(",", driver_pic_list);
            }
            // Empty strings fill the parameters this screen does not collect, and city is null if
            // no city was picked.
            mPresenter.register("",nickname,password,"",mobile,code,city,"","",car_photo,repeat_Password);
        } else {
            showDialog("请同意注册协议");
            return;
        }

    }
    /**
     * Puts each collated message on its EditText as an inline error; views of other types get no
     * message.
     */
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
    /**
     * Code 1 means the code was sent and starts the countdown; any other code shows the server
     * message.
     */
    @Override
    public void onSendMsgSuccess(ResultBean<String> data) throws JSONException {
        if(data.getCode()==1){
            countDownTime();
        }else{
            showDialog(data.getMsg());
        }
    }

    /**
     * On code 1 the countdown is ended so the send button resets, and confirming the dialog opens
     * login and finishes this screen.
     */
    @Override
    public void onSuccess(ResultBean<String> data) throws JSONException {
        if(data.getCode()==1){
            if(mTimer!=null){
                mTimer.onFinish();
            }
            BaseDialogMessageHelper.showBaseDialog(getContext(), "注册结果", "恭喜您注册成功！\n待审核通过后再进行登录", new BaseDialogMessage.OnDialogClickListener() {
                @Override
                public void onCancelClick(View v) {

                }

                @Override
                public void onConfirmClick(View v) {
                    Intent intent= new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            },false);

        }else{
            // A failed registration shows the server message, and neither dialog button does
            // anything.
            BaseDialogMessageHelper.showBaseDialog(getContext(), "注册结果", data.getMsg(), new BaseDialogMessage.OnDialogClickListener() {
                @Override
                public void onCancelClick(View v) {

                }

                @Override
                public void onConfirmClick(View v) {

                }
            },false);
        }
    }


    /**
     * Flattens a three-level tree of name and child nodes into options1Items, options2Items and
     * options3Items. A third-level list is kept only when it has names, and a second-level list is
     * added only if at least one of its children kept a list, so the later lists can be shorter
     * than options1Items.
     */
    @Override
    public void selectUserCarType(ResultBean<Object> mDatas) {
        if (mDatas != null) {
            Object datas = mDatas.getData();
            if (datas != null) {
                String areas = JSON.toJSONString(datas);
                JSONArray UserAreaList = JSONArray.parseArray(areas);
                this.UserCarList = UserAreaList;
                Iterator it = this.UserCarList.iterator();
                while (it.hasNext()) {
                    Object firs = it.next();
                    JSONObject first = (JSONObject) firs;
                    options1Items.add(first.getString("name"));
                    JSONArray sec = first.getJSONArray("child");
                    if (sec != null) {
                        Iterator secit = sec.iterator();
                        ArrayList<String> arr = new ArrayList<>();
                        ArrayList<ArrayList<String>> arrlist = new ArrayList<>();
                        while (secit.hasNext()) {
                            Object secs = secit.next();
                            JSONObject secfir = (JSONObject) secs;
                            arr.add(secfir.getString("name"));
                            JSONArray thre = secfir.getJSONArray("child");
                            ArrayList<String> arrlistthre = new ArrayList<>();
                            if (thre != null) {
                                Iterator threeit = thre.iterator();
                                while (threeit.hasNext()) {
                                    Object thres = threeit.next();
                                    JSONObject threfir = (JSONObject) thres;
                                    arrlistthre.add(threfir.getString("name"));
                                }
                            }
                            if (arrlistthre.size() > 0) {
                                arrlist.add(arrlistthre);
                            }
                        }
                        if (arrlist.size() > 0) {
                            options2Items.add(arr);
                            options3Items.add(arrlist);
                        }
                    }
                }


            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Opens the gallery for exactly one compressed image, with preview, and returns the pick under
     * request code 909.
     */
    private void photo_File () {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .minimumCompressSize(100)
                .compress(true)
                .previewImage(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(909);
    }

    /**
     * Uses the compressed path when there is one, otherwise the cropped path, or the original path
     * when there is no crop. Returns false only when that file is missing; if decoding or upload
     * throws, the trace is printed and it still returns true.
     */
    public boolean UploadImg(LocalMedia media) {

        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getCutPath() != null ? media.getCutPath() : media.getPath();
        }
        File localFile = new File(path);
        if (!localFile.exists()) {
            return false;
        }
        try {
            FileInputStream localStream = new FileInputStream(localFile);
            Bitmap bitmap = BitmapFactory.decodeStream(localStream);
            localStream.close();
            // Whatever the source format, the image is re-encoded as PNG and sent as a data URI
            // with a PNG base64 prefix.
            mPresenter.uploadImg(null, "data:image/png;base64," + bitmapToString(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("media",path);
        return true;
    }


    /**
     * Request code 909 and PictureConfig.CHOOSE_REQUEST are handled alike: only the first selected
     * item is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick uploads nothing.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 909:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0)
                        UploadImg(selectList.get(0));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0)
                        UploadImg(selectList.get(0));
                    break;
            }
        }
    }
    /**
     * Writes the bitmap as PNG at quality 100 into memory and encodes the bytes with the library's
     * Base64 encoder.
     */
    public String bitmapToString(Bitmap bitmap){
        //将Bitmap转换成字符串
        ByteArrayOutputStream bStream=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bStream);
        byte[] bytes=bStream.toByteArray();
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * data is the server's answer to the upload; it replaces the slot chosen by uploadtype and is
     * loaded into the matching image view.
     */
    @Override
    public void onUploadImg(String data) throws JSONException {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(data);
        if (uploadtype == 0) {
            // Removing and re-inserting at the same index keeps both slots in place, e.g. slot 1
            // changes while slot 0 keeps its value.
            driver_pic_list.remove(uploadtype);
            driver_pic_list.add(uploadtype, data);
            Glide.with(getContext())
                    .load(data)
                    .centerCrop()
                    .placeholder(R.color.md_white)
                    .into(driver_pic1);
        }
        if (uploadtype == 1) {
            driver_pic_list.remove(uploadtype);
            driver_pic_list.add(uploadtype, data);
            Glide.with(getContext())
                    .load(data)
                    .centerCrop()
                    .placeholder(R.color.md_white)
                    .into(driver_pic2);
        }
    }
    /**
     * On selection, the picked indexes are looked up in UserCityList. The second-level node's "id"
     * is stored as city, and its "name" is shown in the field.
     */
    private void initOptionCityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (UserCityList != null) {
                    // options1 indexes UserCityList directly, which works because provinceItems
                    // was built from this list in the same order.
                    JSONObject firdata = (JSONObject) UserCityList.get(options1);
                    Log.d("id", firdata.getInteger("id") + "");
                    Log.d("name", firdata.getString("name"));
                    JSONArray secfr = firdata.getJSONArray("child");
                    // A province without cities leaves city and the field text as they were.
                    if (secfr == null || secfr.isEmpty()) {
                        return;
                    }
                    JSONObject secdata = (JSONObject) secfr.get(options2);

                    Log.d("id", secdata.getInteger("id") + "");
                    Log.d("name", secdata.getString("name"));
                    city= secdata.getString("id");
                    Editcity.setText(secdata.getString("name"));

                }
            }
        }).setTitleText("请选择城市").setContentTextSize(16).build();
        // Uses three levels if countyItems has entries, otherwise two, otherwise one; with no data
        // at all no picker data is set before show.
        if (countyItems != null && countyItems.size() > 0) {
            pvOptions.setPicker(provinceItems, cityItems, countyItems);
        } else if (cityItems != null && cityItems.size() > 0) {
            Log.d("23423", "23423");
            pvOptions.setPicker(provinceItems, cityItems);
        } else if (provinceItems != null && provinceItems.size() > 0) {
            pvOptions.setPicker(provinceItems);
        }
        pvOptions.show();
    }

    /**
     * Each top-level node gives a province name. A province without "child" still gets an empty
     * list so cityItems indexes stay aligned: [{A, child [A1]}, {B}] gives provinceItems [A, B]
     * and cityItems [[A1], []].
     */
    @Override
    public void selectUserArea(ResultBean<Object> mDatas) {
        Object datas = mDatas.getData();
        if (datas != null) {
            String areas = JSON.toJSONString(datas);
            JSONArray UserAreaList = JSONArray.parseArray(areas);
            this.UserCityList = UserAreaList;
            Iterator it = this.UserCityList.iterator();
            while (it.hasNext()) {
                Object firs = it.next();
                JSONObject first = (JSONObject) firs;
                provinceItems.add(first.getString("name"));
                JSONArray sec = first.getJSONArray("child");
                if (sec != null) {
                    Iterator secit = sec.iterator();

                    ArrayList<String> arr = new ArrayList<>();
                    while (secit.hasNext()) {
                        Object secs = secit.next();
                        JSONObject secfir = (JSONObject) secs;
                        arr.add(secfir.get("name").toString());

                    }
                    cityItems.add(arr);
                } else {
                    cityItems.add(new ArrayList<>());
                }
            }
        }
        Log.d("dde",JSON.toJSONString(cityItems));
    }
    /**
     * After the default back handling, the login screen is opened.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent= new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
    }
}
