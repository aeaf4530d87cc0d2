/*
 * Fills each door row with the door's name, a type label chosen by its doorType code, and a label
 * style chosen by its status. The row root is registered so that taps reach the item-child click
 * listener.
 */
package com.obdafen.module_trip.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdafen.commonlib.bean.vo.MatchDoorVo
import com.obdafen.module_trip.R

class RemoteOpenDoorAdapter protected constructor(): BaseQuickAdapter<MatchDoorVo.Door, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder?, item: MatchDoorVo.Door?) {
        item?.let {
            helper?.setText(R.id.tv_name, it.doorName)
            // Codes outside "1" to "3" clear the label, so a recycled row keeps no previous one.
            when (item.doorType) {
                "1" -> {
                    helper?.setText(R.id.tv_type, "人脸机")
                }
                "2" -> {
                    helper?.setText(R.id.tv_type, "门禁")
                }
                "3" -> {
                    helper?.setText(R.id.tv_type, "梯控")
                }
                else -> helper?.setText(R.id.tv_type, "")
            }
            // Registering cl_root sends a tap on the row to the adapter's item-child click
            // listener rather than to the plain item listener.
            helper?.addOnClickListener(R.id.cl_root)
            // Status 1 gets the online background and text colour, and every other status gets the
            // default pair, so a recycled row is always restyled.
            if(item.status == 1){
                helper?.setBackgroundRes(R.id.tv_type, R.drawable.shape_remote_type_online_bg)
                helper?.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.common_8A000000))
            } else {
                helper?.setBackgroundRes(R.id.tv_type, R.drawable.shape_remote_type_bg)
                helper?.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.color_remote_open_type))
            }
        }
    }
}
