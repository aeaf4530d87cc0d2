/*
 * Shows up to four live camera streams in one video group, lets the user pick cameras from a
 * searchable list, and sends direction commands to the selected camera from a round menu. On
 * start, loadData fires two independent requests. The camera list reply fills the adapter and a
 * parallel list of name initials. The saved-habit reply restores the one- or four-video layout,
 * the selected slot and the streams. selectedIndex is the shared cursor: clicks, long clicks, page
 * swipes and the habit reply move it, and playback, definition, snapshot, volume and control
 * actions all act on players[selectedIndex]. Two maps keyed by slot 0–3 hold each slot's camera
 * code and definition, and the list's tick marks are kept in step with the code map.
 */
package com.obdafen.module_yuntong.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listener.TouchListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdafen.commonlib.base.BaseMultipleActivity
import com.obdafen.commonlib.config.AppConfig
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.http.resp.ServerTip
import com.obdafen.commonlib.utils.LoggerUtils
import com.obdafen.commonlib.utils.RapidClickGuard
import com.obdafen.commonlib.utils.ResourceUtils
import com.obdafen.commonlib.utils.StringUtils
import com.obdafen.commonlib.utils.ToastUtils
import com.obdafen.commonlib.utils.UserPrefs
import com.obdafen.commonlib.view.recycleview.DivideItemDecoration
import com.obdafen.commonlib.f.params.HttpHandler
import com.obdafen.module_yuntong.R
import com.obdafen.module_yuntong.dialog.TipDialog
import com.obdafen.module_yuntong.adapter.IscProjectListAdapter
import com.obdafen.module_yuntong.bean.IscBean
import com.obdafen.module_yuntong.bean.IscGetUrlBean
import com.obdafen.module_yuntong.bean.IscPlayerBean
import com.obdafen.module_yuntong.databinding.YuntongIscActivityNewLiveBinding
import com.obdafen.module_yuntong.isc.IscApi
import com.obdafen.module_yuntong.pinyin.PinyinUtils
import com.obdafen.module_yuntong.view.IscNewVideoViewGroup
import com.obdafen.module_yuntong.view.PlayState
import com.obdafen.module_yuntong.view.VLCPlayerView
import com.obdafen.module_yuntong.view.dlroundmenuview.DLRoundMenuView
import com.obdafen.picturelib.helper2.FileUtils

/**
 * The activity is itself the listener for buttons, player views, list items, page changes and menu
 * touches. onClick tells the sources apart by view id, and any id it does not name is treated as a
 * player view.
 */
@Route(path = "/yuntong/IscLiveActivity")
class IscLiveActivity : BaseMultipleActivity<YuntongIscActivityNewLiveBinding>(), View.OnLongClickListener, View.OnClickListener, VLCPlayerView.ViewActionListener, BaseQuickAdapter.OnItemClickListener, IscNewVideoViewGroup.PageScrollListener, TouchListener {
    /**
     * Height of the video group in portrait; initViews restores it when leaving full screen.
     */
    private var normalHeight: Int = ResourceUtils.dp2px(281F)
    /**
     * Measured once in initPlayers. In landscape it becomes the group height, so the group spans
     * the short side of the rotated screen when the activity was started in portrait.
     */
    private var screenWidth: Int = 0
    /**
     * Flipped only by initViews; onBackPressed and onAddClick read it to decide their branch.
     */
    private var fullScreen: Boolean = false
    /**
     * Full camera list from loadCameraInfo, null until that reply. pinyinList is built in the same
     * order, so one index addresses both.
     */
    private var mProList: List<IscBean.ListBean>? = null
    /**
     * Slot order: player1..player4 at 0..3, the same keys used by both maps and the same order as
     * the habit's play list.
     */
    private var players = ArrayList<VLCPlayerView>()
    /**
     * Slot → camera index code. "" marks an empty slot, and onTouch, the dialog confirm and
     * buildIndexCodeString all test for it.
     */
    private lateinit var mSelectorVideoIndexCodeMap: HashMap<Int, String>
    /**
     * Slot → definition sent with the URL request: "0" after the HD choice, "1" after SD; every
     * slot starts at "0".
     */
    private lateinit var mSelectorVideoTypeMap: HashMap<Int, String>
    /**
     * Menu index → direction string sent by onTouch.
     */
    private lateinit var mActionMap: HashMap<Int, String>
    private lateinit var videoGroup: IscNewVideoViewGroup
    private lateinit var player1: VLCPlayerView
    private lateinit var player2: VLCPlayerView
    private lateinit var player3: VLCPlayerView
    private lateinit var player4: VLCPlayerView
    private lateinit var mIscLiveSearchRecycleView: RecyclerView
    private var projectAdapter: IscProjectListAdapter? = null
    private var indexCodeBuilder: StringBuilder = StringBuilder()
    /**
     * Current slot, 0..3; every action on players reads it.
     */
    private var selectedIndex: Int = 0
    private var definitionPopup: PopupWindow? = null
    private var snapshotPath: String? = null
    private lateinit var mSearchLayout: LinearLayout
    private lateinit var mIscLiveSearchEt: EditText
    /**
     * Initials of each mProList name, filled only when a non-empty camera list arrives.
     */
    private lateinit var pinyinList: MutableList<String>
    private var menuDialog: TipDialog? = null
    /**
     * Reused buffer that filterProjects clears and refills on every call.
     */
    private val searchResults = ArrayList<IscBean.ListBean>()
    private var popupView: View? = null
    private var definitionHd: TextView? = null
    private var definitionSd: TextView? = null

