/*
 * Binds application records into list rows, taking the creation time, a two-part status line, the
 * decoration type, the explanation and the room name from each record's decorate object. The
 * status is built in a SpannableStringBuilder from a prefix label plus a coloured state word,
 * chosen by spStatus and, once approval has ended, by decorateStatus. The same choice decides
 * whether the check-apply button is shown. Taps on that button are only registered here as child
 * clicks and are handled by whoever sets the adapter's child click listener.
 */
package com.obdafen.module_renovation.adapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.bean.ApplyListBean;

import java.util.List;

public class RenovationApplyRvAdapter extends BaseQuickAdapter<ApplyListBean.RecordsBean, BaseViewHolder> {

    public RenovationApplyRvAdapter(@Nullable List<ApplyListBean.RecordsBean> data) {
        super(R.layout.renovation_item_renovation_apply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListBean.RecordsBean item) {

        // Every field below is read through getDecorate(), so each record must carry a decorate
        // object.
        helper.setText(R.id.renovation_tv_time, item.getDecorate().getCreateAt());
        final TextView statusTv = helper.getView(R.id.tv_renovation_status);
        helper.addOnClickListener(R.id.renovation_check_apply);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Hidden first because rows are recycled; only the branches that allow checking turn it
        // back on, so a row never inherits a visible button from a previous record.
        helper.setVisible(R.id.renovation_check_apply, false);

        LogUtils.error("aaa", "status:" + item.getDecorate().getSpStatus());
        // The status strings are parsed with Integer.valueOf, which throws NumberFormatException
        // for text that is not a number; a number outside 1 to 4 matches no case, leaving the
        // builder empty so the status view shows nothing.
        switch (Integer.valueOf(item.getDecorate().getSpStatus())) {//1待审批 2审批中 3审批结束 4 审批拒绝
            case 1:
                spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_approval_status))
                        .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_wait_for_approval), R.color.common_F2AA60));
                break;
            case 2:
                spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_approval_status))
                        .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_approvaling), R.color.common_0074FF));
                break;
            case 3:
                // Once approval has ended, the label depends on decorateStatus: 1 or 2 still
                // report approval passed, while other values switch to the check-status label. For
                // example, spStatus "3" with decorateStatus "7" gives the check-status label
                // followed by the stop text in grey, and the button is shown.
                switch (Integer.valueOf(item.getDecorate().getDecorateStatus())) {
                    case 1:
                    case 2:
                        spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_approval_status))
                                .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_approval_pass), R.color.common_42D084));
                        helper.setVisible(R.id.renovation_check_apply, true);
                        break;
                    case 3:
                    case 6:
                        spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_check_status))
                                .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_wait_for_check), R.color.common_0074FF));
                        break;
                    case 4:
                        spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_check_status))
                                .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_check_pass), R.color.common_42D084));
                        break;
                    case 5:
                        spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_check_status))
                                .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_check_refuse), R.color.common_FF6060));
                        break;
                    case 7:
                        spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_check_status))
                                .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_stop), R.color.color_9f9f9f));
                        helper.setVisible(R.id.renovation_check_apply, true);
                        break;
                }
                break;
            case 4:
                spannableStringBuilder.append(BaseApplication.getAppString(R.string.renovation_approval_status))
                        .append(StringUtils.colorText(BaseApplication.getAppString(R.string.renovation_approval_refuse), R.color.common_FF6060));
                break;
        }
        statusTv.setText(spannableStringBuilder);

        // Decoration type 1, 2 or 3 picks element 0, 1 or 2 of this array and formats it into the
        // type template, so type "2" shows strs[1]; the array needs at least three entries, and
        // any other type skips setting this view.
        String[] strs = BaseApplication.getAppResources().getStringArray(R.array.renovation_type);

        switch (Integer.valueOf(item.getDecorate().getDecorateType())) {
            case 1:
                helper.setText(R.id.renovation_tv_renovation_type
                        , String.format(BaseApplication.getAppString(R.string.renovation_renovation_type), strs[0]));
                break;
            case 2:
                helper.setText(R.id.renovation_tv_renovation_type
                        , String.format(BaseApplication.getAppString(R.string.renovation_renovation_type), strs[1]));
                break;
            case 3:
                helper.setText(R.id.renovation_tv_renovation_type
                        , String.format(BaseApplication.getAppString(R.string.renovation_renovation_type), strs[2]));
                break;
        }

        // The explanation is inserted into its template with String.format; setText returns the
        // holder, which lets the room name be set in the same chain.
        helper.setText(R.id.renovation_tv_explain, String.format(BaseApplication.getAppString(R.string.renovation_renovation_explain), item.getDecorate().getApplyExplain()))
                .setText(R.id.tv_room_name, item.getDecorate().getRoomName());
    }


}
