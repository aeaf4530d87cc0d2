/*
 * Keeps the logged-in user's session values in KvStore, with in-memory copies for the token,
 * project first name, user and current project that the getters fill from storage on demand.
 * Setters for those four update both the copy and storage, while most others only write storage.
 * logout resets the stored values, clears push tags and alias through JPush, calls
 * DaoInitializer.initialize and finally marks the user as exited.
 */
package com.obdafen.commonlib.utils

import cn.jpush.android.api.JPushInterface
import com.obdafen.commonlib.app.BaseApplication
import com.obdafen.commonlib.bean.User
import com.obdafen.commonlib.dao.DaoInitializer
import com.obdafen.qcloudsdk.QCloudSDk

object UserPrefs {
    /**
     * Storage keys; a changed key string no longer reads values saved under the old one.
     */
    private val USER_EXIT = "sp_user_is_exit"
    private val FACE_ID = "face_id"
    private val USER_FACE_ENABLE = "sp_user_face_enable"
    private val NODE_ID = "sp_node_id"
    private val PROJECT_ID = "sp_project_id"
    private val PATROL_CODE = "sp_patrol_code"
    private val WORKCODE = "sp_work_code"
    private val NODE_TYPE = "sp_node_type"

    /**
     * 获取Token
     * @return Token
     */
    fun getToken(): String? {
        // Reloads when the cache is null or empty; since a missing key reads as an empty string,
        // an unset token is read from storage on every call.
        if (StringUtils.isEmpty(sToken)){
            sToken = KvStore.getString(TOKEN)
        }
        return sToken
    }

    /**
     * 设置Token
     * @param token Token
     */
    fun setToken(token: String) {
        sToken = token
        KvStore.put(TOKEN, token)
    }

    /**
     * 获取用户信息
     * @return User
     */
    fun getUser(): User? {
        // Only a null cache triggers a read, so a user loaded once is reused until setUser
        // replaces it.
        if (sUser == null) {
            sUser = KvStore.getParcelable(NEW_USER_KEY, User::class.java)
        }
        return sUser
    }

    /**
     * 设置用户信息
     * @param user User
     */
    fun setUser(user: User?) {
        sUser = user
        KvStore.putParcelable(NEW_USER_KEY, user)
    }

    /**
     * 设置当前用户角色
     * @param role Role
     */
    fun setRole(role: String?) {
        // A null role stores nothing (KvStore.put skips null), so the previous role remains.
        KvStore.put(ROLE, role)
    }

    /**
     * 设置当前用户类型
     * @param type Type
     */
    fun setType(type: Int) {
        KvStore.put(TYPE, type)
    }

    /**
     * 设置项目ID
     * @param projectId ProjectId
     */
    fun setProjectId(projectId: String?) {
        KvStore.put(PROJECT_ID, projectId)
    }

    /**
     * 获取项目First Name
     * @return ProjectFirstName
     */
    fun getProjectFirstName(): String? {
        if (StringUtils.isEmpty(sProjectFirstName)) {
            sProjectFirstName = KvStore.getString(PROJECT_FIRST_NAME)
        }
        return sProjectFirstName
    }

    /**
     * 设置项目First Name
     * @param projectCode ProjectFirstName
     */
    fun setProjectFirstName(projectCode: String) {
        sProjectFirstName = projectCode
        KvStore.put(PROJECT_FIRST_NAME, projectCode)
    }

    /**
     * 设置项目Code
     * @param projectCode ProjectCode
     */
    fun setProjectCode(projectCode: String?) {
        KvStore.put(PROJECT_CODE, projectCode)
    }

    /**
     * 设置用户ID
     * @param accountId AccountId
     */
    fun setAccountId(accountId: String?) {
        KvStore.put(ACCOUNT_ID, accountId)
    }

    /**
     * 获取当前项目名
     * @return CurrentProject
     */
    fun getCurrentProject(): String? {
        // Unlike getToken, only null reloads; after setCurrentProject("") the cached empty string
        // is returned without reading storage.
        if (sCurrentProject == null){
            sCurrentProject = KvStore.getString(CURRENT_PROJECT)
        }
        return sCurrentProject
    }

    /**
     * 设置当前项目名
     * @param currentProject CurrentProject
     */
    fun setCurrentProject(currentProject: String?) {
        sCurrentProject = currentProject
        KvStore.put(CURRENT_PROJECT, currentProject)
    }

    /**
     * 设置是否通过人脸识别
     */
    fun setUserFaceEnable(enable: Boolean?) {
        KvStore.put(USER_FACE_ENABLE, enable)
    }

    /**
     * 设置当前登录用户身份ID
     * @param nodeId
     */
    fun setNodeId(nodeId: Int) {
        KvStore.put(NODE_ID, nodeId)
    }

    private var imageUrl: String? = null

    //设置图片url
    fun setImageUrl(url: String?) {
        imageUrl = url
        // A null url updates only the in-memory copy; the stored url keeps its last value.
        if (url != null) {
            KvStore.put(IMAGE_URL, imageUrl)
        }
    }

    /**
     * 设置当前用户FaceId
     * @param faceId 人脸ID
     */
    fun setFaceId(faceId: String?) {
        // Null is stored as an empty string rather than skipped as KvStore.put would do.
        if (faceId == null){
            KvStore.put(FACE_ID,"")
            return
        }
        KvStore.put(FACE_ID, faceId)
    }

    fun setPatrolCode(patrolCode: String) {
        KvStore.put(PATROL_CODE, patrolCode)
    }

    fun setWorkCode(workCode: String) {
        KvStore.put(WORKCODE, workCode)
    }

    fun setNodeType(nodeType: Int) {
        KvStore.put(NODE_TYPE, nodeType)
    }

    /**
     * Further storage keys, followed by the in-memory caches used by the getters above.
     */
    private const val TOKEN = "Token"
    private const val ROLE = "role"
    private const val TYPE = "type"
    private const val CURRENT_PROJECT = "currentProject"
    private const val ACCOUNT_ID = "accountId"
    private const val IMAGE_URL = "image_url"
    private const val PROJECT_FIRST_NAME = "project_first_name"
    private const val NEW_USER_KEY = "new_sp_key_user"
    private const val PROJECT_CODE = "project_code"
    private var sToken: String? = null
    private var sProjectFirstName: String? = null
    private var sUser: User? = null
    private var sCurrentProject: String? = null

    /**
     * 注销
     */

    fun logout() {
        // Each setter below overwrites with an empty string, zero or false instead of deleting,
        // except setUser(null), which goes through putParcelable.
        QCloudSDk.getInstance().logout()
        setToken("")
        setUser(null)
        setRole("")
        setType(0)
        setProjectId("")
        setProjectFirstName("")
        setProjectCode("")
        setAccountId("")
        setCurrentProject("")
        setNodeType(0)
        setWorkCode("")
        setNodeId(0)
        setPatrolCode("")
        setImageUrl("")
        setFaceId("")
        setUserFaceEnable(false)
        // Push tags and alias are set empty and then deleted, all with sequence number 1.
        JPushInterface.setTags(BaseApplication.getInstance(), 1, null)
        JPushInterface.deleteTags(BaseApplication.getInstance(), 1, null)
        JPushInterface.setAlias(BaseApplication.getInstance(), 1, "")
        JPushInterface.deleteAlias(BaseApplication.getInstance(), 1)
        DaoInitializer.initialize()
        setUserIsExit(true)
    }

    /**
     * logout sets this flag to true as its final step.
     */
    fun setUserIsExit(isExit: Boolean) {
        KvStore.put(USER_EXIT,isExit)
    }
}
