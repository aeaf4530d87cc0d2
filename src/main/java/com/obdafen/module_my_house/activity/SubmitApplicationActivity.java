/*
 * Collects a house application for the chosen room, with an optional ID card number and an ID
 * photo, and submits it. initData reads the project, building, unit and room items and the login
 * info, and setListeners fills the labels and the picker options. The photo goes from the action
 * sheet (gallery or camera) through onActivityResult to Luban compression. It is then re-encoded
 * into the external cache as photo.png and sent in an OkHttp multipart upload. The upload callback
 * reports to the main thread through uploadHandler. The URL stored in uploadedFile is later sent
 * by submitApplication, which on success notifies EventBus and returns to MyResidentActivity.
 */
package com.obdafen.module_my_house.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.commonlib.config2.CameraUtil;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ContentUriUtils;
import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.dialog.ActionSheetDialog;
import com.obdafen.commonlib.view.dialog.OnItemClickListener;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.BuildVo;
import com.obdafen.module_my_house.bean.RoomVo;
import com.obdafen.module_my_house.bean.UnitVo;
import com.obdafen.module_my_house.utils.IdCardUtils;
import com.obdafen.module_my_house.databinding.HouseActivitySubmitApplicationBinding;
import com.obdafen.module_my_house.flag.FlagHolder;
import com.obdafen.picturelib.helper.PathUtils;
import com.obdafen.picturelib.helper2.FileUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的房屋：主人小区房屋申请
 */

public class SubmitApplicationActivity extends BaseTitleActivity<HouseActivitySubmitApplicationBinding> implements View.OnClickListener, OnItemClickListener {

    private static final String TAG = "SubmitApplication";

    private TextView proNameText, buildNameText, unitNameText, ownerLinkText, ownerNameText;
    private TextView roomNumberText;
    private Button submitButton;
    private BuildVo.Item buildItem;
    private UnitVo.Item unitItem;
    private RoomVo.Item roomItem;
    private String selectProCode;
    private String proName;
    private String isExitUser;
    private String token;
    private String sysUserName;
    private String ownerName;
    private String roomCode;
    private String roomFullName;
    private String applyType;//1家庭成员 2物业人员
    private String buildName;
    private String unitName;
    private String roomNumber;
    private String idCardNumber;
    private ClearEditText idCardInput;
    private ImageView estateCheckBox, ownerCheckBox;
    /**
     * Submit sends a request only while this is true. Choosing the estate option clears it and
     * choosing the owner option sets it again.
     */
    private boolean isOwnerApply = true;
    private TextView uploadButton;

    private OkHttpClient okHttpClient;
    /**
     * The OkHttp worker thread writes the URL here and the submit click reads it on the main
     * thread. Submit sends whatever URL is here at that moment.
     */
    private FileUrl uploadedFile = new FileUrl();
    private File selectedFile;

    /**
     * 拍照路径
     */
    private String cameraPath = "";
    /**
     * Stands in as the applicant name when the login has no sysUserName.
     */
    private String phone;

    /**
     * Filled in setListeners. The order must match onItemClick, where index 0 opens the gallery
     * and index 1 the camera.
     */
    private List<String> pickOptions = new ArrayList<>();
    private String photoDir = FileUtils.PHOTO_DIR;


