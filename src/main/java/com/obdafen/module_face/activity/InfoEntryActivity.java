/*
 * Collects who a face photo belongs to and which rooms it covers, then compresses and uploads the
 * photo and registers it with the server. The launching intent supplies the photo path and whether
 * the resident is acting for themselves. Login info supplies the project, the token and a default
 * name and phone. loadData fetches the user's rooms into the shared rooms list, the role options
 * set roleType and show or hide the member fields, and the submit button validates input, joins
 * the checked room codes and starts compressAndUpload. When the upload returns a url,
 * compressAndUpload calls submitEntry, which on success opens the face library, posts an Envelope
 * with code 10 and finishes.
 */
package com.obdafen.module_face.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.decoration.RecycleViewDivider;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_face.R;
import com.obdafen.module_face.adapter.InfoEntryUserRoomRvAdapter;
import com.obdafen.module_face.api.FaceApi;
import com.obdafen.module_personal.bean.UserRoomInfo;
import com.obdafen.module_face.databinding.FaceActivityInfoEntryBinding;
import com.obdafen.picturelib.helper.PictureLauncher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

public class InfoEntryActivity extends BaseTitleActivity<FaceActivityInfoEntryBinding>
        implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private EditText entryEdit;
    private ImageView ownerCheckImage;        // 业主单选按钮
    private TextView ownerText;         // 业主单选文本
    private LinearLayout ownerLayout;
    private ImageView familyCheckImage;        // 家属单选按钮
    private TextView familyText;         // 家属单选文本
    private LinearLayout familyLayout;
    private TextView checkAllText;         // 全选文本
    private RecyclerView roomRecycler;
    private Button submitButton;
    private TextView roleText;         // 下方显示文本
    private ImageView tenantCheckImage;        // 租客单选按钮
    private TextView tenantText;         // 租客单选文本
    private LinearLayout tenantLayout;
    private LinearLayout extraInfoLayout;
    private ClearEditText memberNameEdit;    // 租客或者家属 用户名
    private ClearEditText memberPhoneEdit;    // 租客或者家属 手机号
    private LinearLayout memberLayout;     // 租客或者家属整个布局，用来在业主的时候隐藏，其他的时候显示

    private InfoEntryUserRoomRvAdapter roomAdapter;
    private String projectCode;
    private String picPath;
    private String token;
    /**
     * Checked room codes joined with commas; set on submit and read later by the upload callback
     * when it calls submitEntry.
     */
    private String roomCodes;
    private List<String> roomCodeList;
    /**
     * userPhone and userName start from the login info and are sent as is for role "1"; for roles
     * "2" and "3" submit replaces them with the member name and phone fields.
     */
    private String userPhone;
    private String userName;

    /**
     * When true the owner option can't be chosen, and the screen starts on the family member role.
     */
    private boolean isSelf;

    private String faceUrl;
    private PhoneValidator phoneValidator;

    /**
     * Holds the room rows from the last room query; tapping rows and check-all change the check
     * flags on these row objects.
     */
    private List<UserRoomInfo.RowsBean> rooms = new ArrayList<>();

    /**
     * Sent unchanged to the server as the role: "1" owner, "2" family member, "3" tenant, as
     * chosen in onClick.
     */
    private String roleType = "1";                     // 角色类型默认业主
    /**
     * Drives the check-all label: true shows the cancel text, so the next tap clears; false shows
     * the select-all text.
     */
    private boolean allChecked = false;    //  是否全选  默认不全选
    private String uploadUrl = FileUploader.apiHost + "v1/appBase/filesUpload";

    /**
     * 切换角色
     */
    private void resetRoleSelection() {
        // For a resident acting for themselves the owner option gets a dim selected look rather
        // than the plain unselected icon, since onClick ignores taps on it in that case.
        if (isSelf) {
            ownerText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
            ownerCheckImage.setBackgroundResource(R.drawable.common_icon_selected_nomal);
        } else {
            ownerText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
            ownerCheckImage.setBackgroundResource(R.drawable.common_icon_select_normal);
        }
        // Family and tenant are always cleared, so callers only need to highlight the option they
        // pick afterwards.
        familyText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        familyCheckImage.setBackgroundResource(R.drawable.common_icon_select_normal);
        tenantText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        tenantCheckImage.setBackgroundResource(R.drawable.common_icon_select_normal);
    }

    @Override
    protected void initData() {
        phoneValidator = new PhoneValidator(this);
        roomRecycler = binding.roomRv;
        ownerLayout = binding.ownerLinear;
        familyLayout = binding.familyLinear;
        checkAllText = binding.roomCheckAll;
        submitButton = binding.roomBtn;
        tenantLayout = binding.tenantLinear;
        ownerText = binding.ownerText;
        entryEdit = binding.nameInput;
        ownerCheckImage = binding.ownerImg;
        familyCheckImage = binding.familyImg;
        familyText = binding.familyText;
        roleText = binding.userTypeText;
        tenantCheckImage = binding.tenantImg;
        tenantText = binding.tenantText;
        extraInfoLayout = binding.titleLayout;
        memberNameEdit = binding.nameEdit;
        memberPhoneEdit = binding.phoneEdit;
        memberLayout = binding.entryLayout;

        // picPath must hold a file path, since submit wraps it in a File for compression.
        picPath = getIntent().getStringExtra("picpath");
        isSelf = getIntent().getBooleanExtra("isSelf", false);       // true 为业主自己操作 ,false 物业

        // Assumes a logged-in state: the bean's fields are read directly with no null check.
        LoginInfoBean bean = LoginStateHelper.getLoginInfo();
        userName = bean.sysUserName;
        userPhone = bean.telephone;
        projectCode = bean.projectCode;
        token = bean.token;

        Log.w("InfoEntryActivity", "initView: " + picPath);

        titleText.setText(BaseApplication.getAppString(R.string.face_input_info));
        roomRecycler.setLayoutManager(new LinearLayoutManager(this));
        roomRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.common_2A2A2A)));
        List<UserRoomInfo.RowsBean> items = new ArrayList<>();
        roomCodeList = new ArrayList<>();
        // The adapter starts on the rooms list, which loadUserRooms later fills.
        roomAdapter = new InfoEntryUserRoomRvAdapter(R.layout.face_info_entry_rv_item, rooms);
        roomAdapter.setOnItemChildClickListener(this);
        roomRecycler.setAdapter(roomAdapter);

        lineView.setVisibility(View.GONE);
    }

    @Override
    protected void afterInit() {
        ownerLayout.setOnClickListener(this);
        familyLayout.setOnClickListener(this);
        checkAllText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        tenantLayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The room query's success handler checks roleType, so rooms come preselected only if the
        // role is still "1" when the reply arrives; for isSelf the role switches to "2" here.
        loadUserRooms(projectCode, token);
        //  若为业主自己操作
        if (isSelf) {
            resetRoleSelection();
            roleType = "2";
            roleText.setText(BaseApplication.getAppString(R.string.face_family_member));
            familyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
            familyCheckImage.setBackgroundResource(R.drawable.common_icon_selected);
            extraInfoLayout.setVisibility(View.GONE);
            memberLayout.setVisibility(View.VISIBLE);

            // Re-applies the dim owner style after the family highlight, matching what
            // resetRoleSelection does for isSelf.
            ownerText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
            ownerCheckImage.setBackgroundResource(R.drawable.common_icon_selected_nomal);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Only staff (isSelf false) can pick owner; it checks every room and hides the member
        // fields, because the login user's own name and phone are submitted.
        if (id == R.id.info_entry_owner_linear) {               // 业主
            if (!isSelf) {   //  物业
                resetRoleSelection();
                roleType = "1";
                roomAdapter.setAllChecked(true);
                roleText.setText(BaseApplication.getAppString(R.string.face_self));
                ownerText.setTextColor(getResources().getColor(R.color.common_F2AA60));
                ownerCheckImage.setBackgroundResource(R.drawable.common_icon_selected);
                extraInfoLayout.setVisibility(View.GONE);
                memberLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.info_entry_family_linear) {      // 家属
            // Family and tenant clear the room selection and show the member name and phone
            // fields, which submit then requires.
            roomAdapter.setAllChecked(false);
            resetRoleSelection();
            roleType = "2";
            roleText.setText(BaseApplication.getAppString(R.string.face_family_member));
            familyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
            familyCheckImage.setBackgroundResource(R.drawable.common_icon_selected);
            extraInfoLayout.setVisibility(View.GONE);
            memberLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.info_entry_tenant_linear) {       // 租客
            resetRoleSelection();
            roomAdapter.setAllChecked(false);
            roleType = "3";
            roleText.setText(BaseApplication.getAppString(R.string.face_lessee));
            tenantText.setTextColor(getResources().getColor(R.color.common_F2AA60));
            tenantCheckImage.setBackgroundResource(R.drawable.common_icon_selected);
            extraInfoLayout.setVisibility(View.GONE);
            memberLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.info_entry_room_check_all) {
            if (!allChecked) {
                for (int i = 0; i < rooms.size(); i++) {
                    rooms.get(i).setCheck(true);
                }

                allChecked = true;
                checkAllText.setText(BaseApplication.getAppString(R.string.common_cancel));
            } else {
                for (int i = 0; i < rooms.size(); i++) {
                    rooms.get(i).setCheck(false);
                }
                allChecked = false;
                checkAllText.setText(BaseApplication.getAppString(R.string.face_all));
            }
            roomAdapter.notifyDataSetChanged();
        } else if (id == R.id.info_entry_room_btn) {
            // Member roles need a non-empty name and a phone that passes checkPhone; only then are
            // they copied into userName and userPhone for the upload.
            if ("2".equals(roleType) || "3".equals(roleType)){
                if (StringUtils.isEmpty(memberNameEdit.getText().toString())){
                    ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.face_please_input_face_to_user_name));
                    return;
                }

                userName = memberNameEdit.getText().toString();
                userPhone = memberPhoneEdit.getText().toString().trim();
                if (!checkPhone()){
                    return;
                }
            }

            // Cleared first so repeated submits don't pile up codes from earlier attempts.
            roomCodeList.clear();
            List<UserRoomInfo.RowsBean> checkRoom = roomAdapter.getCheckedRooms();
            // Nothing checked stops here with a toast, before any loading dialog is shown.
            if (checkRoom.size() == 0) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.face_please_select_project_info));
                return;
            }
            // This non-cancelable dialog is closed by hideLoading in the compression and upload
            // callbacks.
            showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
            for (int i = 0; i < checkRoom.size(); i++) {
                roomCodeList.add(checkRoom.get(i).getCode());      // 获取选中  房屋code
            }
            // For checked rooms with codes "101" and "102" this gives "101,102".
            roomCodes = Joiner.on(",").join(roomCodeList);

            Log.w("InfoEntryActivity", "onViewClicked: " + picPath + "  " + projectCode + "   " + entryEdit.getText().toString() + "   " + roleType);

            compressAndUpload(new File(picPath));
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the tapped row's check flag, then recomputes whether every room is now checked.
        if (view.getId() == R.id.room_rv_item) {
            if (rooms.get(position).isCheck()) {
                rooms.get(position).setCheck(false);
                roomAdapter.notifyDataSetChanged();
            } else {
                rooms.get(position).setCheck(true);
                roomAdapter.notifyDataSetChanged();
            }

            // With three rooms and two checked, checking the third gives 3 == 3 and all rows
            // contained, so allChecked becomes true and the label turns to cancel.
            if (roomAdapter.getCheckedRooms().size() == rooms.size() && roomAdapter.getCheckedRooms().containsAll(rooms)) {
                allChecked = true;
                checkAllText.setText(BaseApplication.getAppString(R.string.common_cancel));
            } else {
                allChecked = false;
                checkAllText.setText(BaseApplication.getAppString(R.string.face_all));
            }
        }
    }

    private boolean checkPhone() {

        // An empty trimmed phone gets a toast; otherwise phoneValidator alone decides whether the
        // number is accepted.
        if (TextUtils.isEmpty(memberPhoneEdit.getText().toString().trim())){
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.face_please_entering_face_user_telephone));
            return false;
        }

        if (!phoneValidator.validatePhone(memberPhoneEdit.getText().toString())){
            return false;
        }
        return true;
    }

    /*******
     * 加载房屋数据
     ***********************************/

    private void loadUserRooms(String projectCode, String token) {
        // Callbacks return after the activity may be gone, so each first checks isDestroyed and
        // then leaves the views alone.
        FaceApi.getUserRoomInfo(projectCode, token, new HttpHandler<UserRoomInfo>() {
            @Override
            public void onSuccess(ServerTip errorEntity, UserRoomInfo s) {
                if (isDestroyed()){
                    return;
                }
                // Old rows are dropped so a reload doesn't duplicate rooms.
                if (rooms.size() > 0) {
                    rooms.clear();
                }
                rooms.addAll(s.getRows());
                roomAdapter.setNewData(s.getRows());

                // Owner role gets every room preselected as soon as rooms arrive.
                if ("1".equals(roleType)) {
                    roomAdapter.setAllChecked(true);
                }
            }

            @Override
            public void handleError(ServerTip errorEntity) {
                if (isDestroyed()){
                    return;
                }
                super.handleError(errorEntity);
                int errorCode = errorEntity.errorCode;
                // A 400 or 401 is treated as a lost login: open login, clear the login state and
                // close this screen.
                if (errorCode == 401 || errorCode == 400) {
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    LoginStateHelper.logout();
                    finish();
                }
            }
        });
    }

    /*******
     * 图片上传接口
     ***********************************/

    private void compressAndUpload(File toJoinFile) {
        // Compresses the photo first; only the compressed file is uploaded, and any compression
        // error just closes the loading dialog.
        PictureLauncher.compress(this, toJoinFile, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                Log.e("InfoEntryActivity", "onSuccess:file " + file.getAbsolutePath());

                Log.d("InfoEntryActivity", "onSuccess: " + uploadUrl);
                // Loading is hidden as soon as compression ends; the upload callbacks call
                // hideLoading again.
                hideLoading();
                FileUploader.uploadFile(file.getAbsolutePath(), uploadUrl, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("", "onFailure");
                        hideLoading();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        hideLoading();
                        // Expects JSON with errorCode and result; result is read as a string and
                        // parsed again as JSON to get url, so a body whose result holds {"url":
                        // "..."} yields faceUrl.
                        if (response.isSuccessful()) {
                            String s = response.body().string();

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("errorCode") == 200) {
                                    String result = jsonObject.getString("result");
                                    JSONObject json = new JSONObject(result);
                                    faceUrl = json.getString("url");
                                    Log.e("InfoEntryActivity", "onSuccess: " + faceUrl);
                                    if (!StringUtils.isEmpty(faceUrl)) {
                                        // Uses the token, project, role, name, phone and room
                                        // codes captured when submit was pressed.
                                        submitEntry(faceUrl, token, projectCode, roleType, userName, userPhone, roomCodes);
                                    } else {
                                        // Toasts go through postToMain so they are shown from the
                                        // main thread, whatever thread runs this network callback.
                                        BaseApplication.postToMain(() -> ToastUtils.showCenterToast(BaseApplication.getAppString(R.string.face_face_entering_failed)));

                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                BaseApplication.postToMain(() -> ToastUtils.showCenterToast(BaseApplication.getAppString(R.string.face_face_entering_failed)));

                            }


                        } else {
                            BaseApplication.postToMain(() -> ToastUtils.showCenterToast(BaseApplication.getAppString(R.string.face_face_entering_failed)));
                            // The response body is read here only for the log message.
                            Log.e("", response.message() + " error : body " + response.body().string());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }
        });

    }

    /**
     * Registers the uploaded face url for the selected rooms by passing every argument in order to
     * FaceApi.addFace.
     */
    private void submitEntry(String url, String token, String pc, String rt, String uname, String uphone, String rrc) {
        FaceApi.addFace(url, token, pc, rt, uname, uphone, rrc, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorEntity, BaseResult o) {
                if (isDestroyed()){
                    return;
                }
                hideLoading();
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.face_entering_success));
                Intent intent = new Intent(InfoEntryActivity.this, FaceLibraryActivity.class);
                startActivity(intent);
                // Code 10 is the event OpenFaceEntryActivity waits for to close itself, so the
                // entry flow screens go away once the library opens.
                EventBus.getDefault().post(new Envelope(10));
                finish();
            }

            @Override
            public void handleError(ServerTip errorEntity) {
                if (isDestroyed()){
                    return;
                }
                super.handleError(errorEntity);
                hideLoading();
                int errorCode = errorEntity.errorCode;
                // Same lost-login handling as the room query: clear the login state, open login
                // and close.
                if (errorCode == 401 || errorCode == 400) {
                    LoginStateHelper.logout();
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    finish();
                }
            }
        });
    }


}
