/*
 * Binds each warning alarm to a list row with a title, a relative time, a message with the name
 * and address highlighted, a bell icon state and a horizontal strip of pictures. The picture URLs
 * come from the comma-separated imageUrl through splitImageUrls. Every bind creates a fresh layout
 * manager and inner adapter that capture that row's URL list. Tapping a picture opens the viewer
 * at its position.
 */
package com.obdafen.prevent_loss.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdafen.commonlib.utils.ImageLoader
import com.obdafen.commonlib.utils.StringUtils
import com.obdafen.commonlib.utils.TimeFormatUtils
import com.obdafen.module_prevent_loss.R
import com.obdafen.picturelib.helper.PictureLauncher
import com.obdafen.prevent_loss.bean.WarningAlarmListBean

class EvteTecNewAdapter(list: MutableList<WarningAlarmListBean.ListBean>?) :
    BaseQuickAdapter<WarningAlarmListBean.ListBean, BaseViewHolder>(R.layout.item_prevent_loss, list) {

    override fun convert(holder: BaseViewHolder?, bean: WarningAlarmListBean.ListBean?) {

        // If either the bean or the holder is null, nothing is bound.
        if (bean==null || holder==null){

        }else{
            // When suspectedName is null, this plain title falls back to the literal alarm text.
            var defaultTiele = bean.suspectedName ?: " 防走丢告警"
            var defaultTiele1 : SpannableStringBuilder = SpannableStringBuilder()
                // With a null name the highlighted part is empty, so this title reads just "
                // 防走丢告警".
                defaultTiele1.append(StringUtils.colorText(bean.suspectedName?:"",R.color.title_height_light)).append(" 防走丢告警")
            var defalultContent : SpannableStringBuilder = SpannableStringBuilder()
            defalultContent.append("您好 ").append(bean.startTime + " 您重点关注的").append(StringUtils.colorText("\"${bean.suspectedName}\"",R.color.title_height_light)).append( "通过")
                .append(StringUtils.colorText("\"${bean.address}\"",R.color.title_height_light)).append( "时，已被老幼防走丢系统限制出入。请监护人及时前往处理。")

            // startTime must match "yyyy-MM-dd HH:mm:ss" to be parsed; the parsed value is then
            // shown relative to now.
            var time = TimeFormatUtils.parseTime(bean.startTime, "yyyy-MM-dd HH:mm:ss")
            holder.setText(R.id.tv_title, defaultTiele)
                  .setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime(time))
                  .setText(R.id.tv_content, defalultContent)

            // The title set above is overwritten here. A non-zero status gets the plain title and
            // a selected bell, while status 0 gets the highlighted title and an unselected bell.
            if (bean.status!=0){
                holder.setText(R.id.tv_title, defaultTiele)
                holder.getView<ImageView>(R.id.iv_bell).isSelected=true
            }else{
                holder.setText(R.id.tv_title, defaultTiele1)
                holder.getView<ImageView>(R.id.iv_bell).isSelected=false
            }

            var str = bean.imageUrl

            var list = splitImageUrls(str)
            var view = holder.getView<RecyclerView>(R.id.rv_pics)
            // A new layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous row's pictures.
            view?.layoutManager = LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false)
            view.adapter = object :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    var view = LayoutInflater.from(parent.context).inflate(R.layout.item_pic,parent,false)
                    // BaseViewHolder is used here only as a plain holder; views are looked up by
                    // id in onBindViewHolder.
                    return BaseViewHolder(view)
                }

                override fun getItemCount(): Int {
                    // An empty URL list gives zero items, which leaves the strip empty.
                    return list.size
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    var imageView = holder.itemView.findViewById<ImageView>(R.id.iv);
                    var url = list?.get(position)
                    // The default drawable is passed to the loader alongside the URL.
                    ImageLoader.getInstance().loadImage(mContext,url,imageView, R.drawable.common_default_img)

                    holder.itemView.setOnClickListener {
                        // Opens the full URL list at the tapped position (the viewer takes an
                        // ArrayList). The row's context must be an Activity for the cast.
                        PictureLauncher.openImages(holder.itemView.context as Activity, ArrayList(list), position, imageView)
                    }
                }

            }
        }


    }


    /**
     * Example: "a,b" gives ["a","b"], "a" gives ["a"], and an empty string gives an empty list.
     * split keeps empty pieces, so "a," gives ["a",""]. Without a comma, split would yield the
     * same single-item list the else branch builds.
     */
    private fun splitImageUrls(str: String): List<String> {
        return if (TextUtils.isEmpty(str)) emptyList() else if (str.contains(",")) listOf(
            *str.split(",").toTypedArray()
        ) else listOf(
            str
        )
    }




}
