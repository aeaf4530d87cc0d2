/*
 * Shows the signed-in user's avatar, nickname and gender from the stored login info, and lets the
 * user change the avatar. A header tap offers camera or gallery. The chosen image goes through the
 * system crop screen, is decoded and written as a JPEG to the external cache, then uploaded. The
 * returned URL is sent to the profile update call, saved into the login info and shown. Request
 * codes 1 (gallery), 2 (camera) and 3 (crop) tie each started screen to its branch in
 * onActivityResult. When the back button or back key is used, the current avatar URL, nickname and
 * gender are posted on EventBus as a ParamBuilder before finishing.
 */
package com.obdafen.module_personal.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.bean.KingdeeTokenVo;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.ApiService;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.BottomSelectedDialog;
import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.databinding.PersonalActivityMyInfoBinding;
import com.obdafen.module_personal.params.ParamBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/personal/MyInfoActivity")
public class MyInfoActivity extends BaseTitleActivity<PersonalActivityMyInfoBinding> implements View.OnClickListener {

    private CircleImageView avatarView;
    private ConstraintLayout headerLayout;
    private TextView nickNameView;
    private LinearLayout nickNameRow;
    private TextView sexView;
    private LinearLayout sexRow;

    //昵称
    private String mUserInfoNikename;
    //用户id
    private String mUserInfoId;
    //用户性别
    private String mUserInfoSex;
    //用户token
    private String mUserInfoToken;

    //性别
    private Boolean isMale = false;

    /**
     * URL of the current avatar. It is loaded from login info, replaced with the uploaded URL
     * after a successful update, and carried by the exit event.
     */
    private String mAvatarUrl;
    private int drawableRawId = R.drawable.common_headimg_man;
    /**
     * Placeholder for male users. It starts equal to drawableRawId, so the male case and the
     * fallback case in loadAvatar use the same man image.
     */
    private int model = drawableRawId;
    private int drawableRawId2 = R.drawable.common_headimg_woman;
    /**
     * Camera output Uri, kept across the camera round trip so the code 2 result can hand it to
     * cropImage.
     */
    private Uri mUriIcon;
    /**
     * File Uri the crop screen writes to; it is read back when code 3 returns.
     */
    private Uri mCropImageUri;
    /**
     * Directory of the cached JPEG. saveBitmapToCache sets it and uploadAvatarFile uses it to find
     * head.png.
     */
    private String mSaveDirectory;
    /**
     * URL returned by the upload; it later becomes mAvatarUrl and the stored imageUrl.
     */
    private String mFTPFilepath;

    /**
     * Sends the uploaded URL to the profile update with the two following arguments null. On
     * success the same URL is written into mAvatarUrl and the persisted LoginInfoBean, posted on
     * EventBus with the current nickname and gender, and loaded into the avatar view. Errors go
     * only to the base handler, so the old avatar stays.
     */
    private void updateAvatar(final String fileUrl) {
        PersonalApi.updateUserInfo(mUserInfoId, mUserInfoToken, fileUrl, null, null, new HttpHandler<KingdeeTokenVo>() {
            @Override
            public void onSuccess(ServerTip tip, KingdeeTokenVo data) {
                ToastUtils.showSuppressedToast("修改成功");
                mAvatarUrl = mFTPFilepath;
                LoginInfoBean loginInfoBean= LoginStateHelper.getLoginInfo();
                loginInfoBean.imageUrl = mFTPFilepath;
                LoginStateHelper.saveLoginInfo(loginInfoBean);
                ParamBuilder event = new ParamBuilder();
                event.withTag(mFTPFilepath);
                event.setValue(mUserInfoNikename);
                event.withName(mUserInfoSex);
                // Posted right after the update, not only on exit, so subscribers get the new URL
                // while this screen stays open.
                EventBus.getDefault().post(event);
                Glide.with(MyInfoActivity.this).load(mFTPFilepath).apply(new RequestOptions().placeholder(drawableRawId)).into(avatarView);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
            }
        });
    }

    @Override
    protected void initData() {
        titleText.setText("");
        rightText.setText(BaseApplication.getAppString(R.string.personal_setting_activity_setting));
        rightText.setVisibility(View.VISIBLE);

        // Views are cached from the binding before getLoginInfo runs, because it writes into them.
        avatarView = this.binding.userInfoHeadimg;
        headerLayout = this.binding.clUserHeader;
        nickNameView = this.binding.userInfoNikename;
        nickNameRow = this.binding.userInfoNikenameLiner;
        sexView = this.binding.userInfoSex;
        sexRow = this.binding.userInfoSexLiner;

        setRightTextTopMargin();

        getLoginInfo();
    }