    override fun requestData() {
        // Starts both network requests; see loadData.
        loadData()
    }

    /**
     * Finds the views, then sets up the list with a divider and an empty view. It calls
     * initPlayers after player1..player4 are found, because initPlayers adds them to players. It
     * also prepares the removal dialog and the definition popup content once for later reuse.
     */
    override fun initData() {
        videoGroup = findViewById(R.id.view_group)
        player1 = findViewById(R.id.isc_video_play_view_1)
        player2 = findViewById(R.id.isc_video_play_view_2)
        player3 = findViewById(R.id.isc_video_play_view_3)
        player4 = findViewById(R.id.isc_video_play_view_4)
        mIscLiveSearchRecycleView = findViewById(R.id.isc_live_search_recycle_view)
        mSearchLayout = findViewById(R.id.isc_live_search_layout)
        mIscLiveSearchEt = findViewById(R.id.isc_live_search_et)
        mIscLiveSearchRecycleView.layoutManager = LinearLayoutManager(this)
        projectAdapter = IscProjectListAdapter()
        mIscLiveSearchRecycleView.adapter = projectAdapter
        val divideItemDecoration = DivideItemDecoration()
        divideItemDecoration.setDividerColor(ContextCompat.getColor(this, R.color.yuntong_1AEEEEEE))
        mIscLiveSearchRecycleView.addItemDecoration(divideItemDecoration)
        projectAdapter?.bindToRecyclerView(mIscLiveSearchRecycleView)
        // Shown whenever the adapter holds no items, for example when a search has no hits.
        projectAdapter?.setEmptyView(R.layout.yuntong_isc_layout_empty_search, mIscLiveSearchRecycleView)
        initPlayers()
        setupSearch()

        //初始化对话框
        val dialog = TipDialog(this)
        dialog.setTitle("")//设置标题
        dialog.setTip("")//设置提示内容
        // The activity receives the confirm click; onClick handles R.id.dialog_confirm_btn by
        // clearing the selected slot.
        dialog.setConfirmListener(this)
        menuDialog = dialog

        // Inflated once here so afterInit can attach its click listeners and showDefinitionPopup
        // can reuse the same view.
        popupView = ResourceUtils.inflateView(R.layout.yuntong_isc_layout_popwindow)
        definitionHd = popupView?.findViewById<TextView>(R.id.isc_definition_hd)
        definitionSd = popupView?.findViewById<TextView>(R.id.isc_definition_sd)
    }

    /**
     * Wires click listeners after initData has created the views; projectAdapter must already
     * exist for the !! here.
     */
    override fun afterInit() {
        super.afterInit()
        findViewById<TextView>(R.id.isc_live_selector_dian).setOnClickListener(this)
        rightIv.setOnClickListener(this)
        projectAdapter!!.onItemClickListener = this
        videoGroup.setOnPageScrollListener(this)
        findViewById<DLRoundMenuView>(R.id.ic_live_remote_control).setOnMenuTouchListener(this)
        definitionHd?.setOnClickListener(this)
        definitionSd?.setOnClickListener(this)
    }

    override fun initStatusBar() {
    }

