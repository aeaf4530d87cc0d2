/*
 * Wraps a search box inflated from a layout: styled attributes set the hint, the search icon and
 * whether the box is editable, which decides if the EditText or a static hint TextView is shown.
 * Each edit stores the trimmed text in query, toggles the clear icon and forwards the text to the
 * QueryListener. The IME send, done or search action hides the keyboard and hands a non-empty
 * query to onQuery. initView reads the attributes before setupListeners because editable decides
 * whether keyboard-visibility tracking is attached.
 */
package com.obdafen.commonlib.view.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.SoftKeyBoardHelper;

/**
 * 搜索框封装
 */
public class SearchView extends LinearLayout {
    public interface QueryListener {
        void onQuery(String content);

        void onTextChanged(String content);
    }

    /**
     * Null until setQueryResultCallBack is called; while it is null, text changes are only stored,
     * and the IME action neither hides the keyboard nor queries.
     */
    private QueryListener queryListener;
    private AppCompatEditText editText;
    // 设置是否可编辑，若为false则不可编辑，作用跳转到其他搜索页
    private boolean editable;
    private TextView uneditableHintView;
    private ImageView clearIcon;
    private ImageView iconSearch;
    /**
     * Trimmed current text; it is null before the first edit, which TextUtils.isEmpty treats as
     * empty.
     */
    public String query;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStypeAttr) {
        super(context, attrs, defStypeAttr);
        initView(context, attrs);
    }

    /**
     * 初始化自定义控件
     */
    private void initView(Context context, AttributeSet attrs) {
        // With this as root, the layout's children are attached to this LinearLayout, so the
        // lookups below find them.
        View view = View.inflate(context, R.layout.common_view_search, this);
        iconSearch = view.findViewById(R.id.img_search);
        editText = view.findViewById(R.id.et_search);
        clearIcon = view.findViewById(R.id.iv_del);
        uneditableHintView = view.findViewById(R.id.tv_uneditable_hint);

        // With null attrs, as from the one-argument constructor, every read below falls back to
        // its given default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        // 提示语
        String hint = typedArray.getString(R.styleable.SearchView_hint);
        // 设置是否可编辑，若为false则不可编辑，作用跳转到其他搜索页
        editable = typedArray.getBoolean(R.styleable.SearchView_editable, true);
        // 设置是否需要唤起软键盘
        boolean hasInputManager = typedArray.getBoolean(R.styleable.SearchView_hasInputManager, false);
        // 不可编辑模式情况下的提示语
        String uneditableHint = typedArray.getString(R.styleable.SearchView_uneditableHint);
        // getDimension returns pixels, so the default is 14sp in pixels. It is converted to sp
        // below because setTextSize expects sp.
        float hintSize = typedArray.getDimension(R.styleable.SearchView_hintSize, ResourceUtils.sp2px(14));
        int hintColor = typedArray.getColor(R.styleable.SearchView_hintColor, getResources().getColor(R.color.common_999999));
        Drawable resourceId = typedArray.getDrawable(R.styleable.SearchView_src_search);
        // Every value is read before recycling, since the TypedArray must not be used afterwards.
        typedArray.recycle();

        // Exactly one of the two views is shown; hintSize and hintColor style only the static
        // hint, not the EditText.
        uneditableHintView.setVisibility(editable ? GONE : VISIBLE);
        editText.setVisibility(editable ? VISIBLE : GONE);
        // 设置提示语
        editText.setHint(hint);
        uneditableHintView.setText(uneditableHint);
        uneditableHintView.setTextSize(ResourceUtils.px2sp(hintSize));
        uneditableHintView.setTextColor(hintColor);

        if (null != resourceId) {
            iconSearch.setImageDrawable(resourceId);
        }
        // 进入即显示软键盘
        if (hasInputManager) {
            // showKeyboard queues the request on the main thread 300 ms later, so it runs after
            // the constructor has returned.
            showKeyboard();
        }
        setupListeners();
    }

    /**
     * 设置监听事件
     */
    private void setupListeners() {
        //搜索框输出文本变化监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, whitespace-only input counts as empty: the clear icon hides
                // and onQuery is never sent for it.
                query = s.toString().trim();
                if (TextUtils.isEmpty(query)) {
                    clearIcon.setVisibility(GONE);
                } else {
                    clearIcon.setVisibility(VISIBLE);
                }
                if (null != queryListener) {
                    queryListener.onTextChanged(query);
                }
            }
        });

        //软键盘搜索键盘监听
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (null != queryListener) {
                    hideKeyboard();
                    if (!TextUtils.isEmpty(query)) {
                        queryListener.onQuery(query);
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the EditText still performs its
            // default handling for it.
            return false;
        });
        if (editable) {
            // Requires the view's context to be a BaseActivity, or the cast throws
            // ClassCastException; non-editable mode skips this because the EditText is hidden.
            SoftKeyBoardHelper.attach((BaseActivity) getContext(), new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {

                @Override
                public void onKeyboardShown(int softKeyboardHeight) {
                    //当键盘出现时钩子
                    editText.setCursorVisible(false);
                }

                @Override
                public void onKeyboardHidden(int softKeyboardHeight) {
                    //当键盘收起时的钩子
                    editText.setCursorVisible(true);
                }
            });
        }

        clearIcon.setOnClickListener(v -> {
            if (editText != null) {
                // Clearing fires afterTextChanged, which hides this icon and reports "" to
                // QueryListener.onTextChanged.
                editText.setText("");
            }
        });

    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        BaseApplication.postToMainDelayed(() -> KeyboardUtils.showKeyboard(editText), 300L);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(editText);
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setQueryResultCallBack(QueryListener queryListener) {
        this.queryListener = queryListener;
    }
}
