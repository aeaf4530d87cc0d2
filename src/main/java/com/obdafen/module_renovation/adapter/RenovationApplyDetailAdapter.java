/*
 * Fills one list row per decoration company attached to an application record, writing the company
 * name, the person in charge and that person's phone from each DecorateMesListBean into three
 * ApplyDetailItemView fields of the row layout.
 */
package com.obdafen.module_renovation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.view.ApplyDetailItemView;

import java.util.List;

public class RenovationApplyDetailAdapter extends BaseQuickAdapter<ApplyListBean.RecordsBean.DecorateMesListBean, BaseViewHolder> {

    public RenovationApplyDetailAdapter(@Nullable List<ApplyListBean.RecordsBean.DecorateMesListBean> data) {
        super(R.layout.renovation_item_renovation_apply_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListBean.RecordsBean.DecorateMesListBean item) {
        // Views are looked up by id on every bind and all three values are overwritten each time,
        // so a recycled row never keeps text from a previous company.
        ApplyDetailItemView companyView = helper.getView(R.id.renovation_view_renovation_company);
        ApplyDetailItemView nameView = helper.getView(R.id.renovation_view_renovation_charge_name);
        ApplyDetailItemView phoneView = helper.getView(R.id.renovation_view_renovation_charge_phone);

        companyView.setValueText(item.getDecorateMesName());
        nameView.setValueText(item.getPrincipalName());
        phoneView.setValueText(item.getPrincipalTel());
    }
}
