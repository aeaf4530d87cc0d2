package com.obdafen.qcloudsdk.callmanager;

import com.obdafen.qcloudsdk.net.vo.CallTypeBean;

/**
 * 亲情通话监听器
 */

public interface CallListener {

    /**
     * 亲情通话页面关闭。
     *
     * @param fromUserId
     */
    void onCloudTalkPageFinish(String fromUserId);

    /**
     * 用户主动挂断
     * @param userId    被挂断的ID
     * @param inCalling 主动挂断方是否为接收方
     */
    void onUserHangup(String userId,boolean inCalling, CallTypeBean callTypeBean);

}
