/*
 * Shows a two-column grid of devices in which a tap on a card flips its check flag and reports the
 * whole list back through SmartCallbackRouter. newInstance packs an index, a selectable flag, a
 * source string and the list into the arguments, and onCreate unpacks them. onViewCreated removes
 * every device of type "9001" before building the adapter. Click positions and the list sent to
 * the router therefore both exclude those devices.
 */
package com.obdafen.module_smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseFragment;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceOperateAdapter;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.SmartDeviceMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceAllFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{

    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceList;
    private boolean state;
    private DeviceOperateAdapter adapter;
    private String from;
    private int index;


    /**
     * The position parameter is stored as the string under the key from. The raw cast requires
     * deviceList to actually be an ArrayList, and any other List type throws ClassCastException.
     */
    public static DeviceAllFragment newInstance(int index, List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceList, String position, boolean state) {
        DeviceAllFragment fragment = new DeviceAllFragment();

        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("state", state);
        args.putString("from", position);
        args.putParcelableArrayList("deviceList", (ArrayList) deviceList);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When keys are missing, state defaults to false and index to 0, while from and
            // deviceList become null.
            state = getArguments().getBoolean("state", false);
            deviceList = getArguments().getParcelableArrayList("deviceList");
            from = getArguments().getString("from");
            index = getArguments().getInt("index");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_device_all, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removing through the iterator avoids ConcurrentModificationException. This loop needs
        // deviceList to be non-null, which is only certain when the arguments came from
        // newInstance.
        Iterator<SmartInfoVo.FamilysBean.DeviceInfoBean> iterator = deviceList.iterator();
        while (iterator.hasNext()) {
            SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo = iterator.next();
            // 在这里判断是否需要移除
            if ("9001".equals(deviceInfo.getDeviceType())) {
                iterator.remove();
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.device_all_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DeviceOperateAdapter(deviceList);
        // Passes the source string and selectable flag given to newInstance on to the adapter.
        adapter.setSourceActivity(from);
        adapter.setSelectable(state);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // Uses 168dp here, where the commonly used grid uses 160dp, and the cast keeps whole
        // pixels.
        final int pixelOffset = (int) getResources().getDimension(R.dimen.common_dp_168);
        // 使用封装的工具类来添加间距装饰器
        SmartDeviceMapper.addSpacingDecoration(gridLayoutManager, recyclerView, pixelOffset);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only taps on the card body act, and other child views are ignored.
        if (view.getId() == R.id.item_iot_device_linear) {
            LogUtils.error("點擊添加", from);
            // Flips the flag in place: false becomes true on the first tap and goes back to false
            // on the second.
            deviceList.get(position).setCheck(!deviceList.get(position).isCheck());
            // Redraws the whole grid even though only one item changed.
            this.adapter.notifyDataSetChanged();
            // Sends the index from newInstance together with the full filtered list, so the
            // receiver can tell which instance sent it and read every check flag.
            SmartCallbackRouter.getInstance().notifyPrimary(index, deviceList);
        }
    }
}
