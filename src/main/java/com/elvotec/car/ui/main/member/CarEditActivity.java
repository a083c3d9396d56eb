/*
 * Lets the user view and edit one car, chosen by the "car_id" intent extra. On start it asks the
 * presenter for the car's details and its drivers, and the presenter's callbacks fill the form.
 * Editing is gated by isVerified, which onCarDetail derives from the car's status; only when it is
 * true do the city, car type and photo views open pickers. A picked photo is read in
 * onActivityResult, uploaded as a base64 PNG data URL, and the URL that comes back is stored by
 * onUploadImg in the slot named by uploadtype. save joins the five slot URLs and sends them with
 * the other fields to editCar; a successful save or delete shows a tip and closes the screen after
 * three seconds.
 */
package com.elvotec.car.ui.main.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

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
import com.luck.picture.lib.style.PictureParameterStyle;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.BankBean;
import com.elvotec.car.model.bean.CarDetailBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.utils.GlideEngine;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.network.Base64;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.DesensitizationUtil;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class CarEditActivity extends BaseMvpActivity<CarEditPresenter> implements CarEditView {

    /**
     * Media list that the external preview in addItemToFloatLayout opens; onCarDetail resets it to
     * an empty list, and onActivityResult uses a local variable of the same name, so picks do not
     * reach it.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Raw area tree from selectUserArea; the city picker's selected indices are looked up in it
     * again to find the chosen ids.
     */
    JSONArray UserCityList;
    /**
     * Raw car type tree from selectUserCarType, indexed by the type picker's selected positions in
     * the same way.
     */
    JSONArray UserCarList;
    /**
     * Replaced as a whole by onCarDetail; save reads its city and card id, which the city and bank
     * pickers overwrite.
     */
    private CarDetailBean carDetailBean = new CarDetailBean();
    /**
     * options1Items and options2Items are parallel: row i of options2Items holds the child names
     * of entry i, which is the layout the two-level picker expects.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Sent to editCar as the type id; it starts as the detail's category id and is replaced by the
     * picker's second-level id.
     */
    private String car_type;//车型；
    /**
     * provinceItems and cityItems are parallel in the same way as the car type lists, with one
     * city row per province.
     */
    private ArrayList<String> provinceItems = new ArrayList<>();

    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<String>>> countyItems = new ArrayList<>();
    private String city;//地区
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.car_type_text)
    TextView car_type_text;
    @BindView(R.id.car_no)
    TextView car_no;
    /**
     * The five photo views; index i shows driver_pic_list slot i and matches the uploadtype value
     * set when that view is tapped.
     */
    @BindViews({R.id.driver_pic1, R.id.driver_pic2, R.id.driver_pic3, R.id.driver_pic4, R.id.driver_pic5})
    List<ImageView> driverPicList;

    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Stays false until onCarDetail runs, so taps on the pickers and photos before the details
     * load do nothing.
     */
    boolean isVerified;//状态非0时才允许编辑
    String token;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.carPicList)
    QMUIFloatLayout carPicList;
    @BindView(R.id.tv_no_carPic)
    TextView tvNoCarPic;
    /**
     * Slot index 0 to 4 recorded at tap time and read only when the upload returns, so a second
     * tap before the first upload answers sends that answer to the newer slot.
     */
    private int uploadtype = 0;
    /**
     * Five photo slots in a fixed order (licence, insurance, front, body, rear, as save's messages
     * show); an empty string marks a slot with no photo.
     */
    ArrayList<String> driver_pic_list = new ArrayList<String>() {{
        add("");
        add("");
        add("");
        add("");
        add("");
    }};
    /**
     * Defaults to 0 when the intent has no "car_id" extra; the detail, driver, edit and delete
     * requests all use it.
     */
    int id = 0;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_driver)
    TextView tvDriver;

    @Override
    public int setContentLayout() {
        return R.layout.activity_edit_car;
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

                .keyboardEnable(false)//解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .navigationBarEnable(false)
                .init();

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both requests run asynchronously; onCarDetail and getMyCarDrivers fill the form when
        // their answers arrive, in either order.
        id = getIntent().getIntExtra("car_id", 0);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.carDetail(token, id);
        mPresenter.getMyCarDrivers(token, 1, 1000, id);
        // Deletion happens only after the user confirms the dialog; cancelling does nothing, and
        // the result arrives in onDeleteSuccess.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseDialogMessageHelper.showBaseDialog(getContext(), "删除确认", "确认要删除吗", new BaseDialogMessage.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        return;
                    }

                    @Override
                    public void onConfirmClick(View view) {
                        mPresenter.CarDelete(token, id);
                    }
                }, false);
            }
        });

    }


    /**
     * Concatenating with "" turns a null field into the text "null" instead of throwing.
     */
    private void initView() {

        car_no.setText(carDetailBean.getCarNo() + "");
        car_type_text.setText(carDetailBean.getCarTypeText() + "");
        etCity.setText(carDetailBean.getCity_text() + "");
    }


    /**
     * Only the save button ignores isVerified here; save itself decides whether to validate.
     */
    @OnClick({R.id.car_type_text, R.id.tv_save,R.id.driver_pic1, R.id.driver_pic2, R.id.driver_pic3, R.id.driver_pic4, R.id.driver_pic5, R.id.et_city})
    void onViewsClicked(View view) {
        switch (view.getId()) {
            //初始化省市区
            case R.id.et_city:
                if (isVerified) {
                    mPresenter.UserArea(token);
                }
                break;
            case R.id.car_type_text:
                if (isVerified) {
                    mPresenter.UserCarType(token);
                }

                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.driver_pic1:
                if (isVerified) {
                    uploadtype = 0;
                    photo_File();
                }
                break;
            case R.id.driver_pic2:
                if (isVerified) {
                    uploadtype = 1;
                    photo_File();
                }
                break;
            case R.id.driver_pic3:
                if (isVerified) {
                    uploadtype = 2;
                    photo_File();
                }
                break;
            case R.id.driver_pic4:
                if (isVerified) {
                    uploadtype = 3;
                    photo_File();
                }
                break;
            case R.id.driver_pic5:
                if (isVerified) {
                    uploadtype = 4;
                    photo_File();
                }
                break;


        }
    }

    /**
     * When the car is locked, validation is skipped and the current values are still sent.
     */
    private void save() {
        String car_photo = "";
        if (isVerified) {
            if (StringUtils.isNull(etCity.getText() + "")) {
                showDialog("城市不能为空！");
                return;
            }
            if (StringUtils.isNull(car_type_text.getText() + "")) {
                showDialog("车型不能为空！");
                return;
            }
            if (StringUtils.isNull(car_no.getText() + "")) {
                showDialog("车牌不能为空！");
                return;
            }

            // Slots are checked in order and the first empty one decides the message, e.g. slots 0
            // and 1 filled and slot 2 empty asks for the front photo.
            for (int i = 0; i < driver_pic_list.size(); i++) {
                if (TextUtils.isEmpty(driver_pic_list.get(i))) {
                    if (i == 0) {
                        showDialog("请上传车辆行驶证照片");
                        return;
                    } else if (i == 1) {
                        showDialog("请上传车辆保险照片");
                        return;
                    } else if (i == 2) {
                        showDialog("请上传车辆前面照片");
                        return;
                    } else if (i == 3) {
                        showDialog("请上传车身照片");
                        return;
                    } else if (i == 4) {
                        showDialog("请上传车辆后面照片");
                        return;
                    }

                }
            }
        }
        // Empty slots keep their separators, e.g. "u1" followed by four empty slots gives
        // "u1,,,,"; after validation all five are filled, giving "u1,u2,u3,u4,u5".
        if(driver_pic_list!=null&& driver_pic_list.size()>0){
            car_photo = String.join(",",driver_pic_list);

        }
        // The city comes from carDetailBean, which the city picker updates, and the card id from
        // the bean, which the bank picker may have changed; the second argument is always an empty
        // string.
        mPresenter.editCar(token, etPassword.getText() + "", "", carDetailBean.getCity() + "", car_type, id, car_photo,carDetailBean.getCard_id());
    }

    /**
     * Opens the gallery for exactly one image with compression on; request code 909 is the one
     * onActivityResult matches.
     */
    private void photo_File() {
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
     * Returns false only when the chosen file does not exist; it returns true even when decoding
     * or the upload call throws, because the catch only prints the trace.
     */
    public boolean UploadImg(LocalMedia media) {
        String path;
        // The compressed file is preferred. When no compressed file exists, the cropped path is
        // used instead, or the picked file when there is no crop.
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
            // If the stream cannot be decoded, bitmap is null, bitmapToString throws, and the
            // catch swallows it, so nothing is uploaded.
            Bitmap bitmap = BitmapFactory.decodeStream(localStream);
            localStream.close();
            // The presenter receives the whole data URL, prefix included, and its first argument
            // is null; the answer comes back through onUploadImg.
            mPresenter.uploadImg(null, "data:image/png;base64," + bitmapToString(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("media", path);
        return true;
    }


    /**
     * A cancelled pick (resultCode not RESULT_OK) changes nothing, and in both handled cases only
     * the first selected item is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    UploadImg(selectList.get(0));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    UploadImg(selectList.get(0));
                    break;
            }
        }
    }


    /**
     * Re-encodes the decoded image as PNG whatever the source format; PNG is lossless, so the
     * quality value of 100 does not change the output.
     */
    public String bitmapToString(Bitmap bitmap) {
        //将Bitmap转换成字符串
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * data is the stored image location returned by the upload; it is placed in the slot recorded
     * by uploadtype and loaded into the matching view.
     */
    @Override
    public void onUploadImg(String data) throws JSONException {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(data);
        driver_pic_list.set(uploadtype, data);


        Glide.with(getContext())
                .load(data)
                .centerCrop()
                .placeholder(R.color.md_white)
                .into(driverPicList.get(uploadtype));

    }

    /**
     * 添加数据
     */
    private void addItemToFloatLayout(QMUIFloatLayout floatLayout, String url, String tag, Integer position) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.item_pic_image_layout, null);
        ImageView image = view.findViewById(R.id.iv_driver_pic);
        TextView tv_pic_type_name = view.findViewById(R.id.tv_pic_type_name);
        tv_pic_type_name.setText(tag);
        if (StringUtils.isNull(url)) {
            image.setImageResource(R.mipmap.add_pic);
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .minimumCompressSize(100)

                    .compress(true)
                    .previewImage(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(909);
        } else {

            image.setMaxWidth(30);
            image.setMaxHeight(30);
            image.setPadding(12, 11, 12, 12);
            Glide.with(getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(R.color.md_white)
                    .into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
                    pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

                    PictureSelector.create(CarEditActivity.this)
                            .setPictureStyle(pictureParameterStyle)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            });
        }
        // Each tile is one third of the screen width wide and 160 pixels high, so three tiles fit
        // on a row of the float layout.
        int textViewSize = QMUIDisplayHelper.getScreenWidth(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(textViewSize / 3,
                160);
        floatLayout.addView(view, lp);
    }

    /**
     * The picker shows options1Items and options2Items; the selected indices are used to read back
     * ids and names from UserCarList.
     */
    private void initOptionPicker() {//条件选择器初始化

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (UserCarList != null) {
                    JSONObject firstdata = (JSONObject) UserCarList.get(options1);

                    Log.d("id", firstdata.getInteger("id") + "");
                    Log.d("name", firstdata.getString("name"));
                    JSONArray secdatafr = firstdata.getJSONArray("child");
                    // A type with no children leaves the text and car_type unchanged, because
                    // there is no second-level id to send.
                    if (secdatafr == null || secdatafr.isEmpty()) {
                        return;
                    }
                    JSONObject secdata = (JSONObject) secdatafr.get(options2);
                    Log.d("id", secdata.getInteger("id") + "");
                    Log.d("name", secdata.getString("name"));

                    car_type_text.setText(firstdata.getString("name") + " " + secdata.getString("name"));
                    // Only the second-level id is kept; the first level serves only for the
                    // display text, e.g. "A B".
                    car_type = secdata.getString("id");


                }


            }
        }).setTitleText("请选择车辆类型")
                .setContentTextSize(16)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    /**
     * Rebuilds both lists from the response and then opens the picker; when data is null the lists
     * are left as they were, so the picker shows the previous entries or is empty.
     */
    @Override
    public void selectUserCarType(ResultBean<Object> mDatas) {

        if (mDatas != null) {
            Object data = mDatas.getData();
            if (data != null) {
                String str = JSON.toJSONString(data);

                options1Items.clear();
                options2Items.clear();
                UserCarList = JSONArray.parseArray(str);
                for (Object item : UserCarList) {
                    JSONObject obj = (JSONObject) item;
                    options1Items.add(obj.getString("name"));

                    JSONArray child = obj.getJSONArray("child");
                    if (child != null) {
                        Iterator<Object> secit = child.iterator();
                        ArrayList<String> arr = new ArrayList<String>();
                        while (secit.hasNext()) {
                            JSONObject secitem = (JSONObject) secit.next();
                            arr.add(secitem.getString("name"));
                        }
                        // A type without children adds an empty list, so options2Items stays
                        // aligned with options1Items.
                        options2Items.add(arr);
                    } else {
                        options2Items.add(new ArrayList<String>());
                    }
                }
            }
            this.initOptionPicker();

        }


    }

    /**
     * Uses as many picker levels as there are filled lists, and maps the selection back to
     * UserCityList.
     */
    private void initOptionCityPicker() {//条件选择器初始化

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (UserCityList != null) {
                    JSONObject firstdata = (JSONObject) UserCityList.get(options1);

                    Log.d("id", firstdata.getInteger("id") + "");
                    Log.d("name", firstdata.getString("name"));
                    JSONArray secdatafr = firstdata.getJSONArray("child");
                    if (secdatafr == null || secdatafr.isEmpty()) {
                        return;
                    }
                    JSONObject secdata = (JSONObject) secdatafr.get(options2);
                    Log.d("id", secdata.getInteger("id") + "");
                    Log.d("name", secdata.getString("name"));
                    // Writing the id into carDetailBean is what makes save send the new city,
                    // since save reads the city from the bean.
                    city = secdata.getString("id");
                    carDetailBean.setCity(secdata.getInteger("id"));
                    etCity.setText(secdata.getString("name"));


                }


            }
        }).setTitleText("请选择城市")
                .setContentTextSize(16)
                .build();
        // selectUserArea adds one cityItems row per province, so any non-empty answer takes the
        // two-level branch.
        if (countyItems != null && countyItems.size() > 0) {
            pvOptions.setPicker(provinceItems, cityItems, countyItems);//三级选择器
        } else {
            if (cityItems != null && cityItems.size() > 0) {
                Log.d("23423", "23423");
                pvOptions.setPicker(provinceItems, cityItems);//二级选择器

            } else {
                if (provinceItems != null && provinceItems.size() > 0) {
                    pvOptions.setPicker(provinceItems);//一级选择器

                }
            }
        }


        pvOptions.show();

    }

    /**
     * The lists are cleared only when data is present; the picker opens only in that case.
     */
    @Override
    public void selectUserArea(ResultBean<Object> mDatas) {
        Object data = mDatas.getData();
        if (data != null) {
            String str = JSON.toJSONString(data);

            provinceItems.clear();
            cityItems.clear();
            UserCityList = JSONArray.parseArray(str);
            for (Object item : UserCityList) {
                JSONObject obj = (JSONObject) item;
                provinceItems.add(obj.getString("name"));

                JSONArray child = obj.getJSONArray("child");
                // A province without "child" adds an empty row to cityItems, keeping later rows
                // in step with provinceItems.
                if (child != null) {
                    Iterator<Object> secit = child.iterator();
                    ArrayList<String> arr = new ArrayList<String>();
                    while (secit.hasNext()) {
                        JSONObject secitem = (JSONObject) secit.next();

                        // Names are read with get(...).toString(), so a city entry without "name"
                        // throws instead of adding null.
                        arr.add(secitem.get("name").toString());
                    }


                    cityItems.add(arr);
                } else {
                    cityItems.add(new ArrayList<String>());
                }
            }

            this.initOptionCityPicker();

        }
        Log.d("dde", JSON.toJSONString(cityItems));


    }

    /**
     * The presenter's bank list goes straight to the menu dialog; the chosen card id is later sent
     * by save.
     */
    @Override
    public void selectBankList(ResultListDataBean<BankBean> mDatas) {
        initBankListPicker(mDatas.getData());

    }

    /**
     * A code of 1 counts as success; any other code shows the server message and keeps the screen
     * open.
     */
    @Override
    public void onSuccess(ResultBean<String> result) throws JSONException {
        if (result.getCode() == 1) {
            QMUITipDialog tipDialog;
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(result.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // The no-argument Handler posts to the looper of the calling thread, so this callback
            // must run on the main thread for finish to run there after 3000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        } else {
            showDialog(result.getMsg());
        }
    }

    /**
     * Same success rule as onSuccess; the tip is dismissed before ActivityManager finishes the
     * activity.
     */
    @Override
    public void onDeleteSuccess(ResultBean msg) {
        if (msg.getCode() == 1) {
            QMUITipDialog tipDialog;
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(msg.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    ActivityManager.getInstance().finishActivity();
                }
            }, 3000);
        } else {
            showDialog(msg.getMsg());
        }
    }

    /**
     * Driver names are joined with commas, e.g. two drivers give "A,B"; a null name appears as
     * "null", and an empty list shows "无" (none).
     */
    @Override
    public void getMyCarDrivers(ResultListDataBean<DriverBean> mDatas) {
        List<DriverBean> DriverList = mDatas.getData();
        if(DriverList.size()>0){
            List<String> str_driver = new ArrayList<>();
            for(DriverBean driverBean : DriverList){
                str_driver.add(driverBean.getName() + "");
            }
            tvDriver.setText(""+String.join(",", str_driver));
        }else{
            tvDriver.setText("无");
        }

    }

    /**
     * Each menu item is the bank name followed by the formatted card number; the index the user
     * taps selects the same index in bankBeans.
     */
    private void initBankListPicker(List<BankBean> bankBeans) {

        if (bankBeans != null && bankBeans.size() != 0) {

            List<String> dataString = new ArrayList<>();
            for (BankBean bankBean : bankBeans) {

                dataString.add(bankBean.getBand() + DesensitizationUtil.formatCardNo(bankBean.getCardNo()));
            }
            // The array is sized to the list so toArray fills it rather than allocating another
            // one.
            String[] strings = new String[dataString.size()];
            new QMUIDialog.MenuDialogBuilder(getContext())
                    .setTitle("选择绑定银行")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .addItems(dataString.toArray(strings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Only the bean's card id changes; nothing is shown on screen, and the
                            // new id takes effect on the next save.
                            carDetailBean.setCard_id(bankBeans.get(which).getId());

                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        } else {
            showDialog("无数据");
        }

    }

    /**
     * A status of "0" locks the form; any other value, including "null" for a missing status,
     * makes it editable.
     */
    @Override
    public void onCarDetail(CarDetailBean data) {
        this.carDetailBean = data;
        if (StringUtils.eq("0", carDetailBean.getStatus() + "")) {
            isVerified = false;
        } else {
            isVerified = true;
        }
        // Resets the slots so that URLs from an earlier load or earlier uploads do not stay in a
        // reloaded form.
        driver_pic_list = new ArrayList<String>() {{
            add("");
            add("");
            add("");
            add("");
            add("");
        }};
        selectList = new ArrayList<>(6);
        car_no.setText(data.getCarNo());
        // Category id as text; a null id becomes "null", which save would send as the type.
        car_type = carDetailBean.getCar_category_id() + "";
        car_type_text.setText(data.getCarTypeText());
        List<String> car_pic_list = data.getCarPicList();
        if (car_pic_list != null && car_pic_list.size() > 0) {
            tvNoCarPic.setVisibility(View.GONE);
            carPicList.removeAllViews();
            // At most five pictures are used, e.g. seven give slots 0 to 4; three fill slots 0 to
            // 2 and leave 3 and 4 empty, so an editable car must upload those before saving.
            for (int j = 0; j < (car_pic_list.size() >5?5:car_pic_list.size()); j++) {
                driver_pic_list.set(j, car_pic_list.get(j));
                Glide.with(getContext())
                        .load(car_pic_list.get(j))
                        .centerCrop()
                        .placeholder(R.color.md_white)
                        .into(driverPicList.get(j));
            }


        } else {

            tvNoCarPic.setVisibility(View.VISIBLE);
        }
        // Sets the number, type and city texts again from the bean; city text is set only here.
        initView();
    }
}
