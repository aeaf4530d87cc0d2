/*
 * Lists the user's face records from the server and lets the user open a record's details, delete
 * a record, or start a new photo entry. The adapter is built in initData around the faceList
 * object, and every load and delete changes that same list before notifying the adapter. Whether
 * records exist is posted on the event bus as an Envelope with code 17 and a boolean, and a
 * received code 10 envelope closes the page. A row is removed only after the server confirms the
 * delete, and removing the last one opens the entry start page instead.
 */
package com.obdafen.module_face.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_face.R;
import com.obdafen.module_face.adapter.FaceLibraryRvAdapter;
import com.obdafen.module_face.api.FaceApi;
import com.obdafen.module_face.bean.FaceInfoVo;
import com.obdafen.module_face.databinding.FaceActivityFaceLibraryBinding;
import com.obdafen.module_face.dialog.DeleteBottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人脸信息列表页面
 */

@Route(path = "/FaceInfoLogin/faceList")
public class FaceLibraryActivity extends BaseTitleActivity<FaceActivityFaceLibraryBinding> implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private Button addButton;
    private RecyclerView recyclerView;
    private List<FaceInfoVo.ListBean> faceList;//保存页面从服务器请求到的人脸记录
    private FaceLibraryRvAdapter adapter;
    private String token;
    /**
     * Taken from the login info; it scopes the list request.
     */
    private String projectCode;
    /**
     * Created on first use and then kept, so later taps reuse one dialog and only replace its
     * delete listener.
     */
    private DeleteBottomDialog deleteDialog;


    @Override
    protected void initData() {
        addButton = binding.faceLibraryBtn;
        recyclerView = binding.faceLibraryRv;
        LoginInfoBean bean = LoginStateHelper.getLoginInfo();
        token = bean.token;
        projectCode = bean.projectCode;
        faceList = new ArrayList<>();
        // The adapter holds this same list object, so loadFaceList and deleteFace must change it
        // in place, not replace it.
        adapter = new FaceLibraryRvAdapter(R.layout.face_library_rv_item, faceList);
        titleText.setText(BaseApplication.getAppString(R.string.face_face_list));
        lineView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void afterInit() {
        addButton.setOnClickListener(this);
    }

    @Override
    protected void setListeners() {
        // The list request starts here. Its callback writes into faceList and notifies the
        // adapter, both created in initData.
        loadFaceList();
    }

    /**
     * 加载人脸列表
     */
    private void loadFaceList() {
        FaceApi.getFaceList(token, projectCode, new HttpHandler<FaceInfoVo>() {
            @Override
            public void onSuccess(ServerTip tip, FaceInfoVo vo) {
                // Old rows are cleared so that a repeated load replaces the list rather than
                // appending to it.
                if (faceList.size() > 0) {
                    faceList.clear();
                }
                faceList.addAll(vo.getList());
                // Code 17 with true is posted only when records came back. An empty result posts
                // nothing here.
                if (faceList.size() > 0) {
                    EventBus.getDefault().post(new Envelope(17, true));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.face_library_btn) {
            // applyTheme requests the camera and storage permissions before the entry page can
            // open.
            applyTheme();
        }
    }

    /**
     * 判断即将进入录入流程
     */
    private void applyTheme() {
        // The callback gets the grant results whatever they are, and openPhotoEntry decides from
        // them.
        PermissionUtil.requestPermissions(this, (requestCode, grantResults) -> openPhotoEntry(grantResults), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void openPhotoEntry(int... grantResults) {
        // Nothing opens unless checkPermissions accepts the results. Even then, manage mode shows
        // a toast in place of the entry page.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_camera_storage), grantResults)) {
            if (Constants.isManageMode) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.face_please_finish_current_page_operation));
                return;
            }
            Intent intent = new Intent(this, PhotoEntryInfoActivity.class);
            // The entry page receives the adapter's hasOwner() result as the isSelf extra.
            intent.putExtra("isSelf", adapter.hasOwner());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isManageMode is a static flag shared through Constants. It is cleared here so it does
        // not carry past this page.
        Constants.isManageMode = false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceEnteringSuccess(Envelope envelope) {
        // Only code 10 closes the page. Envelopes with other codes are ignored here.
        if (envelope.getCode()==10) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // The manage icon opens the bottom dialog, and its delete button starts the server delete
        // for the tapped row.
        if (viewId == R.id.iv_manager) {
            if (deleteDialog == null) {
                deleteDialog = new DeleteBottomDialog();
            }
            deleteDialog.setOnDeleteClickListener(v -> {
                // The position is turned into an id at tap time. The row is removed later, in
                // deleteFace's callback, by matching that id.
                deleteFace(token, faceList.get(position).getId(), position);
                this.adapter.notifyDataSetChanged();
                deleteDialog.dismiss();
            });
            deleteDialog.show(getSupportFragmentManager(), "FaceLibraryActivity");
        } else if (viewId == R.id.face_library_linear) {
            // In manage mode a row tap asks for confirmation and then deletes. Otherwise it opens
            // the detail page.
            if (Constants.isManageMode) {
                showConfirmDialog(
                        BaseApplication.getAppString(R.string.face_delete_tips),
                        BaseApplication.getAppString(R.string.face_are_you_sure_to_delete_this_record),
                        BaseApplication.getAppString(R.string.common_confirm),
                        BaseApplication.getAppString(R.string.common_cancel),
                        null,
                        () -> {
                            deleteFace(token, faceList.get(position).getId(), position);
                            this.adapter.notifyDataSetChanged();
                            dismissConfirmDialog();
                        }
                );
            } else {
                Intent intent = new Intent(this, FaceDetailInfoActivity.class);
                // FaceDetailInfoActivity reads these two extras back as image_id and image_path.
                intent.putExtra("image_id", faceList.get(position).getId());
                intent.putExtra("image_path", faceList.get(position).getImgUrl());
                startActivity(intent);
            }
        }
    }

    /**
     * 删除人脸
     */
    private void deleteFace(String token, int id, int position) {
        FaceApi.deleteFace(token, id, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult baseResult) {
                // Once the page is destroyed, the response no longer updates the list or starts
                // another page.
                if (isDestroyed()) {
                    return;
                }
                // The row is looked up by id when the response arrives and is removed only after the
                // server reports success.
                for (int i = 0; i < faceList.size(); i++) {
                    if (faceList.get(i).getId() == id) {
                        faceList.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.face_delete_success));

                // Removing the last record posts code 17 with false, opens OpenFaceEntryActivity
                // and closes this page.
                if (faceList.size() == 0) {
                    EventBus.getDefault().post(new Envelope(17, false));
                    Intent intent = new Intent(FaceLibraryActivity.this, OpenFaceEntryActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
