/*
 * Runs the home screen: it reads the saved login, shows the project name or a visitor greeting,
 * builds a horizontal function menu from the fragment arguments, and sends taps to other screens
 * through ARouter paths. Visitors are blocked from every action. It asks for fine location; once
 * granted, it starts a single Baidu location request whose listener saves the province and city
 * and fetches weather again when the city changes. A weather JSON string comes back through
 * parseWeatherResult, which fills the shared weather object, stores it in preferences and updates
 * the weather views. setListeners calls model.fetchData, so initViews must create the lateinit
 * presenter before setListeners runs.
 */
package com.obdafen.module_main.fragment

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.obdafen.commonlib.app.BaseApplication
import com.obdafen.commonlib.base.BaseTitleFragment
import com.obdafen.commonlib.bean.HomeMenuVo
import com.obdafen.commonlib.bean.LoginInfoBean
import com.obdafen.commonlib.config2.LoginStateHelper
import com.obdafen.commonlib.utils.LogUtils
import com.obdafen.commonlib.utils.PermissionUtil
import com.obdafen.commonlib.utils.PreferenceUtils
import com.obdafen.commonlib.utils.RapidClickGuard
import com.obdafen.commonlib.utils.StringUtils
import com.obdafen.commonlib.utils.ToastUtils
import com.obdafen.module_main.R
import com.obdafen.module_main.activity.CustomerServiceActivity
import com.obdafen.module_main.activity.SelectionProjectActivity
import com.obdafen.module_main.adapter.HomeFuncAdapter
import com.obdafen.module_main.adapter.HomeQuestionAdapter
import com.obdafen.module_main.presenter.HomeFragmentPresenter
import com.obdafen.module_main.bean.WeatherClass
import com.obdafen.module_main.databinding.MainFragmentHomeBinding
import com.youth.banner.listener.OnBannerListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One object handles every click: menu items through onItemClick, banner items through
 * OnBannerClick, and every bound view through onClick.
 */
class HomeFragment : BaseTitleFragment<MainFragmentHomeBinding>(), BaseQuickAdapter.OnItemClickListener, OnBannerListener<Any> {

    /**
     * Login snapshot taken once in preInit; the fields below copy from it and are not refreshed
     * afterwards.
     */
    private var loginInfo: LoginInfoBean? = null
    /**
     * Recomputed in setListeners; onClick and onItemClick check it first and stop there for
     * visitors.
     */
    private var isVisitor = false

    /**
     * Replaced in preInit by the "homeMiddleMenu" argument; initViews passes only its
     * ChildrenListBean entries to the function adapter.
     */
    private var mediumList: ArrayList<Parcelable> = ArrayList()
    private var hotServiceList: ArrayList<Parcelable> = ArrayList()


    private var funcAdapter: HomeFuncAdapter? = null

    /**
     * Assigned in initViews; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var model: HomeFragmentPresenter

    /**
     * Picks the route for door-card and visitor-invitation items: when true they open directly,
     * and when false they pass the owner and project checks first.
     */
    private var isPersonTripH5 = false
    /**
     * heWeatherArray and weatherObject hold the parse state; weatherCode keeps the last code
     * handed to setWeatherIcon.
     */
    private var heWeatherArray: JSONArray? = null
    private var weatherObject: JSONObject? = null
    private var weatherCode: String? = null

    private var locationClient: LocationClient? = null
    /**
     * Last Baidu fix; either value can be null when the SDK returns no address.
     */
    private var locationCity: String? = ""
    private var locationProvince: String? = ""
    /**
     * Filled from preferences in preInit, with "深圳市" as the default city; it drives the first
     * weather fetch and is the address fallback when location is refused.
     */
    private var city = ""
    private var province = ""
    private var token = ""

    private var projectCode = ""
    private var projectName = ""
    private var telephone = ""
    private var userType = ""
    private var projectList = ""
    /**
     * A single listener instance, so the same object that was registered can be unregistered in
     * startLocation and onDestroy.
     */
    private val locationListener = LocationReceiver()


    /**
     * 天气接口key
     */
    private val appKeys = arrayOf("YOUR_WEATHER_KEY_1", "YOUR_WEATHER_KEY_2")

    /**
     * Shared between the parser and handleWeatherResult; each parse overwrites only the fields it
     * reads, so any others keep values from earlier results.
     */
    private val weather = WeatherClass()

