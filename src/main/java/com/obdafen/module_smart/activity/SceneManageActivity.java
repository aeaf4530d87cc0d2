/*
 * Lists the current family's scenes and lets the user open, enable or disable, delete, reorder and
 * add them. The phone number and family id come from preferences and build the family-detail
 * request in loadScenes. The left title button toggles editMode, which both allows long-press
 * dragging and is handed to the adapter; switching edit mode off sends the dragged order through
 * SmartApiClient.sortScenes. Delete and enable go through changeScene, whose success posts the
 * string "SceneManageActivity" on EventBus, and this activity's own Event subscriber then reloads
 * the list and signals "SmartFragment".
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.SceneManageAdapter;
import com.obdafen.module_smart.databinding.ActivitySceneManageBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.util.SmartApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场景管理：列出家庭的场景，编辑模式下拖动排序、删除，开启/关闭场景，点击进入场景编辑，可添加场景
 */
public class SceneManageActivity extends BaseTitleActivity<ActivitySceneManageBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Backing list given to the adapter once; it is only cleared and refilled in place, so the
     * adapter keeps seeing the same instance.
     */
    private final List<SmartInfoVo.FamilysBean.ScenesBean> scenes = new ArrayList<>();
    private SceneManageAdapter adapter;
    /**
     * While true, long-press drag is allowed and row taps do not open the scene editor.
     */
    private boolean editMode;
    private String userTelephone;
    private String familyId;

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        titleText.setText("场景管理");
        leftTextView.setText("编辑");
        leftTextView.setVisibility(View.VISIBLE);
        userTelephone = PreferenceUtils.getString(this, "userTelephone", "");
        // The family key is "familyId" plus the phone number, so each user keeps a separate
        // current family; both values fall back to "" when unset.
        familyId = PreferenceUtils.getString(this, "familyId" + userTelephone, "");
    }

    @Override
    protected void setListeners() {
        adapter = new SceneManageAdapter(scenes);
        binding.sceneManageRv.setLayoutManager(new LinearLayoutManager(this));
        binding.sceneManageRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Only UP and DOWN drags are allowed and the swipe flags are 0, so rows cannot be swiped
        // away and onSwiped stays empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                // Read each time a long press starts, so toggling editMode takes effect without
                // re-attaching the helper.
                return editMode;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // ItemTouchHelper calls this for each row the dragged item passes, so a long drag
                // becomes a series of adjacent swaps; returning true confirms the move was
                // applied.
                moveScene(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.sceneManageRv);
        // The left button and both add buttons share onClick, which tells them apart by view and
        // id.
        leftTextView.setOnClickListener(this);
        binding.sceneAddTvLinear.setOnClickListener(this);
        binding.sceneEmptyAdd.setOnClickListener(this);
        loadScenes();
    }

    /**
     * 编辑模式下把一个场景从from移动到to
     */
    public void moveScene(int from, int to) {
        // getAdapterPosition can return -1 while the layout is changing; any index outside
        // 0..size-1 makes the move a no-op. With 3 scenes, moving from 1 to 2 swaps the second and
        // third entries.
        if (from < 0 || to < 0 || from >= scenes.size() || to >= scenes.size()) {
            return;
        }
        Collections.swap(scenes, from, to);
        adapter.notifyItemMoved(from, to);
    }

    private void loadScenes() {
        // The body is a CommonResp whose result string is parsed a second time as SmartInfoVo;
        // parsing runs on the io scheduler and the list update on the main thread. Any network or
        // parse error only shows "加载失败" and leaves the list as it was.
        OkGo.<String>get(AppConfig.getInstance().serverHost + "user/dev1.0/families/" + familyId)
                .params("userId", userTelephone)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(response -> JSON.parseObject(JSON.parseObject(response.body(), CommonResp.class).getResult(), SmartInfoVo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smartInfoVo -> {
                    // Clearing before the null check means a family with no scenes shows the empty
                    // layout instead of keeping old rows.
                    scenes.clear();
                    if (smartInfoVo.getFamilys() != null && smartInfoVo.getFamilys().getScenes() != null) {
                        scenes.addAll(smartInfoVo.getFamilys().getScenes());
                    }
                    adapter.notifyDataSetChanged();
                    // Exactly one of the empty layout and the list layout is visible after each
                    // load.
                    binding.sceneEmptyLinear.setVisibility(scenes.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.sceneManageLinear.setVisibility(scenes.isEmpty() ? View.GONE : View.VISIBLE);
                }, throwable -> ToastUtils.showShortToast("加载失败"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftTextView) {
            // Each tap flips the mode; the label reads "完成" while editing and "编辑" otherwise.
            editMode = !editMode;
            leftTextView.setText(editMode ? "完成" : "编辑");
            adapter.setEditMode(editMode);
            adapter.notifyDataSetChanged();
            // The order is saved only when leaving edit mode. Ids go in current list order, so
            // after dragging B above A in [A, B, C] the call gets [B, A, C].
            if (!editMode) {
                List<String> sceneIds = new ArrayList<>();
                for (SmartInfoVo.FamilysBean.ScenesBean scene : scenes) {
                    sceneIds.add(scene.getSceneId());
                }
                SmartApiClient.getInstance().sortScenes(familyId, sceneIds);
            }
        } else if (v.getId() == R.id.scene_add_tv_linear || v.getId() == R.id.scene_empty_add) {
            startActivity(new Intent(this, SceneAppendActivity.class));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole ScenesBean goes in the "scene" extra, which SceneUpdateActivity reads back as
        // a Parcelable.
        if (view.getId() == R.id.item_scene_layout && !editMode) {
            Intent intent = new Intent(this, SceneUpdateActivity.class);
            intent.putExtra("scene", scenes.get(position));
            startActivity(intent);
        } else if (view.getId() == R.id.item_scene_delete_iv) {
            // The local list is not changed here; the row disappears only after the reload that
            // follows a successful response.
            changeScene("scene/dev1.0/delete", new JSONObject().fluentPut("sceneId", scenes.get(position).getSceneId()));
        } else if (view.getId() == R.id.item_scene_switch_tv) {
            SmartInfoVo.FamilysBean.ScenesBean scene = scenes.get(position);
            // The request asks for the opposite of the current state, so an enabled scene is sent
            // enabled false.
            changeScene("scene/dev1.0/enable", new JSONObject().fluentPut("sceneId", scene.getSceneId()).fluentPut("enabled", !scene.isEnabled()));
        }
    }

    /**
     * 删除或开启/关闭一个场景，成功后与排序一样刷新本页和首页的场景
     */
    private void changeScene(String path, JSONObject body) {
        // Adds familyId to the caller's object, so callers supply only the scene fields.
        body.put("familyId", familyId);
        OkGo.<String>post(AppConfig.getInstance().serverHost + path)
                .upJson(body.toJSONString())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(response -> JSON.parseObject(response.body(), CommonResp.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Only errorCode "200" counts as success; any other code shows the server's
                    // message and triggers no reload.
                    if ("200".equals(resp.getErrorCode())) {
                        ToastUtils.showShortToast("操作成功");
                        EventBus.getDefault().post("SceneManageActivity");
                    } else {
                        ToastUtils.showShortToast(resp.getMessage());
                    }
                }, throwable -> ToastUtils.showShortToast("操作失败"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("SceneManageActivity".equals(event)) {
            loadScenes();
            EventBus.getDefault().post(new RefreshEvent(true, "SmartFragment"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops Event from reloading after the screen is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
