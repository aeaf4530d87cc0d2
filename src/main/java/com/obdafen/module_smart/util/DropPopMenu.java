/*
 * Shows a family list as a dropdown popup under an anchor view, with a triangle indicator pointing
 * at the anchor. setData copies the families, estimates the text width and list height, and builds
 * the ListView and adapter on first use. show opens the popup and then posts positionArrow, which
 * places the arrow and list container horizontally from the anchor's screen position. The selected
 * row is held in a static index shared by every instance, and getView reads it to colour and check
 * rows. Closing the popup restores window alpha and then notifies both listeners.
 */
package com.obdafen.module_smart.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoList;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.ui.DropPopLayoutIot;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 描述：家庭选择下拉框
 */
public class DropPopMenu {
    /**
     * Must be an Activity, because setWindowAlpha casts it when the popup closes.
     */
    private final Context context;

    private final DropPopLayoutIot layout; // 整体布局Layout
    private final TriangleIndicatorView triangleUpView; // 指示角标(三角形)
    private final TriangleIndicatorView triangleDownView; // 指示角标(三角形)
    private final LinearLayout containerLayout; //容器Layout

    private PopupWindow.OnDismissListener dismissListener;
    private PopupWindow popupWindow; // 实现弹出悬浮框的popupWindow
    private List<SmartInfoVo.FamilysBean> families; // 数据来源
    private MenuAdapter adapter; // 数据源适配器
    private ListView listView; // 容纳所有项的Layout

    private int itemHeight; // 每项高度,从配置文件读取
    private int itemHorizontalMargin = 10; // 每项左右边距,从配置文件读取
    private int iconWidth = 25; // 图标宽度,从配置文件读取
    private int iconTextMargin = 10; // 图标和文字之间间距,从配置文件读取
    private boolean showCheckIcon = true; // 是否显示checkIcon
    private int textColor = 0; // 文字颜色
    private int textSize; // 文字大小
    private int totalHeight; // 列表的总高度

    private int baseWidth; // 基础宽度
    private int maxTextWidth; // 文字的最大宽度
    /**
     * Set in getView while rows are bound and read by positionArrow, so it stays 0 until the
     * adapter has bound a row.
     */
    private int menuWidth; // 上拉列表的宽度
    private int edgeMargin; // 左右边距
    private final int screenWidth; // 获取的屏幕宽度
    private int screenHeight; // 获取的屏幕高度
    private int arrowOffset; // 箭头相对于上拉列表的偏移量

    /**
     * initDimensions runs first because it needs only the context; setupPopup runs last because it
     * wraps the layout built here.
     */
    public DropPopMenu(Context context, boolean isIot) {
        this.context = context;
        initDimensions();
        layout = new DropPopLayoutIot(context, isIot);
        triangleUpView = layout.getTriangleUpIndicatorView();
        triangleDownView = layout.getTriangleDownIndicatorView();
        containerLayout = layout.getContainerLayout();
        screenWidth = getScreenWidth(this.context);
        setupPopup();
    }

