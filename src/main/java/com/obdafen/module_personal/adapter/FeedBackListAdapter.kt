/*
 * Binds each feedback row's title, time and reply, shows up to the first three of its pictures as
 * thumbnails, and makes each thumbnail open the full picture list at its own index.
 */
package com.obdafen.module_personal.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdafen.commonlib.utils.ImageLoader
import com.obdafen.module_personal.R
import com.obdafen.module_personal.bean.FeedBackListBean
import com.obdafen.picturelib.helper.PictureLauncher

class FeedBackListAdapter(data: List<FeedBackListBean>) : BaseQuickAdapter<FeedBackListBean, BaseViewHolder>(
    R.layout.item_feed_back_list, data) {
    override fun convert(holder: BaseViewHolder?, item: FeedBackListBean?) {
        holder?.setText(R.id.tv_title,item?.title)
        holder?.setText(R.id.tv_time,item?.time)
        holder?.setText(R.id.tv_reply,item?.reply)
        val picIds = arrayOf(R.id.iv_pic0, R.id.iv_pic1, R.id.iv_pic2)
        // A null item or null pics counts as zero pictures, which hides the picture row below.
        val size = item?.pics?.size?:0
        holder?.getView<LinearLayout>(R.id.ll_pics)?.visibility =
                if (size > 0) View.VISIBLE else View.GONE
        for (i in picIds.indices) {
            val ivPic = holder?.getView<ImageView>(picIds[i])
            // Empty slots are reset so a recycled view keeps no earlier image or listener; with
            // two pictures, only iv_pic2 is cleared.
            if (i >= size) {
                ivPic?.setImageDrawable(null)
                ivPic?.setOnClickListener(null)
                continue
            }
            ImageLoader.getInstance().loadImage(mContext, item?.pics?.get(i), ivPic,
                    R.drawable.common_default_img)
            ivPic?.setOnClickListener {
                val activity = mContext as Activity
                PictureLauncher.openImages(activity, item?.pics, i, ivPic)
            }
        }
        // The divider is hidden only on the last row, where layoutPosition equals itemCount - 1.
        holder?.setVisible(R.id.view_divider,holder.layoutPosition!=itemCount-1)
    }
}
