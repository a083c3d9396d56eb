/*
 * An Android form screen for adding a vehicle: it collects a password, a city, a car type, a plate
 * number and five photos, then sends them through the presenter's addCar. Each photo tile first
 * records its slot in uploadtype, then opens the gallery. The picked file goes through
 * onActivityResult and UploadImg to the presenter as a base64 data URI, and onUploadImg stores the
 * returned string in that slot and shows it. Tapping city or car type asks the presenter for a
 * list. selectUserArea or selectUserCarType then rebuilds the picker items from the JSON and opens
 * a picker, whose choice writes ids into carDetailBean. save validates every field, and onSuccess
 * closes the screen three seconds after a result with code 1.
 */
package com.elvotec.car.ui.main.member;

import android.app.Activity;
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
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.utils.GlideEngine;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.network.Base64;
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

/**
 * Implements the CarAddView callbacks, which the injected presenter calls with the results of the
 * area, car type, upload, bank list and add requests.
 */
public class CarAddActivity extends BaseMvpActivity<CarAddPresenter> implements CarAddView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * The five photo views, in the same order as driver_pic_list and the uploadtype indexes 0 to
     * 4.
     */
    @BindViews({R.id.driver_pic1,
            R.id.driver_pic2,
            R.id.driver_pic3,
            R.id.driver_pic4,
            R.id.driver_pic5})
    List<ImageView> driverPicList;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.et_car_type)
    TextView etCarType;
    @BindView(R.id.et_car_card)
    EditText etCarCard;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * The list handed to the external preview in addItemToFloatLayout; the position given to the
     * preview indexes into it.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Collects the ids chosen in the pickers (city, car type, bank card), which save reads when
     * building the addCar request.
     */
    private CarDetailBean carDetailBean = new CarDetailBean();
    /**
     * Raw JSON of the last area response, kept so the picker listener can map selected indexes
     * back to ids.
     */
    JSONArray UserCityList;
    JSONArray UserCarList;
    /**
     * Names for the two-level car type picker; options2Items.get(i) must hold the child names of
     * options1Items.get(i).
     */
    private ArrayList<String> options1Items = new ArrayList();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList();

    /**
     * Items for the city picker; selectUserArea refills only the first two levels.
     */
    private ArrayList<String> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> countyItems = new ArrayList<>();
    /**
     * Index of the photo slot being picked, set before the gallery opens and read again when the
     * upload result arrives.
     */
    private int uploadtype = 0;
    String token;
    /**
     * Five slots where an empty string means no photo has been uploaded yet; save refuses to
     * submit while any slot is empty.
     */
    ArrayList<String> driver_pic_list = new ArrayList<String>() {{
        add("");
        add("");
        add("");
        add("");
        add("");
    }};

    @Override
    public int setContentLayout() {
        return R.layout.activity_add_car;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The stored token is passed to the area, car type and addCar requests; the image upload
        // passes null instead.
        token = SPUtils.getInstance(getContext()).getString("last_token");
    }

    @OnClick({R.id.driver_pic1, R.id.driver_pic2, R.id.driver_pic3, R.id.driver_pic4, R.id.driver_pic5, R.id.et_city, R.id.et_car_type, R.id.tv_save})
    void onViewsClicked(View view) {
        // Each photo tile sets its slot index before opening the gallery, so onUploadImg later
        // knows which list entry and which view to fill.
        switch (view.getId()) {
            case R.id.driver_pic1:
                uploadtype = 0;
                photo_File();
                break;
            case R.id.driver_pic2:
                uploadtype = 1;
                photo_File();
                break;
            case R.id.driver_pic3:
                uploadtype = 2;
                photo_File();
                break;
            case R.id.driver_pic4:
                uploadtype = 3;
                photo_File();
                break;
            case R.id.driver_pic5:
                uploadtype = 4;
                photo_File();
                break;
            case R.id.et_city:
                mPresenter.UserArea(token);
                break;
            case R.id.et_car_type:
                mPresenter.UserCarType(token);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // getText() + "" turns the editable text into a String. The checks run in order (password,
        // city, car type, plate), and the first empty one shows a dialog and stops the save.
        if (StringUtils.isNull(etPassword.getText() + "")) {
            showDialog("密码不能为空！");
            return;
        }
        if (StringUtils.isNull(etCity.getText() + "")) {
            showDialog("城市不能为空！");
            return;
        }
        if (StringUtils.isNull(etCarType.getText() + "")) {
            showDialog("车型不能为空！");
            return;
        }
        if (StringUtils.isNull(etCarCard.getText() + "")) {
            showDialog("车牌不能为空！");
            return;
        }
        // Stops at the first empty slot; its index picks the message, naming the licence,
        // insurance, front, body or rear photo for slots 0 to 4.
        for (int i = 0; i < driver_pic_list.size(); i++) {
            if (TextUtils.isEmpty(driver_pic_list.get(i))) {
                if (i == 0) {
                    showDialog("请上传车辆行驶证照片");
                    return;
                }
                if (i == 1) {
                    showDialog("请上传车辆保险照片");
                    return;
                }
                if (i == 2) {
                    showDialog("请上传车辆前面照片");
                    return;
                }
                if (i == 3) {
                    showDialog("请上传车身照片");
                    return;
                }
                if (i == 4) {
                    showDialog("请上传车辆后面照片");
                    return;
                }
            }
        }
        // Every slot is non-empty at this point, so five uploaded strings a, b, c, d, e join into
        // "a,b,c,d,e".
        String car_photo = "";
        if (driver_pic_list != null && driver_pic_list.size() > 0) {
            car_photo = String.join(",", driver_pic_list);
        }
        // The second and fourth arguments are sent as empty strings, and the card id comes from
        // the bank picker's choice.
        mPresenter.addCar(token, "", etPassword.getText() + "", "",
                carDetailBean.getCity() + "", carDetailBean.getCar_type() + "", etCarCard.getText() + "",
                car_photo, carDetailBean.getCard_id());
    }


    /**
     * 选择图片
     */
    private void photo_File() {

        //相册单张图片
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
     * Prefers the compressed path, then the cropped path, then the original path. It returns false
     * only when that file does not exist. Otherwise it decodes the bitmap, re-encodes it as base64
     * PNG behind a data URI prefix, and returns true after attempting the upload, even if an
     * exception was printed.
     */
    public boolean UploadImg(LocalMedia media) {
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getCutPath() != null ? media.getCutPath() : media.getPath();
        }
        File localFile = new File(path);
        Bitmap bitmap;
        if (localFile.exists()) {
            try {

                FileInputStream Localfis = new FileInputStream(localFile);
                bitmap = BitmapFactory.decodeStream(Localfis);
                Localfis.close();
                mPresenter.uploadImg(null, "data:image/png;base64," + bitmapToString(bitmap));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Log.d("media", path);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Only the first item is taken, since the gallery is opened
        // with a maximum selection of one.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    UploadImg(selectList.get(0));
                    break;
                case 909:
                    List<LocalMedia> selectList_camera = PictureSelector.obtainMultipleResult(data);
                    UploadImg(selectList_camera.get(0));
                    break;
            }
        }
    }

    /**
     * Bitmap转string,Base64的String
     */
    public String bitmapToString(Bitmap bitmap) {

        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.getEncoder().encodeToString(bytes);
    }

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
     * Builds a picture tile with a caption. An empty url shows the add icon and opens the gallery
     * at once. A non-empty url loads the image and makes a tap open a preview at position within
     * selectList, with deleting hidden.
     */
    private void addItemToFloatLayout(QMUIFloatLayout floatLayout, String url, String tag, Integer position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pic_image_layout, null);
        ImageView image = view.findViewById(R.id.iv_driver_pic);
        TextView tv_pic_type_name = view.findViewById(R.id.tv_pic_type_name);
        tv_pic_type_name.setText(tag);
        if (StringUtils.isNull(url)) {
            image.setImageResource(R.mipmap.add_pic);
            //相册单张图片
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
                    PictureSelector.create(CarAddActivity.this).setPictureStyle(
                            pictureParameterStyle)
                            .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                }
            });
        }

        int textViewSize = QMUIDisplayHelper.getScreenWidth(this);

        // Each tile is a third of the screen wide and 160 px tall, so a 1080 px wide screen gives
        // 360 by 160.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(textViewSize / 3, 160);

        floatLayout.addView(view, lp);
    }

    /**
     * 封装一个用来设置一级菜单与二级菜单的方法
     */
    private void initOptionPicker() {

        // Maps the chosen indexes back into UserCarList: options1 selects the top entry and
        // options2 one of its "child" items. The label becomes "top name child name", and car_type
        // takes the child's id. An entry without children leaves the text and carDetailBean
        // unchanged.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (UserCarList != null) {
                    JSONObject firstdata = (JSONObject) UserCarList.get(options1);
                    Log.d("id", firstdata.getInteger("id") + "");
                    Log.d("name", firstdata.getString("name"));
                    JSONArray secdatafr = firstdata.getJSONArray("child");
                    if (secdatafr == null || secdatafr.isEmpty()) {
                        return;
                    }
                    JSONObject secdata = (JSONObject) secdatafr.get(options2);
                    Log.d("id", secdata.getInteger("id") + "");
                    Log.d("name", secdata.getString("name"));
                    etCarType.setText(firstdata.getString("name") + " " + secdata.getString("name"));
                    int car_type = secdata.getInteger("id");
                    carDetailBean.setCar_type(car_type);
                }
            }
        }).setTitleText("请选择车辆类型").setContentTextSize(16).build();

        // Both lists come from selectUserCarType, which adds one child list per top entry so the
        // two levels stay aligned.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @Override
    public void selectUserCarType(ResultBean<Object> mDatas) {
        // A null response does nothing.
        if (mDatas != null) {
            Object data = mDatas.getData();
            if (data != null) {
                String str = JSON.toJSONString(data);
                UserCarList = JSONArray.parseArray(str);
                // rebuild the picker items so repeated requests don't append duplicates
                options1Items.clear();
                options2Items.clear();
                for (Object item :
                        UserCarList) {
                    JSONObject itemobj = (JSONObject) item;
                    options1Items.add(itemobj.getString("name"));
                    JSONArray child = itemobj.getJSONArray("child");
                    if (child != null) {
                        Iterator secit = child.iterator();
                        ArrayList<String> arr = new ArrayList<>();
                        while (secit.hasNext()) {
                            JSONObject secitem = (JSONObject) secit.next();
                            arr.add(secitem.getString("name"));
                        }
                        // An entry with no children adds an empty list, so options2Items[i]
                        // lines up with options1Items[i].
                        options2Items.add(arr);
                    } else {
                        options2Items.add(new ArrayList<>());
                    }
                }
            }
            // Runs for any non-null response, so with null data the picker opens with the items
            // kept from an earlier response.
            this.initOptionPicker();
        }
    }

    /**
     * 封装一个用来设置一级菜单与三级菜单的方法
     */
    private void initOptionCityPicker() {

        // Only the second level sets anything: the city id goes into carDetailBean and the city
        // name into etCity. A province with no children leaves both unchanged.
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
                    carDetailBean.setCity(secdata.getInteger("id"));
                    etCity.setText(secdata.getString("name"));
                }
            }
        }).setTitleText("请选择城市").setContentTextSize(16).build();

        // Picks the picker depth from the deepest non-empty list. selectUserArea adds one city
        // list per province, so any non-empty province list leads to the two-level case here.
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

    @Override
    public void selectUserArea(ResultBean<Object> mDatas) {

        // Unlike selectUserCarType, the response itself is read without a null check.
        Object data = mDatas.getData();
        if (data != null) {
            String str = JSON.toJSONString(data);
            UserCityList = JSONArray.parseArray(str);
            // rebuild the picker items so repeated requests don't append duplicates
            provinceItems.clear();
            cityItems.clear();
            for (Object item :
                    UserCityList) {
                JSONObject itemobj = (JSONObject) item;
                provinceItems.add(itemobj.getString("name"));
                JSONArray child = itemobj.getJSONArray("child");
                // A province whose "child" is null adds an empty city list, so provinces and
                // city lists stay in step.
                if (child != null) {
                    Iterator secit = child.iterator();
                    ArrayList<String> arr = new ArrayList<>();
                    while (secit.hasNext()) {
                        JSONObject secitem = (JSONObject) secit.next();
                        arr.add(secitem.get("name").toString());
                    }
                    cityItems.add(arr);
                } else {
                    cityItems.add(new ArrayList<>());
                }
            }
            // The picker opens only when the response carried data, after both item lists have
            // been rebuilt.
            this.initOptionCityPicker();
        }
        Log.d("dde", JSON.toJSONString(cityItems));

    }

    @Override
    public void selectBankList(ResultListDataBean<BankBean> mDatas) {
        // Hands the bank list to the menu dialog, whose choice sets carDetailBean's card id.
        initBankListPicker(mDatas.getData());
    }

    @Override
    public void onSuccess(ResultBean<String> result) throws JSONException {
        // Code 1 shows a success tip and closes the screen 3000 ms later through a Handler on the
        // current looper. Any other code shows the server's message and keeps the form open.
        if (result.getCode() == 1) {
            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(result.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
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

    private void initBankListPicker(List<BankBean> bankBeans) {
        // A null or empty list only shows a "no data" dialog.
        if (bankBeans == null || bankBeans.size() == 0) {
            showDialog("无数据");
        } else {
            List<String> dataString = new ArrayList<String>();
            for (BankBean bankBean : bankBeans
            ) {
                // Each label is the bank name followed by the card number formatted by
                // DesensitizationUtil, kept in the same order as bankBeans.
                dataString.add(bankBean.getBand() + DesensitizationUtil.formatCardNo(bankBean.getCardNo()));
            }

            // A correctly sized array lets toArray fill it in place, without allocating another.
            String[] strings = new String[dataString.size()];

            new QMUIDialog.MenuDialogBuilder(getContext())
                    .setTitle("选择绑定银行")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .addItems(dataString.toArray(strings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // which is the tapped row, and it indexes bankBeans because the labels
                            // were built in the same order.
                            carDetailBean.setCard_id(bankBeans.get(which).getId());
                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        }


    }


}