    @Override
    protected void afterInit() {
        // Listeners are attached after initData has cached the views they belong to.
        headerLayout.setOnClickListener(this);
        nickNameRow.setOnClickListener(this);
        sexRow.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    //右边文字的底部边距设为0
    private void setRightTextTopMargin() {
        // The cast requires rightText's parent to be a LinearLayout; any other LayoutParams type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightText.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
        rightText.setLayoutParams(layoutParams);
    }

    /**
     * Copies nickname, id, gender and token from the stored login info into fields and fills the
     * views. It runs at start and again from onRestart.
     */
    private void getLoginInfo() {
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        mAvatarUrl = loginInfoBean.imageUrl;

        String sysUserName = loginInfoBean.sysUserName;
        mUserInfoNikename = loginInfoBean.nickName;
        mUserInfoId = loginInfoBean.id;
        mUserInfoSex = loginInfoBean.sex;
        mUserInfoToken = loginInfoBean.token;

        if (!StringUtils.isEmpty(mUserInfoNikename)) {
            //昵称
            nickNameView.setText(mUserInfoNikename);
        } else {
            // Only the view gets this default; mUserInfoNikename stays empty, but this text is
            // what SetNickNameActivity receives if opened.
            nickNameView.setText("小主");
        }
        if (!StringUtils.isEmpty(mUserInfoSex)) {
            //性别
            isMale = mUserInfoSex == null ? null : Boolean.parseBoolean(mUserInfoSex);
            if (isMale) {
                sexView.setText("男");
            } else if (!isMale) {
                sexView.setText("女");
            } else {
                sexView.setText("未设置");
            }
        } else {
            // With no gender stored, isMale keeps its earlier value (false on the first load).
            // loadAvatar below then sets the avatar again from that value, replacing this image.
            sexView.setText("未设置");
            avatarView.setImageResource(drawableRawId);
        }

        //加载头像
        loadAvatar(drawableRawId, model, drawableRawId2);
    }

    /**
     * Each choice first asks for its permission, and the callback forwards the grant results;
     * openCamera and openGallery check them.
     */
    private void showAvatarPicker() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("拍照/拍摄");
        stringList.add("从相册中选择");
        BottomSelectedDialog.show(getSupportFragmentManager(), stringList, new BottomSelectedDialog.OnContentClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        PermissionUtil.requestPermissions(MyInfoActivity.this, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean allGranted, int[] grantResults) {
                                openCamera(grantResults);
                            }
                        }, Manifest.permission.CAMERA);
                        break;
                    case 1:
                        PermissionUtil.requestPermissions(MyInfoActivity.this, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean allGranted, int[] grantResults) {
                                openGallery(grantResults);
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the gallery pick, 2 the camera capture and 3 the crop. The first two both lead
        // into cropImage; the crop leads to save and upload.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_CANCELED) {
                    ToastUtils.showSuppressedToast("取消修改");
                    return;
                } else if (resultCode == RESULT_OK) {
                    // The camera wrote the photo to mUriIcon, so that Uri is cropped.
                    cropImage(mUriIcon);
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // A gallery result without a data Uri is dropped with no message.
                    if (data.getData() == null) {
                        return;
                    }
                    cropImage(data.getData());
                }
                break;
            case 3:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Reads the cropped image back from the file the crop screen wrote;
                // try-with-resources closes the stream.
                try (InputStream in = getContentResolver().openInputStream(mCropImageUri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Starts the save-and-upload chain.
                    saveBitmapToCache(bitmap);
                    new BitmapDrawable(getResources(), bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
        // Posts the current avatar URL, nickname and gender before finishing, the same event
        // onKeyDown sends for the back key.
        if (id == R.id.top_back) {
            ParamBuilder event = new ParamBuilder();
            event.withTag(mAvatarUrl);
            event.setValue(mUserInfoNikename);
            event.withName(mUserInfoSex);
            EventBus.getDefault().post(event);
            finish();
        } else if (id == R.id.cl_user_header) {
            showAvatarPicker();
        } else if (id == R.id.user_info_nikename_liner) {
            intent.setClass(MyInfoActivity.this, SetNickNameActivity.class);
            // The nickname and gender screens receive the displayed text, which can be a default
            // such as 小主 or 未设置 rather than a stored value.
            intent.putExtra("mUserInfoNikename", nickNameView.getText().toString());
            startActivity(intent);

        } else if (v == rightText) {
            ARouter.getInstance().build("/personal/SettingActivity").navigation();
        } else if (id == R.id.user_info_sex_liner) {
            intent.setClass(MyInfoActivity.this, SetSexActivity.class);
            intent.putExtra("mUserInfoSex", sexView.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back here and returns true, so the default back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            ParamBuilder infoEvent = new ParamBuilder();
            infoEvent.withTag(mAvatarUrl);
            infoEvent.setValue(mUserInfoNikename);
            infoEvent.withName(mUserInfoSex);
            EventBus.getDefault().post(infoEvent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads login info when the screen comes back to the front, so values stored while
        // another screen was on top are shown.
        getLoginInfo();
    }

    //加载头像
    private void loadAvatar(int drawableId, int model, int drawableId2) {
        // Chooses the placeholder by gender: male uses model, otherwise the woman image. With a
        // URL, Glide shows the placeholder while loading; without one, the image is set directly.
        // Example: isMale true and an empty URL sets common_headimg_man.
        if (!StringUtils.isEmpty(mAvatarUrl)) { //判断 图片路径是否为空
            if (isMale) {
                Glide.with(this).load(mAvatarUrl).apply(new RequestOptions().placeholder(model)).into(avatarView);
            } else if (!isMale) {
                Glide.with(this).load(mAvatarUrl).apply(new RequestOptions().placeholder(drawableId2)).into(avatarView);
            } else {
                Glide.with(this).load(mAvatarUrl).apply(new RequestOptions().placeholder(drawableId)).into(avatarView);
            }
        } else {
            if (isMale) {
                avatarView.setImageResource(model);
            } else if (!isMale) {
                avatarView.setImageResource(drawableId2);
            } else {
                avatarView.setImageResource(drawableId);
            }
        }
    }

    // 调用相机
    private void openCamera(int... grantResults) {
        // Proceeds only if checkPermissions accepts the camera grant results.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_camera), grantResults)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 添加Uri读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File pictureFile = null;
            Uri uri;
            try {
                // 创建File对象
                pictureFile = new File(getExternalCacheDir().getCanonicalFile() + "/head.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= 24) {
                //通过FileProvider获取文件的Uri
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", pictureFile);
            } else {
                uri = Uri.fromFile(pictureFile);
            }
            mUriIcon = uri;
            // 指定图片输出的Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUriIcon);
            // Code 2 routes the result to the crop step.
            startActivityForResult(intent, 2);
        }
    }

    public void cropImage(Uri uri) {
        // Rejects a Uri that is only the bare file root.
        if (uri.toString().equals("file:///")) {
            Toast.makeText(this, "此文件不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        File pictureFile = null;
        try {
            // 创建File对象
            pictureFile = new File(getExternalCacheDir().getCanonicalFile() + "/head.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The crop output reuses cache/head.png, the same file the camera writes to.
        mCropImageUri = Uri.fromFile(pictureFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置剪裁框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出图片的大小
        intent.putExtra("outputX", 1200);
        intent.putExtra("outputY", 1200);
        // 裁剪后的图片是否等比例压缩
        intent.putExtra("scale", true);
        // 图片尺寸不足时允许放大
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);//不在Intent中返回Bitmap数据
        // Putting EXTRA_OUTPUT again replaces the earlier value under the same key, so the crop
        // writes to mCropImageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // When no app handles the crop action, only a log line is written and no avatar change
        // follows.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 3);
        } else {
            Log.e("MyInfoActivity", "无法解析intent，捕获崩溃");
        }
    }

    // 调用相册
    private void openGallery(int... grantResults) {
        // Proceeds only if the storage grant passes; code 1 brings back the picked image's Uri.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_storage), grantResults)) {
            Intent intent_1 = new Intent(Intent.ACTION_PICK, null);
            intent_1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent_1, 1);
        }
    }

    // 上传二进制流文件
    private void uploadAvatarFile(String filePath, String url) {
        Log.e("file", filePath);
        // Expects head.png inside the given directory, the file saveBitmapToCache writes.
        File file = new File(filePath, "head.png");
        if (!file.exists()) {
            ToastUtils.showSuppressedToast("文件不存在");
            return;
        }

        // Both success and error call hideLoading to close the dialog shown by saveBitmapToCache.
        // Success also passes the returned URL on to updateAvatar.
        ApiService.uploadFileUrl(file, new HttpHandler<FileUrl>() {
            @Override
            public void onSuccess(ServerTip tip, FileUrl data) {
                mFTPFilepath = data.getUrl();
                updateAvatar(mFTPFilepath);
                hideLoading();
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                hideLoading();
            }
        });
    }

    private void saveBitmapToCache(Bitmap bitmap){
        try {
            //指定本地文件的路径为 Android/data/当前包名/cache/myHead/head.png
            String path = getExternalCacheDir().getCanonicalFile() + "/myHead/";
            FileOutputStream out = null;
            final File file = new File(path);
            // mkdirs creates cache/myHead if absent. Its result is not checked; a failure surfaces
            // as FileNotFoundException when the stream is opened.
            file.mkdirs();
            String pathHead = path + "head.png";
            mSaveDirectory = path;
            try {
                out = new FileOutputStream(pathHead);
                //将bitmap的数据写进文件中
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,out);
            }catch (FileNotFoundException e){
                e.printStackTrace();
            }finally {
                try {
                    // out is null when opening failed, so only an opened stream is flushed and
                    // closed.
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            // The dialog cannot be cancelled and stays up until the upload callback hides it.
            showNonCancelableLoading("加载中...");
            uploadAvatarFile(mSaveDirectory, FileUploader.BASE_URL + "ssh/v1/appBase/filesUpload");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
