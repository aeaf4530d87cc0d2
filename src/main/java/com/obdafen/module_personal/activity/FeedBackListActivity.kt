/*
 * Lists the logged-in user's feedback. initData wires the RecyclerView to an adapter and starts a
 * load. Each load asks PersonalApi for the list with the login token, parses the JSON reply and
 * replaces the adapter data.
 */
package com.obdafen.module_personal.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.obdafen.commonlib.base.BaseListTitleActivity
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.databinding.BaseListLayoutBinding
import com.obdafen.commonlib.f.params.HttpHandler
import com.obdafen.commonlib.http.resp.ServerTip
import com.obdafen.module_personal.adapter.FeedBackListAdapter
import com.obdafen.module_personal.api.PersonalApi
import com.obdafen.module_personal.bean.FeedBackListBean

@Route(path = "/personal/RPersonalFeedBackListActivity")
class FeedBackListActivity : BaseListTitleActivity<BaseListLayoutBinding, FeedBackListActivity>() {
    /**
     * Starts empty; rows appear only after the first response.
     */
    private val feedbacks = FeedBackListAdapter(mutableListOf())

    override fun initData() {
        mTitleText.text = "我的反馈"
        VB.recyclerView.layoutManager = LinearLayoutManager(this)
        VB.recyclerView.adapter = feedbacks
        loadData(true)
    }

    /**
     * The user's feedback from the server, the whole list each time.
     */
    override fun loadData(isRefresh: Boolean) {
        PersonalApi.getFeedbackList(LoginStateHelper.getLoginInfo().token, object : HttpHandler<String>() {
            override fun onSuccess(tip: ServerTip?, data: String?) {
                // A null body is parsed as an empty JSON array, so the list is cleared rather than
                // left showing old rows.
                feedbacks.setNewData(JSON.parseArray(data ?: "[]", FeedBackListBean::class.java))
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request; isRefresh does not change what is fetched.
                VB.refreshLayout.finishRefresh()
                VB.refreshLayout.finishLoadMore()
            }
        })
    }

    private fun createStateHelper(b: Boolean) {
    }
}
