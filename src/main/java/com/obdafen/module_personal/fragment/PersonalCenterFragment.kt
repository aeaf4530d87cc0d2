/*
 * Shows the signed-in user's personal center: a header with avatar, nickname and sex label, a menu
 * list with a logout footer, and ARouter navigation for menu taps. preInit loads the menu and
 * login info, initViews builds the list and header and asks the presenter for face data, and
 * loadData then attaches the listeners, so each step relies on fields set by the one before. The
 * presenter's face result comes back through setFaceInfo, which stores the list the face-entry
 * item routes on and flags the adapter. Event-bus handlers refresh the header after a profile
 * change and reload face data on a face event.
 */
package com.obdafen.module_personal.fragment

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdafen.commonlib.app.BaseApplication
import com.obdafen.commonlib.base.BaseTitleFragment
import com.obdafen.commonlib.bean.HomeMenuVo
import com.obdafen.commonlib.bean.LoginInfoBean
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.event.Envelope
import com.obdafen.commonlib.router.ProviderManager
import com.obdafen.commonlib.utils.RapidClickGuard
import com.obdafen.commonlib.utils.StringUtils
import com.obdafen.commonlib.utils.ToastUtils
import com.obdafen.commonlib.view.dialog.ConfirmDialog
import com.obdafen.module_personal.R
import com.obdafen.module_personal.adapter.PersonalMenuAdapter
import com.obdafen.module_personal.presenter.PersonalCenterPresenter
import com.obdafen.module_face.bean.FaceInfoVo
import com.obdafen.module_personal.broadcast.PersonalMenuItem
import com.obdafen.module_personal.broadcast.buildMenuList
import com.obdafen.module_personal.databinding.PersonalFragmentHomePersonalFootBinding
import com.obdafen.module_personal.databinding.PersonalFragmentPersonalCenterBinding
import com.obdafen.module_personal.params.ParamBuilder

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Registered under this ARouter path; the class is also the item click listener for its own menu
 * adapter.
 */
