/*
 * Screen that adds a car or edits an existing one. setListeners reads the logged-in user and the
 * intent: type 1 prefills the form from the passed record and sets operateType to 2, while any
 * other type sets it to 1 and starts a location request whose province fills the plate prefix.
 * setListeners uses the views and presenter that initData assigns, so initData must run before it.
 * On submit, the plate and car type are checked, the form is copied into carBean, and its JSON is
 * stored in carJson before the presenter's submitCar is called. Uploaded image URLs accumulate in
 * fileUrls and are sent joined with commas.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config2.PickerManager;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.lifecycle.LifecycleHelper;
import com.obdafen.commonlib.lifecycle.LifecycleHelperImpl;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.upload.MediaUploader;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.AddCarBean;
import com.obdafen.module_parking_payment.bean.CarTypeSelectBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.province.AreaCodeHelper;
import com.obdafen.module_parking_payment.databinding.ParkingActivityAddCarBinding;
import com.obdafen.module_parking_payment.presenter.AddCarPresenter;
import com.obdafen.module_parking_payment.view.itemview.SelectCarNumberItemView;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.view.AutoUploadView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for plate focus, car type clicks, upload add and delete, and
 * upload results, so every callback below changes the same form state.
 */
public class AddCarActivity extends BaseTitleActivity<ParkingActivityAddCarBinding> implements View.OnFocusChangeListener, SelectItemView.OnContainerClickListener, AutoUploadView.OnDelClickCallback, AutoUploadView.OnVideoAndPhotoClickCallback, MediaUploader.UploadCallback {

    // 车牌信息
    public String plateNumber, ownerName, phone, parkName, parkingId, operateType, grantId;
    private SelectItemView carTypeView, carColorView;
    private SelectCarNumberItemView carNumberView;
    private AutoUploadView uploadView;
    private Button submitButton;
    /**
     * Every list built in setListeners ends with a MediaBean whose URL is empty, placed after any
     * existing image URLs.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private MediaUploader uploadHelper;

    // 项目信息
    public String projectCode, projectName;
    // 汽车类型
    public String carTypeId;
    // 车省份
    private String province;
    // 手机定位
    public LocationClient locationClient = null;
    public LocationReceiver locationListener = new LocationReceiver();
    private AreaCodeHelper plateHelper;
    private AddCarPresenter addCarPresenter;

    // 车辆上传图片
    private List<FileUrl> fileUrls;

    // 添加车辆或者修改车辆信息状态
    private int pageType;
    private String title;
    private ParkingPayBean.RecordsBean recordBean;

    // 提交车辆数据
    public AddCarBean carBean = new AddCarBean();
    public String carJson;
    private List<CarTypeSelectBean> carTypes = new ArrayList<>();
    private CarTypeSelectBean selectedCarType;

    /**
     * Set only by applyTheme; once it is true, the plate field losing focus no longer calls
     * updateCar.
     */
    private boolean requestSuccess;

    private LifecycleHelper lifecycleHelper;

    private boolean uploading;

    @Override
    public void onAddVideo() {
        // Uses the same tag that onUploadSuccess tests to send the result to the video preview.
        uploadHelper.showUploadWays("uploadVideo");
    }

    @Override
    public void onAddPhoto() {
        uploadHelper.showUploadWays("uploadImage");
    }