    /**
     * Unregisters and stops any earlier client before building a new one, so repeated calls do not
     * leave two listeners delivering fixes. The options ask for GPS and an address, because the
     * listener needs city and province, and scanSpan 0 requests one fix instead of periodic
     * updates.
     */
    private fun startLocation() {
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.stop()
        locationClient = LocationClient(activity)
        if (locationClient != null) locationClient!!.registerLocationListener(locationListener)

        val option = LocationClientOption()
        option.openGps = true
        option.setIsNeedAddress(true)
        option.coorType = "bd09ll"
        option.setLocationNotify(false)
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.scanSpan = 0
        locationClient?.setLocOption(option)
        locationClient?.start()
    }


    /**
     * Every banner item shows the same "not open" toast, whatever its data or position.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        ToastUtils.showDefaultToast("该功能暂未开放哟~~")
    }

    override fun preInit() {
        super.preInit()
        loginInfo = LoginStateHelper.getLoginInfo()
        // A visitor's login has no project: its fields are null, kept here as "".
        loginInfo?.let { loginInfo ->
            token = loginInfo.token ?: ""
            projectCode = loginInfo.projectCode ?: ""
            projectName = loginInfo.projectName ?: ""
            isPersonTripH5 = loginInfo.personTripH5
            LogUtils.error("aaa", "isPersonTripH5:" + loginInfo.personTripH5)
            // city and province are read only when a login exists; without one they stay "".
            city = PreferenceUtils.getString(activity, "city", "深圳市")
            province = PreferenceUtils.getString(activity, "province", "")
            telephone = loginInfo.telephone ?: ""
            userType = loginInfo.userType ?: ""
            projectList = loginInfo.projectList ?: ""
        }

        // Both menu lists come from the arguments bundle under "homeMiddleMenu" and
        // "estateServiceMenu".
        if (arguments != null) {
            mediumList = arguments!!.getParcelableArrayList("homeMiddleMenu")
            hotServiceList = arguments!!.getParcelableArrayList("estateServiceMenu")
        }
    }

    override fun setListeners() {
        // A user counts as a visitor when userType is "visitor", or projectList is empty or the
        // literal "[]". For example, userType "owner" with projectList "[]" still gets "游客，您好" and
        // isVisitor = true.
        isVisitor = "visitor" == userType
        if (isVisitor || projectList.isNullOrEmpty() || projectList == "[]") {
            binding.tvProjectName.text = "游客，您好"
            isVisitor = true
        } else {
            if (projectName.isNullOrEmpty()) {
                binding.tvProjectName.text = "请选择项目"
            } else {
                binding.tvProjectName.text = projectName
            }
            isVisitor = false
        }
        // Weather is first fetched for the stored or default city with the first key; the location
        // listener may fetch again later.
        model.fetchData(city, appKeys[0])
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Taps within 1500 ms of the previous one are dropped before any other check, including
        // the visitor toast.
        if (RapidClickGuard.isRapidRepeat(1500)) {
            return
        }
        // The visitor test comes before matching the view, so every bound view, even the project
        // name, only shows the permission toast for visitors.
        if (isVisitor) {
            ToastUtils.showDefaultToast("您目前没有相关权限,请联系管理员开放相关权限")
        } else if (view == binding.tvProjectName) {
            val intent = Intent()
            intent.setClass(activity, SelectionProjectActivity::class.java)
            startActivity(intent)
        } else if (view == binding.cvFunction0) {
            //防流失
            ARouter.getInstance().build("/prevent_loss/evteTecActivity").navigation()
        } else if (view == binding.cvFunction1) {
            ARouter.getInstance().build("/yuntong/IscLiveActivity").navigation()
        } else if (view == binding.cvFunction2) {
            //到访邀约
            ARouter.getInstance().build("/Trip/invite_visitor").navigation()
        } else if (view == binding.clOpenDoor) {
            //远程开门
            ARouter.getInstance().build("/Trip/remote_open_door").navigation()
        } else if (view == binding.clCarOrder) {
            //车位预约
            ARouter.getInstance().build("/Parking/InviteVisitorCarActivity").navigation()
        } else if (view == binding.clWeather) {
            //天气
            ARouter.getInstance().build("/yz_Main/WeatherActivity").navigation()
        }
    }

    /**
     * Detaches the listener and stops the client so a late fix cannot reach a fragment whose
     * binding is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销定位监听
        if (locationClient != null)
            locationClient!!.unRegisterLocationListener(locationListener)
        locationClient?.stop()
    }


    /**
     * Visitors are stopped before the item is read. For function items, the string className picks
     * the route, and any name not listed does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (isVisitor) {
            ToastUtils.showDefaultToast("您还没有权限哟!")
            return
        }
        // Items are cast to ChildrenListBean, the type initViews filtered the function list to.
        val childrenListBean = adapter?.getItem(position) as HomeMenuVo.MenuListBean.ChildrenListBean
        if (adapter is HomeFuncAdapter) {
            when (childrenListBean.className) {
                "smartHome" -> ARouter.getInstance().build("/smart/SmartHomeActivity").navigation()
                "accessRecord" -> ARouter.getInstance().build("/Trip/access_record").navigation()
                "cloudTalk" -> {
                    //云话通信
                    ARouter.getInstance().build("/yz_qcloud/videoCall").navigation()
                }
                "convenientToPeopleService" -> {
                    //便民服务
                    ARouter.getInstance().build("/Notify/list").withInt("type", 2).navigation()
                }
                "messageCenter" -> {
                    //消息中心
                    ARouter.getInstance().build("/yz_MessageCenter/messageCenterActivity").navigation()
                }
                "convenienceNews" -> {
                    //便民资讯
                    ARouter.getInstance().build("/Notify/convenience").navigation()
                }
                "doorcardManagement" -> {
                    // With the H5 flag the door-card page opens at once. Otherwise a visitor or
                    // empty projectList gets "您还不是业主哦", an owner with no projectCode gets
                    // "请先选择项目", and only an owner with a chosen project reaches the local page.
                    if (isPersonTripH5) {
                        ARouter.getInstance().build("/Trip/door_card_manage").navigation()
                    } else {
                        if ("visitor" == userType || StringUtils.isEmpty(projectList)) {
                            ToastUtils.showDefaultToast("您还不是业主哦")
                        } else if (StringUtils.isEmpty(projectCode)) {
                            ToastUtils.showDefaultToast("请先选择项目")
                        } else {
                            ARouter.getInstance().build("/Trip/local_door_card_manage").navigation()
                        }
                    }
                }
                "mechanicalGarage" ->  //机械车库
                    ToastUtils.showDefaultToast("该功能暂未开放哟~~")
                "propertyPayment" -> {
                    //物业缴费
                    model.requestPayToken(projectCode, token, telephone)
                }
                "propertyReport" ->                     //物业报修
                    ARouter.getInstance().build("/Property/property_report").navigation()
                "renovation" ->                     //装修服务
                    ARouter.getInstance().build("/yz_renovation/service").navigation()
                "remoteOpenDoor" -> {

                    //蓝牙开门
                    ARouter.getInstance().build("/yz_bleOpenDoor/bleOpenDoorActivity").navigation()
                    // The analytics event is recorded after navigation starts, once per tap that
                    // passes the click checks.
                    MobclickAgent.onEvent(activity, "c_homepage_bluetoothopendoor")
                }
                "carPay" -> {
                    //云车缴费

                    ARouter.getInstance().build("/Parking/parking_car").navigation()
                }
                "visitorInvitation" -> {
                    // 邀请访客
                    LogUtils.error("aaa", "isPersonTripH5:$isPersonTripH5")
                    // Same owner and project checks as door cards. Every branch calls
                    // dismissLoadingDialog, so whichever path is taken closes any loading dialog.
                    if (isPersonTripH5) {
                        ARouter.getInstance().build("/Trip/invite_visitor").navigation()
                        dismissLoadingDialog()
                    } else {
                        if ("visitor" == userType || StringUtils.isEmpty(projectList)) {
                            ToastUtils.showDefaultToast("您还不是业主哦")
                            dismissLoadingDialog()
                        } else if (StringUtils.isEmpty(projectCode)) {
                            ToastUtils.showDefaultToast("请先选择项目")
                            dismissLoadingDialog()
                        } else {
                            ARouter.getInstance().build("/Trip/VisitorInvitationActivity").navigation()
                            dismissLoadingDialog()
                        }
                    }
                }
                "myService" -> {
                    // Customer service is started as a plain Intent rather than a route; nothing
                    // happens if the fragment has no activity.
                    val intent = Intent(activity, CustomerServiceActivity::class.java)
                    activity?.startActivity(intent)
                }
            }
        } else if (adapter is HomeQuestionAdapter) {
            // Items from the question adapter only show the "not open" toast.
            ToastUtils.showDefaultToast("该功能暂未开放哟~~")
        }
    }


    /**
     * funcAdapter is created in initViews; if loadData ran earlier the safe call would skip the
     * item listener without an error.
     */
    override fun loadData() {
        funcAdapter?.setOnItemClickListener(this)
        binding.tvProjectName.setOnClickListener(this)
        binding.cvFunction0.setOnClickListener(this)
        binding.cvFunction1.setOnClickListener(this)

        binding.cvFunction2.setOnClickListener(this)
        binding.clOpenDoor.setOnClickListener(this)
        binding.clCarOrder.setOnClickListener(this)

        binding.clWeather.setOnClickListener(this)
    }

