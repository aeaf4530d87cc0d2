/*
 * List adapter for a bottom dialog: each row shows the item's name, coloured common_black when
 * isCheck is true and gray_e otherwise, so the checked row stands out.
 */
package com.obdafen.commonlib.base.presenter.dialog

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdafen.commonlib.R

class BottomCommonDialogAdapter : BaseQuickAdapter<BottomDialogBaseBean, BaseViewHolder>(R.layout.bottom_common_item_dialog_layout) {

    override fun convert(holder: BaseViewHolder?, item: BottomDialogBaseBean?) {
        holder?.setText(R.id.bottom_common_dialog_text, item?.name)
        if (item!!.isCheck) {
            holder?.setTextColor(R.id.bottom_common_dialog_text,ContextCompat.getColor(mContext, R.color.common_black))
        }else{
            holder?.setTextColor(R.id.bottom_common_dialog_text,ContextCompat.getColor(mContext, R.color.gray_e))
        }
    }
}
