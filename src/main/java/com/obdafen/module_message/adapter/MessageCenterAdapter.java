package com.obdafen.module_message.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.MessageCenterBaseBean;
import com.obdafen.commonlib.bean.MessageCenterBean;
import com.obdafen.module_message.R;

import java.util.List;

/**
 * One row per message category. The item's runtime subtype picks the title string and the fields
 * shown.
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBaseBean, BaseViewHolder> {

    public MessageCenterAdapter(@Nullable List<MessageCenterBaseBean> data) {
        super(R.layout.message_item_message_center, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBaseBean item) {
        if (item instanceof MessageCenterBean.ServerMesBean) {
            MessageCenterBean.ServerMesBean mesBean = (MessageCenterBean.ServerMesBean) item;
            helper.setText(R.id.tv_message_name, BaseApplication.getAppString(R.string.message_system_message));
            // When isNull is false, the count text and latest message are set but count visibility
            // is not changed here. When it is true, the count is hidden and the no-message text is
            // shown.
            if (!mesBean.isNull) {
                helper.setText(R.id.tv_message_count, String.valueOf(mesBean.getServerMesNum()))
                        .setText(R.id.tv_message_content, mesBean.getMes());
            } else {
                helper.setVisible(R.id.tv_message_count, false)
                        .setText(R.id.tv_message_content, BaseApplication.getAppString(R.string.message_temporary_no_message));
            }
        } else if (item instanceof MessageCenterBean.AdjacentMegBean) {
            MessageCenterBean.AdjacentMegBean megBean = (MessageCenterBean.AdjacentMegBean) item;
            helper.setText(R.id.tv_message_name, BaseApplication.getAppString(R.string.publish_message));
            if (!megBean.isNull) {
                helper.setText(R.id.tv_message_count, String.valueOf(megBean.getCount()))
                        .setText(R.id.tv_message_content, megBean.getContent());
            } else {
                helper.setVisible(R.id.tv_message_count, false)
                        .setText(R.id.tv_message_content, BaseApplication.getAppString(R.string.message_temporary_no_message));
            }
        } else if (item instanceof MessageCenterBean.DecorateMesBean) {
            MessageCenterBean.DecorateMesBean decorateMesBean = (MessageCenterBean.DecorateMesBean) item;
            helper.setText(R.id.tv_message_name, BaseApplication.getAppString(R.string.message_renovation_apply));
            if (!decorateMesBean.isNull) {
                helper.setText(R.id.tv_message_count, String.valueOf(decorateMesBean.getDecorateMesNum()))
                        .setText(R.id.tv_message_content, decorateMesBean.getMes());
            } else {
                helper.setVisible(R.id.tv_message_count, false)
                        .setText(R.id.tv_message_content, BaseApplication.getAppString(R.string.message_temporary_no_message));
            }
        } else if (item instanceof MessageCenterBean.WpfxMesBean) {
            MessageCenterBean.WpfxMesBean wpfxMesBean = (MessageCenterBean.WpfxMesBean) item;
            helper.setText(R.id.tv_message_name, BaseApplication.getAppString(R.string.message_renovation_goodpass_service_procedure));
            if (!wpfxMesBean.isNull) {
                helper.setText(R.id.tv_message_count, String.valueOf(wpfxMesBean.getWpfxMesNum()))
                        .setText(R.id.tv_message_content, wpfxMesBean.getMes());
            } else {
                helper.setVisible(R.id.tv_message_count, false)
                        .setText(R.id.tv_message_content, BaseApplication.getAppString(R.string.message_temporary_no_message));
            }
        } else if (item instanceof MessageCenterBean.WyAnnouncementBean) {
            MessageCenterBean.WyAnnouncementBean wyAnnouncementBean = (MessageCenterBean.WyAnnouncementBean) item;
            helper.setText(R.id.tv_message_name, BaseApplication.getAppString(R.string.message_convenience_service));
            // The count is visible only for a number above zero.
            if (wyAnnouncementBean.getNumber() > 0) {
                helper.setVisible(R.id.tv_message_count, true)
                        .setText(R.id.tv_message_count, String.valueOf(wyAnnouncementBean.getNumber()));
            } else {
                helper.setVisible(R.id.tv_message_count, false);
            }
            // An empty message hides the count regardless of the number above. For example, number
            // 3 with an empty message shows no count and the no-message text.
            if (TextUtils.isEmpty(wyAnnouncementBean.getMes())) {
                helper.setVisible(R.id.tv_message_count, false)
                        .setText(R.id.tv_message_content, BaseApplication.getAppString(R.string.message_temporary_no_message));
            } else {
                // This sets the count text but keeps the visibility chosen by the number check.
                // Number 0 with a message gives the text "0", still hidden.
                helper.setText(R.id.tv_message_count, String.valueOf(wyAnnouncementBean.getNumber()))
                        .setText(R.id.tv_message_content, wyAnnouncementBean.getMes());
            }
        } else if (item instanceof MessageCenterBean.ParkingLotMesBean) {
            MessageCenterBean.ParkingLotMesBean parkingLotMesBean = (MessageCenterBean.ParkingLotMesBean) item;
            helper.setText(R.id.tv_message_name, BaseApplication.getAppString(R.string.message_car_message));
            // Same rules as the announcement branch. A positive number shows the count, and an
            // empty message then hides it again.
            if (parkingLotMesBean.getNumber() > 0) {
                helper.setVisible(R.id.tv_message_count, true)
                        .setText(R.id.tv_message_count, String.valueOf(parkingLotMesBean.getNumber()));
            } else {
                helper.setVisible(R.id.tv_message_count, false);
            }
            if (TextUtils.isEmpty(parkingLotMesBean.getMes())) {
                helper.setVisible(R.id.tv_message_count, false)
                        .setText(R.id.tv_message_content, BaseApplication.getAppString(R.string.message_temporary_no_message));
            } else {
                helper.setText(R.id.tv_message_count, String.valueOf(parkingLotMesBean.getNumber()))
                        .setText(R.id.tv_message_content, parkingLotMesBean.getMes());
            }
        }
    }
}
