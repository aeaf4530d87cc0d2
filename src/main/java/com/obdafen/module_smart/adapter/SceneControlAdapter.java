/*
 * Renders scene tiles whose background depends on position: the first tile, the last one (judged
 * by the count given to setItemCount) and middle tiles each use their own drawable. Each tile
 * takes over its own touch events. Pressing switches the tile to the highlighted look. Releasing
 * either opens the scene management screen for the "全部" entry or sends a request to execute the
 * scene. Release and cancel both restore the unhighlighted look through resetItemView. Execution
 * responses are parsed from JSON and reported as toasts on the main thread.
 */
package com.obdafen.module_smart.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.SceneManageActivity;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.SmartInfoVo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SceneControlAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean.ScenesBean, BaseViewHolder> {


    /**
     * Tile count supplied from outside; binding compares each position with itemCount - 1 to
     * choose the end drawable, so with the default 0 that check compares against -1.
     */
    private int itemCount;

    public SceneControlAdapter(List<SmartInfoVo.FamilysBean.ScenesBean> data) {
        super(R.layout.item_iot_scene_control_layout_cons, data);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, SmartInfoVo.FamilysBean.ScenesBean item) {
        //itemView 的点击事件
        helper.addOnClickListener(R.id.item_iot_scene_control);

        ImageView img = helper.getView(R.id.item_iot_scene_control_img);
        TextView tilte = helper.getView(R.id.item_iot_scene_control_name);
        LinearLayout linear = helper.getView(R.id.item_iot_scene_control);
        if (item.getFamilyId() == null || item.getFamilyId().equalsIgnoreCase("create")) {
            String name = item.getSceneName();
            // Names longer than four characters are cut to their first four characters plus "...",
            // so a six-character name shows four characters and the ellipsis; names of four or
            // fewer are shown whole.
            if (name.length() > 4) {
                tilte.setText(name.substring(0, 4) + "...");
            } else {
                tilte.setText(name);
            }
        } else {
            String name = item.getSceneName();
            if (name.length() > 4) {
                tilte.setText(name.substring(0, 4) + "...");
            } else {
                tilte.setText(name);
            }
        }

        // Position 0 takes the first-tile drawable, itemCount - 1 the end drawable, and every
        // other position the centre one; resetItemView and the ACTION_DOWN branch repeat this
        // choice with their off and on variants.
        if (helper.getAdapterPosition() == 0) {
            linear.setBackgroundResource(R.drawable.ai_scene_back_frist_off);
        } else if (helper.getAdapterPosition() == itemCount - 1) {
            linear.setBackgroundResource(R.drawable.ai_scene_back_end_off);
        } else {
            linear.setBackgroundResource(R.drawable.ai_scene_back_center_off);
        }

        //收到off状态属性
        resetItemView(tilte, helper, linear, img, item);

        //接管触摸事件：按下时显示选中效果，抬起时执行场景
        linear.setOnTouchListener((v, event) -> {
            // Because this listener returns true for every event, the view's own onTouchEvent does
            // not run, so the scene action is triggered here on ACTION_UP rather than through a
            // click callback.
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    // The "全部" entry opens SceneManageActivity unless
                    // RapidClickGuard.isRapidRepeat(1000) reports a rapid repeat; any other scene
                    // is sent to the server for execution.
                    if (isAllScenes(item)) {
                        if (!RapidClickGuard.isRapidRepeat(1000)) {
                            Intent intent = new Intent(mContext, SceneManageActivity.class);
                            mContext.startActivity(intent);
                        }
                    } else {
                        executeScene(item);//执行场景
                    }
                    // After release the tile goes back to the off look whichever action ran.
                    resetItemView(tilte, helper, linear, img, item);
                    break;
                case MotionEvent.ACTION_DOWN:
                    //收到on状态属性
                    if (isAllScenes(item)) {
                        img.setVisibility(View.GONE);
                    } else {
                        img.setVisibility(View.VISIBLE);
                        // The pressed icon name is the scene icon plus "_main", with
                        // icon_iot_scene_go_home passed as the default; for example, icon "home"
                        // requests drawable home_main.
                        img.setImageResource(ResourceUtils.getIdentifier(mContext, item.getSceneIcon() + "_main", "drawable", R.drawable.icon_iot_scene_go_home));
                    }
                    tilte.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (helper.getAdapterPosition() == 0) {
                        linear.setBackgroundResource(R.drawable.ai_scene_back_frist_on);
                    } else if (helper.getAdapterPosition() == itemCount - 1) {
                        linear.setBackgroundResource(R.drawable.ai_scene_back_end_on);
                    } else {
                        linear.setBackgroundResource(R.drawable.ai_scene_back_center_on);
                    }
                    break;
                // A cancelled gesture, such as one taken over by a scrolling parent, must also
                // restore the off look, or the tile would stay highlighted.
                case MotionEvent.ACTION_CANCEL:
                    resetItemView(tilte, helper, linear, img, item);
                    break;
            }
            return true;
        });

    }

    /**
     * Binding reads itemCount when each row is bound, so rows bound before this call keep the old
     * value until they are rebound.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Both conditions must hold: sceneId "0" and the name "全部"; a real scene named "全部" with
     * another id is executed normally.
     */
    private boolean isAllScenes(SmartInfoVo.FamilysBean.ScenesBean scenesBean) {
        return "0".equals(scenesBean.getSceneId()) && "全部".equals(scenesBean.getSceneName());

    }

    /**
     * Applies the off look: the grey icon (scene icon plus "_grey_main"), the B59D7E text colour
     * and the off background for the tile's position. The icon is hidden for the "全部" entry.
     */
    private void resetItemView(TextView tilte, BaseViewHolder helper, LinearLayout linear, ImageView img, SmartInfoVo.FamilysBean.ScenesBean item) {
        //点击前，收到off状态属性
        if (isAllScenes(item)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(ResourceUtils.getIdentifier(mContext, item.getSceneIcon() + "_grey_main", "drawable", R.drawable.icon_iot_scene_go_home_grey_main));
        }
        tilte.setTextColor(mContext.getResources().getColor(R.color.color_B59D7E));
        if (helper.getAdapterPosition() == 0) {
            linear.setBackgroundResource(R.drawable.ai_scene_back_frist_off);
        } else if (helper.getAdapterPosition() == itemCount - 1) {
            linear.setBackgroundResource(R.drawable.ai_scene_back_end_off);
        } else {
            linear.setBackgroundResource(R.drawable.ai_scene_back_center_off);
        }
    }

    private void executeScene(SmartInfoVo.FamilysBean.ScenesBean item) {
        LogUtils.info("执行场景参数", item.getTaskType() + " " + item.getSceneId() + " " + item.getDescription());
        // Sends a GET to serverHost plus scene/dev1.0/execute with familyId, sceneId and taskType.
        // The request runs on an io thread, the body is parsed into CommonResp inside map, and the
        // result is handled on the main thread.
        OkGo.<String>get(AppConfig.getInstance().serverHost + "scene/dev1.0/execute").params("familyId", item.getFamilyId()).params("sceneId", item.getSceneId()).params("taskType", item.getTaskType()).converter(new StringConvert()).adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "===")).map(listResponse -> {
            LogUtils.info("apply", "====" + listResponse.body());
            return JSON.parseObject(listResponse.body(), CommonResp.class);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResp>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(CommonResp commonResp) {
                // Success means errorCode "200", compared ignoring case; any other code shows the
                // server's message instead.
                if (commonResp.getErrorCode().equalsIgnoreCase("200")) {
                    ToastUtils.showShortToast("执行场景成功");
                } else {
                    ToastUtils.showShortToast(commonResp.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures print the stack trace and show a failure toast.
                e.printStackTrace();
                ToastUtils.showShortToast("执行场景失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