    /**
     * This activity is both the context and the item listener of the sheet, so the user's choice
     * arrives in onItemClick.
     */
    private void applyTheme() {
        ActionSheetDialog dialog = new ActionSheetDialog("选择上传方式", null, "取消", null, pickOptions.toArray(new String[0]),
                this, ActionSheetDialog.Style.ActionSheet, this);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void setListeners() {
        // The three parcelable items from initData must be present, because each one is read here
        // without a check.
        roomCode = roomItem.getCode();
        roomFullName = roomItem.getName();
        buildName = buildItem.getName();
        unitName = unitItem.getName();
        applyType = "1";//1家庭成员 2物业管理人员
        // The room number is the part of the code after the last '-', so "A-3-1201" gives "1201".
        // When there is no '-', lastIndexOf returns -1 and the whole code is kept.
        roomNumber = roomCode.substring(roomCode.lastIndexOf("-") + 1);
        proNameText.setText(proName);
        buildNameText.setText(buildName);
        unitNameText.setText(unitName);
        roomNumberText.setText(roomNumber);
        pickOptions.add("从相册选择");
        pickOptions.add("拍照");
        ownerNameText.setText(ownerName);
    }

    /**
     * 拍照和选取之后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击取消就会返回 RESULT_CANCELED 等于 0
        if (resultCode == Activity.RESULT_CANCELED) { //resultCode 值为 0 ,点击取消
            Toast.makeText(this, "请重新选择或拍照", Toast.LENGTH_SHORT).show();
            switch (requestCode) {
                case PathUtils.REQUEST_CAMERA:
                    if (StringUtils.isEmpty(cameraPath)) {
                        return;
                    }
                    File file = new File(cameraPath);
                    if (file.exists()) {
                        boolean deleteState = file.delete();
                        if (!deleteState) {
                            LogUtils.error(TAG, "delete file fail!!!");
                        }
                    }
                    break;
            }
            return;

        }

        // Every result other than RESULT_CANCELED reaches this point and is handled as a picked or
        // taken photo.
        switch (requestCode) {
            case PathUtils.REQUEST_ALBUM://选择
                LogUtils.error(TAG, "imageUri === " + data.getData());
                // The path comes from the returned intent. If no file exists at that path,
                // compression is skipped and the path is only logged.
                selectedFile = new File(ContentUriUtils.getPathFromIntent(getBaseContext(), data));
                if (selectedFile.exists()) {
                    compressAndUpload(selectedFile);
                }

                LogUtils.error(TAG, "path = " + selectedFile.getPath() + "   " + selectedFile.length());
                break;

            case PathUtils.REQUEST_CAMERA://拍摄
                selectedFile = new File(cameraPath);
                if (selectedFile.exists()) {
                    PathUtils.scanFile(this, cameraPath); // 更新图库
                    compressAndUpload(selectedFile);

                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // One handler serves all clickable views. Each branch is chosen by identity with the bound
        // view fields.
        if (v == uploadButton) {
            KeyboardUtils.hideKeyboard(v);
            applyTheme();
        } else if (v == estateCheckBox) {
            estateCheckBox.setBackgroundResource(R.drawable.house_icon_estate_apply_checked);
            ownerCheckBox.setBackgroundResource(R.drawable.house_icon_owner_apply_unchecked);
            // Estate applications are not open yet. Choosing that option shows a notice, greys the
            // submit text and clears isOwnerApply, so submit then sends nothing.
            applyType = "2";
            ToastUtils.showDefaultToast("暂未开通，请前往物业申请");
            submitButton.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
            isOwnerApply = false;

        } else if (v == ownerCheckBox) {
            ownerCheckBox.setBackgroundResource(R.drawable.house_icon_owner_apply_checked);
            estateCheckBox.setBackgroundResource(R.drawable.house_icon_estate_apply_unchecked);
            applyType = "1";
            isOwnerApply = true;
            submitButton.setTextColor(getResources().getColor(R.color.common_D3D3D3));

        } else if (v == ownerLinkText) {
            Intent intent = new Intent(SubmitApplicationActivity.this, MyResidentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (v == submitButton) {//提交数据
            Log.w(TAG, "onViewClicked: " + sysUserName + "  " + selectProCode + "  " + proName + "  " + roomCode + "  " + roomFullName + "  " + applyType);
            // An empty ID number is allowed and is sent empty. A non-empty number must first pass
            // IdCardUtils.isValidIdCard. Both paths send ownerName as the applicant and the last
            // uploaded photo URL.
            idCardNumber = idCardInput.getText().toString().trim();
            if (!StringUtils.isEmpty(idCardNumber)) {
                if (!IdCardUtils.isValidIdCard(idCardNumber)) {
                    ToastUtils.showCenterToast("您输入的身份号不合法");
                    return;
                } else {
                    if (isOwnerApply) {
                        submitApplication(token, ownerName, selectProCode, proName, roomCode, roomFullName, applyType, idCardNumber, uploadedFile.getUrl());
                    }
                }
            } else {
                if (isOwnerApply) {
                    submitApplication(token, ownerName, selectProCode, proName, roomCode, roomFullName, applyType, idCardNumber, uploadedFile.getUrl());
                }
            }
        }
    }

    @Override
    protected void initData() {
        proNameText = binding.submitProjectName;
        buildNameText = binding.submitBuildName;
        unitNameText = binding.submitUnitName;
        ownerLinkText = binding.cancelSubmit;
        submitButton = binding.confirmSubmit;
        roomNumberText = binding.submitRoomName;
        estateCheckBox = binding.estateApplyChecked;
        ownerCheckBox = binding.ownerApplyChecked;

        idCardInput = binding.buildSelectProposerCard;
        ownerNameText = binding.buildSelectProposerName;
        uploadButton = binding.buildSelectProposerPhoto;
        uploadButton.setOnClickListener(this);

        selectProCode = getIntent().getStringExtra("selectProCode");
        buildItem = getIntent().getParcelableExtra("mBuildVoItem");
        unitItem = getIntent().getParcelableExtra("mUnitVoItem");
        roomItem = getIntent().getParcelableExtra("mRoomVoItem");
        proName = getIntent().getStringExtra("proName");
        isExitUser = getIntent().getStringExtra("isExitUser");
        token = LoginStateHelper.getLoginInfo().token;
        sysUserName = LoginStateHelper.getLoginInfo().sysUserName;
        phone = LoginStateHelper.getLoginInfo().telephone;

        // The applicant name falls back to the phone number when the account has no user name.
        if (!StringUtils.isEmpty(sysUserName)) {
            ownerName = sysUserName;
        } else {
            ownerName = phone;
        }
        //申请主人下方下划线
        ownerLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // isExitUser "1" shows the owner option. "0" hides it with INVISIBLE, which keeps its
        // space in the layout. Any other value leaves the title and visibility as the layout sets
        // them.
        if (!StringUtils.isEmpty(isExitUser) && "1".equals(isExitUser)) {
            rightText.setText("已有业主");
            ownerCheckBox.setVisibility(View.VISIBLE);

        } else if (!StringUtils.isEmpty(isExitUser) && "0".equals(isExitUser)) {
            rightText.setText("申请业主");
            ownerCheckBox.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void afterInit() {
        estateCheckBox.setOnClickListener(this);
        ownerCheckBox.setOnClickListener(this);
        ownerLinkText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Uploads parentPath/photo.png as the multipart field "files" to url. Each call builds a fresh
     * client with 5 second connect and read timeouts. The callback runs on an OkHttp worker
     * thread, so it only stores the URL and sends what 200 on success or -1 on any failure.
     */
    private void uploadPhoto(String parentPath, String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(5, TimeUnit.SECONDS);
        okHttpClient = builder.build();

        Log.e("file", parentPath);

        //拼出路径或者说目录
        File file = new File(parentPath, "photo.png");
        // If saveBitmapToCache could not write the file, nothing is uploaded and only this toast
        // is shown.
        if (!file.exists()) {
            ToastUtils.showSuppressedToast("文件不存在");
            return;
        }

        RequestBody imageBody = null;
        //创建RequestBody
        imageBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("files", file.getName(), imageBody);//files 后台接收图片流的参数名

        MultipartBody multipartBody = multipartBuilder.build();


        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.post(multipartBody);
        Request build = builder1.build();


        okHttpClient.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("upload", "onFailure");
                uploadHandler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Success needs both an HTTP 2xx status and errorCode 200 in the JSON body. result
                // is read as a string and parsed again to get its url.
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        int errorCode = jsonObject.getInt("errorCode");
                        if (errorCode == 200) {
                            String result = jsonObject.getString("result");
                            JSONObject result1 = new JSONObject(result);
                            String url1 = result1.getString("url");
                            uploadedFile.setUrl(url1);
                            uploadHandler.sendEmptyMessage(200);

                        } else {
                            uploadHandler.sendEmptyMessage(-1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        uploadHandler.sendEmptyMessage(-1);
                    }

                } else {
                    uploadHandler.sendEmptyMessage(-1);
                    Log.e(TAG, response.code() + " error : body " + response.body().string());
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the thread that builds this activity, so messages from the
     * OkHttp callback are handled on the main thread. Both outcomes hide the loading that
     * compression showed.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                ToastUtils.showCenterToast("上传成功");
                Log.w(TAG, "handleMessage: " + uploadedFile.getUrl());
                hideLoading();
                uploadButton.setText("已录入");
                uploadButton.setTextColor(getResources().getColor(com.obdafen.module_my_house.R.color.common_F2AA60));
            } else {
                hideLoading();
                ToastUtils.showCenterToast("上传失败");
            }

        }
    };