    @Override
    protected void setListeners() {
        // Owner name and phone come from the logged-in user, not from form fields.
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        projectCode = loginInfoBean.projectCode;
        projectName = loginInfoBean.projectName;
        phone = loginInfoBean.telephone;
        ownerName = loginInfoBean.sysUserName;

        Intent intent = getIntent();
        if (intent != null) {
            // A missing type defaults to 0, which takes the add branch.
            pageType = intent.getIntExtra("type", 0);
            title = intent.getStringExtra("title");
            recordBean = (ParkingPayBean.RecordsBean) intent.getSerializableExtra("recordBean");

            // grantId is taken only from a passed record; the add branch resets it to empty.
            if (recordBean != null) {
                grantId = recordBean.getGrantID();
            }
        }

        // 上传图片
        fileUrls = new ArrayList<>();

        // Edit mode dereferences recordBean directly, so the intent must carry it when type is 1.
        if (pageType == 1) {
            titleText.setText(title);
            operateType = "2";
            submitButton.setText(BaseApplication.getAppString(R.string.parking_save));
            String plateNumber = recordBean.getPlateNumber();

            if (!TextUtils.isEmpty(plateNumber)) {
                // The first character goes to the prefix input and the rest to the text; e.g.
                // A12345 puts A in the prefix and 12345 in the text.
                String area = plateNumber.substring(0,1);
                String plateNum = plateNumber.substring(1);
                carNumberView.setInputText(area);
                carNumberView.setText(plateNum);
            }

            carTypeView.setText(recordBean.getCarTypeName());
            carTypeId = recordBean.getCarTypeId();
            parkName = recordBean.getParkName();
            parkingId = recordBean.getParkingId();
            carColorView.setText(recordBean.getCarColor());

            // 图片状态
            List<String> urls = StringUtils.split(recordBean.getCarImgUrl());
            // Existing URLs go both into fileUrls, so they are submitted again, and into mediaList
            // for display; e.g. two stored URLs give fileUrls of size 2 and mediaList of size 3,
            // ending in the empty entry.
            if (StringUtils.isEmpty(urls)) {
                mediaList.add(new MediaBean(""));
            } else {
                for (String url : urls) {
                    FileUrl fileUrl = new FileUrl();
                    fileUrl.setUrl(url);
                    fileUrls.add(fileUrl);
                    mediaList.add(new MediaBean(url));
                }

                mediaList.add(new MediaBean(""));
            }

            uploadView.setNewData(mediaList);
        } else {
            titleText.setText(BaseApplication.getAppString(R.string.parking_add_car));
            operateType = "1";
            grantId = "";

            mediaList.add(new MediaBean(""));
            uploadView.setNewData(mediaList);

            // Only add mode starts location, so locationClient stays null in edit mode and
            // onDestroy skips it.
            startLocation();
        }

        lifecycleHelper = new LifecycleHelperImpl(this);
        // The parking lot load runs in both modes, after the page state above is set.
        addCarPresenter.loadParkingLot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the uploader, whatever its request code.
        uploadHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void initData() {
        carTypeView = binding.viewCarOwnerType;
        carColorView = binding.viewCarOwnerColor;
        carNumberView = binding.viewCarOwnerNumber;
        carNumberView.setEditTextColor(ContextCompat.getColor(this, R.color.common_F2AA60));
        carColorView.setEditHintColor(ContextCompat.getColor(this, R.color.common_40D3D3D3));
        submitButton = binding.btnConfirm;

        uploadView = binding.viewAutoUpload;
        uploadHelper = new MediaUploader(this, this);
        uploadView.setUploadWay(uploadHelper.getUploadWays());
        uploadView.setTvPicTipVisible(false);

        addCarPresenter = new AddCarPresenter(this);
    }

    @Override
    protected void afterInit() {
        uploadView.setOnClickCallBackListener(this);
        uploadView.setOnDelClickListener(this);
        carNumberView.editView.setOnFocusChangeListener(this);
        carTypeView.setOnContainerClickListener(this);
        // Submit clicks arrive in onClick below, which calls the base class first.
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == submitButton) {
            if (checkInput()) {
                submitCar();
            }
        }
    }

    /**
     * Checks only the plate text and car type, showing a toast and returning false at the first
     * empty one; color and images are optional.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(carNumberView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_input_full_car_number));
            return false;
        }

        if (TextUtils.isEmpty(carTypeView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_input_car_type));
            return false;
        }

        return true;
    }

    /**
     * Sets requestSuccess, which stops later focus-loss requests in onFocusChange.
     */
    public void applyTheme() {
        requestSuccess = true;
    }

