/*
 * Shows the rooms of the current family as a list and opens room details from an item. onRetry
 * reads the family id from preferences under "familyId" plus the stored telephone and starts
 * loadRoomList; this happens once from setListeners and again whenever a RefreshEvent tagged
 * "room" arrives through EventBus. loadRoomList fetches getRoomList through OkGo as an Rx
 * Observable. On an io thread it decodes the CommonResp result string into a RoomListVo; on the
 * main thread it drops hidden rooms and hands the list to the adapter. EventBus registration
 * happens in initViews; onDestroy unregisters and disposes the pending request.
 */
package com.obdafen.module_smart.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.RoomDetailsActivity;
import com.obdafen.module_smart.adapter.RoomListAdapter;
import com.obdafen.module_smart.databinding.FragmentRoomBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.RoomListVo;
import com.obdafen.module_smart.entry.device.RefreshEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomTabFragment extends BaseTitleFragment<FragmentRoomBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Each response replaces this list after hidden rooms are removed, so click positions index
     * the same list the adapter shows.
     */
    private List<RoomListVo.RoomItem> roomList = new ArrayList<>();
    private RoomListAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;
    private String familyId;
    /**
     * Holds the latest request so a newer load or onDestroy can cancel it.
     */
    private Disposable roomListDisposable;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        // Events that are not refreshes, or that carry another tag, are ignored.
        if (event.isRefresh() && "room".equals(event.getTag())) {

            onRetry();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();

        String userTelephone = PreferenceUtils.getString(context, "userTelephone", "");
        String familyIdPre = "familyId" + userTelephone;
        // Example: telephone "123" reads key "familyId123"; a missing value gives "", which is
        // still sent as familyId.
        familyId = PreferenceUtils.getString(context, familyIdPre, "");
        loadRoomList(familyId);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Captured before onRetry, which reads preferences through this context.
        context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RoomListAdapter(roomList);
        recyclerView.setAdapter(adapter);
        View footView = getLayoutInflater().inflate(R.layout.main_home_foot_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(footView);
        adapter.setOnItemChildClickListener(this);
        onRetry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight load so its callbacks don't touch the adapter after destruction.
        if (roomListDisposable != null) {
            roomListDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_family_manage) {
            Intent intent = new Intent(getActivity(), RoomDetailsActivity.class);
            // The extra named "roomName" carries the room code, not a separate name field.
            intent.putExtra("roomItemId", roomList.get(position).getRoomId());
            intent.putExtra("roomName", roomList.get(position).getRoomCode());
            startActivity(intent);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    private void loadRoomList(final String familyId) {
        stateHelper.showLoading();
        // The cache key includes the family id, so families don't share cached lists; with
        // FIRST_CACHE_THEN_REQUEST a cached response can be emitted before the network one, so
        // onNext may run twice per load.
        OkGo.<String>get(AppConfig.getInstance().serverHost + "family/dev1.0/getRoomList")
                .params("familyId", familyId)
                .cacheKey("roomBeanList" + familyId)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        LogUtils.info("accept", disposable.isDisposed() + "===");
                    }
                })
                .map(new Function<Response<String>, RoomListVo>() {
                    @Override
                    public RoomListVo apply(@NonNull Response<String> response) throws Exception {
                        LogUtils.info("apply", "====" + response.body());
                        String response_body = response.body();
                        // Two-step parse: the envelope's result field is itself a JSON string that
                        // is decoded into RoomListVo; this runs on the io thread because map comes
                        // before observeOn.
                        String str = JSON.parseObject(response_body, CommonResp.class).getResult();
                        return JSON.parseObject(str, RoomListVo.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomListVo>() {
                    @Override
                    public void onNext(@NonNull RoomListVo res) {
                        stateHelper.hideLoading();
                        stateHelper.showContent();
                        roomList = res.getRooms();
                        // Hidden rooms are removed in place from the response's list through the
                        // iterator.
                        Iterator<RoomListVo.RoomItem> iterator = roomList.iterator();
                        while (iterator.hasNext()) {
                            RoomListVo.RoomItem item = iterator.next();
                            if (item.isHidden()) {
                                iterator.remove();
                            }
                        }
                        adapter.setNewData(roomList);

                        LogUtils.error("onNext:", "------------------");
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here as well as in onNext and onError, which covers a
                        // stream that completes without items.
                        stateHelper.hideLoading();
                        LogUtils.error("onComplete", "============");
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On failure the previously shown rooms stay in the adapter.
                        throwable.printStackTrace();
                        stateHelper.hideLoading();
                        ToastUtils.showShortToast("加载失败");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // A retry while a load is still running cancels the older subscription, so
                        // only the latest response updates the list.
                        if (roomListDisposable != null) {
                            roomListDisposable.dispose();
                        }
                        roomListDisposable = disposable;
                        LogUtils.error("onSubscribe", "========---====");
                    }
                });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // The isRegistered check keeps a repeated initViews call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        contentRoot.setVisibility(View.GONE);
        titleLayout.setBackgroundResource(R.color.transparent);
        recyclerView = binding.roomRecyclerId;

    }
}