    override fun initContent() {
    }

    /**
     * Collects the four players in slot order, registers the activity for their long clicks,
     * clicks and player actions, and seeds every map with four entries. The maps are therefore
     * never missing a key 0..3, which the !! lookups elsewhere depend on.
     */
    private fun initPlayers() {
        mSelectorVideoIndexCodeMap = HashMap()
        mSelectorVideoTypeMap = HashMap()
        mActionMap = HashMap()
        players.add(player1)
        players.add(player2)
        players.add(player3)
        players.add(player4)
        player1.setOnLongClickListener(this)
        player2.setOnLongClickListener(this)
        player3.setOnLongClickListener(this)
        player4.setOnLongClickListener(this)
        player1.setOnClickListener(this)
        player2.setOnClickListener(this)
        player3.setOnClickListener(this)
        player4.setOnClickListener(this)
        player1.setHkVideoViewAddListener(this)
        player2.setHkVideoViewAddListener(this)
        player3.setHkVideoViewAddListener(this)
        player4.setHkVideoViewAddListener(this)
        mSelectorVideoIndexCodeMap[0] = ""
        mSelectorVideoIndexCodeMap[1] = ""
        mSelectorVideoIndexCodeMap[2] = ""
        mSelectorVideoIndexCodeMap[3] = ""
        mSelectorVideoTypeMap[0] = "0"
        mSelectorVideoTypeMap[1] = "0"
        mSelectorVideoTypeMap[2] = "0"
        mSelectorVideoTypeMap[3] = "0"
        // onTouch looks up the index the round menu passes in, e.g. 2 gives "DOWN"; any index
        // outside 0..3 yields null.
        mActionMap[0] = "UP"
        mActionMap[1] = "RIGHT"
        mActionMap[2] = "DOWN"
        mActionMap[3] = "LEFT"

        //屏幕宽度
        val dm: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
    }

