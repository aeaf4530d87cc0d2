package com.obdafen.module_personal.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obdafen.commonlib.base.BaseListTitleActivity
import com.obdafen.commonlib.databinding.BaseListLayoutBinding
import com.obdafen.module_personal.adapter.FeedBackListAdapter

@Route(path = "/personal/RPersonalFeedBackListActivity")
class FeedBackListActivity : BaseListTitleActivity<BaseListLayoutBinding, FeedBackListActivity>() {
    override fun initData() {
        mTitleText.text = "我的反馈"
        VB.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list shows the fixed sample entries, not data from a request.
        VB.recyclerView.adapter = FeedBackListAdapter(FeedBackListData.getSampleFeedBacks())
    }

    /**
     * The list is the fixed sample, so a pull has nothing to fetch.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * The body is empty, so the flag has no effect here.
     */
    private fun createStateHelper(b: Boolean) {
    }
}
