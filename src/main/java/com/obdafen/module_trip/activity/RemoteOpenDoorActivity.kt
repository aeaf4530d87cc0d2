/*
 * Lists the doors for the logged-in project and lets the user open one remotely. setListeners asks
 * RemoteOpenDoorPresenter to load doors, and updateDoorList passes the result to
 * RemoteOpenDoorNewAdapter. Tapping a row hands the door at that position to the presenter's
 * openDoor, and showSuccessDialog confirms the result through ToastSuccessDialog.
 */
package com.obdafen.module_trip.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.obdafen.commonlib.base.BaseTitleActivity
import com.obdafen.commonlib.bean.Project
import com.obdafen.commonlib.bean.vo.MatchDoorVo
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.config2.PickerManager
import com.obdafen.commonlib.utils.LogUtils
import com.obdafen.module_trip.adapter.RemoteOpenDoorNewAdapter
import com.obdafen.module_trip.databinding.TripActivityRemoteOpenDoorBinding
import com.obdafen.module_trip.dialog.ToastSuccessDialog
import com.obdafen.module_trip.presenter.RemoteOpenDoorPresenter

//跳转地址
@Route(path = "/Trip/remote_open_door")
class RemoteOpenDoorActivity :
    BaseTitleActivity<TripActivityRemoteOpenDoorBinding>() {
    private var projectList: MutableList<Project>? = null
    private var doorAdapter: RemoteOpenDoorNewAdapter? = null
    /**
     * Starts as an empty list so the adapter built in initData has data before anything loads,
     * though updateDoorList may later set it to null.
     */
    private var doorList: List<MatchDoorVo.Door>? = mutableListOf()
    private var presenter: RemoteOpenDoorPresenter = RemoteOpenDoorPresenter(this)

    override fun setListeners() {
        presenter.loadDoorList()
    }

    /**
     * Replaces the held list and gives that same list to the adapter, so the positions the click
     * listener reads line up with the rows shown.
     */
    fun updateDoorList(matchDoorVo: MatchDoorVo?) {
        LogUtils.error("aaa","matchDoorVo:"+JSON.toJSON(matchDoorVo))
        doorList = matchDoorVo?.doorList
        doorAdapter?.setNewData(doorList)
    }

    /**
     * The door name travels under the key "name", which ToastSuccessDialog reads in onStart.
     */
    fun showSuccessDialog(doorName:String) {
        val dialog = ToastSuccessDialog()
        val bundle = Bundle()
        bundle.putString("name", doorName)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "success")
    }

    override fun preInit() {
        projectList = LoginStateHelper.getProjectList()
    }

    override fun initData() {
        VB.run {
            mTitleText.setText("远程开门")

            tvProject.setText(LoginStateHelper.getLoginInfo().projectName)

            recyclerView.layoutManager = LinearLayoutManager(this@RemoteOpenDoorActivity)
            doorAdapter = RemoteOpenDoorNewAdapter(doorList)
            recyclerView.adapter = doorAdapter
            // The position is looked up in doorList, and a null list passes null to openDoor.
            doorAdapter?.setOnItemChildClickListener { adapter, view, position ->
                presenter.openDoor(doorList?.get(position))
            }

            tvProject.setOnClickListener {
                PickerManager.getInstance().showOptionsPicker(this@RemoteOpenDoorActivity,
                    tvProject,
                    projectList,
                    object : PickerManager.OptionSelectListener<Project> {
                        // Only the label changes here, and the door list is not reloaded.
                        override fun onOptionSelected(obj: Project) {
                            tvProject.setText(obj?.proName)
                        }
                    })
            }
        }
    }
}
