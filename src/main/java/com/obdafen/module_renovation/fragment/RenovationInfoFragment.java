/*
 * Second step of the renovation application: edits a list of renovation companies, each with a
 * company name, principal name and principal phone, plus an explanation. The companies list is the
 * one the adapter shows, so adding and deleting change it in place and then refresh the
 * RecyclerView. loadData fills the list from the JSON saved in the host's RenovationInfoBean in
 * update mode, or starts it with one blank company. The next button validates, writes the list
 * back as JSON with the explanation and shows RenovationUploadFragment, and the previous button
 * shows BasicInfoFragment.
 */
package com.obdafen.module_renovation.fragment;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.activity.RenovationApplyActivity;
import com.obdafen.module_renovation.adapter.RenovationInfoAdapter;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.bean.RenovationCompanyBean;
import com.obdafen.module_renovation.bean.RenovationInfoBean;
import com.obdafen.module_renovation.databinding.RenovationFragRenovationInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class RenovationInfoFragment extends BaseFuncFragment<RenovationFragRenovationInfoBinding>  implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private ClearEditText explainEdit;
    private TextView countText;
    private Button prevButton, nextButton, addButton;
    private RenovationInfoAdapter adapter;

    /**
     * The same list instance is given to the adapter in initViews and again through setNewData.
     * Rows are changed through this list, then the adapter is notified.
     */
    private List<RenovationCompanyBean> companies = new ArrayList<>();
    private RenovationInfoBean infoBean;

    @Override
    protected void initViews(View contentView) {
        recyclerView = binding.recyclerView;
        explainEdit = binding.postContentEt;
        countText = binding.remarkTextCount;
        prevButton = binding.btnPre;
        nextButton = binding.btnNext;
        addButton = binding.renovationBtnAdd;

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        ((RenovationApplyActivity)getActivity()).updateSteps(true,false,false);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RenovationInfoAdapter(companies);
        recyclerView.setAdapter(adapter);

        // The hint is a star in common_red followed by the explanation prompt.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_star_symbol),R.color.common_red)).append(BaseApplication.getAppString(R.string.renovation_explain));
        explainEdit.setHint(sb);
    }

    @Override
    protected void loadData() {

        infoBean = ((RenovationApplyActivity)getActivity()).getInfoBean();
        if (((RenovationApplyActivity)getActivity()).isUpdateMode()) {
            // 草稿编辑，解析json
            List<ApplyListBean.RecordsBean.DecorateMesListBean> data = JSON.parseArray(infoBean.getDecorateMesJson(),ApplyListBean.RecordsBean.DecorateMesListBean.class);
            for (ApplyListBean.RecordsBean.DecorateMesListBean mesListBean : data) {
                RenovationCompanyBean companyBean = new RenovationCompanyBean();
                companyBean.setDecorateMesName(mesListBean.getDecorateMesName());
                companyBean.setPrincipalName(mesListBean.getPrincipalName());
                companyBean.setPrincipalTel(mesListBean.getPrincipalTel());
                companies.add(companyBean);
            }
            explainEdit.setText(infoBean.getApplyExplain());
            adapter.setNewData(companies);
            adapter.notifyDataSetChanged();
        } else {
            // 新建申请，创建空数据
            companies.add(new RenovationCompanyBean());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setListeners() {
        explainEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole text after every change, so typing, pasting and clearing all
                // update the counter. For example, 25 characters show 25/140.
                String content = explainEdit.getText().toString();
                countText.setText(content.length() + "/" + 140);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row child clicks, such as the delete view, go to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((RenovationApplyActivity)getActivity()).updateSteps(true,false,false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the row at the clicked position and redraws the list. Deleting every row leaves
        // an empty list, which resetState accepts because its loop has nothing to check.
        if (view.getId() == R.id.tv_del) {
            companies.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
       if (v == prevButton) {
           // Goes back to the first step by tag. It is added only if not found, so the values
           // already entered there are kept.
           if (((BaseActivity)getActivity()).findFragmentByTag(BasicInfoFragment.class.getSimpleName()) == null) {
               BasicInfoFragment fragment = new BasicInfoFragment();
               ((BaseActivity)getActivity()).addFragmentHidingOthers(fragment,BasicInfoFragment.class.getSimpleName());
           } else {
               ((BaseActivity)getActivity()).showFragmentByTag(BasicInfoFragment.class.getSimpleName());
           }
       } else if (v == nextButton) {
           // The list is serialized as a whole, so rows added or deleted here replace the saved
           // company JSON in the bean.
           if (resetState()) {
               // 保存公司信息,并跳转到下个页面
               infoBean
                       .setDecorateMesJson(JSON.toJSONString(companies))
                       .setApplyExplain(explainEdit.getText().toString());
               // The upload step is created once and only shown after that, as with the other
               // steps.
               if (((BaseActivity)getActivity()).findFragmentByTag(RenovationUploadFragment.class.getSimpleName()) == null) {
                   RenovationUploadFragment fragment = new RenovationUploadFragment();
                   ((BaseActivity)getActivity()).addFragmentHidingOthers(fragment,RenovationUploadFragment.class.getSimpleName());
               } else {
                   ((BaseActivity)getActivity()).showFragmentByTag(RenovationUploadFragment.class.getSimpleName());
               }
           }
       } else if (v == addButton) {
           // Appends a blank row, which resetState will require to be filled before going on.
           companies.add(new RenovationCompanyBean());
           adapter.notifyDataSetChanged();
       }
    }

    /**
     * Checks each company in list order for a name, principal name and principal phone, stopping
     * at the first blank one. Its toast is formatted with that company's getTitle, so if the
     * second company lacks a phone, the phone message for that title is shown and nothing is
     * saved. After the companies, the explanation must not be empty.
     */
    private boolean resetState() {
        for (RenovationCompanyBean bean : companies) {
            if (TextUtils.isEmpty(bean.getDecorateMesName())) {
                ToastUtils.showSuppressedToast(String.format(BaseApplication.getAppString(R.string.renovation_please_input_renovation_company_name),bean.getTitle()));
                return false;
            }
            if (TextUtils.isEmpty(bean.getPrincipalName())) {
                ToastUtils.showSuppressedToast(String.format(BaseApplication.getAppString(R.string.renovation_please_input_renovation_company_principal_name),bean.getTitle()));
                return false;
            }
            if (TextUtils.isEmpty(bean.getPrincipalTel())) {
                ToastUtils.showSuppressedToast(String.format(BaseApplication.getAppString(R.string.renovation_please_input_renovation_company_principal_phone),bean.getTitle()));
                return false;
            }
        }
        if (TextUtils.isEmpty(explainEdit.getText())) {
            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.renovation_please_select_renovation_explain));
            return false;
        }
        return true;
    }
}
