/*
 * Adds a visitor vehicle record or edits an existing one, depending on the integer "type" intent
 * extra: 1 edits the passed record, and any other value adds under the passed parking lot. Setup
 * reads the login info, prefills from the record, and asks the presenter to load the parking lot.
 * When that lot arrives, car types are loaded into the picker list. A one-shot Baidu location
 * request fills the plate's province prefix asynchronously. On submit the inputs are validated,
 * copied into requestBean and serialised into requestJson before the presenter's submit call.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config2.PickerManager;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.AddOrReviseVisitorBean;
import com.obdafen.module_parking_payment.bean.CarTypeSelectBean;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.province.AreaCodeHelper;
import com.obdafen.module_parking_payment.presenter.AddInviteVisitorCarDetailPresenter;
import com.obdafen.module_parking_payment.databinding.ParkingActivityAddInvitatedVisitorCarDetailBinding;
import com.obdafen.module_parking_payment.view.itemview.SelectCarNumberItemView;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：添加或修改驻场访客页面
 */
public class AddInviteVisitorCarDetailActivity extends BaseTitleActivity<ParkingActivityAddInvitatedVisitorCarDetailBinding>
        implements SelectItemView.OnContainerClickListener, View.OnFocusChangeListener {

    //停车项目名称
    public String projectName;
    //停车项目编码
    public String projectCode;
    //停车场
    private ParkingLotBean parkingLot;
    //车
    private SelectCarNumberItemView carNumberItem;
    //车型
    private SelectItemView carTypeItem;

    /**
     * The item views are assigned from the view binding in initData and stay null until then.
     */
    private SelectItemView ownerNameItem;//访客姓名
    private SelectItemView mobileItem;//手机号
    private SelectItemView startTimeItem;//开始时间
    private SelectItemView endTimeItem;//结束时间
    private SelectItemView visitReasonItem;//访问事由
    private Button submitButton;//提交按钮

    //车型ID
    public String carTypeId;
    /**
     * Set from the loaded parking lot, then overwritten by any car type picked later;
     * submitRequest takes its parking id from recordsBean or parkingLot instead.
     */
    public String parkingId;
    //车牌号码
    public String plateNumber;
    //驻场人名称
    private String operatorName;
    //驻场人电话
    public String phone;
    //提交请求的 json
    public String requestJson;

    //入参
    public AddOrReviseVisitorBean requestBean = new AddOrReviseVisitorBean();
    /**
     * Options for the car type picker, empty until setCarTypes fills it.
     */
    private List<CarTypeSelectBean> carTypes = new ArrayList<>();
    private AddInviteVisitorCarDetailPresenter presenter;

    /**
     * Province name from the latest location fix, used only to derive the plate prefix.
     */
    private String province;
    private AreaCodeHelper plateProvinceResolver;
    /**
     * While false, losing focus on the plate input stores plateNumber and calls updateInviteCar;
     * only applyTheme sets it, and nothing resets it.
     */
    private boolean plateEdited;
    /**
     * Created and started in initLocation and stopped in onDestroy.
     */
    public LocationClient locationClient = null;
    public CarLocationListener locationListener = new CarLocationListener();
    //时间配置
    private String[] dateStrings;
    //从 Intent 传入的数据
    public int type;
    /**
     * Set only when type is 1; submitRequest reads ids and host details from it in that mode.
     */
    private InviteVisitorCarBean.RecordsBean recordsBean;

    /**
     * Uses the item views and presenter assigned in initData, reading login fields and intent
     * extras into them.
     */
    @Override
    protected void setListeners() {
        //从登录信息中获取项目名称等信息
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        projectCode = loginInfoBean.projectCode;
        projectName = loginInfoBean.projectName;
        phone = loginInfoBean.telephone;
        operatorName = loginInfoBean.sysUserName;
        String roomList = loginInfoBean.roomList;

        // This array is passed to both time pickers in onContainerClick.
        dateStrings = BaseApplication.getAppResources().getStringArray(R.array.common_date);
        //清空第 6 项配置
        dateStrings[5] = "";
        Intent intent = getIntent();
        if(intent != null){
            type = intent.getIntExtra("type",0);
            // In edit mode the first plate character goes to the prefix input and the rest to the
            // text, so a seven-character plate gives a one-character prefix and six remaining
            // characters.
            if(type ==  1){
                recordsBean = (InviteVisitorCarBean.RecordsBean) intent.getSerializableExtra("recordsBean");
                ownerNameItem.setText(recordsBean.getOwnerName());
                mobileItem.setText(recordsBean.getMobile());
                startTimeItem.setText(recordsBean.getVisitBeginTime());
                endTimeItem.setText(recordsBean.getVisitEndTime());
                visitReasonItem.setText(recordsBean.getVisitReason());
                String carNumber = recordsBean.getPlateNumber();
                if(!TextUtils.isEmpty(carNumber)){
                    String province = carNumber.substring(0,1);
                    String numberStr = carNumber.substring(1);
                    carNumberItem.setInputText(province);
                    carNumberItem.setText(numberStr);
                }
                carTypeItem.setText(recordsBean.getCarTypeName());
            }else {
                // In add mode only the parking lot is read here; submitRequest later takes its
                // name and id from it.
                parkingLot = (ParkingLotBean) intent.getSerializableExtra("parkingLotBean");
            }
        }
        // Starts the load chain: the parking lot first, then car types from onParkingLotLoaded.
        presenter.loadParkingLot();
    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        } else if (v == submitButton) {
            //对车牌信息，车型信息，及收费规则校验后 发起添加车请求
            if (validateInput()){
                submitRequest();
            }
        }
    }

    @Override
    public void onContainerClick(final View view) {
        if (view == startTimeItem) {
            // The month arguments match Calendar's zero-based months, as the end picker passes
            // Calendar.MONTH directly, so 0 and 1 mean January 1 and 11 and 31 mean December 31.
            PickerManager.getInstance().showTimePickerWithRange(this, view, 2010, 0, 1, 2030,11,31, dateStrings, date -> {
                startTimeItem.tvProperty.setText(DateUtils.formatSlashDateTime(date));
            });
        } else if (view == endTimeItem) {
            // The end picker needs a start time, because its lower bound is the start's day; a
            // start on the 15th of March gives month index 2 and day 15.
            if (TextUtils.isEmpty(startTimeItem.tvProperty.getText())) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_select_start_date));
                return;
            }


            Calendar calendar = DateUtils.parseCalendar(startTimeItem.getText());
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int startDate = calendar.get(Calendar.DAY_OF_MONTH);

            PickerManager.getInstance().showTimePickerWithRange(this, view, year, month, startDate, 2030,11,31, dateStrings, date -> {
                endTimeItem.tvProperty.setText(DateUtils.formatSlashDateTime(date));
            });
        } else if (view == carTypeItem) {
                // One pick sets the displayed name, parkingId and carTypeId together; in edit mode
                // submitRequest uses carTypeId only when it is non-empty.
                PickerManager.getInstance().showOptionsPicker(this, view, carTypes, bean -> {
                    carTypeItem.setText(bean.getPickerViewText());
                    parkingId = bean.getParkingID();
                    carTypeId = bean.getCarTypeID();
                });
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // plateNumber is assigned before presenter.updateInviteCar is called, so it holds the
        // plate text at the moment focus was lost.
        if (!hasFocus) {
            if (!plateEdited) {
                plateNumber = carNumberItem.getText();
                presenter.updateInviteCar();
            }
        }
    }

    @Override
    protected void initData() {
        // Assigns the views and the presenter that setListeners, the click handlers and the
        // location callback rely on.
        titleText.setText(BaseApplication.getAppString(R.string.parking_invitated_visitor_car_detail));
        ownerNameItem = binding.viewCarOwnerName;
        mobileItem = binding.viewCarOwnerTelephone;
        startTimeItem = binding.viewVisitorStartTime;
        endTimeItem = binding.viewVisitorEndTime;
        visitReasonItem = binding.viewAisleAuthority;
        visitReasonItem.setEditMaxLines(2);
        carNumberItem = binding.viewVisitorCarNumber;

        carTypeItem = binding.viewVisitorCarType;

        submitButton = binding.btnSubmit;

        presenter = new AddInviteVisitorCarDetailPresenter(this);
        // Location is requested during setup, so a fix can land before or after the record
        // prefill; the listener guards the edit case.
        initLocation();
    }

    @Override
    protected void afterInit() {
        submitButton.setOnClickListener(this);
        startTimeItem.setOnContainerClickListener(this);
        endTimeItem.setOnContainerClickListener(this);
        carTypeItem.setOnContainerClickListener(this);
        // Focus is watched on the plate's inner edit view, not on the item container.
        carNumberItem.editView.setOnFocusChangeListener(this);
    }

    private void initLocation() {
        plateProvinceResolver = new AreaCodeHelper();
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();

        // Address details are requested so each fix carries the province name used for the plate
        // prefix.
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        option.setLocationNotify(false);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // A scan span of 0 asks the Baidu client for a single fix instead of periodic updates.
        option.setScanSpan(0);

        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Once called, plate focus changes no longer trigger updateInviteCar for the rest of this
     * screen's life.
     */
    public void applyTheme() {
        plateEdited = true;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped so that no fix reaches the views of a
        // destroyed screen.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so each callback reads and writes this activity's fields and views directly.
     */
    public class CarLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The fix arrives asynchronously and replaces whatever prefix the input holds at that
            // moment, unless an edited record already has a plate.
            province = bdLocation.getProvince();
            if (type == 1 && recordsBean != null && !TextUtils.isEmpty(recordsBean.getPlateNumber())) {
                return;
            }
            // AreaCodeHelper turns the province name into its short form, which replaces the
            // prefix input.
            String abbreviation = plateProvinceResolver.getShortName(province);
            carNumberItem.setInputText(abbreviation);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        }
    }

    /**
     * Only hides the loading indicator; the entered values stay so the user can submit again.
     */
    public void onRequestFailed(ServerTip tip) {
        hideLoading();
    }

    /**
     * Checks run in a fixed order: name, start time, end time, plate, then time order. The first
     * failure shows its message and returns false. Mobile, car type and visit reason may be empty.
     */
    private boolean validateInput(){
        if(TextUtils.isEmpty(ownerNameItem.getText())){
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_input_car_owner_name));
            return false;
        }
        if(TextUtils.isEmpty(startTimeItem.getText())){
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_input_start_time));
            return false;
        }
        if(TextUtils.isEmpty(endTimeItem.getText())){
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_input_end_time));
            return false;
        }
        if(TextUtils.isEmpty(carNumberItem.getText())){
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_please_input_car_number));
            return false;
        }
        // Both times are compared using the common_date_rule pattern string; a false result blocks
        // the submit.
        boolean laterDate = DateUtils.isLaterDate(startTimeItem.getText(),endTimeItem.getText(), BaseApplication.getAppString(R.string.common_date_rule));
        if(!laterDate){
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.parking_visitor_finish_time_need_greater_than_start_time));
            return false;
        }

        return true;
    }

    /**
     * Replaces the list's contents instead of the reference, so carTypes always holds the latest
     * set.
     */
    public void setCarTypes(List<CarTypeSelectBean> leaseCarTypeBeans) {
        carTypes.clear();
        carTypes.addAll(leaseCarTypeBeans);
    }

    /**
     * Stores the lot's parking id, then loads car types; a later car type pick can replace this
     * id.
     */
    public void onParkingLotLoaded(ParkingLotBean parkingLotBean) {
        parkingId = parkingLotBean.getParkingID();
        presenter.loadCarTypes();
    }

    public void onSubmitSuccess(ServerTip tip) {
        // Envelope code 7 is posted on the default EventBus before the screen closes.
        EventBus.getDefault().post(new Envelope(7));
        ToastUtils.showCustomToast(BaseApplication.getAppString(R.string.parking_submit_success), R.drawable.common_icon_toast_success);
        // The window stops taking touches, so no further taps reach the screen during the 3
        // seconds before finish runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        BaseApplication.postToMainDelayed(() -> finish(), 3000L);
    }

    /**
     * The result of updateInviteCar is ignored here.
     */
    public void onUpdateInviteCarResult(ServerTip tip) {
    }

    private void submitRequest() {
        // In edit mode the ids, project and host fields come from the stored record, except the
        // car type id, which follows a newly picked car type.
        if(type ==  1){
            requestBean.carTypeId = TextUtils.isEmpty(carTypeId) ? recordsBean.getCarTypeId() : carTypeId;
            requestBean.itemCode = recordsBean.getItemCode();
            requestBean.itemName = recordsBean.getItemName();
            requestBean.parkName = recordsBean.getParkName();
            requestBean.parkingId = recordsBean.getParkingId();
            requestBean.visitToPerson = recordsBean.getVisitToPerson();
            requestBean.visitToPersonMobile = recordsBean.getVisitToPersonMobile();
            requestBean.operator_name = operatorName;
            requestBean.operate_content = "2";
            requestBean.recordID = recordsBean.getRecordID();
        }else {
            requestBean.carTypeId = carTypeId;
            requestBean.itemName = projectName;
            requestBean.itemCode = projectCode;
            requestBean.operator_name = operatorName;
            requestBean.parkName = parkingLot.getParkName();
            requestBean.parkingId = parkingLot.getParkingID();
            requestBean.visitToPerson = operatorName;
            requestBean.visitToPersonMobile = phone;
            requestBean.operate_content = "1";//添加 1 修改2
            // Add mode sends an empty record id, while edit mode sends the stored one.
            requestBean.recordID = "";
        }

        // These fields come from the inputs in both modes and are trimmed of surrounding
        // whitespace.
        requestBean.ownerName = ownerNameItem.getText().trim();
        requestBean.mobile = mobileItem.getText().trim();
        requestBean.visitBeginTime = startTimeItem.getText().trim();
        requestBean.visitEndTime = endTimeItem.getText().trim();
        requestBean.visitReason = visitReasonItem.getText().trim();
        requestBean.plateNumber = carNumberItem.getText().trim();
        requestBean.carTypeName = carTypeItem.getText().trim();
        // Charge type is always "1" and id always 0, whatever the mode.
        requestBean.chargeType = "1";
        requestBean.id = 0;
        // requestJson is built only after every field is set, and submitInviteCar is called right
        // after it.
        requestJson = JSON.toJSONString(requestBean);
        presenter.submitInviteCar();
    }
}
