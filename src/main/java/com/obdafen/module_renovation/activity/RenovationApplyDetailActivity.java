/*
 * Shows one renovation application and the actions allowed on it. setListeners reads decorateId
 * from the launching intent and asks ApplyDetailPresenter to load the record. The presenter
 * answers through bindRecord, onDeleteFinished, closeWithResult or onStatusChanged. initData
 * builds a list whose header holds the applicant fields and whose footer holds the explanation,
 * the attached files, the apply time and the action buttons; bindRecord fills them and picks the
 * status icon and visible buttons. Modify and resubmit pass the bound record to
 * RenovationApplyActivity and close this screen. Result code 103 tells the caller that its list
 * must be reloaded.
 */
package com.obdafen.module_renovation.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.presenter.ApplyDetailPresenter;
import com.obdafen.module_renovation.adapter.RenovationApplyDetailAdapter;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.databinding.RenovationActivityApplyDetailBinding;
import com.obdafen.module_renovation.view.ApplyDetailItemView;
import com.obdafen.module_renovation.view.FileTextView;
import com.obdafen.picturelib.helper2.FileUtils;

import java.util.List;

/**
 * The header and footer views are looked up once in initData and kept in fields, so bindRecord can
 * refill them without searching the adapter's rows.
 */
public class RenovationApplyDetailActivity extends BaseTitleActivity<RenovationActivityApplyDetailBinding> implements View.OnClickListener {

    private RecyclerView recyclerView;
    private ImageView toTopImage;

    private TextView userNameText;
    private ImageView statusImage;
    private ApplyDetailItemView viewPhone;
    private ApplyDetailItemView viewRoom;
    private ApplyDetailItemView viewType;
    private ApplyDetailItemView viewStartTime;
    private ApplyDetailItemView viewFinishTime;
    private ApplyDetailItemView viewNums;
    private ClearEditText applyExplainEt;
    private LinearLayout uploadLayout;
    private Button modifyButton;
    private Button applyButton;
    private TextView applyTimeText;
    private Button resubmitButton;

    private RenovationApplyDetailAdapter adapter;

    private ApplyDetailPresenter presenter;
    /**
     * Filled from the "decorateId" intent extra in setListeners before the first loadDetail call;
     * it stays 0 when the intent has no such extra.
     */
    public int decorateId;
    /**
     * Null until the presenter calls bindRecord; the apply, modify and resubmit handlers read it,
     * so they expect a record to have been bound.
     */
    private ApplyListBean.RecordsBean recordsBean;

