/*
 * Lets the user file a property report (type, location, label, remark, photos and a video) or
 * shows a stored report read-only when started with the "isPropertyDetail" extra. initData binds
 * the views and creates the media uploader, and loadData then either fills the form from the
 * passed record or loads rooms and room labels from the server. Type, room and public-address
 * pickers, the network callbacks and the location text watcher all write the shared selectedCode
 * and warningType fields. submit reads those fields together with the uploaded file list. A
 * successful submit opens the detail screen and closes this one.
 */
package com.obdafen.module_property_report.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.bean.SingleBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config2.PickerManager;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.upload.MediaUploader;
import com.obdafen.commonlib.view.labelsview.LabelsView;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.bean.AddressBean;
import com.obdafen.module_property_report.bean.LabelListBean;
import com.obdafen.module_property_report.bean.LabelsBean;
import com.obdafen.module_property_report.bean.PropertyReportBean;
import com.obdafen.module_property_report.bean.PublicAddressBean;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.module_property_report.databinding.PropertyActivityPropertyReportBinding;
import com.obdafen.module_property_report.request.PropertyReportApi;
import com.obdafen.module_property_report.view.PropertySelectItemView;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.view.AutoUploadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also receives upload results and photo/video add or delete events from the media views, so those
 * callbacks all work on the same uploadedFiles list and AutoUploadView.
 */
