/*
 * Shows gateway devices as ListView rows and reports row taps to a listener. getView inflates
 * adapter_append_gateway once per recycled row and caches its child views in a ViewHolder stored
 * as the row's tag. It then binds the device name and shows the connect icon only for a selected
 * device. setData swaps the backing list and asks the ListView to redraw, and getCount/getItem
 * read that same list.
 */
package com.obdafen.module_smart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.GatewayDeviceList;

import java.util.List;

public class GatewayListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and read on every getCount/getView call, so replacing it should go through
     * setData to trigger a redraw.
     */
    private List<GatewayDeviceList.GatewayDevice> data;
    /**
     * Must be set before any row is tapped, because the row click handler calls it without
     * checking for null.
     */
    private OnItemClickListener listener;

    public GatewayListAdapter( Context context, List<GatewayDeviceList.GatewayDevice> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data has
        // arrived.
        if (data == null) {
            return 0;
        }
            return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a device across setData calls.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row inflates with attachToParent false because the ListView adds rows itself;
        // its child lookups are done once and kept in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_append_gateway, parent, false);
            viewHolder.nameText = convertView.findViewById(R.id.tv_name);
            viewHolder.toConnectIcon = convertView.findViewById(R.id.tv_to_connect);
            viewHolder.container = convertView.findViewById(R.id.relative_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility because a recycled row keeps its old state; a row reused
        // from a selected device would otherwise still show the icon.
        if (data.get(position).isSelectState()) {
            viewHolder.toConnectIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.toConnectIcon.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(data.get(position).getDeviceName());
        // The click handler is rebound on every call so a recycled row reports the item and
        // position it now shows, not the ones it was first built for.
        viewHolder.container.setOnClickListener(v -> listener.onItemClick(data.get(position), position));
        return convertView;
    }

    public void setData(List<GatewayDeviceList.GatewayDevice> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView nameText;
        ImageView toConnectIcon;
        RelativeLayout container;
    }

    public interface OnItemClickListener {
        /**
         * item点击
         * @param item 点击的数据
         * @param position 点击的位置
         */
        void onItemClick(GatewayDeviceList.GatewayDevice item,int position);
    }
}
