/*
 * Form screen for adding a driver that collects a name, phone, ID number, avatar, one certificate
 * photo, a default flag and linked cars. Picked images are decoded, re-encoded as a base64 PNG
 * data URI and uploaded. uploadtype, set when the picker opens, decides whether the returned URL
 * becomes the avatar or the certificate photo. Tapping the car field loads cars into a checkbox
 * dialog, which writes the chosen IDs into car_list and the car numbers into the text field. The
 * token is reread in onResume and used by every request, and submitForm validates the inputs
 * before calling addDriver.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.utils.GlideEngine;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.network.Base64;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AddDriverActivity extends BaseMvpActivity<AddDriverPresenter> implements AddDriverView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.name)
    EditText Edit_Name;
    @BindView(R.id.phone)
    EditText Edit_Phone;
    @BindView(R.id.id_card)
    EditText Edit_id_card;
    @BindView(R.id.driverswitch)
    Switch driverswitch;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.driver_pic)
    ImageView driver_pic;
    @BindView(R.id.uploadBtn)
    ImageView uploadBtn;
    @BindView(R.id.id_car)
    TextView tvCar;

    /**
     * Reread from the "last_token" preference on every onResume, so a token changed on another
     * screen is picked up when this one returns.
     */
    String token;
    /**
     * Stays null when no avatar was uploaded; submitForm sends it without checking.
     */
    String avatarUrl;
    /**
     * Holds at most one URL, because onUploadImg replaces the list rather than appending to it;
     * submitForm requires it to be non-empty.
     */
    List<String> driver_pic_list = new ArrayList<>();
    private int index = 0;
    /**
     * Read in onUploadImg, where 0 routes the uploaded URL to the avatar and any other value to
     * the certificate photo.
     */
    Integer uploadtype = 0; // 0=头像,1=证件照
    /**
     * Null until the switch is first toggled, then 1 or 0; submitForm passes it as is, so an
     * untouched switch sends null.
     */
    Integer is_default;
    /**
     * Car IDs as strings, rebuilt on each dialog confirm; used to pre-check rows and joined with
     * commas on submit.
     */
    List<String> car_list = new ArrayList<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_add_driver;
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
                .navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo_File();
                uploadtype = 0;
            }
        });
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo_File();
                uploadtype = 0;
            }
        });
        driver_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadtype = 1;
                photo_File();
            }
        });
        // Maps the switch to 1 for checked and 0 for unchecked.
        driverswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    is_default = 1;
                } else {
                    is_default = 0;
                }
            }
        });
        tvCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the car list with the fixed arguments 1 and 1000; the reply arrives in
                // updateData, which opens the selection dialog.
                mPresenter.getMyCarList(token,1,1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = SPUtils.getInstance(getContext()).getString("last_token");
    }


    /**
     * Opens the gallery for exactly one image, compressing images of 100 KB and above, and returns
     * under request code 909, which onActivityResult handles.
     */
    private void photo_File() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compress(true)
                .previewImage(true)// Whether to preview pictures.
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(909);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current avatar and photo stay as they
        // were.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                // 909 matches the code passed to forResult in photo_File; get(0) relies on
                // minSelectNum(1) to guarantee one item.
                case 909:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Log.d("sss",selectList.toString());
                    UploadImg(selectList.get(0));
                    break;
                // Handled the same way as 909 for results that arrive under the picker's default
                // request code.
                case PictureConfig.CHOOSE_REQUEST:
                    Log.d("333","34444");
                    selectList = PictureSelector.obtainMultipleResult(data);
                    UploadImg(selectList.get(0));
                    break;
            }
        }
    }
    /**
     * Prefers the compressed path, then the cropped path, then the original. Returns false only
     * when that file does not exist; once the file is found it returns true even if decoding or
     * encoding throws, because the catch only prints the error and the upload is never sent.
     */
    public boolean UploadImg(LocalMedia media){
        String path;
        if (media.isCompressed()) {
            //压缩路径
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
            // Yields null for a file that is not a decodable image; bitmapToString then throws,
            // and the catch below skips the upload.
            Bitmap bit = BitmapFactory.decodeStream(localStream);
            localStream.close();
            // The prefix always says PNG because bitmapToString re-encodes every image as PNG,
            // whatever its source format.
            mPresenter.uploadImg(token,"data:image/png;base64,"+ bitmapToString(bit));//图片的BASE64编码

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("media",path);
        return true;
    }
    //把bitmap转换成String
    public String bitmapToString(Bitmap bitmap){
        //将Bitmap转换成字符串
        ByteArrayOutputStream bStream=new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[]bytes=bStream.toByteArray();
        return Base64.getEncoder().encodeToString(bytes);
    }
    @Override
    public void onUploadImg(String data) throws JSONException {
        // A null URL leaves both images and driver_pic_list unchanged.
        if (data != null) {
            if (uploadtype == 0){
                avatarUrl = data;
                Glide.with(getContext()).load(avatarUrl).centerCrop()
                        .placeholder(R.color.md_white)
                        .into(avatar);
            } else {
                // A fresh list replaces the old one, so uploading a second certificate photo drops
                // the first rather than adding to it.
                driver_pic_list = new ArrayList<>();
                driver_pic_list.add(data);
                Glide.with(getContext()).load(data).centerCrop()
                        .placeholder(R.color.md_white)
                        .into(driver_pic);
            }
        }
    }

    @Override
    public void onSuccess(ResultBean data) throws JSONException {
        // Only code 1 counts as success; any other code shows the server's message and keeps the
        // form open.
        if (data.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // Keeps the success tip on screen for 3000 ms, then dismisses it and asks
            // ActivityManager to finish the activity.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    ActivityManager.getInstance().finishActivity();
                }
            }, 3000);
        }else{
            showDialog(data.getMsg());
        }
    }


    @Override
    public void updateData(ResultListDataBean<CarListBean> mDatas) {
        // An empty or null reply opens no dialog, so tapping the field seems to do nothing.
        if (mDatas == null || mDatas.getData().size() == 0) return;
        for (CarListBean carListBean : mDatas.getData()) {
            // Pre-checks cars already chosen. Wrapping both sides in commas avoids partial
            // matches: with car_list [3, 12] the string is ",3,12,", so id 1 looks for ",1," and
            // is not matched, while id 12 finds ",12,".
            if (car_list.size() > 0){
                String str1 = String.join(",",car_list);
                if (("," + str1 + ",").contains("," + carListBean.getId() + ",")){
                    carListBean.setMyChecked(true);
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.base_recyclerview,null);
        builder.setView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<CarListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CarListBean, BaseViewHolder>(R.layout.layout_car_list_checkbox_item) {
            @Override
            protected void convert(BaseViewHolder helper, CarListBean item) {
                helper.setText(R.id.tv_car_no, "" + item.getCar_number());
                helper.setText(R.id.tv_car_model_name, "" + item.getCar_type_text());
                // The checkbox ignores direct taps, so a row click is the only way to toggle, and
                // the bean flag stays the single source of truth.
                helper.getView(R.id.check).setClickable(false);
                if (item.isMyChecked()){
                    ((CheckBox)helper.getView(R.id.check)).setChecked(true);
                }else{
                    ((CheckBox)helper.getView(R.id.check)).setChecked(false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the bean flag, then resets the adapter to the same list so every
                        // row redraws with its new state.
                        item.setMyChecked(!item.isMyChecked());
                        List<CarListBean> list = mDatas.getData();
                        setNewData(list);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mDatas.getData());
        // Confirm rebuilds car_list and the text from the checked flags. Cancel leaves both
        // unchanged, though flags toggled in the dialog remain on these beans.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                List<String> car_name_list = new ArrayList<>();
                car_list.clear();
                for (CarListBean carListBean : mDatas.getData()) {
                    if (carListBean.isMyChecked()){
                        car_name_list.add(carListBean.getCar_number());
                        car_list.add(carListBean.getId()+"");
                    }
                }
                tvCar.setText(String.join(",",car_name_list));
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    /**
     * Checks in order for at least one car, a name, a phone and a certificate photo, and stops at
     * the first failure with a message; the ID number and avatar are not checked. Always returns
     * false, so the return value says nothing about success; the reply comes in onSuccess.
     */
    public boolean submitForm(){
        String name = Edit_Name.getText().toString();
        String phone = Edit_Phone.getText().toString();

        if (car_list.size() == 0){
            showDialog("请至少关联一辆车");
            return false;
        }
        if(TextUtils.isEmpty(name)){
            showDialog("用户名不能为空");
            return false;
        }
        if(TextUtils.isEmpty(phone)){
            showDialog("手机号不能为空");
            return false;
        }
        if (driver_pic_list.size() == 0){
            showDialog("请上传证照");
            return false;
        }
        // The certificate list holds at most one URL, so this string has no comma, whereas car_str
        // can join several IDs, for example "3,12".
        String driver_pic_str = String.join(",", driver_pic_list);
        String car_str = String.join(",", car_list);
        mPresenter.addDriver(token,name,phone,avatarUrl,Edit_id_card.getText().toString(),driver_pic_str,is_default,car_str);
        return false;
    }
}
