/*
 * Requests one page of warning alarms through EvteTecApi and hands the reply to the activity. A
 * non-empty list is shown, then hasMore on its size picks finishRefresh or applyTheme. A null
 * bean, or an empty list on page 1, goes to onStatusChanged with the tip's code and message. An
 * empty later page only gets applyTheme.
 */
package app.evtetec.presenter

import app.evtetec.api.EvteTecApi
import com.obdafen.commonlib.f.params.HttpHandler
import com.obdafen.commonlib.http.resp.ServerTip
import com.obdafen.commonlib.status.BasePresenter
import com.obdafen.commonlib.utils.StringUtils
import com.obdafen.prevent_loss.activity.EvteTecNewActivity
import com.obdafen.prevent_loss.bean.WarningAlarmListBean

class EvteTecPresenter(activity: EvteTecNewActivity) : BasePresenter<EvteTecNewActivity>(activity) {
    fun loadWarningList(status: String, currentPage: Int, deviceType: String, userType: String) {
        EvteTecApi.fetchWarningList(status, currentPage, deviceType, userType, object : HttpHandler<WarningAlarmListBean>() {
            override fun onSuccess(tip: ServerTip?, bean: WarningAlarmListBean?) {
                if(bean != null) {
                    if(!StringUtils.isEmptyList(bean.list)) {
                        activity.showWarningList(bean)
                        // The hasMorePages result for this page's item count decides between
                        // finishRefresh and applyTheme.
                        if(hasMore(bean.list.size)) {
                            activity.finishRefresh()
                        } else {
                            activity.applyTheme()
                        }
                    } else {
                        // Tested against the presenter's page field rather than the currentPage
                        // argument, so the two must agree for page 1 to be recognised.
                        if(page == 1) {
                            activity.onStatusChanged(tip!!.errorCode, tip!!.message)
                        } else {
                            activity.applyTheme()
                        }
                    }
                } else {
                    activity.onStatusChanged(tip!!.errorCode, tip!!.message)
                }
            }
        })
    }
}
