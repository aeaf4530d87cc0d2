/*
 * Shows home-screen function entries as icon-and-label cells in the main_item_home_function
 * layout. The icon URL goes through ImageLoader into iv_func, with a navigation drawable as the
 * fallback, and the name goes into tv_func.
 */
package com.obdafen.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdafen.commonlib.bean.HomeMenuVo
import com.obdafen.commonlib.utils.ImageLoader
import com.obdafen.module_main.R

public class HomeFuncAdapter : BaseQuickAdapter<HomeMenuVo.MenuListBean.ChildrenListBean?, BaseViewHolder?>(R.layout.main_item_home_function) {

    protected override fun convert(helper: BaseViewHolder?, item: HomeMenuVo.MenuListBean.ChildrenListBean?) {
        // A null item is skipped, so the row's views keep whatever they showed before.
        if (item == null) {
            return
        }
        ImageLoader.getInstance().loadImage(mContext, item.getIcon(), helper?.getView<ImageView>(R.id.iv_func), R.drawable.main_icon_navigation_smart_normal)
        if (helper != null) {
            helper.setText(R.id.tv_func, item.getName())
        }
    }
}
