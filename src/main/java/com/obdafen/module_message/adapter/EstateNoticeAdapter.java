/*
 * Renders estate notices in three row layouts chosen by each item's type: image with text, text
 * only, or image only. convert registers all three item ids for child clicks, whatever the row's
 * layout, and then fills the fields for that type. The image field may hold several
 * comma-separated URLs; parseImageUrls splits it and only the first URL is loaded.
 */
package com.obdafen.module_message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_message.R;
import com.obdafen.commonlib.bean.NotifyItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 小区公告
 */
public class EstateNoticeAdapter extends BaseMultiItemQuickAdapter<NotifyItemBean, BaseViewHolder> {

    public EstateNoticeAdapter(List<NotifyItemBean> data) {
        super(data);
        // Types 1 to 3 come from each NotifyItemBean's item type; any other value has no layout
        // registered here.
        addItemType(1, R.layout.message_item_estate_notice_text_image_layout);//左图右文
        addItemType(2, R.layout.message_item_estate_notice_text_layout);//纯文本
        addItemType(3, R.layout.message_item_estate_notice_image_layout);//纯图片
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyItemBean item) {
        helper.addOnClickListener(R.id.estate_notice_img_text_item);
        helper.addOnClickListener(R.id.estate_notice_img_item);
        helper.addOnClickListener(R.id.estate_notice_text_item);

        List<String> listImages = parseImageUrls(item.getImage_url());
        switch (helper.getItemViewType()) {
            case 1:
                //填充自定义样式
                helper.setText(R.id.item_notice_img_title, item.getTheme());//标题
                helper.setText(R.id.item_notice_img_time, item.getCreate_time());//时间

                // Calling findViewById with the view's own id returns that same view.
                ImageView imageView = helper.getView(R.id.item_notice_img).findViewById(R.id.item_notice_img);
                // With no URLs, a null model is loaded, so Glide leaves the placeholder showing.
                Glide.with(mContext).load(listImages.isEmpty() ? null : listImages.get(0))
                        .apply(new RequestOptions().placeholder(R.drawable.message_estate))
                        .into(imageView);
                TextView tvTitle = (TextView) helper.getView(R.id.item_notice_img_title);
                // The color is set in both branches because recycled holders would otherwise keep
                // the previous row's title color; isRead 1 picks common_70D3D3D3.
                if (item.getIsRead() == 1) {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_70D3D3D3));
                } else {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_D3D3D3));
                }
                break;
            case 2:
                //填充自定义样式
                helper.setText(R.id.item_notice_text_title, item.getTheme());//标题
                helper.setText(R.id.item_notice_text_context, item.getContent());//内容
                helper.setText(R.id.item_notice_text_time, item.getCreate_time());//时间
                break;
            case 3:
                ImageView imageView2 = helper.getView(R.id.item_notice_image_view).findViewById(R.id.item_notice_image_view);
                Glide.with(mContext).load(listImages.isEmpty() ? null : listImages.get(0))
                        .apply(new RequestOptions().placeholder(R.drawable.message_estate))
                        .into(imageView2);
                break;
            default:
                break;
        }
    }

    /**
     * Returns an empty list for null or empty input, the split parts when a comma is present, and
     * otherwise a one-element list. For example, "a.jpg,b.jpg" gives [a.jpg, b.jpg], and a
     * trailing comma adds no empty part because split drops trailing empties. The split result is
     * fixed-size.
     */
    private List<String> parseImageUrls(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return new ArrayList<>();
        }

        if (imageUrl.contains(",")) {
            return Arrays.asList(imageUrl.split(","));
        }

        List<String> list = new ArrayList<>();
        list.add(imageUrl);
        return list;
    }
}
