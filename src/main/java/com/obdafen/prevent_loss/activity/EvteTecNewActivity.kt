package com.obdafen.prevent_loss.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.c.b
import com.scwang.smartrefresh.layout.c.d_2
import com.obdafen.commonlib.base.BaseTitleActivity
import com.obdafen.commonlib.utils.ResourceUtils
import com.obdafen.module_prevent_loss.R
import com.obdafen.module_prevent_loss.databinding.LossActivityEvteTecBinding
import com.obdafen.prevent_loss.adapter.EvteTecNewAdapter
import com.obdafen.prevent_loss.bean.WarningAlarmListBean
import app.evtetec.presenter.EvteTecPresenter

// 防走丢告警列表
@Route(path = "/prevent_loss/evteTecActivity")
class EvteTecNewActivity : BaseTitleActivity<LossActivityEvteTecBinding>() , d_2 ,
    b {
    private lateinit var adapter: EvteTecNewAdapter
    private lateinit var model: EvteTecPresenter

    /**
     * Every request sends the same fixed arguments. Only the presenter's page counter changes
     * between calls.
     */
    private fun loadWarningList(){
        model.loadWarningList("1",1,"3","101")
    }

    fun showWarningList(t:WarningAlarmListBean){
        LoadingHelper.dismissLoading()
        // Page 1 replaces the list and any later page appends. The counter must therefore be set
        // before the request, as a() and b() do.
        if(model.page == 1){
            mBinding!!.refreshLayout.g(false)
            adapter.replaceData(t.list)
            mBinding!!.refreshLayout.d()
        }else{
            adapter.addData(t.list)
        }
    }

    override fun b(refreshLayout: j) {
        // The page is advanced first so the response is appended after the rows already shown.
        model.nextPage()
        loadWarningList()
    }

    override fun onRetry() {
        super.onRetry()
        model.nextPage()
        LoadingHelper.showLoading()
        loadWarningList()
    }

    override fun setListeners() {
        LoadingHelper.showLoading()
        loadWarningList()
    }

    override fun initData() {
        mTitleText!!.setText(R.string.function_title)
        mBinding!!.recyclerView!!.layoutManager = LinearLayoutManager(this)
        // The list starts with no data. Rows arrive only through showWarningList.
        adapter = EvteTecNewAdapter(null)
        mBinding!!.recyclerView.adapter = adapter
        mBinding!!.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 10dp below every row, the last one included.
                outRect.bottom = ResourceUtils.dp2px(10f)
            }
        })
        // model is lateinit. Any loadWarningList call before this assignment throws.
        model = EvteTecPresenter(this)
    }

    override fun afterInit() {
        // 两个重载分别注册两种监听
        mBinding!!.refreshLayout.a(this as d_2)
        mBinding!!.refreshLayout.a(this as b)
        mBinding!!.refreshLayout.b_4(true)
        mBinding!!.refreshLayout.f(true)
    }

    fun applyTheme() {
        mBinding!!.refreshLayout.b()
    }

    override fun finishRefresh() {
        mBinding!!.refreshLayout.c()
    }


    override fun a(refreshLayout: j) {
        // The page is reset first so the response arrives as page 1 and replaces the list instead
        // of appending.
        model.resetPage()
        loadWarningList()
    }

    override fun onStatusChanged(status: Int, message: String?) {
        super.onStatusChanged(status, message)
        if (status != 200) {
            LoadingHelper.dismissLoadingOnStatus()
        } else {
            LoadingHelper.dismissLoadingOnStatus()
        }
    }
}