    /**
     * Only onSuccess is overridden here. On success it publishes the same enabled FlagHolder and
     * returns to MyResidentActivity the same way as the refuse screen.
     */
    private void submitApplication(String token, String sysUserName, String proCode, String proName, String roomCode, String roomFullName, String applyType, String idNumber, String idPictureUrl) {
        MyHouseApi.subAccountApplication(token, sysUserName, proCode, proName, roomCode, roomFullName, applyType, idNumber, idPictureUrl, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                ToastUtils.showSuppressedToast("提交申请成功");
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.setEnabled(true);
                EventBus.getDefault().post(flagHolder);
                Intent intent = new Intent(SubmitApplicationActivity.this, MyResidentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 添加图片的选项框
     */
    @Override
    public void onItemClick(Object object, int i) {
        switch (i) {
            case 0:
                PathUtils.openGallery(this);
                break;
            case 1:
                // Camera and storage permissions are asked for together, and the grant results go
                // on to handleCameraPermission.
                PermissionUtil.requestPermissions(this, (permissions, grantResults) -> handleCameraPermission(grantResults),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            default:
                break;
        }
    }

    /**
     * 拍摄照片
     */
    private void handleCameraPermission(int[] grantResults) {
        // The camera opens only when checkPermissions passes and the camera is available. Its
        // output path is kept in cameraPath for onActivityResult. An unavailable camera does
        // nothing, with no message.
        if (checkPermissions(
                BaseApplication.getAppString(R.string.common_permission_camera) + "\n" + BaseApplication.getAppString(R.string.common_permission_storage),
                grantResults)) {
            if (CameraUtil.isCameraAvailable()) {
                cameraPath = PathUtils.takePhoto(this, photoDir);
            }
        } else {
            ToastUtils.showSuppressedToast("请打开此应用的摄像头权限！");
        }
    }

    /**
     * 压缩图片并准备上传
     */
    private void compressAndUpload(File file) {
        // ignoreBy(100) sets Luban's size threshold in KB, below which files are not compressed.
        // The filter also skips empty paths and GIF files. onStart shows a loading that cannot be
        // cancelled, and uploadHandler or onError hides it.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
                            return false;
                        }
                        return true;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onStart() {
                        showNonCancelableLoading("请稍后...上传照片中");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is decoded into a Bitmap and written again, so every
                        // upload goes out under the fixed name photo.png.
                        try (InputStream in = getContentResolver().openInputStream(Uri.fromFile(file))) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            saveBitmapToCache(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).launch();
    }

    /**
     * 将Bitmap保存到外部缓存目录中，然后上传
     */
    private void saveBitmapToCache(Bitmap bitmap) {
        // Writes the bitmap to <external cache>/myHead/photo.png, replacing any earlier file
        // there, and then uploads from that directory. If the directory path cannot be resolved,
        // it returns before any upload.
        FileOutputStream fos = null;
        String saveDir;
        String savePath;
        try {
            saveDir = getExternalCacheDir().getCanonicalFile() + "/myHead/";//保存路径
            File saveFile = new File(saveDir);
            if (!saveFile.exists()) {
                saveFile.mkdirs();
            }
            savePath = saveDir + "photo.png";//保存到此文件下
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }
        try {
            fos = new FileOutputStream(savePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The upload starts only after the stream is flushed and closed, so the whole file is on
        // disk when OkHttp reads it.
        uploadPhoto(saveDir, FileUploader.BASE_URL + "ssh/v1/appBase/filesUpload");
    }

}
