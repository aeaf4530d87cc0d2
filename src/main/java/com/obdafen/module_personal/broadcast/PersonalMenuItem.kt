package com.obdafen.module_personal.broadcast

import com.obdafen.module_personal.R

/**
 * defaultType takes one of the Type constants and defaultBottom one of the bottom constants.
 * Both are plain Ints, so nothing checks them against this set. (File level: an enum entry may
 * not read its own companion while the entries are made.)
 */
const val noneType = 0
const val switchType = 1
const val inputType = 2
const val versionType = 3

const val bottomNone = 0
const val bottomDivider = 1

/**
 * Each className should be unique, because findByClassName returns only the first match.
 */
enum class PersonalMenuItem(
        val className: String,
        val title: String,
        val defaultRes: Int,
        val defaultType: Int,
        val defaultBottom: Int
) {

    Disturbance("disturbance", "勿扰模式", R.drawable.ic_personal_disturbance,
            switchType, bottomNone),

    AccountSecurity("accountSecurity", "账号安全", R.drawable.ic_personal_security,
            noneType, bottomNone),

    FaceEntry("faceEntry", "人脸录入", R.drawable.ic_personal_camera,
            inputType, bottomDivider),

    MyHouse("myHouse", "我的房屋", R.drawable.ic_personal_house,
            noneType, bottomNone),

    Devices("devices", "我的设备", R.drawable.ic_personal_devices,
            noneType, bottomDivider),

    About("about", "关于", R.drawable.ic_personal_about,
            versionType, bottomNone),

    Feedback("feedback", "意见反馈", R.drawable.ic_personal_report,
            noneType, bottomDivider);

    companion object {
        /**
         * Returns null when no entry has exactly this className; the match is case-sensitive.
         */
        fun findByClassName(className: String): PersonalMenuItem? {
            return values().find { it.className == className }
        }
    }
}