    /**
     * 根据天气状态码设置不同的天气图标
     */
    private fun setWeatherIcon(weatherCode: String?) {
        // A null code returns at once, and codes not listed below (for example "505") leave the
        // current icon unchanged.
        if (weatherCode == null) {
            return
        }
        // Codes map in fixed groups: "100"–"103" to sunny, "104" and "200"–"213" to overcast,
        // "300"–"319" and "399" to rain, "400"–"410" and "499" to snow, and the listed "5xx" codes
        // to foggy.
        when (weatherCode) {
            "100", "101", "102", "103"
            -> binding.ivWeather.setImageResource(R.drawable.home_weather_sunny_icon)
            "104", "200", "201", "202", "203", "204", "205", "206", "207", "208", "209",
            "210", "211", "212", "213"
            -> binding.ivWeather.setImageResource(R.drawable.home_weather_overcast_icon)
            "300", "301", "302", "303", "304", "305", "306", "307", "308", "309",
            "310", "311", "312", "313", "314", "315", "316", "317", "318", "319",
            "399"
            -> binding.ivWeather.setImageResource(R.drawable.home_weather_rain_icon)
            "400", "401", "402", "403", "404", "405", "406", "407", "408", "409",
            "410", "499"
            -> binding.ivWeather.setImageResource(R.drawable.home_weather_snow_icon)
            "500", "501", "502", "503", "504", "507", "508", "509",
            "510", "511", "512", "513", "514", "515"
            -> binding.ivWeather.setImageResource(R.drawable.home_weather_foggy_icon)
        }
    }

