/*
 * Builds a fixed menu list with one entry for each PersonalMenuItem in declaration order, each
 * carrying only its className, which PersonalMenuItem.findByClassName can map back to the item;
 * JvmName exposes the function to Java as a static of PersonalMenus.
 */
@file:JvmName("PersonalMenus")

package com.obdafen.module_personal.broadcast

import com.obdafen.commonlib.bean.HomeMenuVo

fun buildMenuList(): List<HomeMenuVo.MenuListBean.ChildrenListBean> {
    // Entry order follows the add calls, and any other bean fields keep whatever the bean's
    // constructor sets.
    val list = arrayListOf<HomeMenuVo.MenuListBean.ChildrenListBean>().apply {
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.Disturbance.className
        })
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.AccountSecurity.className
        })
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.FaceEntry.className
        })
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.MyHouse.className
        })
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.Devices.className
        })
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.About.className
        })
        add(HomeMenuVo.MenuListBean.ChildrenListBean().apply {
            className = PersonalMenuItem.Feedback.className
        })
    }
    return list
}
