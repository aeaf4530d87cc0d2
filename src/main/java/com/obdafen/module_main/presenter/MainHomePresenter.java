/*
 * Loads the project menu for MainHomeActivity, either by project alone or by project plus a code.
 * After a non-empty result it sorts nested entries into three lists and then passes the whole menu
 * to the activity. Both callbacks of each request return early when the activity is destroyed.
 * Otherwise, an empty result or an error is reported through handleServerTip. The three lists are
 * rebuilt on every successful load and read back through the getters, which return null before the
 * first one.
 */
package com.obdafen.module_main.presenter;

import com.obdafen.commonlib.bean.HomeMenuVo;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_main.activity.MainHomeActivity;
import com.obdafen.module_main.api.HomeApi;

import java.util.ArrayList;
import java.util.List;

public class MainHomePresenter extends BasePresenter<MainHomeActivity> {
    //wisdomParkJM 智慧园区 JM 服务列表
    List<HomeMenuVo.MenuListBean.ChildrenListBean> wisdomParkJmList;
    //Jm propertyServices 物业服务列表
    List<HomeMenuVo.MenuListBean.ChildrenListBean> propertyServiceList;
    //个人中心 my_jm  列表
    List<HomeMenuVo.MenuListBean.ChildrenListBean> myJmList;


    public MainHomePresenter(MainHomeActivity view) {
        super(view);
    }

    /**
     * The getters return the lists built by the latest classifyMenus. Each load replaces them with
     * new lists rather than clearing them, so a reference kept from an earlier load keeps its old
     * contents.
     */
    public List<HomeMenuVo.MenuListBean.ChildrenListBean> getPropertyServiceList() {
        return propertyServiceList;
    }
    public List<HomeMenuVo.MenuListBean.ChildrenListBean> getWisdomParkJmList() {
        return wisdomParkJmList;
    }
    public List<HomeMenuVo.MenuListBean.ChildrenListBean> getMyJmList() {
        return myJmList;
    }

    /**
     * 查询JM菜单
     */
    public void loadMenuByPair(String projectId, String code){
        HomeApi.getProjectMenuByCode(projectId,code, new HttpHandler<HomeMenuVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, HomeMenuVo homeMenuVo) {
                // When the activity is destroyed, neither the lists nor the activity are updated.
                if (view.isDestroyed()){
                    return;
                }
                // A null result or an empty menu list is reported as a server tip. Otherwise
                // classification runs before handleHomeMenu, so the activity sees the fresh lists
                // through the getters while handling the menu.
                if (null != homeMenuVo && !StringUtils.isEmpty(homeMenuVo.getMenuList())){
                    classifyMenus(homeMenuVo);
                    view.handleHomeMenu(homeMenuVo);
                }else {
                    view.handleServerTip(serverTip);
                }
            }

            @Override
            public void handleError(ServerTip errorTip) {
                if (view.isDestroyed()){
                    return;
                }
                // Base error handling runs first, and then the activity gets the same tip.
                super.handleError(errorTip);
                view.handleServerTip(errorTip);
            }
        });
    }

    /**
     * 查询JM菜单
     */
    public void loadMenu(String projectId){
        // Same flow as loadMenuByPair, except the request carries no code.
        HomeApi.getProjectMenu(projectId, new HttpHandler<HomeMenuVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, HomeMenuVo homeMenuVo) {
                if (view.isDestroyed()){
                    return;
                }
                if (null != homeMenuVo && !StringUtils.isEmpty(homeMenuVo.getMenuList())){
                    classifyMenus(homeMenuVo);
                    view.handleHomeMenu(homeMenuVo);
                }else {
                    view.handleServerTip(serverTip);
                }
            }

            @Override
            public void handleError(ServerTip errorTip) {
                if (view.isDestroyed()){
                    return;
                }
                super.handleError(errorTip);
                view.handleServerTip(errorTip);
            }
        });

    }

    /**
     * 对其二级菜单分类
     */
    private void classifyMenus(HomeMenuVo homeMenuVo) {
        // New lists on each call mean entries from an earlier load never pile up.
        wisdomParkJmList = new ArrayList<>();
        myJmList = new ArrayList<>();
        propertyServiceList = new ArrayList<>();
        // For example, a wisdomPark entry whose children include wisdomParkJM with 3 children and
        // propertyServices with 2, plus a my_jm entry with 4 children, ends with lists of 3, 2 and
        // 4 items. Entries with any other className are skipped.
        for (HomeMenuVo.MenuListBean menuBean: homeMenuVo.getMenuList()) {
            if (menuBean.getClassName().equals("wisdomPark")) {
                for (HomeMenuVo.MenuListBean.ChildrenListBean childBean : menuBean.getChildrenList()) {
                    if (childBean.getClassName().equals("wisdomParkJM")) {
                        if (!StringUtils.isEmpty(childBean.getChildrenList())) {
                            wisdomParkJmList.addAll(childBean.getChildrenList());
                        }
                    }
                    if (childBean.getClassName().equals("propertyServices")) {
                        if (!StringUtils.isEmpty(childBean.getChildrenList())) {
                            propertyServiceList.addAll(childBean.getChildrenList());
                        }
                    }
                }
            } else if (menuBean.getClassName().equals("my_jm")){
                // For my_jm, the direct children go into the list, one level shallower than the
                // wisdomPark case, which collects grandchildren.
                myJmList.addAll(menuBean.getChildrenList());
            }
        }
    }



}
