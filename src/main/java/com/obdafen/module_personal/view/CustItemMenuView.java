/*
 * A compound menu row that inflates personal_view_item_menu_layout into itself and chooses which
 * side widgets show from the menuType and title XML attributes. All constructors lead into
 * initView, which reads the attributes and then caches the child views that the two setters use.
 */
package com.obdafen.module_personal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_personal.R;

public class CustItemMenuView extends LinearLayout{

    private TextView titleView,rightTextView;
    private ImageView iconView;
    private CircleImageView rightImageView;
    private ImageView moreView;

    public CustItemMenuView(Context context) {
        this(context, null);
    }

    public CustItemMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustItemMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }

    /**
     * View.inflate with this as the parent attaches the layout and returns this, so the lookups
     * below search the whole new subtree.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = View.inflate(context, R.layout.personal_view_item_menu_layout, this);
        // With null attrs, as from the one-argument constructor, each attribute takes its default:
        // menuType 2 and a null title.
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.MainCustItemMenuView);
        int menuType=typedArray.getInt(R.styleable.MainCustItemMenuView_menuType,2);
        String title=typedArray.getString(R.styleable.MainCustItemMenuView_title);
        // Recycled before the views are touched, since the values are already copied into locals.
        typedArray.recycle();
        titleView=view.findViewById(R.id.tv_title);
        rightTextView=view.findViewById(R.id.tv_right);
        iconView=view.findViewById(R.id.iv_icon);
        rightImageView=view.findViewById(R.id.iv_right);
        moreView=view.findViewById(R.id.iv_more);

        // Any menuType other than 1 or 2 leaves visibilities as the layout declares them. Type 2
        // keeps the more image visible.
        if(menuType==1){ //图
            iconView.setVisibility(GONE);
            moreView.setVisibility(GONE);
            rightImageView.setVisibility(VISIBLE);
        } else if(menuType==2){ //文字
            iconView.setVisibility(GONE);
            rightImageView.setVisibility(GONE);
        }
        titleView.setText(title);


    }
    public void setTextRight(String right)
    {
        rightTextView.setText(right);
    }
    public void setTitle(String right)
    {
        titleView.setText(right);
    }
}
