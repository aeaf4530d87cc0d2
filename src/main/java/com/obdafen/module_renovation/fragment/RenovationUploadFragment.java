/*
 * Builds the attachment step of a renovation application: a four-column grid of uploaded files, a
 * way to add more, and a submit button. Adding a file runs in this order: the action sheet, a
 * permission request, then the album, a document picker or the camera. The result comes back
 * through onActivityResult and is uploaded through UploadPresenter, with images compressed first.
 * onUploadSuccess then appends the file to fileList. The fields selectedFile, fileName and
 * fileNameWithSuffix carry one file's data from choice to upload callback, so only one upload
 * should be in flight at a time. On submit, the uploaded URLs are joined into the shared
 * RenovationInfoBean and sent as a new or an updated application.
 */
package com.obdafen.module_renovation.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config2.CameraUtil;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.presenter.UploadPresenter;
import com.obdafen.commonlib.presenter.UploadPresenterImpl;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.ContentUriUtils;
import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.view.UploadView;
import com.obdafen.commonlib.view.dialog.ActionSheetDialog;
import com.obdafen.commonlib.view.dialog.OnItemClickListener;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.activity.RenovationApplyActivity;
import com.obdafen.module_renovation.activity.RenovationUploadSuccessActivity;
import com.obdafen.module_renovation.adapter.RenovationUploadAdapter;
import com.obdafen.module_renovation.decorate.RenovationApi;
import com.obdafen.module_renovation.bean.FileBean;
import com.obdafen.module_renovation.bean.RenovationInfoBean;
import com.obdafen.module_renovation.databinding.RenovationFragRenovationUploadBinding;
import com.obdafen.picturelib.helper.PathUtils;
import com.obdafen.picturelib.helper2.DateUtils;
import com.obdafen.picturelib.helper2.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 文件上传
 */
