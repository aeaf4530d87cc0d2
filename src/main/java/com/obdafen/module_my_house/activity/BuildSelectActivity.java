/*
 * Drives a three-step picker in which the user chooses a building, then a unit, then a room of one
 * project, each shown in its own paged, pull-to-refresh list, alongside a photo pick-and-upload
 * path. The project code and name come from intent extras, and the token and phone come from the
 * stored login info, all read in initData; setListeners needs initData to have run first because
 * it uses those views and the token for the first building request. Item clicks advance the shared
 * step field and record the selected indices, and the refresh and load-more handlers later use
 * these to rebuild the request for the visible list. A photo from the album or camera is
 * compressed, rewritten to a fixed cache file and posted as multipart form data, and the returned
 * URL is kept in fileUrl. That URL is passed on, together with the chosen building, unit and room,
 * when SubmitApplicationActivity is opened.
 */
package com.obdafen.module_my_house.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.commonlib.config2.CameraUtil;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ContentUriUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.decoration.RecycleViewDivider;
import com.obdafen.commonlib.view.picker.OnPickChoiceListener;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.adapter.BuildSelectAdapter;
import com.obdafen.module_my_house.adapter.RoomSelectAdapter;
import com.obdafen.module_my_house.adapter.UnitSelectAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.BuildVo;
import com.obdafen.module_my_house.bean.RoomVo;
import com.obdafen.module_my_house.bean.UnitVo;
import com.obdafen.module_my_house.databinding.HouseActivityBuildSelectBinding;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * One instance serves as the child-click listener for all three adapters, the refresh listener for
 * all three refresh layouts and the picker listener, so each callback must work out from view ids
 * or the step field which list it concerns.
 */
public class BuildSelectActivity extends BaseTitleActivity<HouseActivityBuildSelectBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnPickChoiceListener {

    /**
     * Read from the "slectProjectCode" and "slectProjectName" extras; the code scopes the building
     * query and both values are forwarded to the submission screen.
     */
    private String projectCode;
    private String projectName;

    /**
     * Login token passed as the first argument of every paged list request.
     */
    private String token;

    private TextView projectNameText;
    private TextView buildNameText;
    private TextView unitNameText;
    private RecyclerView buildRecycler;
    private SmartRefreshLayout buildRefresh;
    private BuildSelectAdapter buildAdapter;
    /**
     * The same list instance is handed to the adapter in initData, so clear and addAll in the
     * callbacks change exactly what the adapter shows.
     */
    private List<BuildVo.Item> buildList;

    private RecyclerView unitRecycler;
    private RecyclerView roomRecycler;
    private SmartRefreshLayout unitRefresh;
    private SmartRefreshLayout roomRefresh;
    private UnitSelectAdapter unitAdapter;
    private RoomSelectAdapter roomAdapter;
    private List<UnitVo.Item> unitList;
    private List<RoomVo.Item> roomList;

    /**
     * Shared by all three lists: onRefresh sets it to true and any load-more sets it to false, and
     * it decides whether a successful response replaces or appends. It starts as false, so the
     * first building load appends to the still empty list.
     */
    private boolean isRefreshing;
    /**
     * Each counter starts at 1 and is raised only by its own load-more listener; onRefresh resets
     * all three to 1.
     */
    private int buildPage = 1;
    private int unitPage = 1;
    private int roomPage = 1;
    // 1 = building list, 2 = unit list, 3 = room list
    private int step = 1;
    /**
     * Positions in buildList and unitList that refresh, load-more and goToSubmit read later, so
     * those lists must still hold the chosen entries at those indices.
     */
    private int selectedBuildIndex = 0;
    private int selectedUnitIndex = 0;
    private String userName;
    private String phone;

    private TextView tipText;
    private ImageView imageLeft;
    private ImageView imageMiddle;
    private ImageView imageRight;

    private File photoFile;
    /**
     * Filled by takePhoto before the camera opens and read back in onActivityResult, both to
     * upload the shot and to delete it on cancel; an empty value means no camera capture was
     * started.
     */
    private String photoPath = "";
    private String authority = FileUtils.AUTHORITY;
    private List<String> pickOptions = new ArrayList<>();

