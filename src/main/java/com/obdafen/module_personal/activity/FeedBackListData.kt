/*
 * Builds two hard-coded feedback entries for display without a server. Both share the same title,
 * time and reply text, and only the second carries pictures: three copies of one sample image URL.
 */
package com.obdafen.module_personal.activity

import com.obdafen.module_personal.bean.FeedBackListBean

object FeedBackListData {
    private const val sampleImageUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201311%2F27%2F222523prnrh3twhwrjdyzf.jpg&refer=http%3A%2F%2Fattach.bbs.miui.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1636862486&t=6cc6844b20d391508433befd542db9a1"

    fun getSampleFeedBacks() : MutableList<FeedBackListBean>{
        // Each call returns a new list holding new beans.
        val result = mutableListOf<FeedBackListBean>()
        val bean = FeedBackListBean()
        bean.title = "产品很好，就是有时候会卡死"
        bean.time = "2021 / 05 / 11  11:30"
        bean.reply = "@物业回复：本月要去日本旅游，可以带一些特产的本月要去日本旅游，可以带一些特产的本....."
        result.add(bean)

        val bean1 = FeedBackListBean()
        bean1.title = "产品很好，就是有时候会卡死"
        bean1.time = "2021 / 05 / 11  11:30"
        bean1.reply = "@物业回复：本月要去日本旅游，可以带一些特产的本月要去日本旅游，可以带一些特产的本....."
        // pics is given a fresh empty list before the three adds; the first bean's pics is left as
        // FeedBackListBean creates it.
        bean1.pics = arrayListOf()
        bean1.pics.add(sampleImageUrl)
        bean1.pics.add(sampleImageUrl)
        bean1.pics.add(sampleImageUrl)
        result.add(bean1)

        return result
    }
}