public class RenovationUploadFragment extends BaseFuncFragment<RenovationFragRenovationUploadBinding> implements UploadView, BaseQuickAdapter.OnItemClickListener, OnItemClickListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView selectText;
    private Button infoButton;
    private Button submitButton;
    private RenovationUploadAdapter uploadAdapter;
    private UploadPresenter uploadPresenter;
    private RenovationInfoBean infoBean;
    /**
     * Holds a placeholder FileBean("") at index 0, added in initViews, followed by the uploaded
     * files. A size of 1 therefore means nothing has been uploaded yet.
     */
    private List<FileBean> fileList;
    /**
     * Copied from the host's update mode. It decides whether submit calls updateDecorate or
     * saveDecorate, and whether existing URLs are preloaded.
     */
    private boolean hasExistingData;
    private List<String> uploadWays = new ArrayList<>();
    private RelativeLayout deleteLayout;
    /**
     * While true, tapping an uploaded item toggles its selection instead of opening the upload
     * dialog, and the delete bar is visible.
     */
    private boolean selectMode = false;
    /**
     * Set by PathUtils.takePhoto before the camera opens. It is read back when the REQUEST_CAMERA
     * result arrives.
     */
    private String cameraPath = "";
    private String cameraDir = FileUtils.PHOTO_DIR;
    //当前选中的文件
    private File selectedFile;
    //实际上传到服务器之后可预览的文件名
    private String fileName;
    /**
     * Written just before each upload starts and read in onUploadSuccess. A second upload started
     * before the first finishes would overwrite it.
     */
    private String fileNameWithSuffix;




    @Override
    protected void setListeners() {
        // Uses fileList and uploadAdapter, so initViews must have run first, or the preload loop
        // below would hit null.
        infoBean = ((RenovationApplyActivity) getActivity()).getInfoBean();
        uploadWays = Arrays.asList(BaseApplication.getAppResources().getStringArray(R.array.renovation_upload_way));
        uploadPresenter = new UploadPresenterImpl(this);
        hasExistingData = ((RenovationApplyActivity) getActivity()).isUpdateMode();
        if (hasExistingData) {
            // In update mode, the stored comma-joined URLs are split and appended after the
            // placeholder, so the grid shows the earlier attachments.
            List<String> fileUrls = StringUtils.splitToList(infoBean.getDataUrl());
            for (String url : fileUrls) {
                fileList.add(new FileBean(url));
            }
            uploadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @return 文件类型是否支持
     */
    private boolean isSupportedFormat(String fileName) {
        boolean isSupport = true;
        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith("") ||
                fileName.endsWith(".zip") || fileName.endsWith(".doc") || fileName.endsWith("") || fileName.endsWith(".pdf") ||
                fileName.endsWith("") || fileName.endsWith("")) {
        } else {
            ToastUtils.showShortToast(BaseApplication.getAppString(R.string.renovation_not_support_format));
            isSupport = false;
        }
        return isSupport;
    }

    /**
     * 文件上传是否完成
     */

    private boolean resetState() {
        // Only the placeholder is present, meaning no file was uploaded, so the user is told to
        // upload the application file and submit is blocked.
        if (fileList.size() == 1) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_upload_renovation_apply_file));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled pick or capture shows a "choose again" toast and returns before the switch.
        // No request code is handled in that case.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getActivity(), BaseApplication.getAppString(R.string.renovation_please_choose_again), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (requestCode) {
            // The photo was written to cameraPath. If the file exists, it is added to the gallery
            // and then sent through compression.
            case PathUtils.REQUEST_CAMERA:
                selectedFile = new File(cameraPath);
                if (selectedFile.exists()) {
                    PathUtils.refreshGallery(getActivity(), cameraPath);
                    compressAndUpload(selectedFile);
                }
                break;
            // Request code 1 is the ACTION_GET_CONTENT document picker started in
            // handlePermissionResult. Those files go straight to uploadFile with the format check
            // and no compression.
            case 1:
                Uri uri = result.getData();
                String path = FileUtils.getPath(getActivity(), uri);
                selectedFile = new File(path);
                if (selectedFile.exists()) {
                    uploadFile(selectedFile);
                }
                break;
            // Album images are resolved to a file path and compressed before upload, so they skip
            // the isSupportedFormat check.
            case PathUtils.REQUEST_ALBUM:
                Uri data = result.getData();
                String absolutePath = ContentUriUtils.getPathFromIntent(getActivity(), result);
                selectedFile = new File(absolutePath);
                if (selectedFile.exists()) {
                    compressAndUpload(selectedFile);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Switches the host back to the info fragment, the previous step.
        if (v == infoButton) {
            ((BaseActivity) getActivity()).showFragmentByTag(RenovationInfoFragment.class.getSimpleName());
        } else if (v == submitButton) {
            if (resetState()) {
                // The joined URL string is stored on the bean before the request, so both API
                // calls read it through getDataUrl.
                infoBean.setDataUrl(joinUrls(fileList));
                if (hasExistingData) {
                    updateApply(infoBean);
                } else {
                    submitApply(infoBean);
                }
            }
        } else if (v == selectText) {
            selectMode = !selectMode;
            deleteLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            selectText.setText(BaseApplication.getAppString(selectMode ? R.string.renovation_cancel : R.string.renovation_select));
            // Leaving select mode clears every selection flag, so no stale selection survives into
            // the next delete.
            if (!selectMode) {
                for (FileBean fileBean : fileList) {
                    fileBean.isSelect = false;
                }
            }
            uploadAdapter.notifyDataSetChanged();
        } else if (v == deleteLayout) {
            // The iterator's remove is used so items can be dropped while looping without a
            // ConcurrentModificationException.
            Iterator<FileBean> iterator = fileList.iterator();
            while (iterator.hasNext()) {
                FileBean fileBean = iterator.next();
                if (fileBean.isSelect) {
                    iterator.remove();
                }
            }
            uploadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploadPresenter != null) {
            uploadPresenter.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the host's step display is reset with the same flags
        // used in initViews.
        if (!hidden) {
            ((RenovationApplyActivity) getActivity()).updateSteps(true, true, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This local list is the adapter's data, so toggles made through it land on the items in
        // fileList.
        List<FileBean> fileList = adapter.getData();
        FileBean item = fileList.get(position);
        // An item with an empty url acts as the add button, and it opens the dialog only outside
        // select mode. Items with a url can only be toggled, and only in select mode.
        if (StringUtils.isEmpty(item.url)) {
            if (!selectMode) {
                KeyboardUtils.hideKeyboard(view);
                showUploadWayDialog();
            }
        } else {
            if (selectMode) {
                fileList.get(position).isSelect = !fileList.get(position).isSelect;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void loadData() {
        uploadAdapter.setOnItemClickListener(this);
    }

    private void updateApply(RenovationInfoBean infoBean) {
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        // Unlike submitApply, a null or empty nums value is sent as "" here, and the request also
        // passes the resubmit flag and the existing decorate id.
        RenovationApi.updateDecorate(infoBean.getDecorateMesJson(), infoBean.getItemCode(), infoBean.getItemName(), infoBean.getRoomCode(), infoBean.getRoomName(), infoBean.getName(), infoBean.getPhone(), infoBean.getDataUrl(), infoBean.getIdCard(),
                infoBean.getYzAccount(), infoBean.getDecorateType(), infoBean.getApplyExplain(), infoBean.getPredictStartTime(), infoBean.getPredictEndTime(), TextUtils.isEmpty(infoBean.getNums()) ? "" : infoBean.getNums(), infoBean.getIs_resubmit(),infoBean.getDecorateId(), new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult baseResult) {
                // On success, the loading dialog is closed and the success screen opens. The host
                // activity then finishes, closing the whole application flow.
                dismissLoadingDialog();
                startActivity(new Intent(getActivity(), RenovationUploadSuccessActivity.class));
                getActivity().finish();
            }

            @Override
            public void handleError(ServerTip serverTip) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(serverTip.message);
            }
        });
    }

    @Override
    protected void initViews(View parentView) {
        recyclerView = binding.recyclerView;
        infoButton = binding.btnPre;
        submitButton = binding.btnSubmit;
        deleteLayout = binding.rlDel;
        selectText = binding.renovationTvSelect;
        infoButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        selectText.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        ((RenovationApplyActivity) getActivity()).updateSteps(true, true, false);
        // The footer layout is inflated without a parent and attached after the adapter is set, so
        // it appears below the grid.
        View view = View.inflate(getActivity(), R.layout.renovation_layout_renovation_upload_footer, null);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        fileList = new ArrayList<>();
        // The placeholder goes in first, so it stays at index 0 and serves as the add cell.
        fileList.add(new FileBean(""));
        uploadAdapter = new RenovationUploadAdapter(fileList);
        recyclerView.setAdapter(uploadAdapter);
        uploadAdapter.addFooterView(view);
    }

    private void showUploadWayDialog() {
        // The item labels come from the renovation_upload_way array. The chosen index reaches
        // onItemClick(Object, int) because this fragment is the listener.
        ActionSheetDialog baseScanner = new ActionSheetDialog(BaseApplication.getAppString(R.string.renovation_select_upload_way), null, BaseApplication.getAppString(R.string.common_cancel), null, uploadWays.toArray(new String[0]), getActivity(), ActionSheetDialog.Style.ActionSheet, this);
        baseScanner.setCancelable(true);
        baseScanner.show();
    }

    private void uploadFile(File file) {
        if (isSupportedFormat(file.getName())) {
            // The names are taken from the file being uploaded. They are stored in fields for
            // onUploadSuccess, which uses them to tag the returned URL.
            fileName = FileUtils.getFileName(file.toString());
            fileNameWithSuffix = FileUtils.getFileNameWithSuffix(file.toString());
            LogUtils.error("aaa", "fileNameWithSuffix:"+fileNameWithSuffix);
            LogUtils.error("aaa", "fileName:" + fileName);
            showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
            uploadPresenter.uploadFile(file);
        }
    }



    @Override
    public void onUploadSuccess(FileUrl result) {
        ToastUtils.showShortToast(BaseApplication.getAppString(R.string.renovation_upload_done));
        // The FileBean is built from the local selectedFile. For compressed images, fileName comes
        // from the compressed copy and not from selectedFile.
        FileBean fileBean = new FileBean(selectedFile.getAbsolutePath());
        fileBean.url = result.url;
        LogUtils.error("aaa", "result:" + result);
        fileBean.fileName = fileName;
        fileBean.fileNameWithSuffix = fileNameWithSuffix;
        fileList.add(fileBean);
        uploadAdapter.notifyDataSetChanged();
        // The loading dialog is closed last, after the list has been refreshed.
        dismissLoadingDialog();
    }

    private void submitApply(RenovationInfoBean infoBean) {
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        RenovationApi.saveDecorate(infoBean.getDecorateMesJson(), infoBean.getItemCode(), infoBean.getItemName(), infoBean.getRoomCode(), infoBean.getRoomName(), infoBean.getName(), infoBean.getPhone(), infoBean.getDataUrl(), infoBean.getIdCard(),
                infoBean.getYzAccount(), infoBean.getDecorateType(), infoBean.getApplyExplain(), infoBean.getPredictStartTime(), infoBean.getPredictEndTime(), infoBean.getNums(), new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult baseResult) {
                dismissLoadingDialog();
                startActivity(new Intent(getActivity(), RenovationUploadSuccessActivity.class));
                getActivity().finish();
            }

            @Override
            public void handleError(ServerTip serverTip) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(serverTip.message);
            }
        });
    }

    /**
     * Only the placeholder is present, so the result is an empty string. Otherwise each item with
     * a url adds "url,", unless it has a fileName that the url lacks. For example, url "u/9.bin"
     * with fileNameWithSuffix "plan.pdf" adds "u/9.bin?name=plan.pdf,".
     */
    private String joinUrls(List<FileBean> fileBeans) {
        if (fileBeans.size() == 1) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < fileBeans.size(); i++) {
            String url = fileBeans.get(i).url;
            if (!TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(fileBeans.get(i).fileName)) {
                    if (url.contains(fileBeans.get(i).fileName)) {
                        buffer.append(fileBeans.get(i).url);
                        buffer.append(",");
                    } else {
                        buffer.append(fileBeans.get(i).url);
                        buffer.append("?name=");
                        buffer.append(fileBeans.get(i).fileNameWithSuffix);
                        buffer.append(",");
                    }
                } else {
                    buffer.append(fileBeans.get(i).url);
                    buffer.append(",");
                }
            }
        }
        // The last character is dropped to remove the trailing comma. With two uploads,
        // "u/1.jpg,u/9.bin?name=plan.pdf," becomes "u/1.jpg,u/9.bin?name=plan.pdf".
        return buffer.substring(0, buffer.toString().length() - 1);
    }

    private void compressAndUpload(File file) {
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        if (TextUtils.isEmpty(path)) {
                            return false;
                        }
                        return !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
                showLoading(false, true, BaseApplication.getAppString(R.string.common_loading));
            }

            @Override
            public void onSuccess(File file) {
                // Luban hands back the file to upload, compressed or passed through, and the
                // upload names come from that file.
                fileName = FileUtils.getFileName(file.toString());
                fileNameWithSuffix = FileUtils.getFileNameWithSuffix(file.toString());
                uploadPresenter.uploadFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure closes the dialog without an upload or a message.
                dismissLoadingDialog();
            }
        }).launch();
    }

    @Override
    public void onUploadFailed(String s) {
        ToastUtils.showDefaultToast(s);
        dismissLoadingDialog();
    }

    @Override
    public void onItemClick(Object scanResultAction, int scanResult) {
        // Camera and storage permissions are requested for every choice, including the album and
        // the document picker. The chosen index is passed along to the callback.
        PermissionUtil.requestPermissions(getActivity(), (granted, grantResults) -> handlePermissionResult(scanResult, grantResults), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void handlePermissionResult(int scanResult, int... grantResults) {
        // Nothing opens unless checkPermissions accepts the grant results.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_camera), grantResults)) {
            switch (scanResult) {
                // Index 0 opens the album, 1 the document picker with request code 1, and 2 the
                // camera. These follow the order of the renovation_upload_way array.
                case 0:
                    PathUtils.openAlbum(getActivity());
                    break;
                case 1:
                    Log.d("print", "onPermissionGranted: ---" + FileUtils.FILE_DIR + File.separator + DateUtils.currentDateTime() + "");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1);
                    break;
                case 2:
                    // The camera path is stored only when a camera is available, and otherwise a
                    // toast asks for camera permission.
                    if (CameraUtil.isCameraAvailable()) {
                        cameraPath = PathUtils.takePhoto(getActivity(), cameraDir);
                    } else {
                        ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_request_camera_permission));
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