@Route(path = "/Property/property_report")
public class PropertyReportActivity extends BaseTitleActivity<PropertyActivityPropertyReportBinding> implements View.OnClickListener,
        PropertySelectItemView.OnContainerClickListener, AutoUploadView.OnDelClickCallback, MediaUploader.UploadCallback, AutoUploadView.OnVideoAndPhotoClickCallback {
    private LabelsView labelsView;
    private PropertySelectItemView viewMode;
    private PropertySelectItemView viewLocation;
    private EditText editName;
    private EditText editPhone;
    private EditText postContentEt;
    private TextView remarkTextCount;
    private Button submitBtn;

    private AutoUploadView autoUploadView;
    private TextView propertyTvTitle;
    /**
     * Type titles from the string array. Indices 0 to 3 correspond to warning types 9, 10, 15 and
     * 17 in onModeSelected, and index 0 also marks room reports in the location picker.
     */
    private List<String> modeNames;
    /**
     * Picker items built from modeNames in loadData. The empty initial list is replaced there.
     */
    private List<SingleBean> modeList = new ArrayList<>();
    private String sslPort;
    private String token;
    private String projectCode;
    private String telephone;
    private String userName;

    /**
     * Cached per type by loadLabels so that switching type in onModeSelected can redraw labels
     * without another request.
     */
    private List<LabelsBean> roomLabels;
    private List<LabelsBean> publicLabels;

    /**
     * Public labels and addresses are fetched at most once per successful response. loadLabels and
     * loadPublicAddresses clear these flags, and they stay set while nothing has arrived.
     */
    private boolean needPublicLabels = true;
    private boolean needPublicAddress = true;

    private List<AddressBean.RoomBean> roomList = new ArrayList<>();
    private List<PublicAddressBean> publicAddressList = new ArrayList<>();

    /**
     * Starts at 9 because loadData shows modeNames.get(0) as the initial type.
     */
    private int warningType = 9;  //默认是9（房间报事）
    /**
     * Written by the pickers, the loaders, onModeSelected and the location text watcher, and read
     * by submit. An empty string means no list entry is selected.
     */
    public String selectedCode;// 选择的单位的code  房间和公共地址均用该id

    /**
     * Holds only image uploads, in the order they succeeded. It is created only on the non-detail
     * path of loadData.
     */
    private List<FileUrl> uploadedFiles;
    private boolean isPropertyDetail;
    private RecordBean.ListBean record;

    private MediaUploader mediaUploader;//上传图片视频多媒体类

    /**
     * Returns the id of the first selected label, or 0 when no label is selected.
     */
    private int getSelectedLabelId() {
        int id = 0;
        List<LabelsBean> labels = labelsView.getSelectLabelDatas();
        if (!StringUtils.isEmpty(labels)) {
            id = labels.get(0).getId();
        }

        return id;
    }

    @Override
    public boolean checkPermission(String fromWhere, int... types) {
        return checkPermissions(fromWhere, types);
    }

    /**
     * Decides the room/public split in submit by comparing the shown type title with the
     * room-report string resource.
     */
    private boolean isRoomProperty() {
        String roomProperty = BaseApplication.getAppString(R.string.property_room_property);
        String itemTvText = viewMode.titleView.getText().toString();
        return roomProperty.equals(itemTvText);
    }

    @Override
    public void onUploadSuccess(String fileType, FileUrl fileBean) {//回调成功
        if (fileType.equals("uploadImage")) {//如果是图片视频类型为图片
            autoUploadView.addUploadedPhoto(fileBean.url);//添加图片
            // Kept in step with the photos added to the view so that onDeleted can remove by the
            // same index.
            uploadedFiles.add(fileBean);//在上传图片集合中添加当前图片
            hideLoading();//隐藏加载框
        } else if (fileType.equals("uploadVideo")) {//如果为视频
            autoUploadView.showVideoPreview(fileBean.url);//预览视频
            hideLoading();//隐藏加载框
        }
    }

    @Override
    public void onUploadError(String fileType, String error) {//上传失败回调
        ToastUtils.showDefaultToast(error);//信息窗
        hideLoading();//隐藏加载框
    }

    @Override
    protected void loadData() {
        if (getIntent() != null) {//获取传过来的数据
            isPropertyDetail = getIntent().getBooleanExtra("isPropertyDetail", false);
            record = (RecordBean.ListBean) getIntent().getSerializableExtra("data");
        }

        sslPort = AppConfig.getInstance().sslPort;
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        token = loginInfoBean.token;//token值
        projectCode = loginInfoBean.projectCode;//项目code
        telephone = loginInfoBean.telephone;//手机号
        userName = loginInfoBean.sysUserName;//用户名
        modeNames = Arrays.asList(BaseApplication.getAppResources().getStringArray(R.array.property_type));//报事类型列表
        modeList = PickerManager.getInstance().toSingleBeans(modeNames);

        editName.setText(userName);//用户名
        editPhone.setText(telephone);//手机号

        // Detail mode: every input is locked and the submit button is hidden, then the form is
        // filled from the passed record. A null record would fail at record.getImage().
        if (isPropertyDetail) {
            viewMode.setEnableItem(false);
            viewLocation.setEnableItem(false);
            editName.setEnabled(false);
            editPhone.setEnabled(false);
            labelsView.setIndicator(true);
            postContentEt.setFocusable(false);
            submitBtn.setVisibility(View.GONE);

            String imageUrl = record.getImage();  //多个图片  用逗号隔开
            String videoUrl = record.getVideo();  //单个视频

            viewMode.setRightArrowVisible(false);
            viewLocation.setRightArrowVisible(false);

            titleText.setVisibility(View.VISIBLE);
            titleText.setText(BaseApplication.getAppString(R.string.property_detail));
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            leftTextView.setVisibility(View.GONE);
            propertyTvTitle.setVisibility(View.GONE);

            // Maps the stored codes 9, 10, 15 and 17 to the four type titles. Any other code
            // leaves the title unchanged.
            switch (record.getWarningType()) {//设置报事类型的名称
                case 9:
                    viewMode.titleView.setText(BaseApplication.getAppString(R.string.property_room_property));//房间报事
                    break;
                case 10:
                    viewMode.titleView.setText(BaseApplication.getAppString(R.string.property_public_property));//公共报事
                    break;
                case 15:
                    viewMode.titleView.setText(BaseApplication.getAppString(R.string.property_complaint_property));//投诉
                    break;
                case 17:
                    viewMode.titleView.setText(BaseApplication.getAppString(R.string.property_proposal_property));//建议
                    break;
            }
            viewLocation.setText(BaseApplication.getAppFormattedString(R.string.property_location, record.getAddress()));//设置地址
            // An empty stored contact falls back to the logged-in user's name and phone, the same
            // fallback submit uses.
            editName.setText(TextUtils.isEmpty(record.getContactPerson()) ? userName : record.getContactPerson());//设置联系人名称
            editPhone.setText(TextUtils.isEmpty(record.getContactPhone()) ? telephone : record.getContactPhone());//设置联系人电话

            List<String> itemStrings = new ArrayList<>();
            // The record holds one label name, so it is shown as the only label and marked
            // selected.
            if (!TextUtils.isEmpty(record.getLabelName())) {
                itemStrings.add(record.getLabelName());
                labelsView.setLabels(itemStrings);
                labelsView.setSelects(0);
            }

            postContentEt.setText(record.getRemarks());
            remarkTextCount.setText(postContentEt.getText().toString().length() + "/140");

            List<String> images = new ArrayList<>();
            // Images arrive as one comma-separated string. For example, "a.jpg,b.jpg" becomes two
            // MediaBean entries.
            if (!TextUtils.isEmpty(imageUrl)) {
                images = splitImages(imageUrl);
            }

            List<MediaBean> mediaBeans = new ArrayList<>();
            for (String imgUrl : images) {
                mediaBeans.add(new MediaBean(imgUrl));
            }

            autoUploadView.setNewData(mediaBeans);

            if (!TextUtils.isEmpty(videoUrl)) {
                autoUploadView.setVideoUrl(videoUrl);
            } else {
                autoUploadView.clearVideo();
            }

            // Hides add and delete so the attachments cannot change in detail mode.
            autoUploadView.setShowDelete(false);
            autoUploadView.setShowPlus(false);
            autoUploadView.refreshView();

        } else {
            // New report: room reports are the default, so rooms and type-9 labels are requested
            // here. Public data is requested only when that type is picked.
            viewMode.titleView.setText(modeNames.get(0));
            loadRooms(projectCode, telephone);
            loadLabels(projectCode, 9);
            postContentEt.setVisibility(View.VISIBLE);
            postContentEt.clearFocus();

            uploadedFiles = new ArrayList<>();
        }
    }

    /**
     * Returns an empty list for null or empty input, the comma-split parts when a comma is
     * present, and otherwise a one-element list.
     */
    private List<String> splitImages(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return new ArrayList<>();
        }

        List<String> imgList = new ArrayList<>();
        if (imageUrl.contains(",")) {
            String[] images = imageUrl.split(",");
            imgList = Arrays.asList(images);
        } else {
            imgList.add(imageUrl);
        }

        return imgList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//处理上传视频图片的数据
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker and camera results to the uploader, which reports back through
        // onUploadSuccess or onUploadError.
        mediaUploader.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.submit_btn) {
            if (validateInput()) {
                submit();
            }
        } else if (id == R.id.top_btn) {
            startActivity(new Intent(PropertyReportActivity.this, PropertyDetailActivity.class));
        } else if (id == R.id.view_mode) {//选择报事类型
            // Clears selectedCode before onModeSelected so that a stale code from the previous
            // type is never kept. onModeSelected or the public-address callback then fills it
            // again.
            PickerManager.getInstance().showOptionsPicker(this, v, modeList, singleBean -> {
                String type = singleBean.getPickerViewText();//报事类型
                selectedCode = "";

                viewMode.titleView.setText(type);
                onModeSelected(type);
            });
        } else if (id == R.id.view_location) {//房间地址或者公共地址的数据
            // Uses the room list only while the title is the first type name. Otherwise the public
            // list is used, which is reached only for public reports because the location row is
            // hidden for the other two types.
            if (modeNames.get(0).equals(viewMode.titleView.getText().toString())) {//房间报事
                PickerManager.getInstance().showOptionsPicker(this, v, roomList, itemBean -> {
                    String str = itemBean.getPickerViewText();
                    selectedCode = itemBean.getCode();
                    viewLocation.editView.setText(str);
                });
            } else {//公共报事
                PickerManager.getInstance().showOptionsPicker(this, v, publicAddressList, itemBean -> {
                    String str = itemBean.getPickerViewText();
                    // Public address codes are not strings, so they are converted to match the
                    // String field.
                    selectedCode = String.valueOf(itemBean.getCode());
                    viewLocation.editView.setText(str);
                });
            }
        }
    }

    @Override
    protected void onDestroy() {//销毁
        super.onDestroy();
    }

    @Override
    public void initData() {//初始化数据
        lineView.setVisibility(View.GONE);
        labelsView = binding.labels;
        viewMode = binding.viewMode;
        viewLocation = binding.viewLocation;
        editName = binding.editName;
        editPhone = binding.editPhone;
        editName.clearFocus();
        editPhone.clearFocus();

        postContentEt = binding.postContentEt;

        remarkTextCount = binding.remarkTextCount;

        submitBtn = binding.submitBtn;

        propertyTvTitle = binding.propertyTvTitle;

        titleText.setVisibility(View.GONE);
        leftTextView.setText(BaseApplication.getAppString(R.string.property_property_record));

        autoUploadView = binding.viewAutoUpload;
        // The activity is both context and callback. Its upload ways set which add options the
        // view offers.
        mediaUploader = new MediaUploader(this, this);
        autoUploadView.setUploadWay(mediaUploader.getUploadWays());
        autoUploadView.setTvPicTipVisible(false);
    }

    @SuppressLint("ClickableViewAccessibility")  //用于忽略编译器对View#onTouchEvent{...}内performClick的警告
    @Override
    protected void afterInit() {
        submitBtn.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        viewMode.setOnContainerClickListener(this);
        viewLocation.setOnContainerClickListener(this);
        autoUploadView.setOnClickCallBackListener(this);
        autoUploadView.setOnDelClickListener(this);

        // setText replaces the whole text, so the inserted count equals the new length and the
        // picked code is kept. For example, setting "Room 101" gives count 8 and length 8. Typing
        // adds fewer characters than the total length (1 of 9 after typing "2"), so the code is
        // cleared and the typed text is sent as the address.
        viewLocation.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != count) { //手动输入文本内容 清除当前code
                    selectedCode = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        postContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the current characters against the 140 shown as the limit, for example
                // "12/140".
                remarkTextCount.setText(postContentEt.getText().toString().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While the remark box has text to scroll, it stops its parent from taking the gesture so
        // the text scrolls instead of the page. It gives interception back on ACTION_UP. Returning
        // false keeps the EditText's own touch handling.
        postContentEt.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.post_content_et) {
                if (isScrollable(postContentEt)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }

    /**
     * The scroll range is the text layout height minus the visible content height. Example: layout
     * 600, view 400, paddings 20 and 20 gives 600 - 360 = 240, and the box is treated as
     * scrollable while scrollY is above 0 or below 239. Text shorter than the box gives a negative
     * range and returns false.
     */
    private boolean isScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom());

        if (scrollRange == 0) {
            return false;
        }

        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * Sets warningType from the index of the chosen title and resets location, code and labels for
     * that type. Types 15 and 17 hide the location row, and validateInput and submit then need no
     * location.
     */
    private void onModeSelected(String type) {
        if (modeNames.get(0).equals(type)) {
            warningType = 9;//房间报事
            viewMode.titleView.setText(modeNames.get(0));

            // Preselects the first cached room, or clears the location and code when no rooms were
            // loaded.
            viewLocation.setText(StringUtils.isEmpty(roomList) ? "" : roomList.get(0).getName());
            selectedCode = StringUtils.isEmpty(roomList) ? "" : roomList.get(0).getCode();
            labelsView.setLabels(roomLabels, (LabelsView.LabelTextProvider<LabelsBean>) (label, position, data) -> data.getLabelName());
            viewLocation.setVisibility(View.VISIBLE);
        } else if (modeNames.get(1).equals(type)) {
            warningType = 10;//公共报事
            if (needPublicLabels) {
                loadLabels(projectCode, 10);
            } else {
                labelsView.setLabels(publicLabels, (LabelsView.LabelTextProvider<LabelsBean>) (label, position, data) -> data.getLabelName());
            }

            // Returns early while public addresses load. The success callback then sets the code,
            // location and title, so the log line below is skipped.
            if (needPublicAddress) {
                loadPublicAddresses(projectCode);
                return;
            } else {
                selectedCode = StringUtils.isEmpty(publicAddressList) ? "" : String.valueOf(publicAddressList.get(0).getCode());
                viewMode.titleView.setText(modeNames.get(1));
                viewLocation.setText(StringUtils.isEmpty(publicAddressList) ? "" : publicAddressList.get(0).getName());
                viewLocation.setEditSelection(viewLocation.getText().length());
                viewLocation.setVisibility(View.VISIBLE);
            }
        } else if (modeNames.get(2).equals(type)) {
            warningType = 15;
            viewMode.titleView.setText(modeNames.get(2));
            viewLocation.setVisibility(View.GONE);
        } else if (modeNames.get(3).equals(type)) {
            warningType = 17;
            viewMode.titleView.setText(modeNames.get(3));
            viewLocation.setVisibility(View.GONE);
        }

        LogUtils.error("aaa", "click mode code:" + selectedCode);
    }

    /**
     * Checks in order: a type is set, then for types 9 and 10 a location is set, then at least one
     * label is selected or a remark is entered. Each failure shows a toast and stops.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(viewMode.getText())) {
            ToastUtils.showSuppressedToast(getString(R.string.property_please_input_mode));
            return false;
        } else if ((warningType == 9 || warningType == 10) && TextUtils.isEmpty(viewLocation.getText())) {
            ToastUtils.showSuppressedToast(getString(R.string.property_please_input_location));
            return false;
        } else if (!StringUtils.isEmpty(labelsView.getSelectLabelDatas()) || !TextUtils.isEmpty(postContentEt.getText())) {
            return true;
        } else {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.property_please_input_question_des));
            return false;
        }
    }

    private void submit() {
        // For room reports selectedCode goes in the third argument and the fourth is empty. For
        // all other types this is reversed. Empty contact fields fall back to the login name and
        // phone.
        submitWarning(sslPort, projectCode, isRoomProperty() ? selectedCode : "", isRoomProperty() ? "" : selectedCode, getSelectedLabelId(),
                postContentEt.getText().toString().trim(), joinUrls(uploadedFiles), autoUploadView.getVideoUrl(), userName, telephone,
                TextUtils.isEmpty(editName.getText().toString()) ? userName : editName.getText().toString(),
                TextUtils.isEmpty(editPhone.getText().toString()) ? telephone : editPhone.getText().toString(),
                warningType, viewLocation.getText(), token);
    }

    /**
     * On success with rooms, the first room is preselected and the location field is locked to
     * picker input. With no rooms, the field becomes editable for a typed address with an empty
     * code.
     */
    private void loadRooms(String projectNo, String telephone) {
        showLoading(false, true, BaseApplication.getAppString(R.string.common_dialog_loading));
        PropertyReportApi.getWarningAddress(projectNo, telephone, new HttpHandler<AddressBean>() {
            @Override
            public void onSuccess(ServerTip tip, AddressBean result) {
                hideLoading();
                if ((result != null) && !StringUtils.isEmpty(result.getRoom())) {
                    roomList.clear();
                    roomList.addAll(result.getRoom());

                    // Rooms come from the server list, so typing is turned off and the room picker
                    // is the only way to change the location.
                    viewLocation.setEditFocusable(false);
                    viewLocation.setText(roomList.get(0).getName());
                    selectedCode = roomList.get(0).getCode();
                } else {
                    viewLocation.setEditFocusable(true);
                    selectedCode = "";
                }

                LogUtils.error("aaa", "roomBeans:" + JSON.toJSONString(roomList));
            }

            @Override
            public void handleError(ServerTip tip) {
                hideLoading();
                selectedCode = "";
            }
        });
    }

    /**
     * The response is cached by type. Only type 10 clears its need flag, because room labels are
     * loaded once in loadData and reused after that.
     */
    private void loadLabels(String projectCode, int warningType) {
        PropertyReportApi.getWarningLabels(projectCode, warningType, new HttpHandler<LabelListBean>() {
            @Override
            public void onSuccess(ServerTip tip, LabelListBean result) {
                switch (warningType) {
                    case 9:
                        roomLabels = result.getLabels();
                        labelsView.setLabels(roomLabels, (LabelsView.LabelTextProvider<LabelsBean>) (label, position, data) -> data.getLabelName());
                        break;
                    case 10:
                        publicLabels = result.getLabels();
                        needPublicLabels = false;
                        labelsView.setLabels(publicLabels, (LabelsView.LabelTextProvider<LabelsBean>) (label, position, data) -> data.getLabelName());
                        break;
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
            }
        });
    }

    private void loadPublicAddresses(String projectCode) {
        // Shown with a non-cancelable dialog, so the type cannot change again until the callback
        // hides it.
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_dialog_loading));
        PropertyReportApi.getPublicList(projectCode, new HttpHandler<List<PublicAddressBean>>() {
            @Override
            public void onSuccess(ServerTip tip, List<PublicAddressBean> result) {
                hideLoading();
                // Cleared even for an empty list, so an empty result is not fetched again. The
                // error path sets it back to true, so the next public selection retries.
                needPublicAddress = false;
                if (StringUtils.isEmpty(result)) {
                    selectedCode = "";
                    viewLocation.setText("");
                    viewLocation.setEditFocusable(true);
                } else {
                    // Serializes the result and parses it back into new PublicAddressBean objects
                    // before filling the shared list.
                    String publicAddress = JSON.toJSONString(result);
                    publicAddressList.clear();
                    publicAddressList.addAll(JSON.parseArray(publicAddress, PublicAddressBean.class));

                    selectedCode = String.valueOf(publicAddressList.get(0).getCode());
                    viewLocation.setText(publicAddressList.get(0).getName());
                    viewLocation.setEditFocusable(false);
                }

                viewLocation.setEditSelection(viewLocation.getText().length());
                // Sets the title again after the load, the same as the non-loading branch of
                // onModeSelected.
                viewMode.titleView.setText(modeNames.get(1));
            }

            @Override
            public void handleError(ServerTip tip) {
                hideLoading();
                needPublicAddress = true;
                selectedCode = "";
            }
        });
    }

    /**
     * Joins the URLs with commas and drops the trailing one. For example, ["a", "b"] builds "a,b,"
     * and returns "a,b". An empty list returns "".
     */
    private String joinUrls(List<FileUrl> list) {
        if (list.size() == 0) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            String content = list.get(i).url;
            result.append(content);
            result.append(",");
        }
        return result.substring(0, result.toString().length() - 1);
    }

    private void submitWarning(String sslPort, String projectCode, String departmentCode, String roomCode, int warkLabelId,
                               String remarkContent, String multipartFileUrls, String videoUrl, String contactPerson,
                               String contactPhone, String userName, String telephone, int type, String address, String token) {
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_dialog_loading));
        PropertyReportApi.addWarning(sslPort, projectCode, departmentCode, roomCode, warkLabelId, remarkContent, multipartFileUrls, videoUrl,
                contactPerson, contactPhone, userName, telephone, type, address, token, new HttpHandler<PropertyReportBean>() {
                    @Override
                    public void onSuccess(ServerTip tip, PropertyReportBean result) {
                        hideLoading();
                        // On success the detail screen is opened and this form is closed, so it
                        // cannot be submitted a second time from the same screen.
                        startActivity(new Intent(PropertyReportActivity.this, PropertyDetailActivity.class));
                        finish();
                    }

                    @Override
                    public void handleError(ServerTip tip) {
                        hideLoading();
                        ToastUtils.showDefaultToast(tip.message);
                    }
                });
    }

    @Override
    public void onDeleted(int pos) {
        uploadedFiles.remove(pos);
    }

    @Override
    public void onAddVideo() {
        // The "uploadVideo" tag comes back as fileType in onUploadSuccess, which decides whether
        // the file is previewed as a video or added as a photo.
        mediaUploader.showUploadWays("uploadVideo");
    }

    @Override
    public void onAddPhoto() {
        mediaUploader.showUploadWays("uploadImage");
    }
}
