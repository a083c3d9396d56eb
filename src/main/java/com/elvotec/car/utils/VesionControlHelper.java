/*
 * Reads a server version answer and drives the in-app update: it forces or offers the download,
 * then hands the package to the system installer. checkVersion stores the activity that every
 * later dialog, toast and intent uses, so it must run first. After a download the file is kept in
 * mInstallFile. On Android O and later without permission to install unknown apps, the settings
 * screen is opened with request code 1000, and the host activity must forward onActivityResult to
 * notifyActivityResultChange so installation resumes. getVersionCode and getVerName are static and
 * read the app's own package info.
 */
package com.elvotec.car.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.elvotec.car.R;
import com.elvotec.car.model.bean.VersionBean;
import com.vs.library.widget.DownloadingDialog;
import com.vs.library.widget.MyQMUITipDialog;
import com.vs.library.widget.PromptDialog;

import java.io.File;

public class VesionControlHelper {

    /**
     * Replaced on every checkVersion call, so the singleton always works with the activity passed
     * most recently.
     */
    private AppCompatActivity mActivity;
    /**
     * Holds the downloaded package between download success and the return from the permission
     * screen.
     */
    private File mInstallFile;

    private VesionControlHelper() {
    }

    private static class SingletonInstance {
        private static final VesionControlHelper INSTANCE = new VesionControlHelper();
    }

    public static VesionControlHelper getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * 获取当前本地apk的版本
     */
    public static int getVersionCode(Context mContext) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static String getVerName(Context context) {
        // Stays an empty string when the package lookup fails.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 版本检测
     */
    public void checkVersion(AppCompatActivity activity, VersionBean versionBean, boolean isAuto) {
        mActivity = activity;
        // When no upgrade is offered and isAuto is true, nothing is shown, so background checks
        // stay silent and only a user-started check reports that the app is current.
        if (versionBean.isUpgrade()) {
            // An enforce value of 1 skips the prompt and starts the download at once; any other
            // value asks first.
            if (versionBean.getEnforce() == 1) {
                //强制更新
                downloadAPP(versionBean.getDownloadurl());
            } else {
                //不强制
                showCheckVersion(versionBean.getDownloadurl(), "版本更新", versionBean.getContent());
            }
        } else {
            if (!isAuto) {
                showDialog(R.string.version_new);
            }
        }
    }

    private void showCheckVersion(String url, String title, String msg) {
        DialogHelper.showPromptDialog(mActivity, title, msg, mActivity.getString(R.string.version_confirm), mActivity.getString(R.string.version_cancel), new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onConfirmClick(View view) {
                downloadAPP(url);
            }
        });
    }

    private void downloadAPP(String url) {
        showDialog(R.string.version_start_download);
        // The download result arrives only through the listener below, on success or failure.
        DownloadingDialog downloadingDialog = new DownloadingDialog(mActivity, url);
        downloadingDialog.setDownloadingListener(new DownloadingDialog.OnDownloadingListener() {
            @Override
            public void onDownloadSuccess(File file) {
                mInstallFile = file;
                // canRequestPackageInstalls exists only from API 26, hence the gate; older systems
                // go straight to the installer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //先判断手机是否有安装未知来源应用的权限
                    boolean haveInstallPermission = mActivity.getPackageManager().canRequestPackageInstalls();
                    if (haveInstallPermission) {
                        installAPP(file);
                    } else {
                        //弹框提示用户手动授权
                        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        // Request code 1000 must match the check in notifyActivityResultChange, or
                        // installation will not resume after the user grants access.
                        mActivity.startActivityForResult(intent, 1000);
                    }
                } else {
                    installAPP(file);
                }
            }

            @Override
            public void onDownloadFailed() {
                showDialog(R.string.version_download_failed);
            }
        });
        downloadingDialog.show();
    }

    private void installAPP(File file) {
        // Guards against notifyActivityResultChange running before any download has set
        // mInstallFile.
        if (file == null) return;
        showDialog(R.string.version_download_success);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider授权
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus ".fileProvider", and it must match the
            // provider declared in the manifest, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(
                    mActivity
                    , mActivity.getPackageName() + ".fileProvider"
                    , file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // FLAG_ACTIVITY_NEW_TASK is set on both branches before the installer is launched.
        mActivity.startActivity(intent);
    }


    private void showToast(int resId) {
        Toast.makeText(mActivity, mActivity.getString(resId), Toast.LENGTH_SHORT).show();
    }

    private void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    private void showDialog(String msg) {
        MyQMUITipDialog.showInfoDialog(mActivity, msg);
    }

    private void showDialog(int resId) {
        MyQMUITipDialog.showInfoDialog(mActivity, mActivity.getString(resId));
    }

    public void notifyActivityResultChange(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so the host may forward all of its results here.
        // canRequestPackageInstalls is reached only for 1000, which is started only on API 26 and
        // later.
        if (requestCode == 1000) {
            // The settings screen returns by back, so the permission itself is asked again.
            if (mActivity.getPackageManager().canRequestPackageInstalls()) {
                // Installs the file kept from the last successful download.
                installAPP(mInstallFile);
            }
        }
    }

}
