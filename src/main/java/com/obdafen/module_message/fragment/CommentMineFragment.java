/*
 * Lists the signed-in user's comments and offers reply and delete through a popup menu. onLazyInit
 * reads the login info, shows loading and asks CommentMinePresenter for the list; showComments
 * fills the list or the empty layout, and onReplySuccess and onDeleteSuccess reload it. initViews
 * creates the presenter, adapter and popup that loadData, onLazyInit and the menu use. A touch on
 * an item records its screen position, and a tap on its content then opens the menu there.
 */
package com.obdafen.module_message.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseLazyFragment;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;
import com.obdafen.module_message.presenter.CommentMinePresenter;
import com.obdafen.module_message.adapter.CommentMinesAdapter;
import com.obdafen.module_message.bean.PublishMessageListBean;
import com.obdafen.module_message.databinding.FragmentCommentMineBinding;
import com.obdafen.module_message.databinding.MessageViewEmptyCommentsLayoutBinding;
import com.zyyoona7.popup.BasePopup;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.EventBus;

public class CommentMineFragment extends BaseLazyFragment<FragmentCommentMineBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private String displayName;  //要显示的发布者名称
    private String avatarUrl;  // 发布者头像
    private String projectCode;
    private String phone;
    private String sysUserName;
    private LoginInfoBean loginInfo;
    private CommentMinesAdapter adapter;
    private CommentMinePresenter presenter;
    private RecyclerView recyclerView;
    private EasyPopup popup;
    /**
     * Raw screen position of the last ACTION_DOWN on an item, used to place the menu.
     */
    private float touchX;
    private float touchY;
    /**
     * Inflated once and reused as the body whenever the list comes back empty.
     */
    private MessageViewEmptyCommentsLayoutBinding emptyBinding;

    /**
     * The menu is 160dp wide and closes on an outside touch. Once its real size is known, offsetX
     * = (screenWidth − width) / 2 − common_dp_30. With screen 1080, width 480 and dimen 90, that
     * gives 210, passed as −210.
     */
    private void initPopup() {
        popup = EasyPopup.create()
                .setContext(getActivity())
                .setContentView(R.layout.view_comment_msg_popupwindow)
                .setWidth(ResourceUtils.dp2px(160.0F))
                .setFocusAndOutsideEnable(true);

        popup.setOnRealWHAlreadyListener(new BasePopup.OnRealWHAlreadyListener() {
            @Override
            public void onRealWHAlready(BasePopup basePopup, int width, int height, int poWidth, int poHeight) {
                Log.i("aaa", "onMeasureFinished: width=" + width);
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int offsetX = (screenWidth - width) / 2 - getResources().getDimensionPixelSize(R.dimen.common_dp_30);
                popup.setOffsetX(-offsetX);
            }
        });
    }

    private void loadComments() {
        presenter.loadComments(projectCode, phone);
    }

    /**
     * Shows loading again before reloading, and showComments replaces that state when the data
     * arrives.
     */
    @Override
    public void onRetry() {
        stateHelper.showLoading();
        loadComments();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the content text open the menu. The cast assumes every adapter item is a
        // CommentVosBean.
        if (view.getId() == R.id.tv_publish_content) {
            PublishMessageListBean.CommentVosBean dataBean = (PublishMessageListBean.CommentVosBean) adapter.getItem(position);
            showPopupMenu(dataBean, view, position);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void loadData() {
        adapter.setOnItemChildClickListener(this);
        // Returns false so that normal click handling continues. The ACTION_DOWN arrives before
        // the click it starts, so showPopupMenu reads fresh coordinates.
        adapter.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = event.getRawX();
                touchY = event.getRawY();
            }
            return false;
        });
    }

    @Override
    public void onLazyInit() {
        loginInfo = LoginStateHelper.getLoginInfo();

        projectCode = loginInfo.projectCode;
        phone = loginInfo.phone;
        sysUserName = loginInfo.sysUserName;

        // Falls back to sysUserName when nickName is empty, so nickName "" gives the system user
        // name as the display name.
        if (TextUtils.isEmpty(loginInfo.nickName)) {
            displayName = loginInfo.sysUserName;
        } else {
            displayName = loginInfo.nickName;
        }

        avatarUrl = loginInfo.imageUrl;

        stateHelper.showLoading();
        presenter.loadComments(projectCode, phone);
    }

    public void onDeleteSuccess() {
        ToastUtils.showShortToast(BaseApplication.getAppString(R.string.moment_delete_success));
        loadComments();
    }

    public void closeWithResult() {
        // Runs from initViews, so result 105 is set and Envelope(3) is posted each time the views
        // are built.
        getActivity().setResult(105);
        EventBus.getDefault().post(new Envelope(3));
    }

    /**
     * Opens the dialog with the item's saved draft. onDraftSaved writes the text back to the bean,
     * so reopening a reply on the same item restores it. After a send, the dismiss stores the sent
     * text there until onReplySuccess clears it.
     */
    private void showReplyDialog(PublishMessageListBean.CommentVosBean dataBean, int position) {
        final CommentDialogFragment commentDialogFragment = new CommentDialogFragment(dataBean.getTempComment());
        commentDialogFragment.setListener(new CommentDialogFragment.CommentListener() {
            @Override
            public void onDraftSaved(String draftComment) {
                dataBean.setTempComment(draftComment);
            }

            @Override
            public void onSend(String comment) {
                presenter.replyComment(dataBean, position, comment, sysUserName, displayName, avatarUrl);
            }
        });
        commentDialogFragment.show(getFragmentManager(), "CommonDialogFragment");
    }

    @Override
    protected void initViews(View view) {
        titleContainer.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Inflated with no parent so that it can later be handed to setBodyView.
        emptyBinding = MessageViewEmptyCommentsLayoutBinding.inflate(getLayoutInflater());
        presenter = new CommentMinePresenter(this);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lm);
        // The adapter starts with no data, and showComments supplies the list.
        adapter = new CommentMinesAdapter(null);
        recyclerView.setAdapter(adapter);
        initPopup();
        closeWithResult();
    }

    public void showComments(PublishMessageListBean data) {
        // An empty list switches to the empty state and swaps in the empty layout as the body.
        // Otherwise the adapter's data is replaced.
        if (StringUtils.isEmpty(data.getCommentVos())) {
            stateHelper.showEmpty();
            setBodyView(emptyBinding.getRoot());
        } else {
            stateHelper.showContent();
            adapter.setNewData(data.getCommentVos());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The menu is reconfigured on each tap so its handlers capture this item and position. Items
     * with a floorId other than 0 hide the reply entry and its divider line.
     */
    private void showPopupMenu(final PublishMessageListBean.CommentVosBean dataBean, View anchor, int position) {
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnViewListener((contentView, popupWindow) -> {
                    RelativeLayout rlComment = contentView.findViewById(R.id.rl_comment);
                    View rlCommentLine = contentView.findViewById(R.id.view_line);
                    RelativeLayout rlDelete = contentView.findViewById(R.id.rl_delete);
                    RelativeLayout rlSeeDynamic = contentView.findViewById(R.id.rl_see_dynamic);
                    if (dataBean.getFloorId() != 0) {
                        rlComment.setVisibility(View.GONE);
                        rlCommentLine.setVisibility(View.GONE);
                    } else {
                        rlComment.setVisibility(View.VISIBLE);
                        rlCommentLine.setVisibility(View.VISIBLE);
                    }
                    rlComment.setOnClickListener(view -> {
                        popupWindow.dismiss();
                        showReplyDialog(dataBean, position);
                    });
                    rlDelete.setOnClickListener(view -> {
                        popupWindow.dismiss();
                        // Delete sends the item's adjacent id, the user's system name and the
                        // comment id, and onDeleteSuccess then reloads the list.
                        presenter.deleteComment(dataBean.getAdjacentId(), sysUserName, dataBean.getId());
                    });
                    rlSeeDynamic.setOnClickListener(view -> popupWindow.dismiss());
                })
                .apply();
        // NO_GRAVITY makes the recorded raw coordinates the menu's position on screen.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, (int) touchX, (int) touchY);
    }

    public void onReplySuccess(PublishMessageListBean.CommentVosBean replyCommentsBean, int position) {
        // Clearing the draft to "" makes the next reply dialog for this item open empty with send
        // disabled.
        replyCommentsBean.setTempComment("");
        ToastUtils.showCenterToast(BaseApplication.getAppString(R.string.moment_comment_success));
        loadComments();
    }
}
