/*
 * First step of the renovation application: it collects the room, renovation type, start and
 * finish dates and approach count into the RenovationInfoBean held by the host
 * RenovationApplyActivity, which later steps also use. initViews shows the name and phone from the
 * login info. loadData parses the user's rooms for the current project and, in update mode, fills
 * the fields from the saved bean. Room and type are written to the bean as soon as they are
 * picked, while the dates, count and login fields are written only when submit passes resetState,
 * which then shows RenovationInfoFragment.
 */
package com.obdafen.module_renovation.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.bean.SingleBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config2.PickerManager;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.activity.RenovationApplyActivity;
import com.obdafen.module_renovation.bean.RenovationInfoBean;
import com.obdafen.module_renovation.bean.RoomBean;
import com.obdafen.module_renovation.databinding.RenovationFragRenovationBasicInfoBinding;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicInfoFragment extends BaseFuncFragment<RenovationFragRenovationBasicInfoBinding> implements SelectItemView.OnContainerClickListener, View.OnClickListener {

    private SelectItemView roomView, nameView, phoneView, typeView, startTimeView, finishTimeView;
    private SelectItemView numsView;
    private Button submitButton;

    /**
     * Copied from the login info in initViews. projectCode filters the rooms in parseRooms, and
     * the rest are written into the bean on submit.
     */
    private String projectCode, telephone, userName, identity, roomList;
    private List<RoomBean> rooms;
    /**
     * typeList wraps typeNames for the picker. Positions 0 to 2 of typeNames match the stored type
     * codes 1 to 3.
     */
    private List<SingleBean> typeList;
    private String[] typeNames;
    /**
     * Shared bean taken from the host activity, so edits made here are seen by the later steps.
     */
    private RenovationInfoBean infoBean;


    @Override
    protected void initViews(View contentView) {
        roomView = binding.viewRenovationRoom;
        nameView = binding.viewRenovationName;
        phoneView = binding.viewRenovationPhone;
        typeView = binding.viewRenovationType;
        startTimeView = binding.viewStartTime;
        finishTimeView = binding.viewFinishTime;
        numsView = binding.viewApproachCount;
        submitButton = binding.renovationBtn;

        submitButton.setOnClickListener(this);
        numsView.setEditHintColor(ContextCompat.getColor(getActivity(),R.color.common_40D3D3D3));
        ((RenovationApplyActivity)getActivity()).updateSteps(false,false,false);


        // This local variable hides the field of the same name and holds login data, not the
        // application bean.
        LoginInfoBean infoBean = LoginStateHelper.getLoginInfo();
        String token = infoBean.token;
        projectCode = infoBean.projectCode;
        telephone = infoBean.telephone;
        userName = infoBean.sysUserName;
        identity = infoBean.identity;
        roomList = infoBean.roomList;

        // Name and phone come from the login and get no arrow, as they are shown rather than
        // picked.
        nameView.setText(userName);
        nameView.setRightArrowVisible(false);
        phoneView.setText(telephone);
        phoneView.setRightArrowVisible(false);

    }

    @Override
    protected void loadData() {

        boolean updateMode = ((RenovationApplyActivity) getActivity()).isUpdateMode();

        typeNames = BaseApplication.getAppResources().getStringArray(R.array.renovation_type);
        typeList = PickerManager.getInstance().toSingleBeans(Arrays.asList(typeNames));

        infoBean = ((RenovationApplyActivity) getActivity()).getInfoBean();

        // 此uc下的房间
        rooms = parseRooms(roomList);


        if (updateMode) {
            // 草稿编辑页才逐一初始化数据
            roomView.setText(infoBean.getRoomName());

            // Integer.valueOf throws NumberFormatException if the saved type is null or not
            // numeric. For example, code 2 shows typeNames[1]. Any code outside 1 to 3 leaves the
            // type view blank, so resetState will ask for it again.
            int type = Integer.valueOf(infoBean.getDecorateType());

            switch (type) {
                case 1:
                    typeView.setText(typeNames[0]);
                    break;
                case 2:
                    typeView.setText(typeNames[1]);
                    break;
                case 3:
                    typeView.setText(typeNames[2]);
                    break;
            }

            // Dates and count are shown as saved text. Unlike room and type, they reach the bean
            // again only on submit.
            startTimeView.setText(infoBean.getPredictStartTime());
            finishTimeView.setText(infoBean.getPredictEndTime());
            numsView.setText(infoBean.getNums());
        }
    }

    @Override
    protected void setListeners() {

        roomView.setOnContainerClickListener(this);
        typeView.setOnContainerClickListener(this);
        startTimeView.setOnContainerClickListener(this);
        finishTimeView.setOnContainerClickListener(this);
    }

    @Override
    public void onContainerClick(View view) {

        int id = view.getId();

        if (id == R.id.view_renovation_room) {

            // With no rooms for this project, a toast is shown and no picker opens.
            if (StringUtils.isEmpty(rooms)) {
                ToastUtils.showShortToast("此账号下暂无房间列表");
                return;
            }

            // The picked room's code, name and project name go into the bean at once, not at
            // submit.
            PickerManager.getInstance().showOptionsPicker(getActivity(), view, rooms, data -> {
                String name = data.getPickerViewText(); // 房间名称
                String code = data.getCode();
                String itemName = data.getProjectName();
                roomView.tvProperty.setText(name);
                setRoomInfo(code,name,itemName);
            });
        } else if (id == R.id.view_renovation_type) {
            // The picked name is turned into a stored code by applyDecorateType.
            PickerManager.getInstance().showOptionsPicker(getActivity(), view, typeList, data -> {
                String type = data.getPickerViewText();
                typeView.setPropertyText(type);
                applyDecorateType(type);
            });

        } else if (id == R.id.view_start_time) {
            // The start range runs from year 2010, month 0, day 1 to year 2030, month 11, day 31.
            // The months are in the same zero-based form as the Calendar.MONTH value passed to the
            // finish picker.
            PickerManager.getInstance().showTimePicker(getActivity(), view,2010, 0, 1, 2030, 11, 31,date -> startTimeView.tvProperty.setText(DateUtils.formatDateTimeFromDate(date)));
        } else if (id == R.id.view_finish_time) {
            // A start date must exist first, because the finish picker takes it as its lower
            // bound.
            if (TextUtils.isEmpty(startTimeView.tvProperty.getText())) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_select_start_date));
                return;
            }
            // The start text is parsed back into a Calendar. Its year, zero-based month and day
            // begin the finish range, which ends at the same upper bound as the start range.
            Calendar c = DateUtils.parseCalendar(startTimeView.getText());
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int date = c.get(Calendar.DATE);

            PickerManager.getInstance().showTimePicker(getActivity(), view, year, month, date, 2030, 11, 31, date1 -> finishTimeView.tvProperty.setText(DateUtils.formatDateTimeFromDate(date1)));
        }
    }

    private void setRoomInfo(String code,String roomName,String itemName) {
        infoBean.setRoomCode(code);
        infoBean.setRoomName(roomName);
        infoBean.setItemName(itemName);
    }

    /**
     * Parses the login roomList JSON array and keeps only entries whose projectCode equals the
     * current project, copying code, projectName and name into RoomBeans. A JSONException stops
     * parsing and returns the rooms gathered before it, or an empty list if the array itself could
     * not be parsed.
     */
    private List<RoomBean> parseRooms(String roomList) {
        List<RoomBean> floorRooms = new ArrayList<>();
        try {
            JSONArray allRooms = new JSONArray(roomList);
            for (int i=0;i<allRooms.length();i++) {
                JSONObject obj = allRooms.optJSONObject(i);
                String code = obj.optString("projectCode");
                if (projectCode.equals(code)) {
                    RoomBean bean = new RoomBean();
                    bean.setCode(obj.optString("code"));
                    bean.setProjectName(obj.optString("projectName"));
                    bean.setName(obj.optString("name"));
                    floorRooms.add(bean);
                }
            }
         } catch (JSONException e) {
            e.printStackTrace();
            return floorRooms;
        }
        return floorRooms;
    }

    /**
     * Maps picker names to stored codes: typeNames[0] to 1, typeNames[1] to 2 and typeNames[2] to
     * 3, as the saved type is shown. Any other text leaves the code unchanged.
     */
    private void applyDecorateType(String type) {
        if (type.equals(typeNames[0])) {
            infoBean.setDecorateType(String.valueOf(1));
        } else if (type.equals(typeNames[1])) {
            infoBean.setDecorateType(String.valueOf(2));
        } else if (type.equals(typeNames[2])) {
            infoBean.setDecorateType(String.valueOf(3));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this step is shown again, for example by the info step's previous button, the
        // host's step indicator is given the same arguments as in initViews.
        if (!hidden) {
            ((RenovationApplyActivity) getActivity()).updateSteps(false, false, false);
        }

    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
           // The bean changes only after every check passes. The phone is stored both as phone and
           // as yzAccount.
           if (resetState()) {
               infoBean
                       .setName(userName)
                       .setPhone(telephone)
                       .setIdCard(identity)
                       .setYzAccount(telephone)
                       .setItemCode(projectCode)
                       .setPredictStartTime(startTimeView.getText())
                       .setPredictEndTime(finishTimeView.getText())
                       .setNums(numsView.getText());

               // The next step is found by its class simple name as tag. It is created and added
               // only the first time and shown after that, so its entered data survives going back
               // and forth.
               if (((BaseActivity)getActivity()).findFragmentByTag(RenovationInfoFragment.class.getSimpleName()) == null) {
                   RenovationInfoFragment fragment = new RenovationInfoFragment();
                   ((BaseActivity) getActivity()).addFragmentHidingOthers(fragment, RenovationInfoFragment.class.getSimpleName());
               } else {
                   ((BaseActivity) getActivity()).showFragmentByTag(RenovationInfoFragment.class.getSimpleName());
               }
           }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with one toast: room,
     * type, start, finish, then the order of the dates. It changes no state, and the approach
     * count is not checked.
     */
    private boolean resetState() {
        if (TextUtils.isEmpty(roomView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_select_renovation_room));
            return false;
        }
        if (TextUtils.isEmpty(typeView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_select_renovation_type));
            return false;
        }
        if (TextUtils.isEmpty(startTimeView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_select_start_time));
            return false;
        }
        if (TextUtils.isEmpty(finishTimeView.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_select_finish_time));
            return false;
        }
        // Both dates are compared using the pattern string common_date_rule_3. A finish that does
        // not come after the start is rejected.
        if (!DateUtils.isLaterDate(startTimeView.getText(), finishTimeView.getText(), BaseApplication.getAppString(R.string.common_date_rule_3))) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_finish_time_need_greater_than_start_time));
            return false;
        }
        return true;
    }
}
