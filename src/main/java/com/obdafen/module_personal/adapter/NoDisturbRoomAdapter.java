/*
 * Expandable-list adapter with one group per community entry and one child per room in that
 * entry's room list. It holds the same list object that NoDisturbActivity fills, so the activity's
 * notifyDataSetChanged after a reload is enough to redraw. Tapping a room flips its notdisturb
 * value locally, redraws the list and sends the change through NoDisturbActivity.setDoNotDisturb.
 * Groups whose talkbackType is 2 are read-only: their rooms hide the switch, show grey text and
 * ignore taps, and the group header shows its action text. Views are recycled through holders kept
 * in each view's tag.
 */
package com.obdafen.module_personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdafen.module_personal.R;
import com.obdafen.module_personal.activity.NoDisturbActivity;
import com.obdafen.module_personal.bean.NotDisturbRoomInfo;

import java.util.List;

/********************************************************************
 * {@link NoDisturbRoomAdapter 功能描述：房屋列表适配器
 **********************************************************************/
public class NoDisturbRoomAdapter extends BaseExpandableListAdapter {

    //按小区分组的房屋信息集合
    private List<NotDisturbRoomInfo.ItemTitle> groups;
    //上下文
    private Context context;

    /**
     * The list reference is stored as is, so later changes the activity makes to it show up here
     * after a refresh.
     */
    public NoDisturbRoomAdapter(List<NotDisturbRoomInfo.ItemTitle> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so only a new row is inflated and
        // has its views looked up.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.personal_listitem_child, null);
            holder = new ChildViewHolder();
            holder.switchImage = convertView.findViewById(R.id.child_item_switch);
            holder.nameText = convertView.findViewById(R.id.child_item_name);
            holder.itemLayout = convertView.findViewById(R.id.child_item);
            convertView.setTag(holder);
        }
        // The listener is set again on every bind so that it captures the current group and child
        // positions. A recycled view would otherwise toggle the room it showed before.
        holder.itemLayout.setOnClickListener(view -> {
            if(groups.get(groupPosition).getTalkbackType() == 2) {
                //云对讲设置，不能做操作
            }else {
                // Value 1 becomes 0 and is sent with isAdd false. Value 0 becomes 1 and is sent
                // with isAdd true. Any other value does nothing. The local value flips before the
                // request, so the icon redraws at once.
                if (groups.get(groupPosition).getRoomList().get(childPosition).getNotdisturb() == 1) {
                    //打开云对讲时点击 发送请求，本地无特殊化处理
                    groups.get(groupPosition).getRoomList().get(childPosition).setNotdisturb(0);
                    notifyDataSetChanged();
                    NoDisturbActivity.setDoNotDisturb(groups.get(groupPosition).getRoomList().get(childPosition).getCode(), groups.get(groupPosition).getRoomList().get(childPosition).getTelephone(), false);
                } else if (groups.get(groupPosition).getRoomList().get(childPosition).getNotdisturb() == 0) {
                    //关闭云对讲时点击  发送请求，本地无特殊化处理
                    groups.get(groupPosition).getRoomList().get(childPosition).setNotdisturb(1);
                    notifyDataSetChanged();
                    NoDisturbActivity.setDoNotDisturb(groups.get(groupPosition).getRoomList().get(childPosition).getCode(), groups.get(groupPosition).getRoomList().get(childPosition).getTelephone(), true);
                }
            }
        });
        holder.nameText.setText(groups.get(groupPosition).getRoomList().get(childPosition).getName());
        // Only 1 shows the open icon. Both 0 and any unexpected value show the closed icon.
        if (groups.get(groupPosition).getRoomList().get(childPosition).getNotdisturb() == 0) {
            //云对讲关闭的时候在云对讲的设置里进行替换
            holder.switchImage.setBackgroundResource(R.drawable.common_user_info_cloud_close);
        } else if (groups.get(groupPosition).getRoomList().get(childPosition).getNotdisturb() == 1) {
            //云对讲打开的时候在云对讲的设置里进行替换
            holder.switchImage.setBackgroundResource(R.drawable.common_user_info_cloud_open);
        }else{
            //默认关闭的时候在云对讲的设置里进行替换
            holder.switchImage.setBackgroundResource(R.drawable.common_user_info_cloud_close);
        }

        // Both branches reset the visibility and colours because a recycled row may come from a
        // group of the other type.
        if(groups.get(groupPosition).getTalkbackType() == 2) {
            //设置云对讲的图标不可见 字体灰色并且不可点击
            holder.switchImage.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundColor(Color.WHITE);
            holder.nameText.setTextColor(Color.parseColor("#D3D3D3"));
        }else {
            //设置云对讲的图标可见并且可点击
            holder.switchImage.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(Color.BLACK);
            holder.itemLayout.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's room list, so an empty room list gives a
        // header with no rows.
        return groups.get(groupPosition).getRoomList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * IDs are the positions themselves, so they stay the same only while the list keeps its order.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if(convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        }else {
            convertView = View.inflate(context, R.layout.personal_listitem_group, null);
            holder = new GroupViewHolder();
            holder.indicatorImage = convertView.findViewById(R.id.group_item_indicator);
            holder.titleText = convertView.findViewById(R.id.group_item_name);
            holder.actionText = convertView.findViewById(R.id.group_item_btn);
            convertView.setTag(holder);
        }
        holder.titleText.setText(groups.get(groupPosition).getProjectName());
        // The action text appears only on read-only groups (talkbackType 2).
        if(groups.get(groupPosition).getTalkbackType() == 2) {
            holder.actionText.setVisibility(View.VISIBLE);
        }else{
            holder.actionText.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Children are not selectable. Room taps are handled by the click listener on each row's
     * layout.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Cached in the tag of each group view so that recycled headers skip findViewById.
     */
    static class GroupViewHolder {
        //指示器
        ImageView indicatorImage;
        //按小区分组的标题
        TextView titleText;
        /**
         * Shown only for groups with talkbackType 2.
         */
        TextView actionText;
    }

    /**
     * Cached in the tag of each room row so that recycled rows skip findViewById.
     */
    static class ChildViewHolder {
        //按小区分组的内容标题
        TextView nameText;
        /**
         * Its background shows the open or closed do-not-disturb state, and it is hidden for
         * read-only groups.
         */
        ImageView switchImage;
        /**
         * The whole row carries the click listener that toggles the room.
         */
        LinearLayout itemLayout;
    }
}