    private fun setupSearch() {
        // Every edit refilters the list, so typing narrows the results without pressing a key.
        mIscLiveSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                filterProjects(editable.toString())
            }
        })

        mIscLiveSearchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only an Enter key-down is consumed. Key-ups and editor actions without a
                // KeyEvent (event null) return false and keep their default handling.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                    if (KeyEvent.ACTION_DOWN == event.action) {
                        filterProjects(mIscLiveSearchEt.text.toString())
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * 全屏
     */
    fun initViews() {
        if (!fullScreen) {
            fullScreen = true
            val fullSet: Group = findViewById(R.id.isc_full_set)
            fullSet.visibility = View.GONE
            titleBar.visibility = View.GONE
            findViewById<DLRoundMenuView>(R.id.ic_live_remote_control).visibility = View.GONE
            `players`[selectedIndex].showFullButton()
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val layoutParams = videoGroup.layoutParams
                layoutParams.height = screenWidth
                videoGroup.layoutParams = layoutParams
                val attr = window.attributes
                // OR adds only the full-screen bit; the other window flags are kept.
                attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                window.attributes = attr
                // Layout types used in this activity: 1 for one video, 4 for four videos, 5 for
                // full screen.
                videoGroup.setType(5)
                // The scroll is posted 100 ms later instead of run now, so it happens after the
                // size and orientation changes queued above.
                videoGroup.postDelayed(EnterFullScreenRunnable(videoGroup, this), 100)
            } catch (e: Exception) {
                println(e.message)
            }
        } else {
            fullScreen = false
            val fullSet: Group = findViewById(R.id.isc_full_set)
            fullSet.visibility = View.VISIBLE
            titleBar.visibility = View.VISIBLE
            findViewById<DLRoundMenuView>(R.id.ic_live_remote_control).visibility = View.GONE
            `players`[selectedIndex].hideFullButton()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val layoutParams = videoGroup.layoutParams
            layoutParams.height = normalHeight
            videoGroup.layoutParams = layoutParams
            val attr = window.attributes
            // AND with the inverted bit clears only FLAG_FULLSCREEN and leaves the other flags as
            // they were.
            attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attr
            videoGroup.setType(1)
            checkOneVideoMode()
            videoGroup.postDelayed(ExitFullScreenRunnable(videoGroup, this), 100)
        }
    }

    /**
     * Reads activity.selectedIndex when it runs, not when it is posted, so a selection change
     * during the delay is honoured.
     */
    private class EnterFullScreenRunnable(private val group: IscNewVideoViewGroup, private val activity: IscLiveActivity) : Runnable {
        override fun run() {
            group.scrollToPage(activity.selectedIndex)
        }
    }

    /**
     * Same as EnterFullScreenRunnable: it scrolls to the slot selected at run time.
     */
    private class ExitFullScreenRunnable(private val group: IscNewVideoViewGroup, private val activity: IscLiveActivity) : Runnable {
        override fun run() {
            group.scrollToPage(activity.selectedIndex)
        }
    }

    /**
     * Selects the pressed player and offers to clear its slot through the dialog. Returning false
     * leaves the long press unconsumed, so a click may still follow on release; that click just
     * selects the same slot again.
     */
    override fun onLongClick(view: View): Boolean {
        handlePlayerClick(view.id)
        if (menuDialog != null) {
            menuDialog!!.show()
        }
        return false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.isc_text_cut_one -> {
                checkOneVideoMode()
            }

            R.id.isc_text_cut_four -> {
                checkFourVideoMode()
            }

            R.id.isc_live_selector_dian -> {
                toggleSearchLayout()
            }

            // Closes the search panel first if it is open. Otherwise it calls the base back
            // handling directly, which skips this class's full-screen branch in onBackPressed.
            R.id.common_title_right_iv -> {
                if (mSearchLayout.visibility == View.VISIBLE) {
                    toggleSearchLayout()
                } else {
                    super.onBackPressed()
                }
            }

            R.id.isc_live_full_screen -> {
                initViews()
            }

            // Toggles the round menu and swaps the control icon to match its visibility.
            R.id.isc_live_control_roulette -> {
                val target = findViewById<DLRoundMenuView>(R.id.ic_live_remote_control)
                if (target.visibility == View.VISIBLE) {
                    findViewById<ImageButton>(R.id.isc_live_control_roulette).setImageResource(R.drawable.yuntong_isc_icon_control)
                    findViewById<DLRoundMenuView>(R.id.ic_live_remote_control).visibility = View.GONE
                } else {
                    findViewById<ImageButton>(R.id.isc_live_control_roulette).setImageResource(R.drawable.yuntong_isc_icon_control_check)
                    findViewById<DLRoundMenuView>(R.id.ic_live_remote_control).visibility = View.VISIBLE
                }
            }

            R.id.isc_live_control_phone -> {
            }

            R.id.isc_live_control_camera -> {
                // The folder name depends on forceFlag: the user name from UserPrefs when it is
                // set, and the login info's sysUserName otherwise.
                snapshotPath = FileUtils.getSnapshotPath(this, if (AppConfig.getInstance().forceFlag) UserPrefs.getUser()?.wyUser?.UserName else LoginStateHelper.getLoginInfo().sysUserName)
                val player: VLCPlayerView = players[selectedIndex]
                // Gallery insertion and the scan broadcast run only when the capture reports
                // success. Decode or insert errors are logged and do not stop the screen.
                if (player.capture(snapshotPath)) {
                    try {
                        val bitmap = BitmapFactory.decodeFile(snapshotPath)
                        val url: String? = MediaStore.Images.Media.insertImage(contentResolver, bitmap, FileUtils.getFileName(""), null)
                        sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://$url")
                            )
                        )
                    } catch (e: Exception) {
                        Log.d("print", "onClick: ---e.getMessage()---" + e.message)
                    }
                }
            }

            R.id.isc_live_control_definition -> {
                // The definition popup opens only when the selected player is not IDLE; otherwise
                // a toast is shown.
                if (`players`[selectedIndex].videoStatus == PlayState.IDLE) {
                    ToastUtils.showCenterToast(ResourceUtils.getString(R.string.yuntong_isc_selector_jkd))
                    return
                }
                showDefinitionPopup()
            }

            R.id.isc_live_control_volume -> {
                // toggleSound returns the new state: true shows the sound icon and false the mute
                // icon.
                if (`players`[selectedIndex].toggleSound()) {
                    findViewById<ImageButton>(R.id.isc_live_control_volume).setImageResource(R.drawable.yuntong_isc_icon_white_sound)
                } else {
                    findViewById<ImageButton>(R.id.isc_live_control_volume).setImageResource(R.drawable.yuntong_isc_icon_white_mute)
                }
            }

            R.id.dialog_confirm_btn -> {
                // Clears the selected slot and unticks its camera only when no other slot still
                // shows it. For example, if slots 0 and 2 both show the same camera, clearing slot
                // 0 keeps the tick. Then the player is reset.
                val str: String? = mSelectorVideoIndexCodeMap[selectedIndex]
                mSelectorVideoIndexCodeMap[selectedIndex] = ""
                if (!mSelectorVideoIndexCodeMap.containsValue(str)) {
                    projectAdapter!!.updateCheckedState("", str)
                }
                `players`[selectedIndex].reset()
                menuDialog!!.dismiss()
            }

            R.id.isc_definition_hd -> {
                Log.d("print", "onTypeClick: 我选择了清晰度---高清")
                val tvDefinition: TextView = findViewById(R.id.isc_live_control_definition)
                tvDefinition.text = getString(R.string.yuntong_isc_definition_hd)
                // The HD choice sends "0" and re-requests the stream for the same camera at that
                // definition.
                changeDefinition("0")
                definitionPopup?.dismiss()
            }

            R.id.isc_definition_sd -> {
                val tvDefinition: TextView = findViewById(R.id.isc_live_control_definition)
                tvDefinition.text = getString(R.string.yuntong_isc_definition_sd)
                // The SD choice sends "1"; the rest of the flow is the same as for HD.
                changeDefinition("1")
                definitionPopup?.dismiss()
            }

            else -> {
                // Player views arrive here; handlePlayerClick ignores any other id except for
                // hiding the round menu.
                handlePlayerClick(view.id)
            }
        }
    }

    /**
     * Hides the round menu, then maps a player view id to its slot, highlights it and stores it in
     * selectedIndex. selectPlayer does not read selectedIndex, so assigning the index after the
     * call is enough.
     */
    private fun handlePlayerClick(targetId: Int) {
        // 隐藏摇杆控制器
        val target = findViewById<DLRoundMenuView>(R.id.ic_live_remote_control)
        if (target.visibility == View.VISIBLE) {
            findViewById<ImageButton>(R.id.isc_live_control_roulette).setImageResource(R.drawable.yuntong_isc_icon_control)
            findViewById<DLRoundMenuView>(R.id.ic_live_remote_control).visibility = View.GONE
        }

        if (targetId == R.id.isc_video_play_view_1) {
            selectPlayer(0)
            selectedIndex = 0
        } else if (targetId == R.id.isc_video_play_view_2) {
            selectPlayer(1)
            selectedIndex = 1
        } else if (targetId == R.id.isc_video_play_view_3) {
            selectPlayer(2)
            selectedIndex = 2
        } else if (targetId == R.id.isc_video_play_view_4) {
            selectPlayer(3)
            selectedIndex = 3
        }
    }

    /**
     * Creates the popup on first use and measures its content with unspecified specs so its size
     * is known before showing. It then places the popup centred above the definition button. For
     * example, a button at x=500 with width 100 and a popup 200 wide gives x = 500 + 50 − 100 =
     * 450, and y is the button's top minus the popup height.
     */
    private fun showDefinitionPopup() {
        if (definitionPopup == null) {
            definitionPopup = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, ResourceUtils.dp2px(70F), true)
            // A background is set together with isOutsideTouchable, so a touch outside dismisses
            // the popup.
            definitionPopup!!.setBackgroundDrawable(BitmapDrawable())
            definitionPopup!!.isOutsideTouchable = true
            definitionPopup!!.width = WindowManager.LayoutParams.WRAP_CONTENT
            definitionPopup!!.height = ResourceUtils.dp2px(70F)
            definitionPopup!!.contentView = popupView
            popupView?.measure(0, 0)
        }
        val popHeight = popupView?.measuredHeight
        val popWidth = popupView?.measuredWidth
        val location = IntArray(2)
        val anchorView = findViewById<TextView>(R.id.isc_live_control_definition)
        anchorView.getLocationOnScreen(location)
        if (popWidth != null) {
            definitionPopup?.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.width / 2 - popWidth / 2, location[1] - popHeight!!)
        }
    }

    /**
     * Stores the new definition for the selected slot and requests a fresh URL for the same
     * camera. Because indexCode and preCode are equal, requestPlayUrl finds preCode still in the
     * map and leaves the ticks as they are.
     */
    private fun changeDefinition(type: String) {
        mSelectorVideoTypeMap[selectedIndex] = type
        val str: String = mSelectorVideoIndexCodeMap[selectedIndex]!!
        val type2: String = mSelectorVideoTypeMap[selectedIndex]!!
        requestPlayUrl(str, str, type2, "")
    }

    /**
     * Highlights the "one" label, switches to layout 1 and scrolls so the visible page is the
     * selected slot.
     */
    private fun checkOneVideoMode() {
        LoggerUtils.logDebug("checkOneVideoMode")
        findViewById<TextView>(R.id.isc_text_cut_one).setTextColor(ResourceUtils.getColor(R.color.common_white))
        findViewById<TextView>(R.id.isc_text_cut_four).setTextColor(ResourceUtils.getColor(R.color.yuntong_white_80))
        videoGroup.setType(1)
        videoGroup.scrollToPage(selectedIndex)
    }

    /**
     * Highlights the "four" label and switches to layout 4; no scroll is needed when all four are
     * visible.
     */
    private fun checkFourVideoMode() {
        findViewById<TextView>(R.id.isc_text_cut_four).setTextColor(ResourceUtils.getColor(R.color.common_white))
        findViewById<TextView>(R.id.isc_text_cut_one).setTextColor(ResourceUtils.getColor(R.color.yuntong_white_80))
        videoGroup.setType(4)
    }

    /**
     * Mutes everything first, then highlights only the given slot. Callers must set selectedIndex
     * themselves.
     */
    private fun selectPlayer(index: Int) {
        resetPlayers()
        for (i in players.indices) {
            if (i == index) {
                `players`[i].highlightVideo()
            } else {
                `players`[i].clearHighlight()
            }
        }
    }

    /**
     * Mutes every player and resets the volume icon to mute, so sound stays off after any
     * selection or new stream until the user toggles it.
     */
    private fun resetPlayers() {
        findViewById<ImageButton>(R.id.isc_live_control_volume).setImageResource(R.drawable.yuntong_isc_icon_white_mute)
        for (player in players) {
            player.mute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Serialises the slot codes before the players are released.
        buildIndexCodeString()
        for (player in players) {
            player.release()
        }
    }

    /**
     * Fires the camera-list and habit requests without waiting for either. Both call hideLoading,
     * and either reply may arrive first.
     */
    private fun loadData() {
        showNonCancelableLoading("")
        IscApi.loadCameraInfo(object : HttpHandler<IscBean>() {
            override fun onSuccess(tip: ServerTip?, result: IscBean?) {
                hideLoading()
                // Replaces the list only on success; on error mProList keeps its previous value.
                mProList = result!!.list
                if (mProList != null && mProList!!.size != 0) {
                    // the habit's reply may come first: tick the cameras it already put in players
                    mProList!!.forEach { it.isChecked = mSelectorVideoIndexCodeMap.containsValue(it.index_code) }
                    projectAdapter?.setNewData(mProList)
                    // Rebuilt in the same order as mProList, so filterProjects can use index i in
                    // both lists.
                    pinyinList = ArrayList()
                    for (i in 0 until mProList!!.size) {
                        val pinyin = PinyinUtils.getInitials(mProList!![i].name)
                        pinyinList.add(pinyin)
                    }
                }
            }

            override fun handleError(tip: ServerTip?) {
                super.handleError(tip)
                hideLoading()
                // Shows the error state and a centred toast with the server message.
                stateView.showError()
                ToastUtils.showCenterToast(tip!!.message)
            }
        })

        // 查询保存的播放数量及索引
        IscApi.loadVideoHabit(object : HttpHandler<IscPlayerBean>() {
            override fun onSuccess(tip: ServerTip?, result: IscPlayerBean?) {
                hideLoading()
                // Returns early on a missing reply or play list; the loading indicator is already
                // hidden at that point.
                if (result == null || result.data == null) return
                val videoHabit: IscPlayerBean.VideoHabitBean = result.videoHabit
                val oneOrFourPlay = videoHabit.playNumber
                // The saved slot index is used as it comes and highlighted right away.
                selectedIndex = videoHabit.videoIndexNumber
                Log.d("print", "onSuccess: oneOrFourPlay---$oneOrFourPlay---selectorPosition---$selectedIndex")
                selectPlayer(selectedIndex)
                // A saved playNumber of 1 or 4 picks the layout. Any other value falls back to
                // one-video mode with slot 0.
                when (oneOrFourPlay) {
                    1 -> {
                        checkOneVideoMode()
                    }

                    4 -> {
                        checkFourVideoMode()
                    }

                    else -> {
                        checkOneVideoMode()
                        selectedIndex = 0
                    }
                }
                val playList: List<IscPlayerBean.DataBean> = result.data
                // Takes at most four entries: entry i goes into slot i. An entry with an empty url
                // leaves its slot empty and unticked.
                val min = Math.min(playList.size, 4)
                for (i in 0 until min) {
                    if ("" != playList[i].url) {
                        `players`[i].play(playList[i].url)
                        mSelectorVideoIndexCodeMap[i] = playList[i].index_code
                        projectAdapter?.updateCheckedState(playList[i].index_code, playList[i].index_code)
                    }
                }
            }

            // On error the screen falls back to one-video mode with slot 0 selected.
            override fun handleError(tip: ServerTip?) {
                super.handleError(tip)
                stateView.showError()
                checkOneVideoMode()
                selectPlayer(0)
                selectedIndex = 0
                hideLoading()
            }
        })
    }

    /**
     * Resets the filter before flipping the panel, so the list shows every camera whenever the
     * panel opens or closes. Every name contains the empty string, so the results equal the full
     * list either way.
     */
    private fun toggleSearchLayout() {
        val visibility = mSearchLayout.visibility
        filterProjects("")
        mSearchLayout.visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Keeps an item if its name contains the key, or if its initials contain the lower-cased key;
     * the contains check stops duplicates. The name test is case-sensitive and only the initials
     * test lower-cases the key. The adapter shows the full list when the edit text is empty, and
     * the results otherwise.
     */
    private fun filterProjects(key: String) {
        synchronized(this) {
            searchResults.clear()
            mProList?.let { list ->
                for (i in 0 until list.size) {
                    if (list[i].name.contains(key)) {
                        searchResults.add(list[i])
                    }
                    // Relies on pinyinList having one entry for each item of mProList, which
                    // loadData ensures.
                    val pinyin = pinyinList[i]
                    if (pinyin.contains(key.lowercase()) && !searchResults.contains(list[i])) {
                        searchResults.add(list[i])
                    }
                }
                val adapter = projectAdapter
                adapter?.let {
                    if (StringUtils.isEmpty(mIscLiveSearchEt.text.toString())) {
                        adapter.selectByIndexCode("")
                        adapter.setNewData(mProList)
                    } else {
                        adapter.selectByIndexCode(key)
                        adapter.setNewData(searchResults)
                    }
                }
            }
        }
    }

    /**
     * Joins the four slot codes with commas and writes "/" for an empty slot. For example, codes
     * "A", "", "", "B" give "A,/,/,B". The final delete drops the trailing comma; the map always
     * has four entries, so the builder is never empty there.
     */
    private fun buildIndexCodeString() {
        indexCodeBuilder.delete(0, indexCodeBuilder.length)
        val size = mSelectorVideoIndexCodeMap.size
        for (i in 0 until size) {
            val indexCode = mSelectorVideoIndexCodeMap[i]
            if ("" == indexCode || null == indexCode) {
                indexCodeBuilder.append("/")
            } else {
                indexCodeBuilder.append(indexCode)
            }
            indexCodeBuilder.append(",")
        }
        indexCodeBuilder.delete(indexCodeBuilder.length - 1, indexCodeBuilder.length)
    }

    override fun onFullClick(view: View?) {
        initViews()
    }

    /**
     * Blocked in full screen with a toast. Otherwise it opens the search panel and selects the
     * player whose add button was pressed, so the camera picked next plays in that slot.
     */
    override fun onAddClick(view: View?) {
        if (fullScreen) {
            ToastUtils.showSuppressedToast(getString(R.string.yuntong_isc_please_chose))
            return
        }
        toggleSearchLayout()
        handlePlayerClick(view!!.id)
    }

    /**
     * Plays the tapped camera in the selected slot. The slot's previous code and definition go
     * along, so the old camera can be unticked and the stream keeps that slot's definition.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is IscProjectListAdapter) {
            // read before toggleSearchLayout, which puts the whole list back in the adapter
            val project: IscBean.ListBean = adapter.data[position]
            toggleSearchLayout()
            val indexCode = project.index_code
            val videoName = project.name
            // 当前选中的播放器以前的indexCode
            val str: String = mSelectorVideoIndexCodeMap[selectedIndex]!!
            // 当前选中的播放器画质
            val definition: String = mSelectorVideoTypeMap[selectedIndex]!!
            requestPlayUrl(indexCode, str, definition, videoName)
        }
    }

    private fun playVideo(url: String?, name: String?) {
        // The stream always goes to the currently selected slot.
        `players`[selectedIndex].play(url)
    }

    /**
     * Mutes all players and shows loading while the URL is fetched. On success it records the code
     * in the slot selected at reply time and plays the URL there. The new camera is ticked, and
     * the previous one is unticked only if no other slot still holds it. For example, if slot 1
     * switches from X to Y and X is nowhere else, the call is updateCheckedState(Y, X). On error
     * the map is left unchanged.
     */
    private fun requestPlayUrl(indexCode: String, preCode: String, definition: String, name: String) {
        resetPlayers()
        showNonCancelableLoading("加载中,请稍后")
        IscApi.loadCameraUrl(indexCode, definition, object : HttpHandler<IscGetUrlBean>() {
            override fun onSuccess(tip: ServerTip?, result: IscGetUrlBean?) {
                hideLoading()
                mSelectorVideoIndexCodeMap[selectedIndex] = indexCode
                if (!mSelectorVideoIndexCodeMap.containsValue(preCode)) {
                    projectAdapter!!.updateCheckedState(indexCode, preCode)
                } else {
                    projectAdapter!!.updateCheckedState(indexCode, "")
                }
                playVideo(result!!.url, name)
            }

            override fun handleError(tip: ServerTip?) {
                hideLoading()
                super.handleError(tip)
            }
        })
    }

    /**
     * Back closes the search panel first, then leaves full screen, and only then closes the
     * activity.
     */
    override fun onBackPressed() {
        if (mSearchLayout.visibility == View.VISIBLE) {
            toggleSearchLayout()
        } else if (fullScreen) {
            initViews()
        } else super.onBackPressed()
    }

    override fun onPageScrolled(position: Float, offsetPixels: Int) {

    }

    /**
     * Swiping to a page selects that slot, just as tapping its player does.
     */
    override fun onPageSelected(index: Int) {
        selectPlayer(index)
        selectedIndex = index
    }

    override fun onResume() {
        Log.e("print", "onResume: onResumeonResumeonResume")
        // Resumes every player before the base onResume runs.
        for (player in players) {
            player.resume()
        }
        super.onResume()
    }

    /**
     * Direction stored on press, so the stop command on release uses the same direction whatever
     * index the release reports.
     */
    private var touchedIndex: Int = 0

    /**
     * Needs a camera in the selected slot; otherwise it shows a toast and returns. A press sends
     * "0" with the pressed direction unless the rapid-repeat guard fires within 1000 ms. Release
     * or cancel always sends "1" with the stored direction, even when the press was skipped.
     */
    override fun onTouch(event: MotionEvent?, index: Int) {
        val code = mSelectorVideoIndexCodeMap[selectedIndex]
        if ("" == code) {
            ToastUtils.showSuppressedToast(getString(R.string.yuntong_isc_selector_jkd))
            return
        }
        Log.d("print", "$index")
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchedIndex = index
                LoggerUtils.logDebug("$touchedIndex")
                if (RapidClickGuard.isRapidRepeat(1000))
                    return
                IscApi.controlCamera(code, "0", mActionMap[touchedIndex], null)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                LoggerUtils.logDebug("")
                IscApi.controlCamera(code, "1", mActionMap[touchedIndex], null)
            }
            MotionEvent.ACTION_OUTSIDE -> LoggerUtils.logDebug("")
        }
    }


    /**
     * Selects the player whose retry was pressed and re-requests the URL for its current camera
     * and definition. Because the code is passed as both new and previous, the ticks stay
     * unchanged.
     */
    override fun onRetryPlay(view: View?) {
        val id = view!!.id
        handlePlayerClick(id)
        val indexCode: String = mSelectorVideoIndexCodeMap[selectedIndex]!!
        val definition: String = mSelectorVideoTypeMap[selectedIndex]!!
        requestPlayUrl(indexCode, indexCode, definition, "")
    }
}
