/*
 * Shows a paged list of anti-wandering warning alarms with pull-to-refresh and load-more. initData
 * builds the list and the presenter, afterInit registers this activity as both refresh listeners,
 * and setListeners triggers the first load. The presenter is built with this activity and holds
 * the page counter. Refresh and retry reset the counter, load-more advances it, and each then
 * requests a page. showWarningList consumes a loaded page, and onStatusChanged switches the state
 * view.
 */
package com.obdafen.prevent_loss.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.obdafen.commonlib.base.BaseTitleActivity
import com.obdafen.commonlib.utils.ResourceUtils
import com.obdafen.module_prevent_loss.R
import com.obdafen.module_prevent_loss.databinding.LossActivityEvteTecBinding
import com.obdafen.prevent_loss.adapter.EvteTecNewAdapter
import com.obdafen.prevent_loss.bean.WarningAlarmListBean
import app.evtetec.presenter.EvteTecPresenter

// 防走丢告警列表
@Route(path = "/prevent_loss/evteTecActivity")
class EvteTecNewActivity : BaseTitleActivity<LossActivityEvteTecBinding>() , OnRefreshListener ,
    OnLoadMoreListener {
    private lateinit var adapter: EvteTecNewAdapter
    private lateinit var model: EvteTecPresenter

    private fun loadWarningList(){
        // Only the page number varies between requests; the other arguments are fixed literals.
        model.loadWarningList("1",model.page,"3","101")
    }

    fun showWarningList(t:WarningAlarmListBean){
        stateHelper.hideLoading()
        // Page 1 replaces the list and any later page appends. The counter must therefore be set
        // before the request, as onRefresh() and onLoadMore() do.
        if(model.page == 1){
            // Clears any earlier no-more-data mark set by applyTheme, so load-more works again
            // after a refresh.
            mBinding!!.refreshLayout.setNoMoreData(false)
            adapter.replaceData(t.list)
            mBinding!!.refreshLayout.finishRefresh()
        }else{
            // This branch leaves the load-more footer running; finishRefresh() and applyTheme() of
            // this class are what end it.
            adapter.addData(t.list)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is advanced before the request so the response is appended rather than
        // replacing the list.
        model.nextPage()
        loadWarningList()
    }

    override fun onRetry() {
        super.onRetry()
        // Unlike a pull refresh, retry also shows the full-screen loading state.
        model.resetPage()
        stateHelper.showLoading()
        loadWarningList()
    }

    override fun setListeners() {
        stateHelper.showLoading()
        loadWarningList()
    }

    override fun initData() {
        mTitleText!!.setText(R.string.function_title)
        mBinding!!.recyclerView!!.layoutManager = LinearLayoutManager(this)
        adapter = EvteTecNewAdapter(null)
        mBinding!!.recyclerView.adapter = adapter
        // Adds 10dp below every item, the last one included.
        mBinding!!.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = ResourceUtils.dp2px(10f)
            }
        })
        // model is lateinit, so loadWarningList must not run before this assignment.
        model = EvteTecPresenter(this)
    }

    override fun afterInit() {
        // 两个重载分别注册两种监听
        mBinding!!.refreshLayout.setOnRefreshListener(this)
        mBinding!!.refreshLayout.setOnLoadMoreListener(this)
        mBinding!!.refreshLayout.setEnableRefresh(true)
        mBinding!!.refreshLayout.setEnableLoadMore(true)
    }

    fun applyTheme() {
        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun finishRefresh() {
        mBinding!!.refreshLayout.finishLoadMore()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // No loading view is shown here because the refresh header already shows progress.
        model.resetPage()
        loadWarningList()
    }

    override fun onStatusChanged(status: Int, message: String?) {
        super.onStatusChanged(status, message)
        // Status 200 shows the empty view; any other status shows the error view.
        if (status != 200) {
            stateHelper.showError()
        } else {
            stateHelper.showEmpty()
        }
    }
}
