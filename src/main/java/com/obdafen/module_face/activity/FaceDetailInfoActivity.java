/*
 * Shows one face record. The photo URL passed in the intent is loaded into a round image view, and
 * the record id is sent to the server, whose detail list fills a vertical RecyclerView. initData
 * reads the intent extras and the login token before calling loadFaceDetail, because the request
 * uses both. A 400 or 401 error sends the user to login, clears the login state and closes the
 * page.
 */
package com.obdafen.module_face.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_face.R;
import com.obdafen.module_face.api.FaceApi;
import com.obdafen.module_face.adapter.FaceDetailRvAdapter;
import com.obdafen.module_face.bean.FaceDetailVo;
import com.obdafen.module_face.databinding.FaceActivityFaceDetailInfoBinding;

/**
 * 人脸信息详情页面
 */
public class FaceDetailInfoActivity extends BaseTitleActivity<FaceActivityFaceDetailInfoBinding> implements View.OnClickListener {

    /**
     * Read once in initData from the login state and reused by the detail request.
     */
    private String token;
    private String imagePath;
    private int imageId;
    private CircleImageView avatarView;
    private RecyclerView recyclerView;
    private FaceDetailRvAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.face_activity_face_detail_info;
    }

    @Override
    protected void initData() {
        imagePath = getIntent().getStringExtra("image_path");
        // Defaults to -1 when the caller gives no id, and that value is still sent to the server.
        imageId = getIntent().getIntExtra("image_id", -1);
        LogUtils.debug("Face", "image_path = " + imagePath);
        LogUtils.debug("Face", "image_id = " + imageId);
        token = LoginStateHelper.getLoginInfo().token;
        avatarView = binding.faceDetailImg;
        recyclerView = binding.faceDetailProjectRv;
        titleText.setText(BaseApplication.getAppString(R.string.face_face_info));
        lineView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Called only after the token and the list's layout manager are set, since the request and
        // its callback use them.
        loadFaceDetail(imageId);

        // The default head image shows until the photo at imagePath has loaded.
        Glide.with(this).load(imagePath).placeholder(R.drawable.common_headimg_man).into(avatarView);
    }

    private void loadFaceDetail(int id) {
        FaceApi.getFaceDetail(id, token, new HttpHandler<FaceDetailVo>() {
            @Override
            public void onSuccess(ServerTip tip,FaceDetailVo vo) {
                // The response can arrive after the page has closed. Returning here keeps the
                // callback away from a destroyed activity's views.
                if (isDestroyed()) {
                    return;
                }
                //加载详情列表
                adapter = new FaceDetailRvAdapter(vo.getList());

                // Each response gets a new adapter built from its list, rather than an update to
                // an existing one.
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void handleError(ServerTip tip) {
                // The base error handling runs for every error. Only codes 400 and 401 also end
                // the session and close the page.
                super.handleError(tip);
                if (tip.errorCode == 401 || tip.errorCode == 400) {
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    LoginStateHelper.logout();
                    FaceDetailInfoActivity.this.finish();
                }
            }
        });
    }

}
