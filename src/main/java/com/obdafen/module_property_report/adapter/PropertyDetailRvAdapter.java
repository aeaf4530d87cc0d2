/*
 * Binds one report record per row. Each row gets a nested four-column grid of the record's video
 * and images, the label and remarks text, the formatted creation time, a category title chosen
 * from the warning type, the address, and a top-right button whose text depends on the
 * adapter-wide remindType. Taps on the button reach the host through the base adapter's
 * child-click mechanism. Taps on a grid cell are forwarded to the OnMediaClickListener set with
 * setOnItemMediaClickListener. Each bind builds a fresh PropertyDetailPictureRvAdapter and fills
 * it through loadPictures, so grid positions follow the order loadPictures produces.
 */
package com.obdafen.module_property_report.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.picturelib.decoration.GridSpacingItemDecoration;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 物业详情列表适配器
 */
public class PropertyDetailRvAdapter extends BaseQuickAdapter<RecordBean.ListBean, BaseViewHolder> {

    /**
     * Shared by every row. Assigning it directly does not rebind the visible rows, while
     * setRemindType also calls notifyDataSetChanged.
     */
    public int remindType = 1; //右上角按钮类型：1 提醒处理 2 催办 3 评价
    /**
     * Null until set; media taps are dropped while it is null.
     */
    private OnMediaClickListener mediaClickListener;

    public PropertyDetailRvAdapter(@Nullable List<RecordBean.ListBean> data) {
        super(R.layout.property_item_property_detail_view, data);
    }

    public void setOnItemMediaClickListener(OnMediaClickListener listener) {
        this.mediaClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.ListBean item) {
        //图片、视频显示
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Vertical scrolling is turned off so the nested grid does not scroll on its own inside
        // the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        PropertyDetailPictureRvAdapter pictureRvAdapter = new PropertyDetailPictureRvAdapter(null);
        recyclerView.setAdapter(pictureRvAdapter);
        // A row's RecyclerView is reused along with the row, so the spacing decoration is added
        // only on its first bind; adding it on every bind would stack the 5dp gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ResourceUtils.dp2px(mContext, 5.0F), false));
        }
        loadPictures(pictureRvAdapter, item.getImage(), item.getVideo());
        //事件
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The prefix, the label and the newline are appended only when the label is non-empty. For
        // example, label "Leak" with remarks "pipe" gives prefix + "Leak\npipe", while an empty
        // label gives just "pipe".
        ssb.append(TextUtils.isEmpty(item.getLabelName()) ? "" : BaseApplication.getAppString(R.string.property_prefix))
                .append(TextUtils.isEmpty(item.getLabelName()) ? "" : item.getLabelName())
                .append(TextUtils.isEmpty(item.getLabelName()) ? "" : "\n")
                .append(TextUtils.isEmpty(item.getRemarks()) ? "" : item.getRemarks());
        //时间
        String time = DateUtils.formatSlashDateTimeMillis(item.getCreateTime());
        //类型
        String type = "";
        // Only warning types 9, 10, 15 and 17 map to a title; any other value leaves
        // tv_location_name empty.
        if (item.getWarningType() == 9){
            type = BaseApplication.getAppString(R.string.property_room_property);
        }else if (item.getWarningType() == 10){
            type = BaseApplication.getAppString(R.string.property_public_property);
        }else if (item.getWarningType() == 15){
            type = BaseApplication.getAppString(R.string.property_complaint_property);
        }else if (item.getWarningType() == 17){
            type = BaseApplication.getAppString(R.string.property_proposal_property);
        }

        // An empty or null address is shown as "/" inside the location format string.
        helper.setText(R.id.tv_location_name, type)
                .setText(R.id.tv_location, BaseApplication.getAppFormattedString(R.string.property_location, TextUtils.isEmpty(item.getAddress()) ? "/" : item.getAddress()))
                .setText(R.id.tv_property_info, ssb.toString())
                .setText(R.id.tv_time, time);
        //右上角按钮提示
        switch (remindType) {
            // A remindType outside 1 to 3 matches no case, so tv_remind keeps whatever text the
            // recycled view last showed.
            case 1:
                helper.setText(R.id.tv_remind, BaseApplication.getAppString(R.string.property_remind_treated));
                break;
            case 2:
                helper.setText(R.id.tv_remind, BaseApplication.getAppString(R.string.property_urge_working));
                break;
            // In evaluate mode the text depends on each record: evaluated records get the
            // has-evaluate string, the others get the to-evaluate string.
            case 3:
                helper.setText(R.id.tv_remind, BaseApplication.getAppString(item.isEvaluateStatus()
                        ? R.string.property_has_evaluate
                        : R.string.property_to_evaluate));
                break;
        }
        // Registers tv_remind with the base adapter's item-child click callback, which is how the
        // host reacts to the button.
        helper.addOnClickListener(R.id.tv_remind);
        //图片视频点击
        pictureRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mediaClickListener != null) {
                    mediaClickListener.onMediaClick(adapter,view,position);
                }
            }
        });
    }

    /**
     * Builds the grid's path list with the video first, then each comma-separated image. For
     * example, video "v.mp4" with images "a.jpg,b.jpg" gives [v.mp4, a.jpg, b.jpg], so tapped
     * position 0 is the video. When both inputs are empty, the adapter keeps the null data it was
     * created with and shows no cells.
     */
    private void loadPictures(PropertyDetailPictureRvAdapter pictureAdapters, String images, String video) {
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            return;
        }

        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(video)) {
            paths.add(video);
        }
        if (!TextUtils.isEmpty(images)) {
            if (images.contains(",")) {
                // String.split drops trailing empty pieces, so "a.jpg," yields only a.jpg. An
                // empty middle piece, as in "a.jpg,,b.jpg", stays in the list as an empty path.
                paths.addAll(Arrays.asList(images.split(",")));
            } else {
                paths.add(images);
            }
        }

        pictureAdapters.setNewData(paths);
    }

    public void setRemindType(int type) {
        remindType = type;
        notifyDataSetChanged();
    }

    /**
     * Receives the inner grid's adapter, the tapped view, and the position within the path list
     * built by loadPictures.
     */
    public interface OnMediaClickListener{
        void onMediaClick(BaseQuickAdapter adapter, View view, int position);
    }
}
