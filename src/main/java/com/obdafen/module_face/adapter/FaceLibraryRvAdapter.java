package com.obdafen.module_face.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.module_face.R;
import com.obdafen.module_face.bean.FaceInfoVo;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.List;

/**
 * Binds face records to list rows, loading the image with Glide behind a placeholder, formatting
 * the operate time and choosing a type label.
 */
public class FaceLibraryRvAdapter extends BaseQuickAdapter<FaceInfoVo.ListBean, BaseViewHolder> {
    public FaceLibraryRvAdapter(int layoutResId, List<FaceInfoVo.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceInfoVo.ListBean item) {
        ImageView icon = helper.getView(R.id.face_library_icon);
        Glide.with(mContext).load(item.getImgUrl()).apply(new RequestOptions().placeholder(R.drawable.face_library_icon)).into(icon);
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getOperateTime()));
        helper.setText(R.id.face_library_user_name, item.getUserName());
        // Registers the row container and the manager icon as child click targets, reported
        // through the adapter's child-click listener.
        helper.addOnClickListener(R.id.face_library_linear);
        helper.addOnClickListener(R.id.iv_manager);
        // The label depends on userType, where 1 gets the face_user string and every other value
        // gets face_family.
        if (item.getUserType() == 1) {
            helper.setText(R.id.face_library_user_type, BaseApplication.getAppString(R.string.face_user));
        } else {
            helper.setText(R.id.face_library_user_type, BaseApplication.getAppString(R.string.face_family));
        }

    }

    /**
     * Checks the relation field, not userType, and returns true at the first item whose relation
     * is 1, false for an empty list.
     */
    public boolean hasOwner() {
        boolean hasOwner = false;
        List<FaceInfoVo.ListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (1 == data.get(i).getRelation()) {
                hasOwner = true;
                return hasOwner;
            }
        }

        return hasOwner;
    }
}
