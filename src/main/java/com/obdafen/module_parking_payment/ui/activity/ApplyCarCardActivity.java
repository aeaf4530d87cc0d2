/*
 * Lets a user apply for a parking card for one vehicle: pick a card kind and a rate, attach the
 * front and back of a driving licence, then submit. A presenter loads parking lots and recharge
 * rules, and loadCarTypes splits those rules into month and temporary rate lists for the rate
 * picker. A licence photo is chosen from the album or camera, comes back through onActivityResult,
 * is compressed with Luban, and is uploaded by the upload presenter. onUploadSuccess then stores
 * the server URL in the front or back slot chosen by drivingLicenseType. Submit needs card kind,
 * rate and both URLs; it serialises an ApplyCarCardBean to JSON, and success returns to
 * CarManagementActivity after a delay.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.bean.SingleBean;
import com.obdafen.commonlib.config2.CameraUtil;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config2.PickerManager;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.presenter.UploadPresenter;
import com.obdafen.commonlib.presenter.UploadPresenterImpl;
import com.obdafen.commonlib.utils.ContentUriUtils;
import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.UploadView;
import com.obdafen.commonlib.view.dialog.ActionSheetDialog;
import com.obdafen.commonlib.view.dialog.OnItemClickListener;
import com.obdafen.commonlib.view.decoration.DividerItemDecoration;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.commonlib.view.picker.model.PickerItem;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.adapter.ApplyCarCardAdapter;
import com.obdafen.module_parking_payment.bean.ApplyCarCardBean;
import com.obdafen.module_parking_payment.bean.CarTypeBean;
import com.obdafen.module_parking_payment.bean.DrivingLicenseBean;
import com.obdafen.module_parking_payment.bean.MonthCardRechargeRuleBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityApplyCarCardBinding;
import com.obdafen.module_parking_payment.presenter.ApplyCarCardPresenter;
import com.obdafen.picturelib.helper.PathUtils;
import com.obdafen.picturelib.helper.PictureLauncher;
import com.obdafen.picturelib.helper2.DateUtils;
import com.obdafen.picturelib.helper2.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 车辆申请车卡
 */
