/*
 * Hosts a two-page pager, home and personal center, which the user switches only through the
 * bottom bar, and fills both pages with menus loaded by a presenter. initData creates the
 * presenter, the fragments and the pager, so it has to run before setListeners. setListeners then
 * registers the push alias, picks a menu request by project code and logs in to the qCloud
 * provider. The presenter answers through handleHomeMenu or handleServerTip, which fill the shared
 * bundle and refresh the pager. onNewIntent runs preInit, initData and setListeners again to
 * rebuild the whole screen.
 */
package com.obdafen.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.obdafen.commonlib.app.BaseApplication
import com.obdafen.commonlib.base.BaseTitleActivity
import com.obdafen.commonlib.bean.HomeMenuVo
import com.obdafen.commonlib.bean.LoginInfoBean
import com.obdafen.commonlib.bean.Project
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.dialog.PasswordCheckDialog
import com.obdafen.commonlib.http.resp.ServerTip
import com.obdafen.commonlib.router.ProviderManager
import com.obdafen.commonlib.utils.ToastUtils
import com.obdafen.module_main.R
import com.obdafen.module_main.presenter.MainHomePresenter
import com.obdafen.module_main.databinding.MainActivityHomeBinding
import com.obdafen.module_main.fragment.HomeFragment

@Route(path = "/yz_appMain/MainHomeActivity")
class MainHomeActivity : BaseTitleActivity<MainActivityHomeBinding>(), View.OnClickListener {

    /**
     * Created in initData and used by setListeners and handleHomeMenu; touching it before initData
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var model: MainHomePresenter

    /**
     * Starts at 0, so the first back press is always more than 1500 ms after it and only shows the
     * hint.
     */
    private var lastBackPressTime: Long = 0
    /**
     * One Bundle is shared as the arguments of both fragments; handleHomeMenu fills it.
     */
    private lateinit var bundle: Bundle

    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var homeFragment: HomeFragment
    private lateinit var personalFragment: Fragment
    private lateinit var loginInfo: LoginInfoBean
    /**
     * Both come from the saved login info; an empty or null projectCode sends setListeners to
     * loadMenu instead of loadMenuByPair.
     */
    private var token: String? = ""
    private var projectCode: String? = ""

    /**
     * Retrying registers the push alias again and reloads the menu.
     */
    override fun onRetry() {
        super.onRetry()
        setListeners()
    }

    /**
     * The password dialog opens only when the intent's "bundle" extra has isLogin true and the
     * saved login says the password is not verified.
     */
    override fun preInit() {

        loginInfo = LoginStateHelper.getLoginInfo()
        token = loginInfo.token
        val telephone = loginInfo.telephone
        projectCode = loginInfo.projectCode
        val passwordVerify = loginInfo.passwordVerify
        if (null != intent) {
            val bundleExtra = intent.getBundleExtra("bundle")
            if (null != bundleExtra && bundleExtra.getBoolean("isLogin")) {
                if (!passwordVerify) {
                    showPasswordCheckDialog()
                }
            }
        }
    }

    override fun setListeners() {
        val context: Context = this

        JPushInterface.clearLocalNotifications(this)
        val registrationID =
            JPushInterface.getRegistrationID(BaseApplication.getInstance())
        JPushInterface.setAlias(this, 1, registrationID)
        // With no project, applyTheme saves the first stored project and reads token and
        // projectCode again. If that fills projectCode, the request below takes loadMenuByPair.
        if (projectCode.isNullOrEmpty()) {
            applyTheme()
        }
        // handleHomeMenu or handleServerTip hides this loading state when the presenter answers.
        stateHelper.showLoading()

        if (projectCode.isNullOrEmpty()) model.loadMenu(token)
        else model.loadMenuByPair(token, projectCode)

        // Login and attach here are undone by logout and detach in onDestroy.
        ProviderManager.getInstance().qCloudProvider.login(context)
        ProviderManager.getInstance().qCloudProvider.attachActivity(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        when (id) {
            // The menu ids map to pages 0 and 1, the same order as fragmentList.
            R.id.fl_menu_home -> selectPage(0)
            R.id.fl_menu_mine -> selectPage(1)
        }
    }

    private fun selectPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    //销毁后
    override fun onDestroy() {
        super.onDestroy()

        ProviderManager.getInstance().qCloudProvider.logout(false)
        ProviderManager.getInstance().qCloudProvider.detachActivity(this)
    }

    //双击返回，退出程序
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: the first press at t=10000 with the last press at 0 gives 10000 > 1500, so it
        // shows the hint and consumes the key. A second press at t=11000 gives 1000, so it opens
        // the home screen and then also passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 1500) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.showDefaultToast("再按一次退出")
                return true   // true 不传递
            } else {
                val home = Intent(Intent.ACTION_MAIN)
                home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showNonCancelableLoading("")
        preInit()
        initData()
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // The shake listener runs only while the activity is started and stops in onStop.
        ProviderManager.getInstance().bleOpenDoorProvider.startShake(this)
    }

