/*
 * Shows an editable form row for each decoration company and writes what the user types back into
 * the matching RenovationCompanyBean, so the adapter's list itself holds the form's state. Each
 * bind fills the three fields, numbers the row title when there is more than one company, copies
 * that title into the bean, and attaches one new TextWatcher shared by all three edit views. The
 * previous watcher is kept on the row view's tag so that it can be detached on the next bind.
 * Deletion is only registered as a child click on tv_del.
 */
package com.obdafen.module_renovation.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.bean.RenovationCompanyBean;

import java.util.List;

public class RenovationInfoAdapter extends BaseQuickAdapter<RenovationCompanyBean, BaseViewHolder> {

    public RenovationInfoAdapter(@Nullable List<RenovationCompanyBean> data) {
        super(R.layout.renovation_item_renovation_info, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RenovationCompanyBean item) {
        final TextView title = helper.getView(R.id.tv_renovation_company);
        TextView tv_del = helper.getView(R.id.tv_del);
        final SelectItemView companyName = helper.getView(R.id.view_renovation_company_name);
        final SelectItemView chargeName = helper.getView(R.id.view_renovation_charge_name);
        final SelectItemView chargePhone = helper.getView(R.id.view_renovation_charge_phone);

        companyName.setText(item.getDecorateMesName());
        chargeName.setText(item.getPrincipalName());
        chargePhone.setText(item.getPrincipalTel());
        companyName.setEditHintColor(ContextCompat.getColor(mContext, R.color.common_40D3D3D3));
        chargeName.setEditHintColor(ContextCompat.getColor(mContext, R.color.common_40D3D3D3));
        chargePhone.setEditHintColor(ContextCompat.getColor(mContext, R.color.common_40D3D3D3));
        // The cursor goes after the existing text, or to 0 when the value is empty or null, since
        // length() cannot be called on null.
        companyName.setEditSelection(TextUtils.isEmpty(item.getDecorateMesName()) ? 0 : item.getDecorateMesName().length());
        chargeName.setEditSelection(TextUtils.isEmpty(item.getPrincipalName()) ? 0 : item.getPrincipalName().length());
        chargePhone.setEditSelection(TextUtils.isEmpty(item.getPrincipalTel()) ? 0 : item.getPrincipalTel().length());

        // tag each edit field with its row so the shared watcher only writes back to the matching item
        companyName.editView.setTag(helper.getAdapterPosition());
        chargeName.editView.setTag(helper.getAdapterPosition());
        chargePhone.editView.setTag(helper.getAdapterPosition());


        helper.addOnClickListener(R.id.tv_del);

        // With several companies, titles are numbered from 1 and delete is offered; for example,
        // with three items, position 1 gets title number 2. A lone company gets the plain title
        // and cannot be deleted.
        if (getData().size() > 1) {
            title.setText(String.format(BaseApplication.getAppString(R.string.renovation_renovation_company1), helper.getAdapterPosition() + 1));
            tv_del.setVisibility(View.VISIBLE);
        } else {
            title.setText(BaseApplication.getAppString(R.string.renovation_renovation_company));
            tv_del.setVisibility(View.GONE);
        }
        // The displayed title is copied into the bean, so code that reads the list later sees the
        // same numbering as the screen.
        getData().get(helper.getAdapterPosition()).setTitle(title.getText().toString());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A field writes back only when its tag matches the holder's current position and
                // it has focus, so text set from code into unfocused fields while binding is not
                // copied into the bean; the first field that matches wins.
                if ((int) companyName.editView.getTag() == helper.getAdapterPosition() && companyName.editView.hasFocus()) {
                    getData().get(helper.getAdapterPosition()).setDecorateMesName(s.toString());
                } else if ((int) chargeName.editView.getTag() == helper.getAdapterPosition() && chargeName.editView.hasFocus()) {
                    getData().get(helper.getAdapterPosition()).setPrincipalName(s.toString());
                } else if ((int) chargePhone.editView.getTag() == helper.getAdapterPosition() && chargePhone.editView.hasFocus()) {
                    getData().get(helper.getAdapterPosition()).setPrincipalTel(s.toString());
                }
            }
        };

        // Removing the last watcher before adding the new one keeps each recycled edit view to a
        // single watcher from this adapter; without it, every rebind would stack another watcher
        // and each keystroke would run them all.
        Object oldWatcher = helper.itemView.getTag(R.id.tv_renovation_company);
        if (oldWatcher instanceof TextWatcher) {
            companyName.editView.removeTextChangedListener((TextWatcher) oldWatcher);
            chargeName.editView.removeTextChangedListener((TextWatcher) oldWatcher);
            chargePhone.editView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        companyName.editView.addTextChangedListener(textWatcher);
        chargeName.editView.addTextChangedListener(textWatcher);
        chargePhone.editView.addTextChangedListener(textWatcher);
        helper.itemView.setTag(R.id.tv_renovation_company, textWatcher);
    }
}
