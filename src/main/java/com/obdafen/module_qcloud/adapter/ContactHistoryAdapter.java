/*
 * Binds call history rows: the contact time, a name, and an icon picked from the call type. A uid
 * containing staffweb or staffphone shows the customer service label; any other uid shows the
 * trimmed name. Taps on R.id.history_item are registered as child clicks.
 */
package com.obdafen.module_qcloud.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.bean.VideoHistoryVo;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.List;

public class ContactHistoryAdapter extends BaseQuickAdapter<VideoHistoryVo.Item, BaseViewHolder> {

    public ContactHistoryAdapter(int layoutResId, List<VideoHistoryVo.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoHistoryVo.Item item) {
        // 设置每条记录的时间
        helper.setText(R.id.time, DateUtils.formatNow(item.getContactTime()));
        helper.addOnClickListener(R.id.history_item);

        // 设置每条记录的称呼
        String uid = item.getUid();
        // getUid must not be null, or contains throws; the same holds for getName in the else
        // branch.
        if (uid.contains("staffweb") || uid.contains("staffphone")) {
            helper.setText(R.id.name, "客服中心");
        } else {    // 不是客服
            helper.setText(R.id.name, item.getName().trim());
        }
        // 设置状态图片
        if (item.getCallType().equals("calling")) {
            // Only calling entries get this dark name color; other rows keep the layout's color or
            // the color a recycled row had before.
            helper.setTextColor(R.id.name, Color.parseColor("#3E3E3E"));
            // Type "1" shows the callto icon, while "0", "2" and "3" show the hangup icon; any
            // other value leaves the icon unchanged. A null type throws here, since switching on a
            // null String throws NullPointerException.
            switch (item.getType()) {
                case "0":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_hangup);
                    break;
                case "1":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_callto);
                    break;
                case "2":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_hangup);
                    break;
                case "3":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_hangup);
                    break;
                default:
                    break;
            }
        } else if(!TextUtils.isEmpty(item.getType())) {
            // Outside calling entries the switch runs only for a non-empty type, with the same
            // type-to-icon mapping as above.
            switch (item.getType()) {
                case "0":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_hangup);
                    break;
                case "1":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_callto);
                    break;
                case "2":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_hangup);
                    break;
                case "3":
                    helper.setImageResource(R.id.icon, R.drawable.cloud_icon_history_hangup);
                    break;
                default:
                    break;
            }
        }
    }
}
