/*
 * Lists the projects in a city so the user can pick one to apply for a house. initData reads the
 * token and the last stored city, falling back to a default, builds the list and starts a one-time
 * location fix; setListeners then requests projects for that stored city straight away. When a fix
 * arrives, LocationReceiver saves city and province to preferences and, if the city is non-empty,
 * requests projects again for it. Both responses replace the whole list, so whichever arrives last
 * is shown. Tapping the location row starts a new fix, and the search icon opens a project
 * selection route. The phone field is not set in this class, so it is passed as null.
 */
package com.obdafen.module_my_house.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.view.decoration.RecycleViewDivider;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.adapter.ApplyHouseRvAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.AccountProjectVo;
import com.obdafen.module_my_house.databinding.HouseActivityApplyHouseBinding;

import java.util.ArrayList;
import java.util.List;

public class ApplyHouseActivity extends BaseTitleActivity<HouseActivityApplyHouseBinding>  {

    private LinearLayout locationLayout;
    private RecyclerView recyclerView;
    private List<AccountProjectVo.Item> items;
    private ApplyHouseRvAdapter adapter;
    private String token;
    private String city;
    private String phone;
    public LocationClient locationClient = null;
    public BDAbstractLocationListener locationListener = new LocationReceiver();

    /**
     * Any earlier client is unregistered and stopped first, so repeated taps never leave an old
     * client delivering results to the shared listener.
     */
    private void applyTheme() {
        //初始化定位
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);   //打开GPS
        //设置定位模式为高精度
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");  //百度bd09经纬度坐标
        // A scan span of 0 asks for one fix, so each new fix needs another call to this method.
        locationOption.setScanSpan(0); //设置为0，代表单次定位
        locationOption.setIsNeedAddress(true); //需要地址信息
        locationOption.setLocationNotify(false); //GPS有效时不按1S/1次频率输出GPS结果
        locationClient.setLocOption(locationOption);
        locationClient.start();

    }

    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            String city = location.getCity();
            String province = location.getProvince();
            Log.e("城市", city + "," + location.getLatitude() + "," + location.getLongitude());
            // Storing the city here makes the next initData start with this city instead of the
            // default.
            PreferenceUtils.putValue(ApplyHouseActivity.this, "city", city);
            PreferenceUtils.putValue(ApplyHouseActivity.this, "province", province);
            if (!StringUtils.isEmpty(city))
            requestProjects(token, phone, city);

        }
    }

    @Override
    protected void setListeners() {
        // Uses the token and city set in initData. The city is the stored one; the located city
        // arrives later through LocationReceiver.
        requestProjects(this.token, this.phone,this.city);
    }

    @Override
    protected void initData() {
        locationLayout = binding.locationLayout;
        recyclerView = binding.recyclerView;
        items = new ArrayList<>();
        token = LoginStateHelper.getLoginInfo().token;
        city = PreferenceUtils.getString(this, "city", "深圳市");

        titleText.setText("申请房屋");
        rightIcon.setImageResource(R.drawable.house_search_house);
        rightContainer.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(ApplyHouseActivity.this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_EBEBEB)));
        adapter = new ApplyHouseRvAdapter(ApplyHouseActivity.this, items);
        recyclerView.setAdapter(adapter);
        applyTheme();

    }

    @Override
    protected void afterInit() {
        rightContainer.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so the listener is no longer called for this activity after it is
        // destroyed.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == rightContainer) {
            ARouter.getInstance().build("/yz_Main/SelectionProjectActivity").navigation();
        } else if (v == locationLayout) {
            applyTheme();
        }
    }

    private void requestProjects(String token, String phone, String city) {
        // 查询该城市下的所有项目信息
        MyHouseApi.getProjectByCityOrName(token, phone, city, new HttpHandler<AccountProjectVo>() {
            @Override
            public void onSuccess(ServerTip tip, AccountProjectVo data) {
                // The list is cleared and refilled rather than appended, so a later response fully
                // replaces an earlier one. The adapter was built with this same list, which is why
                // it is notified afterwards.
                if (items.size() > 0) {
                    items.clear();
                }
                items.addAll(data.getRows());
                adapter.notifyDataSetChanged();


            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);

            }
        });
    }
}