    override fun onStop() {
        ProviderManager.getInstance().bleOpenDoorProvider.stopShake()
        super.onStop()
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initData() {
        titleContainer.visibility = View.GONE

        model = MainHomePresenter(this)

        // Each run starts with a new bundle and a new list, so earlier menu data is dropped.
        bundle = Bundle()
        fragmentList = arrayListOf()

        initFragments()

        bindListeners()
        initViewPager()
        updateBottomMenu(0)
    }

    private fun initFragments() {
        // FragmentPagerAdapter tags its pages "android:switcher:<pagerId>:<position>". Looking
        // these tags up reuses fragments the fragment manager restored instead of adding
        // duplicates.
        homeFragment = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:0") as? HomeFragment ?: HomeFragment()
        // When no restored page exists, the personal fragment comes from the provider by route
        // path.
        personalFragment = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:1")
            ?: ProviderManager.getInstance().getFragment("/personal/PersonalCenterFragment")

        fragmentList.add(homeFragment)
        fragmentList.add(personalFragment)
    }

    private fun bindListeners() {
        binding.inBottomNavigation.flMenuHome.setOnClickListener(this)
        binding.inBottomNavigation.flMenuMine.setOnClickListener(this)

        // ViewPager页面切换监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes are turned off, so this mainly follows currentItem changes made by
            // selectPage.
            override fun onPageSelected(position: Int) {
                updateBottomMenu(position)
            }

        })
    }

    private fun applyTheme() {
        val projectList: List<Project>? = LoginStateHelper.getProjectList()
        if (!projectList.isNullOrEmpty()) {
            LoginStateHelper.saveProject(projectList[0])
        }
        val info = LoginStateHelper.getLoginInfo()
        token = info.token
        projectCode = info.projectCode
        val telephone = info.telephone
    }


    /**
     * Exactly one item is shown as selected: position 0 selects home, position 1 selects mine.
     */
    private fun updateBottomMenu(position: Int) {
        setMenuItemState(binding.inBottomNavigation.tvMenuHome, position == 0, getString(R.string.main_menu_home))
        setMenuItemState(binding.inBottomNavigation.tvMenuMine, position == 1, getString(R.string.main_menu_mine))
    }

    /**
     * A selected item shows its label, drawable padding and highlight background. An unselected
     * item has its text cleared, no padding and no background.
     */
    private fun setMenuItemState(view: TextView, isSelected: Boolean, text: String) {
        view.isSelected = isSelected
        view.text = if (isSelected) text else ""
        view.compoundDrawablePadding =
            if (isSelected) resources.getDimensionPixelSize(R.dimen.main_menu_drawable_padding) else 0
        view.setBackgroundResource(if (isSelected) R.drawable.shape_main_menu_selected_bg else 0)
    }

    private fun initViewPager() {
        // Tabs change by the bottom bar only; this also sets up the pager's scroller.
        binding.viewPager.setScanScroll(false)
        // The adapter reads fragmentList live, so changes to the list take effect after
        // notifyDataSetChanged. With this behavior only the visible page reaches the resumed
        // state.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragmentList.size
            override fun getItem(position: Int): Fragment = fragmentList[position]
        }
    }

    private fun showPasswordCheckDialog() {
        val passwordCheckDialog = PasswordCheckDialog()
        passwordCheckDialog.setOnButtonClickListener(PasswordCheckListener())
        passwordCheckDialog.show(supportFragmentManager, MainHomeActivity::class.java.simpleName)
    }

    /**
     * As a nested class, not an inner one, it holds no reference to the activity. Only the reset
     * choice acts, by routing to the password change page; the other two choices do nothing.
     */
    class PasswordCheckListener : PasswordCheckDialog.OnButtonClickListener {
        override fun onResetPassword() {
            ARouter.getInstance().build("/yz_login/modifyPwd").navigation()
        }

        override fun onLaterToSay() {

        }

        override fun onNoMoreRemind() {
        }

    }

    /**
     * Each of the three presenter lists is stored under its own key only when it is non-null, so a
     * missing list leaves its key unset in the fresh bundle.
     */
    fun handleHomeMenu(homeMenu: HomeMenuVo?) {
        stateHelper.showContent()
        hideLoading()
        if (null != model.getWisdomParkJmList()){
            bundle.putParcelableArrayList("homeMiddleMenu",
                model.getWisdomParkJmList() as ArrayList<HomeMenuVo.MenuListBean.ChildrenListBean?>
            )
        }
        if (null != model.getPropertyServiceList()){
            bundle.putParcelableArrayList("estateServiceMenu",
                (model.getPropertyServiceList() as ArrayList<HomeMenuVo.MenuListBean.ChildrenListBean?>)
            )
        }
        if (null != model.getMyJmList()){
            bundle.putParcelableArrayList("personMenu",
                (model.getMyJmList() as ArrayList<HomeMenuVo.MenuListBean.ChildrenListBean?>)
            )
        }

        homeFragment.arguments = bundle
        personalFragment.arguments = bundle
        // The list is refilled with the same two fragments in the same order, so page positions
        // still match the menu ids.
        fragmentList.clear()
        fragmentList.add(homeFragment)
        fragmentList.add(personalFragment)

        binding.viewPager.adapter?.notifyDataSetChanged()
        // The home page reads its menu from the arguments when its view is made: make it again.
        supportFragmentManager.beginTransaction().detach(homeFragment).attach(homeFragment).commitAllowingStateLoss()
    }

    /**
     * A null tip, or any errorCode other than 200 (for example 500), shows the error view;
     * otherwise the content view is shown.
     */
    fun handleServerTip(tip: ServerTip?) {
        hideLoading()
        if (null == tip || tip.errorCode != 200) {
            stateHelper.showError()
        } else {
            stateHelper.showContent()
        }
        binding.viewPager.adapter?.notifyDataSetChanged()
    }
}