@Route(path = "/personal/PersonalCenterFragment")
class PersonalCenterFragment : BaseTitleFragment<PersonalFragmentPersonalCenterBinding>(),
    BaseQuickAdapter.OnItemClickListener {

    private lateinit var mAdapter: PersonalMenuAdapter
    private lateinit var personMenu: List<HomeMenuVo.MenuListBean.ChildrenListBean>
    private lateinit var loginInfo: LoginInfoBean
    /**
     * Created in initViews; loadFaceInfo, deleteFace and onFaceEvent all use it, so a call before
     * initViews throws an uninitialized-property error.
     */
    private lateinit var mModel: PersonalCenterPresenter
    /**
     * Footer that holds the logout button; onClick compares views against it, so it must be
     * inflated before the first click.
     */
    private lateinit var mFootBinding: PersonalFragmentHomePersonalFootBinding
    /**
     * 性别
     */
    private var male: Boolean = false
    /**
     * 男生头像
     */
    private val maleHeadRes: Int = R.drawable.common_headimg_man
    /**
     * 女生头像
     */
    private val femaleHeadRes: Int = R.drawable.common_headimg_woman
    /**
     * Starts as an empty FaceInfoVo and is replaced by each setFaceInfo call; onItemClick reads
     * its list to choose between the face login and face list screens.
     */
    private var faceInfo: FaceInfoVo? = FaceInfoVo()

    override fun preInit() {
        arguments?.let {
            // With the non-null assertion, arguments that exist but lack the personMenu list make
            // this throw.
            personMenu = it.getParcelableArrayList("personMenu")!!
        }
        // The menu shown always comes from buildMenuList(), replacing any list read from arguments
        // just above.
        personMenu = buildMenuList()
        loginInfo = LoginStateHelper.getLoginInfo()
        // Only "true" in any case is male, so any other sex value, also none, shows the female avatar
        // and label.
        male = java.lang.Boolean.parseBoolean(loginInfo.sex)
    }

    /**
     * 判断是否显示昵称，如果存在则显示昵称，否则显示默认值
     */
    private fun showNickName() {
        // Both null and "" fall back to the default nickname.
        if (loginInfo.nickName.isNullOrEmpty()) {
            VB.tvName.text = "小主"
        } else {
            VB.tvName.text = loginInfo.nickName
        }
    }

    /**
     * 展示用户头像，如果存在使用网络头像，否则使用默认头像
     */
    private fun showAvatar() {
        // Skipped while the fragment has no activity, because Glide is bound to it, so the avatar
        // stays as it was.
        activity?.let {
            if (loginInfo.imageUrl.isNullOrEmpty()) {
                VB.civAvatar.setImageResource(if (male) maleHeadRes else femaleHeadRes)
            } else {
                // With a URL, the sex-based default is only the placeholder until the image loads;
                // for example, a male user first sees the man avatar, then the downloaded one.
                Glide.with(it)
                    .load(loginInfo.imageUrl)
                    .apply(
                        RequestOptions().placeholder(
                            if (male) maleHeadRes else femaleHeadRes
                        )
                    ).into(VB.civAvatar)
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Views are matched by identity; only the header and the footer logout button are handled,
        // and any other view does nothing after super.
        when (view) {
            //进入个人信息
            VB.clHeader -> ARouter.getInstance().build("/personal/MyInfoActivity").navigation()

            mFootBinding.homePersonalLogout -> {
                Log.d("print", "onClick: 退出登录")
                showConfirmDialog("确定要退出当前账号吗？",
                    "退出后不会删除任何历史数据，下次登录依然可使用本账号",
                    BaseApplication.getAppString(R.string.common_confirm),
                    BaseApplication.getAppString(R.string.common_cancel),
                    null,
                    object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            // A loading indicator is shown, then the presenter is asked to delete
                            // face data for this token; nothing here navigates away or closes the
                            // screen.
                            showLoading(false, false)
                            mModel.deleteFace(loginInfo.token)
                        }

                    })
            }
        }
    }

    override fun initViews(view: View) {
        titleContainer.visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(activity)
        VB.recyclerView.layoutManager = linearLayoutManager
        // The adapter takes the list built in preInit, and the footer is added before the adapter
        // is attached to the RecyclerView.
        mAdapter = PersonalMenuAdapter(personMenu)
        mFootBinding = PersonalFragmentHomePersonalFootBinding.inflate(layoutInflater)
        mAdapter.addFooterView(mFootBinding.root)
        VB.recyclerView.adapter = mAdapter
        showAvatar()
        showNickName()
        // The presenter must exist before loadFaceInfo below and before any logout confirm.
        mModel = PersonalCenterPresenter(this)
        VB.tvSex.text = if (male) "男" else "女"
        mModel.loadFaceInfo(loginInfo.token, loginInfo.projectCode)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Taps that RapidClickGuard counts as within 1000 ms of the previous one are dropped.
        if (RapidClickGuard.isRapidRepeat(1000)) {
            return
        }
        val item = adapter?.getItem(position) as HomeMenuVo.MenuListBean.ChildrenListBean
        // Items are matched by className against PersonalMenuItem entries plus the literal
        // "myCar"; a className matching none does nothing.
        when (item.className) {
            //账号安全
            PersonalMenuItem.AccountSecurity.className -> {
                ARouter.getInstance()
                    .build("/yz_login/accountBindSetting")
                    .navigation()
            }
            PersonalMenuItem.Feedback.className -> {
                ARouter.getInstance().build("/personal/RPersonalFeedBackActivity").navigation()
            }
            //关于
            PersonalMenuItem.About.className -> {
                ARouter.getInstance().build("/personal/RPersonalAboutActivity").navigation()
            }

            //人脸录入
            PersonalMenuItem.FaceEntry.className -> {
                // A projectList that is null, empty or the literal text "[]" counts as no
                // registered property; the house, device and car items use the same test.
                if (loginInfo.projectList.isNullOrEmpty() || loginInfo.projectList == "[]") {
                    ToastUtils.showDefaultToast("小主没有在管理处登记房产哟~")
                } else {
                    // If faceInfo or its list is null, size is null, not 0, so the else branch
                    // runs with a null list; only a list with exactly 0 entries opens face login.
                    if (faceInfo?.list?.size == 0){
                        ARouter.getInstance()
                            .build("/FaceInfoLogin/login")
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/FaceInfoLogin/faceList")
                            .withParcelableArrayList("mFaceInfoVoItems", faceInfo?.list)
                            .navigation()
                    }

                }
            }
            //我的住宅
            PersonalMenuItem.MyHouse.className -> {
                if (loginInfo.projectList.isNullOrEmpty() || loginInfo.projectList == "[]") {
                    ToastUtils.showDefaultToast("小主没有在管理处登记房产哟~")
                } else {
                    ARouter.getInstance()
                        .build("/house/MyResidentActivity")
                        .navigation()
                }
            }
            //小区设备
            PersonalMenuItem.Devices.className -> {
                if (loginInfo.projectList.isNullOrEmpty() || loginInfo.projectList == "[]") {
                    ToastUtils.showDefaultToast("小主没有在管理处登记房产哟~")
                } else {
                    ARouter.getInstance()
                        .build("/personal/MyMiniDeviceActivity")
                        .navigation()
                }
            }
            //我的车辆
            "myCar" -> {
                if (loginInfo.projectList.isNullOrEmpty() || loginInfo.projectList == "[]") {
                    ToastUtils.showDefaultToast("小主没有在管理处登记房产哟~")
                } else {
                    ARouter.getInstance()
                        .build("/Parking/CarManagementActivity")
                        .navigation()
                }
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // This path does not call LoginStateHelper.logout(), so the stored login info is kept.
        val myAppProvider = ProviderManager.getInstance().getAppProvider()
        myAppProvider.startLogin()
        // The activity!! dereference throws if the fragment is detached when this runs.
        activity!!.finish()
    }

    /**
     * Unlike logout(), this also clears LoginState, after the provider's startLogin and before the
     * activity closes.
     */
    fun logoutSuccess() {
        ToastUtils.showDefaultToast("登出成功")

        val myAppProvider = ProviderManager.getInstance().getAppProvider()
        myAppProvider.startLogin()
        LoginStateHelper.logout()
        activity!!.finish()
    }

    override fun loadData() {
        // Listeners are attached here rather than in initViews; mAdapter and mFootBinding must
        // already exist, so initViews has to run first.
        VB.clHeader.setOnClickListener(this)
        mAdapter.setOnItemClickListener(this)
        mFootBinding.homePersonalLogout.setOnClickListener(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bus: ParamBuilder) {
        // Login info is re-read so showAvatar uses the current image URL and sex, but the name
        // comes from the event value: an empty value shows 小主 even if nickName is set. The sex
        // label is not refreshed here.
        loginInfo = LoginStateHelper.getLoginInfo()
        showAvatar()
        if (StringUtils.isEmpty(bus.value)) {
            VB.tvName.text = "小主"
        } else {
            VB.tvName.text = bus.value
        }

    }

    /**
     * 监听人脸注册事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceEvent(commonEvent: Envelope) {
        // Only envelopes with code 17 trigger a reload, using the current token and project code.
        if (commonEvent.code == 17) {
           mModel.loadFaceInfo(loginInfo.token, loginInfo.projectCode)
        }
    }

    fun setFaceInfo(faceInfoVo: FaceInfoVo) {
        // faceInfo is replaced on every call, even when the new list is null.
        faceInfo = faceInfoVo
        val list = faceInfo?.list
        // A null list leaves the adapter flag unchanged; a list with, for example, 2 entries sets
        // it true, and an empty list sets it false.
        if (list != null) {
            if (list.size != 0) {
                mAdapter.setFaceEntered(true)
            }else {
                mAdapter.setFaceEntered(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
