/*
 * Fills question rows from menu child items. The icon URL loads into iv_avator through
 * ImageLoader, with a default avatar drawable as the fallback, and the item's name is written to
 * both tv_name and tv_post.
 */
package com.obdafen.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdafen.commonlib.bean.HomeMenuVo
import com.obdafen.commonlib.utils.ImageLoader
import com.obdafen.module_main.R

public class HomeQuestionAdapter protected constructor() : BaseQuickAdapter<HomeMenuVo.MenuListBean.ChildrenListBean?, BaseViewHolder?>(0) {

    protected override fun convert(helper: BaseViewHolder?, item: HomeMenuVo.MenuListBean.ChildrenListBean?) {
        if (item == null) {
            return
        }
        ImageLoader.getInstance().loadImage(mContext, item.getIcon(), helper?.getView<ImageView>(R.id.iv_avator), R.drawable.main_icon_question_default_avator)
        if (helper != null) {
            helper.setText(R.id.tv_name, item.getName())?.setText(R.id.tv_post, item.getName())
        }
    }

    /**
     * Three rows are reported no matter how many items the data list holds.
     */
    public override fun getItemCount(): Int {
        return 3
    }
}
