/*
 * Screen for viewing, editing and deleting one driver, wired to an EditDriverPresenter whose
 * replies come back through the EditDriverView callbacks. On resume it reads the saved token and,
 * when the launching intent carries a positive id, asks for the driver's details; onDetailSuccess
 * fills the form and only then makes Save submit. Picked images are read from disk, re-encoded as
 * a Base64 PNG data URI and uploaded, and the returned URL goes to the avatar or the licence list
 * depending on uploadtype. Linked cars are chosen in a checkbox dialog and kept as a comma-joined
 * id string, which submitForm sends with the other fields.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.CarListBean;
import com.elvotec.car.model.bean.DriverBean;
import com.elvotec.car.model.bean.ResultBean;
import com.elvotec.car.model.bean.ResultListDataBean;
import com.elvotec.car.ui.adapter.GridImageAdapter;
import com.elvotec.car.utils.BaseDialogMessageHelper;
import com.elvotec.car.utils.GlideEngine;
import com.elvotec.car.utils.PictureUtils;
import com.elvotec.car.widget.BaseDialogMessage;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.network.Base64;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class EditDriverActivity extends BaseMvpActivity<EditDriverPresenter> implements EditDriverView {

    /**
     * Driver id from the server, null until onDetailSuccess sets it; onResume reads null as
     * "details not loaded yet", and delete and submit send this value.
     */
    Integer id;
    @BindView(R.id.name)
    EditText Edit_Name;
    @BindView(R.id.phone)
    EditText Edit_Phone;
    @BindView(R.id.id_card)
    EditText Edit_id_card;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * URLs of uploaded licence photos; submitForm refuses to send while it is empty and joins it
     * with commas for the request.
     */
    List<String> driver_pic_list = new ArrayList<>();

    @BindView(R.id.uploadBtn)
    ImageView uploadBtn;

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    private int index = 0;

    /**
     * Decides where the next upload reply goes: 0 for the avatar, 1 for the licence photo list.
     * Click handlers and the multi-select callback set it before the upload reply returns.
     */
    Integer uploadtype = 0;

    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.driverswitch)
    Switch driverswitch;
    @BindView(R.id.id_car)
    TextView tvCar;
    /**
     * Sent as the default-driver flag; stays null until the switch's checked state actually
     * changes.
     */
    Integer is_default;

    /**
     * URL of the current avatar, from the detail reply or the last avatar upload; submitForm sends
     * it as it is, so it may be null.
     */
    String avatarUrl;
    /**
     * Read from shared preferences in onResume and passed to every presenter call.
     */
    String token;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Comma-separated ids of linked cars, for example "12,3"; set from the detail reply and from
     * the car dialog's confirm button.
     */
    String car_list_str = "";

    // Multi-select gallery picker for driver licence photos
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Lets the user pick one to four images, with camera and compression; results come
            // back to the callback below rather than to onActivityResult.
            PictureSelector.create(EditDriverActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .setPictureStyle(PictureUtils.getDefaultStyle(getContext()))
                    .minSelectNum(1)
                    .maxSelectNum(4)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .selectionMode(2)
                    .previewImage(true)
                    .isCamera(true)
                    .compress(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // uploadtype 1 routes every reply to the licence list; the list is
                            // cleared here, and each reply in onUploadImg again replaces it with
                            // only that reply's URL.
                            uploadtype = 1;
                            driver_pic_list = new ArrayList<>();
                            for (LocalMedia media : result) {
                                UploadImg(media);
                            }
                        }
                    });
        }
    };

    @Override
    public int setContentLayout() {
        return R.layout.activity_edit_driver;

    }


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @BindView(R.id.driver_pic)
    ImageView driver_pic;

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

        if (App.Type == 3) {
            btnSave.setVisibility(View.VISIBLE);
        } else {
            btnSave.setVisibility(View.GONE);
        }

        // This first listener sends nothing and only shows a toast; onDetailSuccess swaps in one
        // that calls submitForm, so saving needs a loaded driver.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            }
        });

        //上传司机头像
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // uploadtype is set after the picker opens, which still works because the choice
                // returns later through onActivityResult and the upload reply later still; 0
                // routes the result to the avatar.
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

        //上传驾驶证
        driver_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same picker as the avatar, but uploadtype 1 routes the uploaded URL into the
                // licence photo list.
                photo_File();
                uploadtype = 1;
            }
        });

        tvCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for page 1 with size 1000 so the cars come in one reply, which reaches
                // updateData and opens the selection dialog.
                mPresenter.getMyCarList(token, 1, 1000);
            }
        });


        // Android fires this only on a real state change, so when onDetailSuccess calls setChecked
        // with the state the switch already has, is_default is left as it was.
        driverswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_default = 1;
                } else {
                    is_default = 0;
                }
            }
        });


        // Delete is hidden unless App.Type is 3; its listener below is attached either way.
        if (App.Type != 3) {
            tvDelete.setVisibility(View.GONE);
        }

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseDialogMessageHelper.showBaseDialog(getContext(), "删除确认", "确认要删除吗", new BaseDialogMessage.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View v) {

                    }

                    @Override
                    public void onConfirmClick(View view) {
                        // Sends the id recorded by onDetailSuccess; the reply arrives in
                        // onDeleteSuccess.
                        mPresenter.DriverDelete(token, id);
                    }
                }, false);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including after the image picker closes, so
        // details are fetched only until the first reply, keeping what was typed or picked since.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // This local id comes from the intent, 0 when absent, and shadows the field this.id that
        // the check also reads.
        Integer id = getIntent().getIntExtra("id", 0);
        if (id > 0 && this.id == null) {
            driverDetail(token, id);
        }
    }

    public void driverDetail(String ticket, Integer id) {
        mPresenter.driverDetail(ticket, id);
    }

    @Override
    public void onDetailSuccess(ResultBean<DriverBean> msg) {
        DriverBean data = msg.getData();
        // Recording the id stops onResume from fetching again and gives delete and submit their
        // target.
        this.id = data.getId();
        Edit_Name.setText(data.getName());
        Edit_Phone.setText(data.getPhone());
        if (data.getIdcard() != null) {
            Edit_id_card.setText(data.getIdcard());
        }


        // avatarUrl keeps the server's image so a submit without a new avatar sends it again.
        if (data.getImage() != null) {

            avatarUrl = data.getImage();
            Glide.with(getContext())
                    .load(data.getImage())
                    .centerCrop()
                    .placeholder(R.color.md_white)
                    .into(avatar);
        }

        // A null driverswitch, or any value other than 1, leaves the switch off.
        if (data.getDriverswitch() != null && data.getDriverswitch() == 1) {
            driverswitch.setChecked(true);
        } else {
            driverswitch.setChecked(false);
        }


        // The list is rebuilt from the server URLs. Each URL is loaded into the single driver_pic
        // view, so the last one stays shown; an empty list shows the add-picture image instead.
        driver_pic_list = new ArrayList<>();
        if (msg.getData().getDriverPicList().size() > 0) {
            for (String url : msg.getData().getDriverPicList()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setId(1);
                localMedia.setPath(url);
                driver_pic_list.add(url);
                Glide.with(getContext())
                        .load(url)
                        .centerCrop()
                        .placeholder(R.color.md_white)
                        .into(driver_pic);
            }
        } else {
            driver_pic.setImageResource(R.mipmap.add_pic);

        }
        // The server's comma-separated car ids; updateData pre-checks the matching cars from this
        // string.
        car_list_str = msg.getData().getCar_id();
        tvCar.setText("" + msg.getData().getCar_no());

        // From here on Save submits the form, since the id and fields are loaded.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });


    }

    /**
     * 打开相册
     */
    private void photo_File() {
        //打开相册单选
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("resultCode", resultCode + "");
        //文件上传
        if (resultCode == RESULT_OK) {
            // 909 matches the request code photo_File passes, and photo_File asks for exactly one
            // image; CHOOSE_REQUEST is the picker library's default code. Both cases upload only
            // the first item.
            switch (requestCode) {
                case 909:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    String json = JSON.toJSONString(selectList);
                    Log.d("sss", json);
                    LocalMedia media = selectList.get(0);
                    UploadImg(media);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> cameraList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = cameraList.get(0);
                    UploadImg(localMedia);
                    break;
            }
        }
    }

    /**
     * Uses the compressed file if the picker compressed the image, else the cropped file, else the
     * original path. Returns false without uploading when the file is missing; otherwise it
     * returns true even if decoding or the upload call throws, since that exception is only
     * printed.
     */
    public boolean UploadImg(LocalMedia media) {
        Log.d("media", JSON.toJSONString(media));
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getCutPath() != null ? media.getCutPath() : media.getPath();
        }
        Log.d("path", path);
        File file = new File(path);
        if (!file.exists()) return false;
        Log.d("3333path", path);
        try {
            // The whole image is decoded into a Bitmap and re-encoded as PNG, so the data URI's
            // image/png label matches the bytes whatever the source format was; the upload reply
            // arrives in onUploadImg.
            FileInputStream inputStream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            mPresenter.uploadImg(token, "data:image/png;base64," + bitmapToString(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("media", path);
        return true;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect; the PNG bytes become the Base64
     * text placed after the data URI prefix.
     */
    public String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * msg is the uploaded image URL, and null replies are ignored. The value of uploadtype when
     * the reply arrives picks the target, so a click that changes it before the reply lands sends
     * that reply elsewhere.
     */
    @Override
    public void onUploadImg(String msg) throws JSONException {

        if (msg != null) {
            if (uploadtype == 0) {
                avatarUrl = msg;
                Glide.with(getContext())
                        .load(avatarUrl)
                        .centerCrop()
                        .placeholder(R.color.md_white)
                        .into(avatar);
            } else {
                // A licence upload replaces the whole list with this one URL, so after any number
                // of uploads the list holds only the latest reply.
                driver_pic_list = new ArrayList<>();
                driver_pic_list.add(msg);
                Glide.with(getContext())
                        .load(msg)
                        .centerCrop()
                        .placeholder(R.color.md_white)
                        .into(driver_pic);
            }
        }
    }

    @Override
    public void onSuccess(ResultBean data) throws JSONException {
        // Code 1 means the edit succeeded: a success tip shows for 3000 ms, then it is dismissed
        // and ActivityManager finishes the activity. Any other code shows the server message.
        if (data.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // Handler() binds to the calling thread's looper, so the delayed close runs on that
            // thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    ActivityManager.getInstance().finishActivity();
                }
            }, 3000);
        } else {
            showDialog(data.getMsg());
        }
    }


    @Override
    public void updateData(ResultListDataBean<CarListBean> mDatas) {
        // No dialog opens for a null or empty list.
        if (mDatas == null || mDatas.getData().size() == 0) {
            return;
        }

        for (CarListBean carListBean : mDatas.getData()) {
            // Wrapping both sides in commas makes the match exact: with car_list_str "12,3" the
            // test string is ",12,3,", so id 3 matches ",3," while id 1 (",1,") and id 2 (",2,")
            // do not.
            if (StringUtils.isNotNull(car_list_str) && ("," + car_list_str + ",").contains("," + carListBean.getId() + ",")) {
                carListBean.setMyChecked(true);
            }
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.base_recyclerview, null);
        alertDialog.setView(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        BaseQuickAdapter<CarListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CarListBean, BaseViewHolder>(R.layout.layout_car_list_checkbox_item) {

            @Override
            protected void convert(BaseViewHolder helper, CarListBean item) {
                helper.setText(R.id.tv_car_no, "" + item.getCar_number());
                helper.setText(R.id.tv_car_model_name, "" + item.getCar_type_text());
                // The checkbox ignores taps, so the row click below is the only toggle and
                // isMyChecked stays the sole record of the choice.
                helper.getView(R.id.check).setClickable(false);
                if (item.isMyChecked()) {
                    ((CheckBox) helper.getView(R.id.check)).setChecked(true);
                } else {
                    ((CheckBox) helper.getView(R.id.check)).setChecked(false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag on the shared bean, then resets the adapter to the same
                        // list so every checkbox is redrawn.
                        item.setMyChecked(!item.isMyChecked());
                        List<CarListBean> data = mDatas.getData();
                        setNewData(data);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mDatas.getData());
        // Confirm rebuilds both the id string and the shown car numbers from the checked items, in
        // list order; with none checked both become empty strings. Cancel keeps the earlier
        // selection.
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                List<String> car_name_list = new ArrayList<>();
                List<String> car_id_list = new ArrayList<>();
                for (CarListBean carListBean : mDatas.getData()) {
                    if (carListBean.isMyChecked()) {
                        car_name_list.add(carListBean.getCar_number());
                        car_id_list.add("" + carListBean.getId());
                    }
                }
                car_list_str = String.join(",", car_id_list);
                tvCar.setText(String.join(",", car_name_list));
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertDialog.create().show();
    }

    @Override
    public void onDeleteSuccess(ResultBean msg) {

        // Same flow as onSuccess: code 1 shows the tip for 3000 ms and then closes the screen, and
        // other codes show the server message.
        if (msg.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(msg.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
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
     * Checks name, phone, at least one licence URL and a linked car, in that order, showing a
     * dialog and stopping at the first failure; otherwise it sends the form, and the result
     * arrives in onSuccess.
     */
    public boolean submitForm() {
        String name = Edit_Name.getText().toString();
        String mobile = Edit_Phone.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showDialog("用户名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            showDialog("手机号不能为空");
            return false;
        }

        if (driver_pic_list.size() == 0) {
            showDialog("请上传证照");
            return false;
        }
        if (StringUtils.isNull(car_list_str)) {
            showDialog("请至少关联一辆车");
            return false;
        }

        // Joins the licence URLs with commas, so two URLs a and b are sent as "a,b"; avatarUrl and
        // is_default go out as they are and may be null.
        String idcard_image = String.join(",", driver_pic_list);
        mPresenter.editDriver(token, name, mobile, avatarUrl, Edit_id_card.getText().toString(), null, idcard_image, is_default, this.id, car_list_str);
        return false;
    }
}