public class ApplyCarCardActivity extends BaseTitleActivity<ParkingActivityApplyCarCardBinding> implements SelectItemView.OnContainerClickListener, BaseQuickAdapter.OnItemChildClickListener,
        UploadView, OnItemClickListener {
    private static final String logTag = ApplyCarCardActivity.class.getSimpleName();

    private TextView rulesView;
    private SelectItemView parkSelectView;
    private SelectItemView cardTypeView;
    private SelectItemView ratesView;
    private TextView tipsView;
    private TextView carNumberView;
    private RecyclerView recyclerView;
    private LinearLayout contentLayout;
    private Button submitButton;

    private List<String> carTypeNames;
    private List<SingleBean> carTypeOptions;
    /**
     * Rates offered when cardKind is "2", filled from rules whose base type id is 2.
     */
    private List<CarTypeBean> monthCarTypes = new ArrayList<>();
    /**
     * Rates offered when cardKind is "1", filled from rules whose base type id is 1.
     */
    private List<CarTypeBean> tempCarTypes = new ArrayList<>();
    // 车卡类型
    private String cardKind = "2";

    /**
     * Always holds the two licence rows from initLicenseList: index 0 is the front and index 1 is
     * the back.
     */
    private ApplyCarCardAdapter adapter;

    private ApplyCarCardPresenter applyPresenter;

    private List<DrivingLicenseBean> licenseList = new ArrayList<>();

    private List<String> uploadWayOptions = new ArrayList<>();

    /**
     * Set when the camera is launched, so that onActivityResult can find the photo or delete it if
     * the user cancels.
     */
    private String photoPath = "";//最终保存的路径
    public String projectCode;
    private CarTypeBean selectedCarType;
    private String carNumber;
    /**
     * Licence side picked by the last camera-icon tap (1 front, otherwise back); onUploadSuccess
     * reads it to decide which slot gets the URL.
     */
    private int drivingLicenseType;
    /**
     * Server URLs for each licence side; validateForm requires both to be non-empty, and
     * deleteLicense resets them to "".
     */
    private String frontLicenseUrl;
    private String backLicenseUrl;
    private String grantId;
    private UploadPresenter uploadPresenter;
    private String photoDir = FileUtils.IMAGE_DIR;
    /**
     * Set by submitApply just before applyPresenter.submitApply() is called without arguments.
     */
    public String applyJson;
    private ApplyCarCardBean applyBean = new ApplyCarCardBean();
    /**
     * The picked or captured image; onUploadSuccess shows its local path in the licence row.
     */
    private File photoFile;
    private List<String> previewUrls = new ArrayList<>();

    // 失败时取消提交按钮loading
    public void onSubmitFailed(ServerTip error) {
        // Only clears the loading indicator; the form keeps its values so the user can submit
        // again.
        hideLoading();
    }

    public void loadCarTypes(List<MonthCardRechargeRuleBean> carTypes) {
        // Rules with any base type id other than 1 or 2 are skipped. Each kept rule is copied into
        // a CarTypeBean so the picker can show its name. For example, base type 2 goes to
        // monthCarTypes and base type 1 goes to tempCarTypes.
        for (MonthCardRechargeRuleBean monthCardRechargeRuleBean : carTypes) {
            if (monthCardRechargeRuleBean.getBaseTypeID() == 2) {
                CarTypeBean carTypeBean = new CarTypeBean();
                carTypeBean.setBaseTypeID(monthCardRechargeRuleBean.getBaseTypeID()).setCardTypeID(monthCardRechargeRuleBean.getCardTypeID())
                        .setCardTypeName(monthCardRechargeRuleBean.getCardTypeName());
                monthCarTypes.add(carTypeBean);
            } else if (monthCardRechargeRuleBean.getBaseTypeID() == 1) {
                CarTypeBean carTypeBean = new CarTypeBean();
                carTypeBean.setBaseTypeID(monthCardRechargeRuleBean.getBaseTypeID()).setCardTypeID(monthCardRechargeRuleBean.getCardTypeID())
                        .setCardTypeName(monthCardRechargeRuleBean.getCardTypeName());
                tempCarTypes.add(carTypeBean);
            }
        }
    }

    public void onParkingLotSelected(ParkingLotBean parkingLotBean) {
        // Shows the lot name, then asks for that lot's recharge rules, with an empty string as the
        // second argument.
        parkSelectView.setText(parkingLotBean.getParkName());
        applyPresenter.loadRechargeRules(parkingLotBean.getParkingID(), "");
    }

    public void onSubmitSuccess(ServerTip serverTip) {
        ToastUtils.showCustomToast(BaseApplication.getAppString(R.string.parking_submit_success), R.drawable.common_icon_toast_success);
        // Broadcasts an Envelope with code 6 on the default EventBus to whoever subscribes to it.
        EventBus.getDefault().post(new Envelope(6));
        // 跳转前屏蔽触摸
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        BaseApplication.postToMainDelayed(new Runnable() {

            @Override
            public void run() {
                // Opens car management and finishes, so Back does not return to the submitted
                // form.
                startActivity(new Intent(ApplyCarCardActivity.this, CarManagementActivity.class));
                finish();
            }
        }, 3000);


    }

    public void onRequestComplete() {
    }

    @Override
    protected void initData() {
        // title
        titleText.setText(BaseApplication.getAppString(R.string.parking_apply_car_card));

        rulesView = binding.tvStandard;
        parkSelectView = binding.viewCarSite;
        cardTypeView = binding.viewCarCardType;
        ratesView = binding.viewCarPayItems;
        tipsView = binding.tvTopTips;
        carNumberView = binding.tvCarNumber;
        recyclerView = binding.recyclerView;
        contentLayout = binding.llContent;
        submitButton = binding.btnSubmit;

        // The rate starts in the grey text colour, and the card type starts in the orange colour
        // it also gets after a pick.
        parkSelectView.setPropertyTextColor(ContextCompat.getColor(this, R.color.common_D3D3D3));
        cardTypeView.setPropertyTextColor(ContextCompat.getColor(this, R.color.common_F2AA60));

        ratesView.setPropertyTextColor(ContextCompat.getColor(this, R.color.common_D3D3D3));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(DividerItemDecoration.create(this, 26, R.color.common_bg_color));

        // Nested scrolling is turned off so the licence list scrolls with its parent layout
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts empty; initLicenseList below fills it, so the adapter must exist
        // before that call.
        adapter = new ApplyCarCardAdapter(null);
        recyclerView.setAdapter(adapter);

        applyPresenter = new ApplyCarCardPresenter(this);
        initLicenseList();
        uploadPresenter = new UploadPresenterImpl(this);
    }

    private void initLicenseList() {
        // Licence type 1 is the front and type 2 the back; this order matches the index used in
        // onUploadSuccess and deleteLicense.
        licenseList.add(new DrivingLicenseBean(1));
        licenseList.add(new DrivingLicenseBean(2));
        adapter.setNewData(licenseList);
    }

    @Override
    protected void setListeners() {

        // Read from the stored login info each time the listeners are set up.
        projectCode = LoginStateHelper.getLoginInfo().projectCode;
        Intent intent = getIntent();
        if (intent != null) {
            grantId = intent.getStringExtra("grantId");
            carNumber = intent.getStringExtra("carNumber");
        }

        carNumberView.setText(carNumber);
        // The first entry of this array stands for the month card in updateCardKind; picker
        // options are built from the same list.
        carTypeNames = Arrays.asList(BaseApplication.getAppResources().getStringArray(R.array.parking_car_type));
        carTypeOptions = PickerManager.getInstance().toSingleBeans(carTypeNames);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The top tip is three strings joined, with the driving-licence words coloured in the
        // middle.
        sb.append(BaseApplication.getAppString(R.string.parking_apply_card_top_tips1))
                .append(StringUtils.getColorText(BaseApplication.getAppString(R.string.parking_driving_license), R.color.common_D3D3D3))
                .append(BaseApplication.getAppString(R.string.parking_apply_card_top_tips2));
        tipsView.setText(sb);

        // The order here is the position passed to onItemClick: 0 opens the album and 1 opens the
        // camera.
        uploadWayOptions.add(BaseApplication.getAppString(R.string.common_get_photo));
        uploadWayOptions.add(BaseApplication.getAppString(R.string.common_take_photo));

        // Parking lots are requested only once the intent extras and picker data above are ready.
        applyPresenter.loadParkingLot();
    }

    @Override
    protected void afterInit() {
        cardTypeView.setOnContainerClickListener(this);
        ratesView.setOnContainerClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The submit button and the rules link both go to onClick below.
        submitButton.setOnClickListener(this);
        rulesView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == submitButton) {
            // validateForm shows a toast for the first missing field and stops the submit.
            if (validateForm()) {
                submitApply();
            }
        } else if (v == rulesView) {
            Intent intent = new Intent(this, RechargeStandardH5Activity.class);
            // Tells the H5 page which content to load, using a byte extra of 1.
            intent.putExtra("key.page", (byte) 1);
            intent.putExtra("title", "收费标准");
            startActivity(intent);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();

        // Each row is a DrivingLicenseBean, so the tapped child's id alone picks delete, preview
        // or choose photo.
        DrivingLicenseBean drivingLicenseBean = (DrivingLicenseBean) adapter.getItem(position);
        if (id == R.id.iv_del) {
            deleteLicense(adapter, drivingLicenseBean, position);
        } else if (id == R.id.iv_search) {
            previewLicense(adapter, drivingLicenseBean, view, position);
        } else if (id == R.id.iv_camera) {
            chooseLicensePhoto(adapter, view, drivingLicenseBean);
        }
    }

    private void chooseLicensePhoto(BaseQuickAdapter adapter, View view, DrivingLicenseBean drivingLicenseBean) {
        // Taps within 500 ms of the previous one are ignored, so the chooser does not open twice.
        if (RapidClickGuard.isRapidRepeat(500)) {
            return;
        }

        // Must be saved before the chooser opens, because the upload result comes back later with
        // no row reference.
        drivingLicenseType = drivingLicenseBean.getDrivingLicenseType();

        KeyboardUtils.hideKeyboard(view);

        showUploadChooser();
    }

    private void previewLicense(BaseQuickAdapter adapter, DrivingLicenseBean drivingLicenseBean, View view, int position) {
        // The shared list is cleared and refilled with this row's URL, so the viewer shows one
        // image starting at index 0.
        previewUrls.clear();
        previewUrls.add(drivingLicenseBean.getUrl());
        PictureLauncher.openImages(this, previewUrls, 0, view);
    }

    private void deleteLicense(BaseQuickAdapter adapter, DrivingLicenseBean drivingLicenseBean, int position) {
        if (RapidClickGuard.isRapidRepeat(500)) {
            return;
        }

        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.picture_delete_success));
        // Row position 0 is the front licence and any other row is the back; clearing the URL
        // makes validateForm ask for it again.
        if (position == 0) {
            frontLicenseUrl = "";
        } else {
            backLicenseUrl = "";
        }

        // The row is only flagged, not removed, so both rows stay and licenseList indexes stay
        // valid.
        drivingLicenseBean.setDel(true);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Object object, int position) {
        // Camera permission is requested for both the album and the camera choice before either
        // opens.
        PermissionUtil.requestPermissions(this, (granted, grantResults) -> onCameraPermission(position, grantResults),
                new String[]{Manifest.permission.CAMERA});
    }

    private void onCameraPermission(int position, int... grantResults) {
        // checkPermissions decides from the grant results and the camera permission text; if it
        // returns false nothing is opened.
        if (!checkPermissions(BaseApplication.getAppString(R.string.common_permission_camera), grantResults)) {
            return;
        }

        switch (position) {
            case 0:
                PathUtils.openAlbum(this);
                break;
            case 1:
                if (CameraUtil.isCameraAvailable()) {
                    // The returned path is kept so onActivityResult can read, refresh or delete
                    // the photo.
                    photoPath = PathUtils.openCamera(this, photoDir);
                } else {
                    ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.common_request_camera_permission));
                }
                break;
            case 2:
                // The path is only built for the log line; recordVideo gets just the activity.
                String photoPath2 = FileUtils.VIDEO_DIR + File.separator + DateUtils.currentDateTime() + ".mp4";
                Log.d("print", "onPermissionGranted: ---" + photoPath2);
                PathUtils.recordVideo(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onContainerClick(View v) {
        if (v == cardTypeView) {
            PickerManager.getInstance().showOptionsPicker(this, v, carTypeOptions, new PickerManager.OptionSelectListener() {
                @Override
                public void onOptionSelected(PickerItem selectedCondition) {
                    SingleBean singleBean = (SingleBean) selectedCondition;
                    String category = singleBean.getPickerViewText();
                    cardTypeView.setText(category);
                    cardTypeView.setPropertyTextColor(BaseApplication.getAppResources().getColor(R.color.common_F2AA60));
                    updateCardKind(category);
                }
            });
        } else if (v == ratesView) {
            // Offers month rates when cardKind is "2" and temporary rates otherwise, so the list
            // follows the last card kind picked.
            PickerManager.getInstance().showOptionsPicker(this, v, "2".equals(cardKind) ? monthCarTypes : tempCarTypes, new PickerManager.OptionSelectListener() {
                @Override
                public void onOptionSelected(PickerItem selectedCondition) {
                    selectedCarType = (CarTypeBean) selectedCondition;
                    ratesView.setText(selectedCarType.getCardTypeName());
                }
            });
        }
    }

    /**
     * Example: picking carTypeNames.get(0) sets "2" (month rates), and any other entry sets "1".
     * The rate text is cleared so a rate from the previous kind cannot pass validateForm.
     */
    private void updateCardKind(String cardKindText) {
        if (carTypeNames.get(0).equals(cardKindText)) {
            cardKind = "2";
        } else {
            cardKind = "1";
        }
        ratesView.setText("");
    }

    @Override
    public void onUploadSuccess(FileUrl picUrl) {
        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.picture_upload_photo_done));
        // Type 1 goes to row 0 (front) and any other type goes to row 1 (back). The row shows the
        // local file, while the server URL is kept for submit.
        DrivingLicenseBean license = licenseList.get(drivingLicenseType == 1 ? 0 : 1);
        license.setUrl(photoFile.getAbsolutePath());
        license.setCamera(true);
        adapter.notifyDataSetChanged();
        if (drivingLicenseType == 1) {
            frontLicenseUrl = picUrl.getUrl();
        } else {
            backLicenseUrl = picUrl.getUrl();
        }
        // Ends the loading started by compressAndUpload's onStart.
        hideLoading();
    }

    @Override
    public void onUploadFailed(String error) {
        ToastUtils.showDefaultToast(error);
        hideLoading();
    }

    private boolean validateForm() {

        // Checked in screen order: card type, rate, front, then back; only the first missing item
        // is reported.
        if (TextUtils.isEmpty(cardTypeView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_select_card_type));
            return false;
        }

        if (TextUtils.isEmpty(ratesView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_select_rates));
            return false;
        }

        if (TextUtils.isEmpty(frontLicenseUrl)) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_upload_front_driving_license));
            return false;
        }

        if (TextUtils.isEmpty(backLicenseUrl)) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_upload_background_driving_license));
            return false;
        }


        return true;
    }

    //     提交申请
    private void submitApply() {
        // The front URL is written with setDrivingLicenseImgUrln and the back with
        // setDrivingLicenseImgUrlp. The same applyBean object is reused on each submit.
        applyBean.setBaseTypeId(String.valueOf(selectedCarType.getBaseTypeID())).setCardTypeId(selectedCarType.getCardTypeID())
                .setCardTypeName(selectedCarType.getCardTypeName()).setDrivingLicenseImgUrln(frontLicenseUrl).setDrivingLicenseImgUrlp(backLicenseUrl)
                .setGrantID(grantId);
        applyJson = JSON.toJSONString(applyBean);
        applyPresenter.submitApply();
    }

    private void showUploadChooser() {
        // This activity is passed as the item listener, so a choice comes back through onItemClick
        // with its index in uploadWayOptions.
        ActionSheetDialog chooseDialog = new ActionSheetDialog(BaseApplication.getAppString(R.string.picture_select_upload_way), null, BaseApplication.getAppString(R.string.common_cancel), null
                , uploadWayOptions.toArray(new String[]{}), this, ActionSheetDialog.Style.ActionSheet, this);
        chooseDialog.setCancelable(true);
        chooseDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the upload presenter release its resources when the screen is destroyed.
        if (uploadPresenter != null)
            uploadPresenter.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel shows a toast and ends here; only a camera cancel also deletes the file created
        // for the photo.
        if (resultCode == RESULT_CANCELED) {

            Toast.makeText(this, BaseApplication.getAppString(R.string.common_please_choose_again), Toast.LENGTH_SHORT).show();
            // 拍照取消时删除已创建的文件
            if (requestCode == PathUtils.REQUEST_CAMERA) {
                // Nothing was launched if no path was stored, so there is no file to delete.
                if (StringUtils.isEmpty(photoPath)) {
                    return;
                }
                File file = new File(photoPath);
                // A failed delete is only logged.
                if (file.exists() && !file.delete()) {
                    LogUtils.error(logTag, "delete file fail!!!");
                }
            }
            return;
        }

        switch (requestCode) {
            case PathUtils.REQUEST_ALBUM:
                Uri uri = data.getData();
                LogUtils.error(logTag, "imageUri === " + uri);
                // The picked image's file path is worked out from the result intent; the upload
                // runs only if that file exists.
                File albumFile = new File(ContentUriUtils.getPathFromIntent(getBaseContext(), data));
                this.photoFile = albumFile;
                if (this.photoFile.exists()) {
                    compressAndUpload(albumFile);
                }
                LogUtils.error(logTag, "path = " + photoFile.getPath() + "   " + photoFile.length());
                break;
            case PathUtils.REQUEST_CAMERA:
                photoFile = new File(photoPath);
                if (photoFile.exists()) {
                    // The gallery is refreshed so the new photo shows up there before it is
                    // compressed and uploaded.
                    PathUtils.refreshGallery(this, photoPath);
                    compressAndUpload(photoFile);
                }
                break;
            default:
                break;
            // Uploads the path found under the "send_intent_key01" extra, if present;
            // onUploadSuccess and onUploadFailed handle the result as for photos.
            case PathUtils.REQUEST_RECORD_VIDEO:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Object obj = bundle.get("send_intent_key01");
                    Log.d("print", "onActivityResult: " + obj);
                    if (obj != null) {
                        uploadPresenter.uploadFile(new File((String) obj));
                        hideLoading();
                    }
                }
                break;
        }
    }

    private void compressAndUpload(File photoFile) {
        // Luban skips compressing files of 100 KB or less, and the filter also leaves GIFs and
        // empty paths uncompressed. The file it returns goes to the upload presenter.
        Luban.with(this)
                .load(photoFile)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // Loading is shown here and hidden by onUploadSuccess, onUploadFailed, or onError
                // below.
                showLoading(false, true, BaseApplication.getAppString(R.string.common_dialog_loading));
            }

            @Override
            public void onSuccess(File file) {
                uploadPresenter.uploadFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // A compression error only hides the loading; nothing is uploaded and the licence
                // slot stays as it was.
                hideLoading();
            }
        }).launch();
    }

}
