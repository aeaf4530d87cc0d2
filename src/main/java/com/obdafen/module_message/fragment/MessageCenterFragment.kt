/*
 * Shows the message center tab. A presenter fetches the summary for the logged-in user's phone and
 * project code and calls back showMessageCenter, which turns it into a fixed-order row list for
 * MessageCenterAdapter. Tapping a row opens the matching message screen with request code 104. Any
 * return with that code reloads the summary, and so does an EventBus Envelope with code 4. The
 * adapter and presenter are created in initViews and the login info is read in setListeners. Both
 * reload paths need those steps to have run, because the lateinit fields throw if read before they
 * are assigned.
 */
package com.obdafen.module_message.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdafen.commonlib.base.BaseTitleFragment
import com.obdafen.commonlib.bean.LoginInfoBean
import com.obdafen.commonlib.bean.MessageCenterBaseBean
import com.obdafen.commonlib.bean.MessageCenterBean
import com.obdafen.commonlib.bean.MessageCenterBean.AdjacentMegBean
import com.obdafen.commonlib.bean.MessageCenterBean.DecorateMesBean
import com.obdafen.commonlib.bean.MessageCenterBean.ServerMesBean
import com.obdafen.commonlib.bean.MessageCenterBean.WyAnnouncementBean
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.event.Envelope
import com.obdafen.commonlib.utils.LogUtils
import com.obdafen.commonlib.utils.ToastUtils
import com.obdafen.module_message.activity.MessageListActivity
import com.obdafen.module_message.activity.MomentMessageListActivity
import com.obdafen.module_message.adapter.MessageCenterAdapter
import com.obdafen.module_message.databinding.MessageFragmentMessageCenterBinding
import com.obdafen.module_message.presenter.MessageCenterPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/yz_MessageCenter/messageCenterFragment")
class MessageCenterFragment : BaseTitleFragment<MessageFragmentMessageCenterBinding>(), BaseQuickAdapter.OnItemClickListener {
    private lateinit var mAdapter: MessageCenterAdapter
    private lateinit var loginInfo: LoginInfoBean
    /**
     * Reused for every load: showMessageCenter clears and refills it before handing it to the
     * adapter.
     */
    private val messageList: MutableList<MessageCenterBaseBean?> = ArrayList<MessageCenterBaseBean?>()
    private lateinit var model: MessageCenterPresenter

    /**
     * 打开消息列表
     */
    private fun openMessageList(type: Int) {
        val intent = Intent(activity, MessageListActivity::class.java)
        // The type extra picks which list MessageListActivity shows; onItemClick passes 3 for
        // service messages and 1 for decorate messages.
        intent.putExtra("type", type)
        startActivityForResult(intent, 104)
    }

    override fun initViews(contentView: View) {
        val linearLayoutManager = LinearLayoutManager(getActivity())
        VB.messageRecyclerView.setLayoutManager(linearLayoutManager)
        // Created with no data; rows arrive only through setNewData in showMessageCenter.
        mAdapter = MessageCenterAdapter(null)
        VB.messageRecyclerView.setAdapter(mAdapter)
        model = MessageCenterPresenter(this)
    }

    override fun setListeners() {
        loginInfo = LoginStateHelper.getLoginInfo()
        // The loading state stays until showMessageCenter switches to content.
        stateHelper.showLoading()
        model.loadMessageCenter(loginInfo.telephone, loginInfo.projectCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so coming back from any screen opened with 104, by back
        // press or otherwise, refreshes the summary.
        if (104 == requestCode) {
            //刷新
            val telephone = loginInfo.telephone
            model.loadMessageCenter(telephone, loginInfo.projectCode)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == VB.llEstate) {
            ARouter.getInstance().build("/Notify/list").withInt("type", 1).navigation()
        } else if (view == VB.llExpress) {
            ToastUtils.showDefaultToast("该功能暂未开放哟~~")
        }
    }

    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Every row added by showMessageCenter is a non-null bean, so this non-null cast holds for
        // any position in the list.
        val messageCenterBaseBean = adapter?.getItem(position) as MessageCenterBaseBean
        if (messageCenterBaseBean is WyAnnouncementBean) {
            val postcard = ARouter.getInstance().build("/Notify/list").withInt("type", 2)
            // Resolving the route by hand yields the destination class and extras. The screen can
            // then be started from this fragment with request code 104, and its return reaches
            // onActivityResult. A navigation() call with no request code starts it without a
            // result.
            LogisticsCenter.completion(postcard)
            val intent = Intent(activity, postcard.destination)
            intent.putExtras(postcard.extras)
            startActivityForResult(intent, 104)
        } else if (messageCenterBaseBean is ServerMesBean) {
            openMessageList(3)
        } else if (messageCenterBaseBean is DecorateMesBean) {
            openMessageList(1)
        } else if (messageCenterBaseBean is AdjacentMegBean) {
            // Neighbourhood messages have their own list screen, opened without a type extra.
            startActivityForResult(Intent(activity, MomentMessageListActivity::class.java), 104)
        }
    }

    override fun loadData() {
        // The base title bar is hidden: this tab page draws its own header.
        titleContainer.visibility = View.GONE
        VB.llEstate.setOnClickListener(this)
        VB.llExpress.setOnClickListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 刷新当前历史记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHistory(bus: Envelope) {
        // Envelopes with any other code are ignored.
        if (4 == bus.getCode()) {
            val telephone = loginInfo.telephone
            model.loadMessageCenter(telephone, loginInfo.projectCode)
        }
    }

    fun showMessageCenter(messageCenterBean: MessageCenterBean) {
        // The whole response is serialized to JSON for the error log on every load.
        LogUtils.error("aaa", "messageCenterBean:" + JSON.toJSONString(messageCenterBean))
        stateHelper.showContent()
        // The list always starts with three entries, in this order: announcement, service,
        // decorate. A missing section is replaced by an empty bean flagged isNull, so each row
        // keeps its position. The neighbourhood row follows only when the server sends one.
        messageList.clear()
        val wyAnnouncement = messageCenterBean.getWyAnnouncement()
        if (null != wyAnnouncement) {
            messageList.add(wyAnnouncement)
        } else {
            val emptyAnnouncement = WyAnnouncementBean()
            emptyAnnouncement.isNull = true
            messageList.add(emptyAnnouncement)
        }
        val serverMes = messageCenterBean.getServerMes()
        if (null != serverMes) {
            messageList.add(serverMes)
        } else {
            val emptyServerMes: ServerMesBean = MessageCenterBean.ServerMesBean()
            emptyServerMes.isNull = true
            messageList.add(emptyServerMes)
        }
        val decorateMes = messageCenterBean.getDecorateMes()
        if (null != decorateMes) {
            messageList.add(decorateMes)
        } else {
            val decorate: DecorateMesBean = MessageCenterBean.DecorateMesBean()
            decorate.isNull = true
            messageList.add(decorate)
        }
        val adjacentMeg = messageCenterBean.getAdjacentMeg()
        if (null != adjacentMeg) {
            messageList.add(adjacentMeg)
        }
        //加载消息中心数据源
        mAdapter.setNewData(messageList)
    }
}