    /**
     * Written from the OkHttp callback thread in uploadFile and read in goToSubmit when the next
     * screen is opened.
     */
    private FileUrl fileUrl = new FileUrl();
    /**
     * Replaced by a newly built client on every uploadFile call.
     */
    private OkHttpClient httpClient;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancelled result, any file left at photoPath by a camera request is deleted; the
        // return at the end keeps the cancelled result out of the upload branches below.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(BuildSelectActivity.this, "请重新选择或拍照", Toast.LENGTH_SHORT).show();
            switch (requestCode) {
                // 258: photo taken with the camera, drop the unused file
                case PathUtils.REQUEST_CAMERA: {
                    if (StringUtils.isEmpty(photoPath)) {
                        return;
                    }
                    File file = new File(photoPath);
                    if (file.exists()) {
                        if (!file.delete()) {
                            LogUtils.error("BuildSelectActivity", "delete file fail!!!");
                        }
                    }
                }
                break;
                default:
                    break;
            }
            return;
        }
        switch (requestCode) {

            // 257: photo picked from the album
            case PathUtils.REQUEST_ALBUM:
                // The album result is resolved to a file path through ContentUriUtils, and only a
                // file that exists on disk is passed to compressAndUpload.
                LogUtils.error("BuildSelectActivity", "imageUri === " + data.getData());
                File imageFile = new File(ContentUriUtils.getPathFromIntent(getBaseContext(), data));
                photoFile = imageFile;
                if (photoFile.exists()) {
                    compressAndUpload(photoFile);
                }
                LogUtils.error("BuildSelectActivity", "path = " + photoFile.getPath() + "   " + photoFile.length());
                break;
            // 258: photo taken with the camera
            case PathUtils.REQUEST_CAMERA: {
                // For a camera shot, the file at photoPath is first added to the gallery and then
                // compressed and uploaded, but only if the camera actually wrote it.
                photoFile = new File(photoPath);
                if (photoFile.exists()) {
                    PathUtils.addImageToGallery(BuildSelectActivity.this, photoPath);
                    compressAndUpload(photoFile);
                }
            }
            break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked child view id tells the three adapters apart. A building click records its
        // index, swaps the building list for the unit list, shows the building name and requests
        // units for that building's id using the current unitPage.
        if (view.getId() == R.id.apply_build_item) {
            tipText.setText("单元选择");
            step = 2;
            selectedBuildIndex = position;
            buildRefresh.setVisibility(View.GONE);

            unitRefresh.setVisibility(View.VISIBLE);
            buildNameText.setText(buildList.get(position).getName());
            loadUnits(token, buildList.get(position).getId(), unitPage, 10);
            return;
        }
        if (view.getId() == R.id.apply_unit_item) {
            // A unit click hides both earlier layouts and requests rooms for the chosen unit;
            // position and selectedUnitIndex are equal here.
            tipText.setText("房号选择");
            step = 3;
            selectedUnitIndex = position;

            buildRefresh.setVisibility(View.GONE);
            unitRefresh.setVisibility(View.GONE);
            roomRefresh.setVisibility(View.VISIBLE);
            unitNameText.setText(unitList.get(selectedUnitIndex).getName());
            loadRooms(token, unitList.get(position).getId(), roomPage, 10);
            return;
        }
        if (view.getId() == R.id.apply_room_item) {
            // Room flags are compared to the string "1": an owner flag of "1" stops with a toast,
            // while an isExitUser flag of "1" goes on to the applied check in goToSubmit. For
            // example, an owner flag of "0" with an isExitUser flag of "0" only shows the
            // not-opened toast.
            if ("1".equals(roomList.get(position).getIsOwner())) {
                ToastUtils.showSuppressedToast("您已是该房的业主");
                return;
            }
            if ("1".equals(roomList.get(position).getIsExitUser())) {
                goToSubmit(phone, roomList.get(position).getCode(), position);
            } else {
                ToastUtils.showSuppressedToast("暂未开通，请前往物业申请");
            }
            return;
        }
    }

    @Override
    protected void setListeners() {
        // The order of these labels matches onPickChoice, where position 0 opens the album and
        // position 1 opens the camera.
        pickOptions.add("从相册选择");
        pickOptions.add("拍照");

        projectNameText.setText(projectName);
        tipText.setText("楼栋选择");
        // The first building page is requested as page 1 with a page size of 10, while
        // isRefreshing is still false.
        loadBuildings(token, projectCode, buildPage, 10);
    }

    @Override
    protected void initData() {
        projectNameText = binding.buildSelectProjectName;
        buildNameText = binding.buildSelectBuildName;
        unitNameText = binding.buildSelectUnitName;
        buildRecycler = binding.buildSelectRv;
        buildRefresh = binding.buildSelectRvRefreshLayout;

        unitRecycler = binding.unitSelectRv;
        roomRecycler = binding.roomSelectRv;
        unitRefresh = binding.unitSelectRvRefreshLayout;
        roomRefresh = binding.roomSelectRvRefreshLayout;

        tipText = binding.buildSelectText;
        imageLeft = binding.animationIv;
        imageMiddle = binding.animationIv2;
        imageRight = binding.animationIv3;

        // The lists are created before the adapters so that each adapter holds the same reference
        // that the load callbacks later clear and fill.
        buildList = new ArrayList<>();
        unitList = new ArrayList<>();
        roomList = new ArrayList<>();
        buildAdapter = new BuildSelectAdapter(R.layout.house_item_build_select, buildList);
        unitAdapter = new UnitSelectAdapter(R.layout.house_item_unit_select, unitList);
        roomAdapter = new RoomSelectAdapter(R.layout.house_item_room_select, roomList);

        // The phone number is later used for the applied check, and the token for every paged
        // request.
        phone = LoginStateHelper.getLoginInfo().telephone;
        userName = LoginStateHelper.getLoginInfo().sysUserName;

        token = LoginStateHelper.getLoginInfo().token;
        projectCode = getIntent().getStringExtra("slectProjectCode");
        projectName = getIntent().getStringExtra("slectProjectName");
        rightText.setText("信息采集");
        rightText.setVisibility(View.VISIBLE);

        StringUtils.isEmpty(userName);

        // All three lists are wired the same way: a vertical layout, a 5-unit divider in
        // color_EBEBEB, this activity as the refresh and child-click listener, and their own
        // load-more listener.
        buildRecycler.setLayoutManager(new LinearLayoutManager(this));
        buildRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_EBEBEB)));
        buildRefresh.setOnRefreshListener(this);
        buildRefresh.setOnLoadMoreListener(buildLoadMoreListener);
        buildRefresh.setEnableRefresh(true);
        buildAdapter.setOnItemChildClickListener(this);
        buildRecycler.setAdapter(buildAdapter);


        unitRecycler.setLayoutManager(new LinearLayoutManager(this));
        unitRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_EBEBEB)));
        unitRefresh.setOnRefreshListener(this);
        unitRefresh.setOnLoadMoreListener(unitLoadMoreListener);
        unitRefresh.setEnableRefresh(true);
        unitAdapter.setOnItemChildClickListener(this);
        unitRecycler.setAdapter(unitAdapter);


        roomRecycler.setLayoutManager(new LinearLayoutManager(this));
        roomRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_EBEBEB)));
        roomAdapter.setOnItemChildClickListener(this);
        roomRefresh.setOnRefreshListener(this);
        roomRefresh.setOnLoadMoreListener(roomLoadMoreListener);
        roomRefresh.setEnableRefresh(true);
        roomRecycler.setAdapter(roomAdapter);

    }

    private void loadUnits(String token, String buildingId, int page, int pageSize) {
        // The page size and page number are sent as strings, with the page size first.
        MyHouseApi.getUnitPageByBuildingId(token, buildingId, String.valueOf(pageSize), String.valueOf(page), new HttpHandler<UnitVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, UnitVo data) {
                // A null check on the refresh layout guards against the response arriving after
                // the views are no longer set.
                if (unitRefresh == null) return;
                unitRefresh.finishRefresh();
                // A refresh clears the list and enables load-more again, because an earlier empty
                // page may have marked it as having no more data. An append that returns an empty
                // page marks the end of the list instead.
                if (isRefreshing) {
                    unitList.clear();
                    unitAdapter.setNewData(unitList);
                    unitRefresh.setEnableLoadMore(true);
                } else {
                    if (data.getUnitList().size() == 0) {
                        unitRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        unitRefresh.finishLoadMore();
                    }
                }
                unitList.addAll(data.getUnitList());
                unitAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleError(ServerTip error) {
                super.handleError(error);
                if (unitRefresh != null) {
                    unitRefresh.finishRefresh();
                    unitRefresh.finishLoadMore();
                }
                // On failure the page counter is rolled back. For example, a load-more that raised
                // unitPage from 2 to 3 and then fails sets it back to 2, so the next load-more
                // asks for page 3 again. A failed page 1 has nothing to roll back.
                if (page > 1) {
                    unitPage = page - 1;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // All three page counters are reset, but only the list belonging to the current step is
        // reloaded. For example, at step 2 the unit list of the building at selectedBuildIndex is
        // requested again from page 1.
        isRefreshing = true;
        buildPage = 1;
        unitPage = 1;
        roomPage = 1;
        if (step == 1) {
            loadBuildings(token, projectCode, 1, 10);
        } else if (step == 2) {
            loadUnits(token, buildList.get(selectedBuildIndex).getId(), unitPage, 10);
        } else if (step == 3) {
            loadRooms(token, unitList.get(selectedUnitIndex).getId(), roomPage, 10);
        }
    }

    private void loadBuildings(String token, String projectCode, int page, int pageSize) {
        // Follows the same path as loadUnits, but with buildList, buildAdapter, buildRefresh and
        // buildPage.
        MyHouseApi.getBuildingPageByProjectCode(token, projectCode, String.valueOf(pageSize), String.valueOf(page), new HttpHandler<BuildVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, BuildVo data) {
                if (buildRefresh == null) return;
                buildRefresh.finishRefresh();
                if (isRefreshing) {
                    buildList.clear();
                    buildAdapter.setNewData(buildList);
                    buildRefresh.setEnableLoadMore(true);
                } else {
                    if (data.getBuildingList().size() == 0) {
                        buildRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        buildRefresh.finishLoadMore();
                    }
                }
                buildList.addAll(data.getBuildingList());
                buildAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleError(ServerTip error) {
                super.handleError(error);
                if (buildRefresh != null) {
                    buildRefresh.finishRefresh();
                    buildRefresh.finishLoadMore();
                }
                // Follows the same rollback as loadUnits: a failed page N greater than 1 leaves
                // buildPage at N-1.
                if (page > 1) {
                    buildPage = page - 1;
                }
            }
        });
    }

    private void goToSubmit(String phone, String roomCode, int position) {
        // The submission screen opens only when checkRoomIsApplied reaches onSuccess; the data in
        // the response is not inspected.
        MyHouseApi.checkRoomIsApplied(phone, roomCode, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult data) {
                Intent intent = new Intent(BuildSelectActivity.this, SubmitApplicationActivity.class);
                intent.putExtra("proName", projectName);
                intent.putExtra("selectProCode", projectCode);
                intent.putExtra("isExitUser", roomList.get(position).getIsExitUser());
                // These extras are cast to Parcelable, so the building, unit and room item classes
                // must implement it, or startActivity cannot be reached.
                intent.putExtra("mBuildVoItem", (Parcelable) buildList.get(selectedBuildIndex));
                intent.putExtra("mUnitVoItem", (Parcelable) unitList.get(selectedUnitIndex));
                intent.putExtra("mRoomVoItem", (Parcelable) roomList.get(position));
                // The URL is whatever the last successful upload stored, or the initial value of
                // fileUrl if no upload has succeeded.
                intent.putExtra("mFileUrl", fileUrl.getUrl());
                startActivity(intent);
            }
        });
    }


    private OnLoadMoreListener buildLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The counter is raised before the request and lowered again if the request fails.
            buildPage++;
            isRefreshing = false;
            loadBuildings(token, projectCode, buildPage, 10);
        }
    };

    private OnLoadMoreListener unitLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Requests the next unit page for the building that is still recorded at
            // selectedBuildIndex.
            unitPage++;
            isRefreshing = false;
            loadUnits(token, buildList.get(selectedBuildIndex).getId(), unitPage, 10);
        }
    };

    private OnLoadMoreListener roomLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Requests the next room page for the unit recorded at selectedUnitIndex; a failure is
            // rolled back in loadRooms.
            roomPage++;
            isRefreshing = false;
            loadRooms(token, unitList.get(selectedUnitIndex).getId(), roomPage, 10);
        }
    };

    @Override
    public void onPickChoice(Object item, int position) {

        // Position 0 opens the album. Position 1 opens the camera only when CameraUtil reports it
        // as available, and keeps the returned path for onActivityResult.
        switch (position) {
            case 0:
                PathUtils.openAlbum(BuildSelectActivity.this);
                break;
            case 1:
                if (CameraUtil.isCameraAvailable()) {
                    photoPath = PathUtils.takePhoto(BuildSelectActivity.this, authority);
                } else {
                    ToastUtils.showSuppressedToast("请打开此应用的摄像头权限！");
                }
                break;
        }
    }

    private void compressAndUpload(File file) {
        // Luban skips compressing files under 100 KB, and the filter below excludes empty paths
        // and GIFs from compression. The result is decoded and rewritten by saveBitmapAndUpload.
        Luban.with(BuildSelectActivity.this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The non-cancelable loading is hidden only in onError here or when
                        // uploadHandler gets the upload's answer.
                        showNonCancelableLoading("请稍后...上传照片中");
                    }

                    @Override
                    public void onSuccess(File fileupload) {
                        // The compressed file is decoded into a Bitmap and written out again, so
                        // the uploaded file is always the fixed cache file and never the original.
                        Bitmap bitmap = null;
                        try {
                            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile(fileupload)));
                            saveBitmapAndUpload(bitmap);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error hides the loading started in onStart, and no upload
                        // is made.
                        hideLoading();
                    }
                }).launch();
    }

    private void loadRooms(String token, String unitId, int page, int pageSize) {
        // Follows the same path as loadUnits, but with roomList, roomAdapter, roomRefresh and
        // roomPage.
        MyHouseApi.getRoomPageByUnitId(token, unitId, String.valueOf(pageSize), String.valueOf(page), new HttpHandler<RoomVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, RoomVo data) {
                if (roomRefresh == null) return;
                roomRefresh.finishRefresh();
                if (isRefreshing) {
                    roomList.clear();
                    roomAdapter.setNewData(roomList);
                    roomRefresh.setEnableLoadMore(true);
                } else {
                    if (data.getRoomList().size() == 0) {
                        roomRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        roomRefresh.finishLoadMore();
                    }
                }
                roomList.addAll(data.getRoomList());
                roomAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleError(ServerTip error) {
                super.handleError(error);
                if (roomRefresh != null) {
                    roomRefresh.finishRefresh();
                    roomRefresh.finishLoadMore();
                }
                if (page > 1) {
                    roomPage = page - 1;
                }
            }
        });
    }

    /**
     * Builds a client with 5-second connect and read timeouts, then posts dirPath/photo.png as a
     * "files" form part to the given URL.
     */
    private void uploadFile(String dirPath, String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(5, TimeUnit.SECONDS);
        httpClient = builder.build();
        Log.e("file", dirPath);
        File file = new File(dirPath, "photo.png");
        // The missing-file case returns with a toast before any request is made.
        if (!file.exists()) {
            ToastUtils.showSuppressedToast("文件不存在");
            return;
        }

        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Builder builder1 = new MultipartBody.Builder();
        builder1.setType(MultipartBody.FORM);
        builder1.addFormDataPart("files", file.getName(), body);
        MultipartBody multipartBody = builder1.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(multipartBody);
        Request request = requestBuilder.build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("lfq", "onFailure");
                uploadHandler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this callback on a background thread, so outcomes are posted to
                // uploadHandler instead of touching views here.
                if (response.isSuccessful()) {
                    String res = response.body().string();
                    try {
                        JSONObject json = new JSONObject(res);
                        // Success needs both an HTTP success status and errorCode 200. Because
                        // "result" is read as a string and parsed again, it may arrive either as a
                        // nested object or as a JSON-encoded string.
                        if (json.getInt("errorCode") == 200) {
                            String result = json.getString("result");
                            JSONObject jsonObject = new JSONObject(result);
                            fileUrl.setUrl(jsonObject.getString("url"));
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
                    Log.e("BuildSelectActivity", response.message() + " error : body " + response.body().string());
                }
            }
        });
    }

    private void saveBitmapAndUpload(Bitmap bitmap) {
        String path = null;
        try {
            // The file goes to externalCache/myHead/photo.png, so each upload overwrites the
            // previous one. The directory, not the file, is passed on, because uploadFile appends
            // the fixed name itself.
            path = getExternalCacheDir().getCanonicalFile() + "/myHead/";
            File dir = new File(path);
            dir.mkdirs();

            final String filename = "photo.png";
            File picture = new File(path + filename);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(picture.getAbsolutePath());
                // The bitmap is written as JPEG at quality 100 into the file named photo.png.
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
            uploadFile(path, FileUploader.apiHost + "ssh/v1/appBase/filesUpload");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's Looper. Message 200 is a stored URL; any other is a failed upload.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 200 is sent only after fileUrl has been set. Both branches hide the
            // non-cancelable loading that was shown when compression started.
            if (msg.what == 200) {
                ToastUtils.showCenterToast("上传成功");
                Log.w("BuildSelectActivity", "handleMessage: " + fileUrl.getUrl());
                hideLoading();
            } else {
                hideLoading();
                ToastUtils.showCenterToast("上传失败");
            }
        }
    };

}
