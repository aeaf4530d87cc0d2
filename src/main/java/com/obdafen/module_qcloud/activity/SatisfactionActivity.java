/*
 * Collects a satisfaction rating after a talkback call and sends it to the server. initData opens
 * a five-choice rating dialog; each choice closes it and opens the submit dialog with an
 * evaluation from 1 (best) to 5 (worst). Message taps in the submit dialog store a choice from 1
 * to 3 in selectedMessage. The submit buttons first look up the call's history id by uid and call
 * flag, then post the evaluation with a score from calcScore. A non-cancelable loading covers both
 * requests and is hidden when the chain ends, if the activity is still alive.
 */
package com.obdafen.module_qcloud.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_qcloud.api.VideoCallApi;
import com.obdafen.module_qcloud.bean.TalkbackHistory;
import com.obdafen.module_qcloud.databinding.CloudActivitySatisfactionBinding;
import com.obdafen.module_qcloud.dialog.RatingChoiceDialog;
import com.obdafen.module_qcloud.dialog.SatisfactionSubmitDialog;

@Route(path = "/tencent/SatisfactionActivity")
public class SatisfactionActivity extends BaseFuncActivity<CloudActivitySatisfactionBinding> {

    /**
     * 0 means no message chosen yet; submit is refused with a toast until a message listener sets
     * 1, 2 or 3.
     */
    private int selectedMessage;
    private RatingChoiceDialog ratingDialog;
    private SatisfactionSubmitDialog submitDialog;
    private String uid;
    private String callFlag;
    private String phone;
    private String projectCode;
    private String historyId;
    private String callProjectCode;
    /**
     * Written by calcScore and kept between calls, so an out-of-range pair returns the previous
     * value, 0 at first.
     */
    private int score;
    private String userCode;
    private String userName;

    public SatisfactionActivity() {
        // Taken from the app config when the activity object is built, and sent as the rater's
        // user code.
        userCode = AppConfig.getInstance().wsPort;

    }

    /**
     * 评价选择页
     */
    private void showRatingDialog() {

        ratingDialog = new RatingChoiceDialog(this);
        // Each rating choice dismisses this dialog before opening the submit dialog, so only one
        // of them is on screen.
        ratingDialog.setOnSuperPraiseClickListener(() -> {
            ratingDialog.dismiss();
            showSubmitDialog(1);//非常满意
        });

        ratingDialog.setOnPraiseClickListener(() -> {
            ratingDialog.dismiss();
            showSubmitDialog(2); //满意
        });

        ratingDialog.setOnGeneralClickListener(() -> {
            ratingDialog.dismiss();
            showSubmitDialog(3);//一般
        });

        ratingDialog.setOnBadClickListener(() -> {
            ratingDialog.dismiss();
            showSubmitDialog(4);//不满意
        });

        ratingDialog.setOnVeryBadClickListener(() -> {
            ratingDialog.dismiss();
            showSubmitDialog(5);//非常不满意
        });

        // Cancel leaves the activity without submitting anything.
        ratingDialog.setOnCancelClickListener(() -> {
            ratingDialog.dismiss();
            finish();
        });

        ratingDialog.show();
    }

    public void showLoading() {
        // Non-cancelable, so the user cannot dismiss it while the history lookup and the submit
        // are running.
        showNonCancelableLoading("加载中...");
    }

    @Override
    protected void preInit() {
        submitDialog = new SatisfactionSubmitDialog(this);
        //获取登陆信息
        phone = LoginStateHelper.getLoginInfo().telephone;
        projectCode = LoginStateHelper.getLoginInfo().projectCode;
        userName = LoginStateHelper.getLoginInfo().sysUserName;
        uid = getIntent().getStringExtra("uid");
        // "1" for a call and "0" otherwise; a missing extra counts as false.
        callFlag = getIntent().getBooleanExtra("isCall", false) ? "1" : "0";
        // For a call, the project code comes from the intent; otherwise the logged-in user's own
        // project code is used.
        callProjectCode = getIntent().getBooleanExtra("isCall", false) ? getIntent().getStringExtra("projectCode") : projectCode;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialogs here keeps them from outliving the activity window they are
        // attached to.
        super.onDestroy();

        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }

        if (submitDialog != null) {
            submitDialog.dismiss();
        }

    }

    @Override
    protected void initData() {
        //显示选择评价弹框
        showRatingDialog();
    }

    /**
     * 隐藏的loading
     */

    protected void hideLoading2() {
        hideLoading();
    }

    /**
     * The rating is captured by the submit listener and passed on as the evaluation value.
     */
    private void showSubmitDialog(int evaluation) {
        // Must come before the first show, since the dialog reads the rating in onCreate to pick
        // its three message texts.
        submitDialog.setRating(evaluation);

        submitDialog.setOnDialogSubmitCloseListener(() -> {
            submitDialog.dismiss();
            finish();
        });

        submitDialog.setMessage1Listener(() -> {
            submitDialog.setSelectedMessage(1);
            selectedMessage = 1;
        });

        submitDialog.setMessage2Listener(() -> {
            submitDialog.setSelectedMessage(2);
            selectedMessage = 2;
        });

        submitDialog.setMessage3Listener(() -> {
            submitDialog.setSelectedMessage(3);
            selectedMessage = 3;
        });

        // evaluation is captured from this call, while selectedMessage is read from the field at
        // the moment a submit button is pressed.
        submitDialog.setSubmitListener((anonymous, comment) -> {
            if (selectedMessage != 0) {
                queryHistoryAndSubmit(uid, callFlag, evaluation, selectedMessage, anonymous, comment);
            } else {
                ToastUtils.showCenterToast("请选择评价内容");
            }
        });

        submitDialog.show();
    }

    /**
     * 计算评价分数
     * @param evaluation  评价：1.非常满意  2.满意  3.一般  4.不满意  5.非常不满意
     * @param message  选中的评价内容：1、2、3
     */
    private String calcScore(int evaluation, int message) {
        // The score is (evaluation - 1) * 3 + message, so the range is 1 to 15; for example,
        // evaluation 2 with message 3 gives 3 + 3 = 6.
        if (evaluation == 1) {
            if (message == 1) {
                score = 1;
            } else if (message == 2) {
                score = 2;
            } else if (message == 3) {
                score = 3;
            }
        } else if (evaluation == 2) {
            if (message == 1) {
                score = 4;
            } else if (message == 2) {
                score = 5;
            } else if (message == 3) {
                score = 6;
            }
        } else if (evaluation == 3) {
            if (message == 1) {
                score = 7;
            } else if (message == 2) {
                score = 8;
            } else if (message == 3) {
                score = 9;
            }
        } else if (evaluation == 4) {
            if (message == 1) {
                score = 10;
            } else if (message == 2) {
                score = 11;
            } else if (message == 3) {
                score = 12;
            }
        } else if (evaluation == 5) {
            if (message == 1) {
                score = 13;
            } else if (message == 2) {
                score = 14;
            } else if (message == 3) {
                score = 15;
            }
        }
        return String.valueOf(score);
    }

    /**
     * 提交评价
     * @param historyId 历史记录id
     * @param callProjectCode 项目code
     * @param evaluation 评定结果：1.非常满意  2.满意  3.一般  4.不满意  5.非常不满意
     * @param score 评定分数
     * @param userCode 评价人工号
     * @param userName 评价人姓名
     * @param telephone 被评人
     * @param phone 评价人电话
     * @param anonymous 是否匿名：0：实名 1：匿名
     * @param comment 评价内容
     */
    private void submitEvaluation(String historyId, String callProjectCode, String evaluation, String score, String userCode,
                                  String userName, String telephone, String phone, int anonymous, String comment) {
        // Both callbacks check isDestroyed because the response can arrive after the activity is
        // gone; success finishes the activity, and an error only hides the loading.
        VideoCallApi.addTalkbackEvaluate(historyId, callProjectCode, evaluation, score, userCode, userName, telephone, phone, anonymous, comment, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
                if (!isDestroyed() ) {
                    hideLoading2();
                    ToastUtils.showCenterToast("评价成功");
                    finish();
                }
            }

            @Override
            public void handleError(ServerTip errorResp) {
                if (!isDestroyed()) {
                    hideLoading2();
                }
            }
        });
    }

    /**
     * 根据uid获取历史记录id后提交评价
     * @param uid 用于查询历史记录的uid
     * @param callFlag 是否为呼叫状态
     * @param evaluation 评定结果
     * @param selectedMessage 选中的评价内容
     * @param anonymous 是否匿名
     * @param comment 评价内容
     */
    private void queryHistoryAndSubmit(String uid, String callFlag, int evaluation, int selectedMessage, int anonymous, String comment) {
        showLoading();
        // The loading shown above stays up through this lookup and the submit that follows it.
        VideoCallApi.getTalkbackHistoryId(uid, callFlag , new HttpHandler<TalkbackHistory>() {
            @Override
            public void onSuccess(ServerTip tip, TalkbackHistory talkbackHistory) {
                if (!isDestroyed()) {
                    if (talkbackHistory.getTalkbackHistory() != null) {
                        Log.d("SatisfactionActivity", "onSuccess: 获取历史记录id成功：" + talkbackHistory.getTalkbackHistory().getId());
                        // Stored in the field and passed on; uid goes into the telephone slot,
                        // which the submit docs describe as the person being rated.
                        historyId = String.valueOf(talkbackHistory.getTalkbackHistory().getId());
                        submitEvaluation(historyId,callProjectCode, String.valueOf(evaluation), calcScore(evaluation, selectedMessage), userCode, userName, uid, phone, anonymous, comment);
                    } else {
                        // Without a history record the loading is hidden and nothing is submitted,
                        // and no message is shown to the user.
                        hideLoading2();
                    }
                }
            }
            @Override
            public void handleError(ServerTip errorResp) {
                if (!isDestroyed()) {
                    hideLoading2();
                }
            }
        });
    }


}