    @Override
    public void onContainerClick(View view) {
        // The picker shows whatever setCarTypes last stored; choosing an option overwrites
        // carTypeId, parkName and parkingId, including values prefilled in edit mode or set by
        // onParkingLotSelected.
        if (view == carTypeView) {
            // 显示选择车辆类型
            PickerManager.getInstance().showOptionsPicker(this, view, carTypes, new PickerManager.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(Object option) {
                    selectedCarType = (CarTypeSelectBean) option;
                    carTypeView.setText(selectedCarType.getPickerViewText());
                    carTypeId = selectedCarType.getCarTypeID();
                    parkName = selectedCarType.getParkName();
                    parkingId = selectedCarType.getParkingID();
                }
            });
        }
    }

    public void showAddSuccess() {
        // 提示添加成功
        ToastUtils.showCustomToast(BaseApplication.getAppString(R.string.parking_add_success), R.drawable.common_icon_toast_success);
        // 通知添加成功
        EventBus.getDefault().post(new Envelope(6));

        // 屏蔽触摸事件
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Touches stay blocked for the whole delay of 3000, so the form cannot be used again
        // before this screen opens the car list and closes.
        BaseApplication.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                // 关闭添加车辆页面
                startActivity(new Intent(AddCarActivity.this, CarManagementActivity.class));
                finish();
            }
        }, 3000);
    }

    /**
     * Appends a comma after each URL and then cuts off the last character; e.g. a and b build a,b,
     * and return a,b. The early return for an empty list also keeps substring from running on an
     * empty buffer.
     */
    private String buildImageUrls(List<FileUrl> fileUrls) {
        if (fileUrls.size() == 0) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < fileUrls.size(); i++) {
            buffer.append(fileUrls.get(i).url);
            buffer.append(",");
        }

        return buffer.substring(0, buffer.toString().length() - 1);
    }

    private void submitCar() {
        // The chain relies on each setter returning the same bean.
        carBean
                .setCarColor(carColorView.getText())
                .setCarImgUrl(buildImageUrls(fileUrls))
                .setCarTypeId(carTypeId)
                .setCarTypeName(carTypeView.getText())
                .setItemCode(projectCode)
                .setItemName(projectName)
                .setMobile(phone)
                .setOwnerName(ownerName)
                .setParkName(parkName)
                .setParkingId(parkingId)
                .setPlateNumber(carNumberView.getText());

        // carJson is refreshed just before submitCar, which is given no arguments.
        carJson = JSON.toJSONString(carBean);
        LogUtils.error("aaa", "json:" + JSON.toJSONString(carJson));
        addCarPresenter.submitCar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (lifecycleHelper != null) {
            lifecycleHelper.onDestroy();
        }

        // Non-null only after startLocation; the listener is removed before the client is stopped.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtils.error("aaa", "hasFocus:" + hasFocus);
        LogUtils.error("aaa", "isSuccess:" + requestSuccess);

        // 失去焦点时请求接口
        if (hasFocus) {
            // Only losing focus goes on to a request.
            return;
        }

        // Once applyTheme has run, no more requests are made.
        if (requestSuccess) {
            return;
        }

        LogUtils.error("aaa", "请求接口...");
        // plateNumber is set just before updateCar, which is given no arguments.
        plateNumber = carNumberView.getText();
        addCarPresenter.updateCar();
    }

    /**
     * Inner class, so it writes province and the plate prefix of the enclosing activity.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 接收获取到的定位信息
            // 省级区域
            province = location.getProvince();
            // plateHelper is created in startLocation before the client starts, so it is set by
            // the time a location arrives.
            String plate = plateHelper.getShortName(province);

            carNumberView.setInputText(plate);
        }
    }

    private void startLocation() {
        plateHelper = new AreaCodeHelper();

        locationClient = new LocationClient(this);
        // The listener is registered before start so the result is delivered to it.
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Address details are requested because onReceiveLocation reads the province from the
        // result.
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        option.setLocationNotify(false);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setScanSpan(0);

        locationClient.setLocOption(option);

        locationClient.start();
    }

    @Override
    public void onDeleted(int position) {
        // Removes by position, so the upload view's positions must match the order of fileUrls.
        fileUrls.remove(position);
    }

    /**
     * Does the same work as the image branch of onUploadSuccess.
     */
    public void onPhotoUploaded(FileUrl fileUrl) {
        uploadView.addUploadedPhoto(fileUrl.url);
        fileUrls.add(fileUrl);
        AddCarActivity.this.hideLoading();
    }

    @Override
    public boolean checkPermission(String permissions, int... requestCodes) {
        // Delegates to the base activity's permission check.
        return checkPermissions(permissions, requestCodes);
    }

    @Override
    public void onUploadSuccess(String type, FileUrl fileUrl) {
        // Only images are added to fileUrls; a video URL is previewed but never submitted.
        if (type.equals("uploadImage")) {
            uploadView.addUploadedPhoto(fileUrl.url);
            fileUrls.add(fileUrl);
            AddCarActivity.this.hideLoading();
        } else if (type.equals("uploadVideo")) {
            uploadView.showVideoPreview(fileUrl.url);
            AddCarActivity.this.hideLoading();
        }
    }

    @Override
    public void onUploadError(String type, String message) {
        // Loading is hidden on error as well as on success.
        ToastUtils.showDefaultToast(message);
        AddCarActivity.this.hideLoading();
    }

    public void onUploadFailed(String op) {
        ToastUtils.showDefaultToast(op);
        if (uploading) {
            uploading = false;
        }
        AddCarActivity.this.hideLoading();
    }

    public void setCarTypes(List<CarTypeSelectBean> carTypes) {
        // Replaces the contents instead of the reference, so the list object passed to the picker
        // stays the same.
        this.carTypes.clear();
        this.carTypes.addAll(carTypes);
    }

    public void onTipReceived(ServerTip tip) {

    }

    public void onParkingLotSelected(ParkingLotBean item) {
        // Picking a lot sets parkingId and reloads car types, and a later car type choice can
        // overwrite parkingId again.
        parkingId = item.getParkingID();
        addCarPresenter.loadCarTypes();
    }

    public void onTipFailed(ServerTip tip) {
        // Only hides the loading indicator; the tip itself is not shown.
        hideLoading();
    }
}
