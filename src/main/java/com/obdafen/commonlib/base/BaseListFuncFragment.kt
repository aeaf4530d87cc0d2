/*
 * Base fragment that wires a SmartRefreshLayout found by R.id.refresh_layout to pull-to-refresh
 * and load-more. Each gesture moves the presenter's page before asking the subclass to load:
 * refresh resets it then calls loadData(true), and load-more advances it then calls
 * loadData(false).
 */
package com.obdafen.commonlib.base

import androidx.viewbinding.ViewBinding
import com.obdafen.commonlib.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.obdafen.commonlib.status.StatusCallback
import com.obdafen.commonlib.status.BasePresenter

abstract class BaseListFuncFragment<V : ViewBinding, M : StatusCallback> :
        BaseFuncFragment<V>(), OnRefreshListener, OnLoadMoreListener {

    private var refreshLayout: SmartRefreshLayout? = null
    protected var pPresenter: BasePresenter<M?>? = null

    /**
     * The page is reset before loading so the subclass request reads the first page; with no
     * presenter set it is not reset.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pPresenter?.resetPage()
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pPresenter?.nextPage()
        loadData(false)
    }

    override fun loadData() {
        super.loadData()
        // If the view is not yet created or lacks the id, refreshLayout stays null and no
        // listeners are attached.
        refreshLayout = view?.findViewById(R.id.refresh_layout)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.setOnLoadMoreListener(this)
    }

    /**
     * 数据请求
     */
    abstract fun loadData(isRefresh: Boolean)
}
