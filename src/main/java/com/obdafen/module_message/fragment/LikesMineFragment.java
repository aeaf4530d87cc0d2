/*
 * Lists the likes the signed-in user has received, loading them only when the fragment is first
 * lazily initialised. initViews builds the list, a reusable empty-state view, the presenter and an
 * adapter with no data. onLazyInit caches the project code and phone from the login info, shows
 * the loading state and asks the presenter for likes. showLikes then switches the page to either
 * the empty view or the filled list. onRetry reuses the cached values, so it relies on onLazyInit
 * having run.
 */
package com.obdafen.module_message.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.base.BaseLazyFragment;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_message.adapter.LikesMinesAdapter;
import com.obdafen.module_message.bean.PublishMessageListBean;
import com.obdafen.module_message.databinding.FragmentCommentMineBinding;
import com.obdafen.module_message.databinding.MessageViewEmptyCommentsLayoutBinding;
import com.obdafen.module_message.presenter.LikesMinePresenter;

public class LikesMineFragment extends BaseLazyFragment<FragmentCommentMineBinding> {

    private RecyclerView recyclerView;
    private MessageViewEmptyCommentsLayoutBinding emptyBinding;
    private LikesMinesAdapter adapter;
    private LikesMinePresenter presenter;
    private LoginInfoBean loginInfo;
    private String projectCode;
    private String phone;


    /**
     * Uses the projectCode and phone cached in onLazyInit; before that call both are null.
     */
    private void tryLazyInit() {
        presenter.loadLikes(projectCode, phone);
    }

    @Override
    protected void initViews(View view) {
        titleContainer.setVisibility(View.GONE);
        recyclerView = binding.recyclerView;
        // Inflated once here and handed to setBodyView every time a result comes back empty.
        emptyBinding = MessageViewEmptyCommentsLayoutBinding.inflate(getLayoutInflater());
        presenter = new LikesMinePresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LikesMinesAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {
        loadingHelper.showLoading();
        tryLazyInit();
    }

    @Override
    public void onLazyInit() {
        loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        phone = loginInfo.phone;
        loadingHelper.showLoading();
        presenter.loadLikes(projectCode, phone);
    }

    public void showLikes(PublishMessageListBean plb) {
        // A missing or empty click list shows the empty state. Otherwise the adapter's data is
        // replaced, not appended, so repeated loads do not duplicate rows.
        if (StringUtils.isListEmpty(plb.getClickVos())) {
            loadingHelper.showEmpty();
            setBodyView(emptyBinding.getRoot());
        } else {
            loadingHelper.showContent();
            adapter.replaceData(plb.getClickVos());
        }
    }
}
