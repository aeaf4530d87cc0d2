/*
 * Loads and shows one convenience-service announcement for the logged-in user's project. initData
 * binds the views, sets up an image list adapter with no data, stores the project code and creates
 * the presenter. setListeners depends on that presenter and project code: it shows the loading
 * state and asks the presenter to load. The presenter answers through showConvenience, which fills
 * in the title, a fixed type label, the formatted time, the body and the images, or through
 * onStatusChanged.
 */
package com.obdafen.module_message.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.view.decoration.SpacesItemDecoration;
import com.obdafen.commonlib.view.textview.JustifyTextView;
import com.obdafen.module_message.R;
import com.obdafen.module_message.presenter.ConvenienceMessagePresenter;
import com.obdafen.module_message.adapter.ConvenienceAdapter;
import com.obdafen.module_message.bean.ConvenienceVo;
import com.obdafen.module_message.databinding.ActivityConvenienceBinding;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/Notify/convenience")
public class ConvenienceActivity extends BaseTitleActivity<ActivityConvenienceBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_convenience;
    }

    // Image URLs arrive as a single comma-separated string
    private List<String> splitImages(String urls) {
        // Null or empty input gives an empty mutable list, so the adapter is cleared instead of
        // being handed null.
        if (TextUtils.isEmpty(urls)) {
            return new ArrayList<>();
        } else if (urls.contains(",")) {
            // Arrays.asList returns a fixed-size list backed by the split array, for example
            // "a.jpg,b.jpg" gives two entries.
            return Arrays.asList(urls.split(","));
        } else {
            // A single URL with no comma is wrapped in a one-item list.
            List<String> list = new ArrayList<>();
            list.add(urls);
            return list;
        }
    }

    public void showConvenience(ConvenienceVo mNoticeVo) {
        statusLayout.showContent();
        detailsTitle.setText(mNoticeVo.getTheme());
        // The type label is fixed and does not come from the data.
        detailsType.setText("公告");
        detailsTime.setText(DateUtils.formatNow(mNoticeVo.getCreateTime()));
        detailsContextText.setText(mNoticeVo.getContent());
        List<String> images = splitImages(mNoticeVo.getImage());
        adapter.setNewData(images);
    }

    @Override
    protected void setListeners() {
        // The loading state is shown first, so the presenter's callback can replace it with
        // content, an error or the empty view.
        statusLayout.showLoading();
        presenter.loadConvenience(projectCode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_back) {
            finish();
        }
    }

    JustifyTextView detailsTitle;
    TextView detailsType;
    TextView detailsTime;
    JustifyTextView detailsContextText;
    RecyclerView recyclerView;
    View titleLine;

    private ConvenienceAdapter adapter;
    private ConvenienceMessagePresenter presenter;
    private String projectCode;

    @Override
    protected void initData() {
        detailsTitle = binding.detailsTitle;
        detailsType = binding.detailsType;
        detailsTime = binding.detailsTime;
        detailsContextText = binding.detailsContextText;
        recyclerView = binding.recyclerView;
        titleLine = findViewById(R.id.title_line);
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ConvenienceActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data, and showConvenience fills it later with setNewData.
        adapter = new ConvenienceAdapter(null);
        recyclerView.setAdapter(adapter);
        // A 10dp gap between images, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ResourceUtils.dp2px(this, 10.0F)));
        // setListeners later sends this project code to the presenter as the only request
        // parameter.
        projectCode = loginInfo.projectCode;
        titleLine.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        presenter = new ConvenienceMessagePresenter(this);
    }

    @Override
    public void onStatusChanged(int status, String msg) {
        // Any status other than 200 shows the error view. A 200 reported here shows the empty
        // view, because real content arrives through showConvenience instead.
        if (status != 200) {
            statusLayout.showError();
        }else {
            statusLayout.showEmpty();
        }
    }
}