    /**
     * 解析天气数据,并更新UI
     */
    fun parseWeatherResult(baseResult: String) {
        // Reads the "HeWeather6" array. For each element whose "now" string is non-empty, it
        // copies temperature, humidity, pressure, text and code into weather, then reads that
        // element's "daily_forecast".
        try {
            weatherObject = JSONObject(baseResult)
            heWeatherArray = weatherObject?.optJSONArray("HeWeather6")
            if (heWeatherArray != null) {
                for (i in 0 until heWeatherArray!!.length()) {
                    val `object` = heWeatherArray!!.optJSONObject(i)
                    val now = `object`.optString("now")
                    if (!StringUtils.isEmpty(now)) {
                        val nowObject = JSONObject(now)
                        weather.tmp = nowObject.optString("tmp")
                        weather.hum = nowObject.optString("hum")
                        weather.pres = nowObject.optString("pres")
                        weather.txt = nowObject.optString("cond_txt")
                        weather.code = nowObject.optString("cond_code")
                        // weatherObject is pointed at the current array element so its forecast
                        // array can be read.
                        weatherObject = heWeatherArray!!.optJSONObject(i)
                        val jsonArray = weatherObject!!.optJSONArray("daily_forecast")
                        // Each pass reads index 0, so uv, max and min always come from the first
                        // forecast entry.
                        for (j in 0 until jsonArray.length()) {
                            val object1 = jsonArray.optJSONObject(0)
                            weather.uv = object1.optString("uv")
                            weather.max = object1.optString("tmp_max")
                            weather.min = object1.optString("tmp_min")
                        }
                    }
                }
                // Result 1 is reported whether or not "HeWeather6" exists; only a JSONException
                // reports 2.
                handleWeatherResult(1)
            } else {
                handleWeatherResult(1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            handleWeatherResult(2)
        }
    }

    /**
     * Result 1 formats, saves and shows the weather, result 2 shows a failure toast, and any other
     * value does nothing.
     */
    private fun handleWeatherResult(result: Int) {
        LogUtils.error("aaa", "handlerWeatherResult...$result")
        if (result == 1) {
            // For example, hum "70" and tmp "26" give "70%" and "26°c". A null txt or code becomes
            // the text "null" because of the string concatenation.
            val hum = weather.hum + "%" //湿度
            val weatherDescription = "" + weather.txt //天气描述
            val weatherTemperature = weather.tmp + "°c" //气温
            val weatherUv = "" + weather.uv //紫外线
            val weatherMood = "" + weather.txt //天气心情
            weatherCode = "" + weather.code //天气状况代码
            if (!StringUtils.isEmpty(hum) && !StringUtils.isEmpty(weatherDescription) && !StringUtils.isEmpty(weatherTemperature) && !StringUtils.isEmpty(weatherCode)) {
                // If the fragment is detached there is no context, so nothing is saved or shown.
                if (activity != null) {
                    PreferenceUtils.putValue(activity, "Hum", hum)//湿度
                    PreferenceUtils.putValue(activity, "Mood", weatherDescription) //天气心情
                    PreferenceUtils.putValue(activity, "Tmp", weatherTemperature) //气温
                    PreferenceUtils.putValue(activity, "Uv", weatherUv)
                    PreferenceUtils.putValue(activity, "Code", weatherCode) //天气状况代码
                    Log.e("aaa", "Code:$weatherCode")
                    // An icon failure is caught so the temperature and description below are still
                    // set.
                    try {
                        //设置天气图标
                        setWeatherIcon(weatherCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.tvWeatherTemp.text = weatherTemperature
                    binding.tvWeatherDesc.text = weatherMood
                    Log.e("maxAndmin", weatherCode)
                }
            } else {
                ToastUtils.showDefaultToast("获取天气失败")
            }
        } else if (result == 2) {
            ToastUtils.showDefaultToast("获取天气失败")
        }
    }


    /**
     * Hides the title bar, puts a horizontal RecyclerView for the function menu into llFunc,
     * creates the presenter and then asks for location permission.
     */
    override fun initViews(view: View) {
        titleContainer.visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The function grid: the server's "homeMiddleMenu" entries, one cell each.
        funcAdapter = HomeFuncAdapter()
        // filterIsInstance drops any parcelable of another type, so the adapter only ever holds
        // menu children.
        funcAdapter?.setNewData(mediumList.filterIsInstance<HomeMenuVo.MenuListBean.ChildrenListBean>())
        val funcList = RecyclerView(view.context)
        funcList.layoutManager = linearLayoutManager
        funcList.adapter = funcAdapter
        binding.llFunc.addView(funcList)

        model = HomeFragmentPresenter(this)
        // Only the status array is passed on; the callback's Boolean result is ignored.
        PermissionUtil.requestPermissions(activity, object : PermissionUtil.PermissionCallback {
            override fun onResult(result: Boolean, status: IntArray) {
                handlePermissionResult(status)
            }


        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * If checkPermissions accepts the statuses, a live fix is requested; otherwise the stored city
     * and province are shown.
     */
    private fun handlePermissionResult(permissions: IntArray) {
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_location), *permissions)) {
            startLocation()
        } else {
            showAddress(city, province)
        }
    }

    /**
     * Shows province followed by city, or the city alone when there is no province. For example
     * ("深圳市", "广东省") gives "广东省深圳市" and ("深圳市", "") gives "深圳市". With no city and no province, it
     * falls back to the stored fields.
     */
    private fun showAddress(cityName: String?, provinceName: String?) {
        LogUtils.error("aaa", "city:$cityName")
        LogUtils.error("aaa", "province:$provinceName")
        if (!cityName.isNullOrEmpty()) {
            if (provinceName.isNullOrEmpty()) {
                binding.tvProvinceAddress.text = cityName
            } else {
                binding.tvProvinceAddress.text = String.format("%s%s", provinceName, cityName)
            }
        } else {
            if (provinceName.isNullOrEmpty()) {
                binding.tvProvinceAddress.text = String.format("%s%s", province, city)
            } else {
                binding.tvProvinceAddress.text = String.format("%s%s", provinceName, cityName)
            }
        }
    }


    /**
     * Inner class so it can write the fragment's location fields and call the presenter.
     */
    inner class LocationReceiver : BDAbstractLocationListener() {
        //处理定位回调结果数据
        override fun onReceiveLocation(bdLocation: BDLocation?) {
            if (bdLocation != null) {
                locationCity = bdLocation.city
                locationProvince = bdLocation.province
                // Province and city are saved only when non-empty, so an empty fix never erases
                // the stored values.
                if (!locationProvince.isNullOrEmpty()) {
                    PreferenceUtils.putValue(activity, "province", locationProvince)
                }
                if (!locationCity.isNullOrEmpty()) {
                    Log.e("aaa", "cityName$city")
                    Log.e("aaa", "city$locationCity")
                    // Weather is fetched again only when no city is stored or the stored city does
                    // not contain the located one. With "深圳市" stored and "深圳市" located, no second
                    // request is made.
                    if (city.isNullOrEmpty() || !city.contains(locationCity!!)) {
                        PreferenceUtils.putValue(activity, "city", locationCity)
                        model.fetchData(locationCity, appKeys[0])
                    }
                }
                // The address is redrawn on every non-null fix, even one without a city.
                showAddress(locationCity, locationProvince)
            }
        }
    }
}
