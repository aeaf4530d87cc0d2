/*
 * Shows uploaded files as a multi-type list, with item type 1 using a file row layout and type 2 a
 * default layout; BaseMultiItemQuickAdapter takes each row's type from its FileBean. Only type 1
 * rows are bound here, showing the file name, a check mark for selected files and an icon chosen
 * from the url suffix. Type 2 rows keep their layout as inflated.
 */
package com.obdafen.module_renovation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.bean.FileBean;
import com.obdafen.picturelib.helper2.FileUtils;

import java.util.List;

public class RenovationUploadAdapter extends BaseMultiItemQuickAdapter<FileBean, BaseViewHolder> {

    public RenovationUploadAdapter(@Nullable List<FileBean> data) {
        super(data);
        addItemType(1, R.layout.renovation_item_renovation_upload_file);
        addItemType(2, R.layout.renovation_item_renovation_upload_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                TextView tv_fileName = helper.getView(R.id.renovation_tv_file_name);
                LogUtils.error("aaa", "FileBean:" + JSON.toJSONString(item));
                String urlName = FileUtils.joinPath("?name=", item.url);

                LogUtils.error("aaa", "urlName:" + urlName);
                // The stored file name with suffix is preferred; when it is empty or null, the
                // value built from the url is shown instead.
                tv_fileName.setText(TextUtils.isEmpty(item.fileNameWithSuffix) ? urlName : item.fileNameWithSuffix);

                ImageView imageViewHook = helper.getView(R.id.renovation_iv_hook);
                // isSelect is re-applied on every bind, so a recycled row shows the mark only for
                // selected files.
                imageViewHook.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);

                // Suffixes are matched case-sensitively in this order, so "plan.JPG" matches
                // nothing. A ".docx" url is not caught by the ".doc" test because it does not end
                // with ".doc". With no match, the icon keeps whatever background the recycled view
                // already had.
                if (item.url.endsWith(".zip")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_zip);
                } else if (item.url.endsWith(".doc")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_doc);
                } else if (item.url.endsWith(".jpg") || item.url.endsWith(".jpeg")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_jpg);
                } else if (item.url.endsWith(".pdf")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_pdf);
                } else if (item.url.endsWith(".rar")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_rar);
                } else if (item.url.endsWith(".png")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_png);
                } else if (item.url.endsWith(".docx")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_docx);
                } else if (item.url.endsWith(".xls")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_xls);
                } else if (item.url.endsWith(".xlsx")) {
                    helper.setBackgroundRes(R.id.renovation_iv_file, R.drawable.renovation_icon_renovation_xlsx);
                }
                break;
        }
    }
}