    // 弹出框关闭的离屏事件
    private class WindowDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity before forwarding to the client listener, whether or
            // not one is set.
            setWindowAlpha(1.0f);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id, SmartInfoVo.FamilysBean item);

        void dismiss();
    }

    private OnMenuItemClickListener itemClickListener;

    public void setOnItemClickListener(OnMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPopup() {
        // The popup spans the full width, so the margins positionArrow computes from on-screen x
        // positions line up with the screen.
        popupWindow = new PopupWindow(layout,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);// 设置输入法设置模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 设置输入法显示模式
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new WindowDismissListener());

        // Touches that no list row consumes reach the root layout and close the popup; returning
        // true consumes them.
        layout.setOnTouchListener((v, event) -> {
            popupWindow.dismiss();
            return true;
        });

        // A PopupWindow keeps one dismiss listener, so this one replaces the one set above and
        // runs its work first.
        // setOnItemClickListener must be called before the window can close, because
        // itemClickListener is used here without a null check.
        final WindowDismissListener windowDismissListener = new WindowDismissListener();
        popupWindow.setOnDismissListener(() -> {
            windowDismissListener.onDismiss();
            itemClickListener.dismiss();
        });
    }

    private void initDimensions() {
        // arrowOffset and edgeMargin are fixed at 5dp, while the other sizes come from dimension
        // resources, truncated to whole pixels by the int cast.
        arrowOffset = dpToPx(context, 5);
        edgeMargin = dpToPx(context, 5);
        iconTextMargin = (int) context.getResources().getDimension(R.dimen.drop_pop_menu_icon_text_margin);
        itemHorizontalMargin = (int) context.getResources().getDimension(R.dimen.drop_pop_menu_item_horizontal_margin);
        iconWidth = (int) context.getResources().getDimension(R.dimen.drop_pop_menu_icon_width);
        itemHeight = (int) context.getResources().getDimension(R.dimen.drop_pop_menu_item_height);
        textSize = (int) context.getResources().getDimension(R.dimen.drop_pop_menu_text_size);
        baseWidth = (int) context.getResources().getDimension(R.dimen.common_dp_190);
        screenHeight = getScreenHeight(context);
    }

    private void initListView() {
        listView = new ListView(context);
        listView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        listView.setDivider(null);

        // 设置list中的点击事件
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Choosing the last row stores families.size(), an index no row has, so getView clears
            // every check icon and highlights no row text.
            if (position == families.size() - 1) {
                selectedIndex = families.size();
            } else {
                selectedIndex = position;
            }

            // 不为空,代表已经设置
            if (itemClickListener != null) {
                // 透传数据
                SmartInfoVo.FamilysBean bean = families.get(position);
                itemClickListener.onItemClick(parent, view, position, id, bean);
            }
            // 关闭窗口
            popupWindow.dismiss();
        });

        // Added once only, because setData calls initListView only while listView is still null.
        containerLayout.addView(listView);
    }

    /**
     * post一个task,在布局完成后重新设置角标位置
     */
    private void scheduleArrowPosition() {
        // The TimerTask serves only as a Runnable; post runs it later on the UI thread, after the
        // popup has been laid out and the anchor's measured width is available.
        final TimerTask task = new TimerTask() {
            public void run() {
                positionArrow(anchorView); // 重新设置角标位置
            }
        };
        layout.post(task);
    }

    private View anchorView;


    public void setTriangleColor(int color) {
        // 设置颜色
        layout.setTriangleIndicatorViewColor(color);
    }

    // 计算需要的高度
    private void computeContentHeight() {
        // Row count times row height, or zero with no data; for example, 4 families with 48px rows
        // give 192.
        totalHeight = safeSize(families) * itemHeight;
    }

    // 设置文字颜色
    public void setTextColor(int color) {
        this.textColor = color;
    }

    // 计算文字最大宽度
    private void computeMaxTextWidth(List<SmartInfoVo.FamilysBean> textList) {
        // Picks the name with the most characters, keeping the first one on ties, then estimates
        // its pixel width; an empty list measures "" and gives 0.
        String maxText = "";
        final int count = safeSize(textList);
        for (int i = 0; i < count; i++) {
            String itemText = textList.get(i).getFamilyName();
            if (itemText.length() > maxText.length()) {
                maxText = itemText;
            }
        }
        maxTextWidth = (int) (measureTextWidth(maxText, textSize));
    }

    private int safeSize(List data) {
        return data == null ? 0 : data.size();
    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Static, so it is shared by every DropPopMenu and survives new instances; setSelectedIndex
     * does not refresh an open list by itself.
     */
    private static int selectedIndex = 0; // 默认选第一项

    public static void setSelectedIndex(int index) {
        DropPopMenu.selectedIndex = index;
    }

    public void setData(List<SmartInfoVo.FamilysBean> data) {
        // Reuses the internal list and copies the caller's items into it, so later changes to the
        // caller's list reach the adapter only through another setData call; data must not be
        // null.
        if (families != null) {
            families.clear(); // 清空旧数据
        } else {
            families = new ArrayList<>();
        }
        families.addAll(data);

        // 计算逻辑
        computeMaxTextWidth(families);
        computeContentHeight();
        // The view and adapter are created on the first call only; later calls just notify the
        // adapter.
        if (listView == null) {
            initListView();
        }

        if (adapter == null) {
            adapter = new MenuAdapter();
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // 设置背景资源
    public void setBackgroundRes(int resId) {
        layout.setBackgroundResource(resId);
    }

    private class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return families == null ? 0 : families.size();
        }

        @Override
        public SmartInfoVo.FamilysBean getItem(int position) {
            return families.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuViewHolder holder;
            // A recycled view without a holder tag is inflated again, so every bound view carries
            // a MenuViewHolder.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_pop_menu, null);
                holder = new MenuViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MenuViewHolder) convertView.getTag();
            }

            holder.icon.setVisibility(showCheckIcon ? View.VISIBLE : View.GONE);

            holder.text.setText(getItem(position).getFamilyName());
            // 字体颜色
            if (textColor != 0) {
                holder.text.setTextColor(textColor);
            }
            boolean isIconGone = holder.icon.getVisibility() == View.GONE;
            if (position == 0) {
                menuWidth = maxTextWidth + 2 * itemHorizontalMargin;
                if (!isIconGone) {
                    menuWidth += iconWidth + iconTextMargin;
                }
            }

            // positionArrow sizes the container from menuWidth, which ends up as the fixed base
            // width here.
            menuWidth = baseWidth;

            // 最后一项
            if (position == families.size() - 1) {
                // 显示家庭图标,隐藏外层布局区域
                holder.dropView.setVisibility(View.GONE);
                // The last row swaps the check icon for the family icon; the second-to-last row is
                // the only one that shows dropView.
                holder.icon.setVisibility(View.GONE);
                holder.familyIcon.setVisibility(View.VISIBLE);
                // 设置文字颜色
                holder.text.setTextColor(context.getResources().getColor(R.color.color_b2d3d3d3));
                holder.familyIcon.setImageResource(R.drawable.dialog_family_icon);
            } else if (position == families.size() - 2) { // 倒数第二项
                // 显示外层布局区域
                holder.icon.setSelected(false);
                // 设置文字颜色
                holder.text.setTextColor(context.getResources().getColor(R.color.color_b2d3d3d3));
                holder.familyIcon.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.dropView.setVisibility(View.VISIBLE);
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.color_b2d3d3d3));
                holder.familyIcon.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.dropView.setVisibility(View.GONE);
                holder.icon.setSelected(false);
            }
            // Text colour is layered: grey for each row, then the custom colour if non-zero, then
            // orange for the selected row, so the selection colour wins.
            if (textColor != 0) {
                holder.text.setTextColor(textColor);
            }

            // 设置点击的view背景改变
            if (selectedIndex == position) {
                // 设置文字颜色
                holder.text.setTextColor(context.getResources().getColor(R.color.common_F2AA60));
            }
            // When selectedIndex equals the list size (the last row was chosen), no row shows a
            // selected check icon; otherwise only the selected row does.
            if (selectedIndex != families.size()) {
                if (selectedIndex == position) {
                    holder.icon.setSelected(true);
                } else {
                    holder.icon.setSelected(false);
                }
            } else {
                holder.icon.setSelected(false);
            }

            return convertView;
        }

        private class MenuViewHolder {
            ImageView icon;
            ImageView familyIcon;
            TextView text;
            View dropView;

            public MenuViewHolder(View view) {
                icon = view.findViewById(R.id.iv_icon);
                familyIcon = view.findViewById(R.id.family_icon);
                text = view.findViewById(R.id.tv_text);
                dropView = view.findViewById(R.id.drop_pop);
            }
        }
    }

    /**
     * 显示对应的箭头
     */
    public void show(Activity atv, final View anchorView) {
        this.anchorView = anchorView;

        layout.requestFocus();

        int anchorHeight = anchorView.getHeight();

        int[] screenPositionArr = new int[2];
        anchorView.getLocationOnScreen(screenPositionArr);
        int distanceToTop = screenPositionArr[1];

        int contentHeight = totalHeight + triangleUpView.getRealHeight() + 30;
        int spaceBelow = screenHeight - distanceToTop - anchorHeight;

        // Opens the popup 20px below the anchor's bottom edge; horizontal placement is left to the
        // posted positionArrow.
        popupWindow.showAsDropDown(anchorView, 0, 20);

        scheduleArrowPosition();
    }

    /**
     * 计算箭头位置
     *
     * @param anchorView 触发下拉框的view
     */
    private void positionArrow(View anchorView) {
        // 1. 判断右边距
        final int anchorWidth = anchorView.getMeasuredWidth();
        int[] screenPositionArr = new int[2];
        anchorView.getLocationOnScreen(screenPositionArr);
        int screenXLeft = screenPositionArr[0];
        // The anchor's centre and the free space on each side decide how the menu is placed; for
        // example, screen 1080 with the anchor at x=100 and width 200 gives centre 200 and 780px
        // to the right.
        int screenXCenter = screenXLeft + anchorWidth / 2;
        int distanceToRight = screenWidth - screenXLeft - anchorWidth;

        // 宽度
        int menuWidthHalf = menuWidth / 2;
        int arrowWidthHalf = triangleUpView.getRealWidth() / 2;

        // 箭头和列表容器的布局参数
        LinearLayout.LayoutParams arrowViewParams = (LinearLayout.LayoutParams) triangleUpView.getLayoutParams();
        LinearLayout.LayoutParams rlLpMenu = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();

        int realWidth = menuWidth;
        rlLpMenu.width = realWidth;

        // 分 3 种情况考虑
        // 1. 充足情况: 左边/右边有充裕空间放置
        if (screenXLeft < distanceToRight) { // 左边空间比较充足
            // Continuing the example with menuWidth 570: half is 285 and 100 < 285, so the menu is
            // pinned at edgeMargin while the arrow stays centred over x=200.
            if (screenXLeft >= menuWidthHalf) { // 有充足的空间可以将menu展开
                arrowViewParams.leftMargin = screenXCenter - arrowWidthHalf;
                rlLpMenu.leftMargin = screenXCenter - menuWidthHalf;
            } else { // 无充足的空间可以将menu展开,从左边排列
                arrowViewParams.leftMargin = screenXCenter - arrowWidthHalf;
                rlLpMenu.leftMargin = edgeMargin; // 左边距
                // 如果menu右边空间不足,左移
                if (arrowViewParams.rightMargin > (rlLpMenu.rightMargin - arrowOffset)
                        && realWidth <= screenWidth / 2) {
                    int newLMarginMenu = arrowViewParams.leftMargin - arrowOffset;
                    if (newLMarginMenu >= rlLpMenu.leftMargin)
                        rlLpMenu.leftMargin = newLMarginMenu;
                }
            }
        } else if (screenXLeft > distanceToRight) { // 右边空间比较充足
            if (distanceToRight >= menuWidthHalf) { // 有充足的空间可以将menu展开
                arrowViewParams.leftMargin = screenXCenter - arrowWidthHalf;
                rlLpMenu.leftMargin = screenXCenter - menuWidthHalf;
            } else { // 无充足的空间可以将menu展开,从右边排列
                arrowViewParams.leftMargin = screenXCenter - arrowWidthHalf;
                // Right-aligns the menu edgeMargin from the screen edge; menuWidthHalf*2 drops one
                // pixel when the width is odd.
                rlLpMenu.leftMargin = screenWidth - (menuWidthHalf * 2) - edgeMargin; // 右边距
                // 如果menu左边空间不足,右移
                if (arrowViewParams.leftMargin < (rlLpMenu.leftMargin + arrowOffset)) {
                    rlLpMenu.leftMargin = arrowViewParams.leftMargin - arrowOffset;
                    rlLpMenu.rightMargin = 20;
                    arrowViewParams.rightMargin = 70;
                }
            }
        } else { // 都一样充足
            // With equal space on both sides, the arrow and the menu are both centred on the
            // anchor.
            arrowViewParams.leftMargin = screenXCenter - arrowWidthHalf;
            rlLpMenu.leftMargin = screenXCenter - menuWidthHalf;
        }

        /** 框边界情况: 超出左边界/右边界,强制改变位置 */
        if (arrowViewParams.leftMargin <= 0) { // 不超出左边缘
            // Whenever the arrow would touch or cross a screen edge, it is kept edgeMargin plus
            // arrowOffset inside that edge.
            arrowViewParams.leftMargin = edgeMargin + arrowOffset;
        } else if (arrowViewParams.leftMargin + arrowWidthHalf * 2 >= screenWidth) {
            arrowViewParams.leftMargin = screenWidth - arrowWidthHalf * 2 - edgeMargin - arrowOffset;
        }

        // 给layout重新设置layout
        boolean isArrowTopSide = false;
        layout.setOrientation(isArrowTopSide);
        // Both triangles get the same params, so whichever one the layout shows has the same
        // horizontal offset.
        triangleUpView.setLayoutParams(arrowViewParams);
        triangleDownView.setLayoutParams(arrowViewParams);
        containerLayout.setLayoutParams(rlLpMenu);
    }

    /**
     * 设置窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        // Needs an Activity context; another Context type fails at this cast.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 5dp at density 2.75 gives 13.75 + 0.5 = 14.25,
        // truncated to 14.
        return (int) (dp * scale + 0.5f);
    }

    public float measureTextWidth(String str, int textSize) {
        // 数字和小写字母按字号的2/3计算宽度,其余字符按字号计算
        float width = 0;
        int strLen = str.length();
        int letterNum = countAlnum(str); // 字母或数字字数
        int zhNum = strLen - letterNum; // 其余字符字数
        // Integer arithmetic before the float cast; for example, "Ab" at size 30 counts 1 narrow
        // and 1 wide character: 1*30*2/3 = 20 plus 30 gives 50.
        width = (float) ((letterNum * textSize * 2 / 3) + zhNum * textSize);
        return width;
    }

    private int countAlnum(String str) {
        int count = 0;
        int len = str.length();
        for (int i = 0; i < len; ++i) {
            char ch = str.charAt(i);
            // Only ASCII digits and lowercase letters count as narrow; uppercase letters, spaces
            // and other scripts count at full width.
            if ((ch >= '0' && ch  <= '9') || (ch >= 'a' && ch <= 'z')) {
                count++;
            }
        }
        return count;
    }
}