    /**
     * Hides the delete text and all three footer buttons and shows the waiting-for-check icon.
     * INVISIBLE on the title text keeps its space in the title bar, while GONE on the buttons
     * removes them from the footer layout. bindRecord uses this for decorateStatus 3 and 6, and
     * onDeleteFinished uses it after a delete.
     */
    private void showWaitCheckState() {
        leftTextView.setVisibility(View.INVISIBLE);
        modifyButton.setVisibility(View.GONE);
        applyButton.setVisibility(View.GONE);
        resubmitButton.setVisibility(View.GONE);
        statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_renovation_wait_check));
    }

    @Override
    public void onRetry() {
        // Puts the loading view back before the request, so the error or empty view is replaced
        // while the presenter reloads.
        stateHelper.showLoading();
        presenter.loadDetail();
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            decorateId = intent.getIntExtra("decorateId", 0);
        }
        // The presenter is built in initData, so initData must already have run when this loads
        // the detail.
        stateHelper.showLoading();
        presenter.loadDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Deleting needs confirmation. Only the confirm callback closes the dialog and calls
        // deleteApply, and the outcome comes back through onDeleteFinished.
        if (id == R.id.top_btn) {
            showConfirmDialogWithStyle(BaseApplication.getAppString(R.string.renovation_confirm_to_del_renovation_apply), "", BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), R.color.common_F2AA60, R.color.common_D3D3D3, null, () -> {
                dismissConfirmDialog();
                presenter.deleteApply();
            });
        } else if (id == R.id.renovation_btn_modify) {
            // The modify path sends isResubmit 2 and the resubmit path sends isResubmit 1; both
            // set isUpdate true and pass the whole bound record as an extra. finish() is called
            // without setResult, so this path does not send code 103 to the caller.
            Intent intent0 = new Intent(RenovationApplyDetailActivity.this, RenovationApplyActivity.class);
            intent0.putExtra("recordsBean", recordsBean);
            intent0.putExtra("isResubmit", 2);
            intent0.putExtra("isUpdate", true);
            startActivity(intent0);
            finish();
        } else if (id == R.id.iv_renovation_to_top) {
            // Position 0 is the header view, so this returns to the applicant fields at the top.
            recyclerView.scrollToPosition(0);
        } else if (id == R.id.renovation_btn_apply) {
            // decorateStatus is parsed from a string, so a non-numeric value makes Integer.valueOf
            // throw NumberFormatException. With status 7 the revoke request is sent at once; any
            // other status asks for confirmation first. bindRecord shows this button only for
            // statuses 1, 2 and 7 under spStatus 3.
            if (7 == Integer.valueOf(recordsBean.getDecorate().getDecorateStatus())) {
                presenter.revokeApply();
            } else {
                showConfirmDialogWithStyle(BaseApplication.getAppString(R.string.renovation_renovation_finish_please_check), "", BaseApplication.getAppString(R.string.renovation_apply_check), BaseApplication.getAppString(R.string.common_cancel), R.color.common_F2AA60, R.color.common_D3D3D3, null, () -> {
                    dismissConfirmDialog();
                    presenter.revokeApply();
                });
            }
        } else if (id == R.id.renovation_btn_resubmit) {
            Intent intent1 = new Intent(RenovationApplyDetailActivity.this, RenovationApplyActivity.class);
            intent1.putExtra("recordsBean", recordsBean);
            intent1.putExtra("isResubmit", 1);
            intent1.putExtra("isUpdate", true);
            startActivity(intent1);
            finish();
        }
    }

    @Override
    public void initData() {
        recyclerView = binding.recyclerView;
        toTopImage = binding.ivRenovationToTop;

        titleText.setText(BaseApplication.getAppString(R.string.renovation_apply_detail));
        leftTextView.setText(BaseApplication.getAppString(R.string.renovation_del));
        lineView.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with null data. The header and footer are added before setAdapter, so
        // they are in place when the list first lays out.
        adapter = new RenovationApplyDetailAdapter(null);

        // Inflated with a null parent because the adapter attaches the header itself.
        View header = View.inflate(this, R.layout.renovation_layout_header_renovation_apply_detail, null);
        userNameText = header.findViewById(R.id.renovation_user_name);
        statusImage = header.findViewById(R.id.renovation_iv_status);
        viewPhone = header.findViewById(R.id.renovation_view_phone);
        viewRoom = header.findViewById(R.id.renovation_view_room);
        viewType = header.findViewById(R.id.renovation_view_type);
        viewStartTime = header.findViewById(R.id.renovation_view_start_time);
        viewFinishTime = header.findViewById(R.id.renovation_view_finish_time);
        viewNums = header.findViewById(R.id.renovation_view_nums);
        adapter.addHeaderView(header);

        View footer = View.inflate(this, R.layout.renovation_layout_footer_renovation_apply_detail_1, null);
        applyExplainEt = footer.findViewById(R.id.post_content_et);
        uploadLayout = footer.findViewById(R.id.renovation_ll_upload);
        modifyButton = footer.findViewById(R.id.renovation_btn_modify);
        applyButton = footer.findViewById(R.id.renovation_btn_apply);
        resubmitButton = footer.findViewById(R.id.renovation_btn_resubmit);
        applyTimeText = footer.findViewById(R.id.renovation_tv_apply_time);
        adapter.addFooterView(footer);

        recyclerView.setAdapter(adapter);

        // The presenter is created last. setListeners and onRetry both call loadDetail on it, so
        // it must exist before either runs.
        presenter = new ApplyDetailPresenter(this);
    }

    @Override
    protected void afterInit() {
        leftTextView.setOnClickListener(this);
        modifyButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        resubmitButton.setOnClickListener(this);
        toTopImage.setOnClickListener(this);

        // findFirstVisibleItemPosition counts the header as position 0. With the header at 0 and
        // messages at 1 to 3, the to-top icon stays hidden until position 4 is the first visible
        // row. An empty message list leaves only the header and footer, so the icon never appears.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (position < 4) {
                        toTopImage.setVisibility(View.GONE);
                    } else {
                        toTopImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Code 103 is the value the list screen checks for request 102 before it reloads.
     */
    public void closeWithResult() {
        setResult(103);
        finish();
    }

    /**
     * The screen stays open after a delete: it switches to the waiting-check look and sets 103, so
     * the list reloads when the user goes back.
     */
    public void onDeleteFinished() {
        showWaitCheckState();
        setResult(103);
    }

    public void bindRecord(ApplyListBean.RecordsBean bean) {
        // Replaces the loading view before the fields are filled; each value below is read from
        // the record's decorate part.
        stateHelper.showContent();

        recordsBean = bean;

        SpannableStringBuilder userNameBuilder = new SpannableStringBuilder();
        // The user name is followed by a label whose size is set to 16dp, converted to pixels.
        userNameBuilder.append(recordsBean.getDecorate().getYzName())
                .append(StringUtils.toSizeSpan(BaseApplication.getAppString(R.string.renovation_user_name), ResourceUtils.dp2px(BaseApplication.getInstance(), 16f)));
        userNameText.setText(userNameBuilder);
        String[] type = BaseApplication.getAppResources().getStringArray(R.array.renovation_type);

        viewPhone.setValueText(recordsBean.getDecorate().getYzTel());
        viewRoom.setValueText(recordsBean.getDecorate().getRoomName());

        // decorateType 1 to 3 maps to array index 0 to 2, e.g. "2" shows type[1]. Any other number
        // leaves the type field as it was.
        switch (Integer.valueOf(recordsBean.getDecorate().getDecorateType())) {
            case 1:
                viewType.setValueText(type[0]);
                break;
            case 2:
                viewType.setValueText(type[1]);
                break;
            case 3:
                viewType.setValueText(type[2]);
                break;
            default:
                break;
        }

        viewStartTime.setValueText(recordsBean.getDecorate().getPredictStartTime());
        viewFinishTime.setValueText(recordsBean.getDecorate().getPredictEndTime());
        // enterNum goes through String.valueOf, so setValueText receives text.
        viewNums.setValueText(String.valueOf(recordsBean.getDecorate().getEnterNum()));

        applyExplainEt.setText(recordsBean.getDecorate().getApplyExplain());

        // Each URL in the attachment string gets its own inflated row in the footer's upload
        // layout. The file name shown is taken from the URL by FileUtils.getFileName, using the
        // "?name=" marker.
        List<String> urls = StringUtils.stringToList(recordsBean.getDecorate().getYzDataUrl());
        for (int i = 0; i < urls.size(); i++) {
            View file = View.inflate(this, R.layout.renovation_renovation_upload_item, null);
            FileTextView fileName = file.findViewById(R.id.tv_renovation_file);
            fileName.setText(FileUtils.getFileName("?name=", urls.get(i)));
            uploadLayout.addView(file);
        }

        // The apply-time string resource is a format pattern, and createAt fills its placeholder.
        applyTimeText.setText(String.format(BaseApplication.getAppString(R.string.renovation_apply_time), recordsBean.getDecorate().getCreateAt()));

        // The approval status, and once approved the renovation status, decide the icon and the visible actions
        switch (Integer.valueOf(recordsBean.getDecorate().getSpStatus())) {
            // spStatus 1 shows delete and modify; 2 shows only modify; 4 shows only resubmit.
            // Under 3, decorateStatus chooses among apply, none, or the waiting-check state.
            case 1:
                leftTextView.setVisibility(View.VISIBLE);
                modifyButton.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                resubmitButton.setVisibility(View.GONE);
                statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_approval_state_wait));
                break;
            case 2:
                leftTextView.setVisibility(View.INVISIBLE);
                modifyButton.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                resubmitButton.setVisibility(View.GONE);
                statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_approval_state_approvalling));
                break;
            case 3:
                // decorateStatus 1 and 2 share the pass icon and the apply button. Status 7 shows
                // the same button with the stop icon, and onClick sends it straight to revoke
                // without a dialog.
                switch (Integer.valueOf(recordsBean.getDecorate().getDecorateStatus())) {
                    case 1:
                    case 2:
                        leftTextView.setVisibility(View.INVISIBLE);
                        modifyButton.setVisibility(View.GONE);
                        applyButton.setVisibility(View.VISIBLE);
                        resubmitButton.setVisibility(View.GONE);
                        statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_approval_state_pass));
                        break;
                    case 4:
                        leftTextView.setVisibility(View.INVISIBLE);
                        modifyButton.setVisibility(View.GONE);
                        applyButton.setVisibility(View.GONE);
                        resubmitButton.setVisibility(View.GONE);
                        statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_renovation_finish_check));
                        break;
                    case 3:
                    case 6:
                        showWaitCheckState();
                        break;
                    case 7:
                        leftTextView.setVisibility(View.INVISIBLE);
                        modifyButton.setVisibility(View.GONE);
                        applyButton.setVisibility(View.VISIBLE);
                        resubmitButton.setVisibility(View.GONE);
                        statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_renovation_stop));
                        break;
                    case 5:
                        leftTextView.setVisibility(View.INVISIBLE);
                        modifyButton.setVisibility(View.GONE);
                        applyButton.setVisibility(View.GONE);
                        resubmitButton.setVisibility(View.GONE);
                        statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_renovation_check_refuse));
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                leftTextView.setVisibility(View.INVISIBLE);
                modifyButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.GONE);
                resubmitButton.setVisibility(View.VISIBLE);
                statusImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_icon_approval_state_refuse));
                break;
            // An spStatus outside 1 to 4 changes no icon or visibility, so the layout defaults
            // remain.
            default:
                break;
        }

        // The message list fills the rows between header and footer.
        adapter.replaceData(recordsBean.getDecorateMesList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatusChanged(int newStatus, String msg) {
        super.onStatusChanged(newStatus, msg);
        if (newStatus != 200) {
            stateHelper.showError();
        } else {
            stateHelper.showEmpty();
        }
    }
}
