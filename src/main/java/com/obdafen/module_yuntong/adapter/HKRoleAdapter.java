/*
 * Binds each role user to a channel-info row, showing the user's name and an icon whose image
 * follows login state.
 */
package com.obdafen.module_yuntong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.bean.HKRoleUsersVo;

public class HKRoleAdapter extends BaseQuickAdapter<HKRoleUsersVo.User, BaseViewHolder> {

    public HKRoleAdapter() {
        super(R.layout.yuntong_item_channel_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, HKRoleUsersVo.User vo) {
        helper.setText(R.id.ch_name_tv, vo.name);
        // The icon is made visible on every bind, so a reused row never keeps a hidden icon.
        helper.setVisible(R.id.ch_delete_iv, true);
        // Any non-zero isLogin, e.g. 1, picks the enabled image; only 0 picks the disabled one.
        if (vo.isLogin != 0) {
            helper.setImageResource(R.id.ch_delete_iv, R.drawable.yuntong_hk_call_enable);
        } else {
            helper.setImageResource(R.id.ch_delete_iv, R.drawable.yuntong_hk_call_disable);
        }
    }
}
