/*
 * Shows the details of one car record passed as the "recordsBean" extra: text fields in
 * SelectItemViews, a four-column grid of car photos, and header and bottom controls that depend on
 * the "status" extra. Tapping a photo opens a media preview over the whole photo list, and tapping
 * the left header text opens AddCarActivity in type 1 with the same record. setListeners uses the
 * views that initData binds, so initData has to run first.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.picturelib.decoration.GridSpacingItemDecoration;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.adapter.CarDetailAdapter;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityCarDetailBinding;
import com.obdafen.picturelib.helper.PictureLauncher;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseTitleActivity<ParkingActivityCarDetailBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private SelectItemView plateNumberView;
    private SelectItemView carTypeView;
    private SelectItemView carColorView;
    private LinearLayout modifyContainer;
    private SelectItemView parkNameView;
    private SelectItemView cardCategoryView;
    private SelectItemView cardTypeNameView;
    private SelectItemView areaNamesView;
    private SelectItemView gateNamesView;
    private View bottomBar;
    private RecyclerView imageRecycler;
    private CarDetailAdapter imageAdapter;

    /**
     * previewUrls is rebuilt on each photo tap and handed to the preview; imageUrls only seeds the
     * adapter until setNewData replaces its data.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> previewUrls = new ArrayList<>();

    private ParkingPayBean.RecordsBean recordsBean;

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        // Without an intent nothing is filled in, and the header and bottom visibility stay as
        // laid out.
        if (intent == null) {
            return;
        }

        recordsBean = (ParkingPayBean.RecordsBean) intent.getSerializableExtra("recordsBean");
        if (recordsBean != null) {
            plateNumberView.setPropertyText(recordsBean.getPlateNumber());

            // The plate is the only field drawn in the common_0074FF color.
            plateNumberView.setPropertyTextColor(BaseApplication.getAppResources().getColor(R.color.common_0074FF));
            carTypeView.setPropertyText(recordsBean.getCarTypeName());
            carColorView.setPropertyText(recordsBean.getCarColor());
            parkNameView.setPropertyText(recordsBean.getParkName());
            // A baseTypeId of "1" shows the deposit card label; any other value, including null,
            // shows the month card label.
            cardCategoryView.setPropertyText(BaseApplication.getAppString("1".equals(recordsBean.getBaseTypeId()) ? R.string.parking_car_deposit_card : R.string.parking_car_month_card));
            cardTypeNameView.setPropertyText(recordsBean.getCardTypeName());
            areaNamesView.setPropertyText(recordsBean.getAreaNames());
            gateNamesView.setPropertyText(recordsBean.getGateNames());
            // The image URL field is split into a list by StringUtils.splitToList, and that list
            // becomes the grid's data.
            final List<String> carImgUrls = StringUtils.splitToList(recordsBean.getCarImgUrl());
            imageAdapter.setNewData(carImgUrls);
        }
        final String status = intent.getStringExtra("status");
        // Statuses "4", "0" and "2" hide the bottom bar and authorization block. "4" and "2"
        // relabel the left header text as modify, and "0" and "2" prefix the plate with a review
        // label and a space, replacing the text set above. Any other status, including a missing
        // one, shows both blocks.
        if ("4".equals(status)) {
            leftTextView.setText(BaseApplication.getAppString(R.string.parking_modify));
            bottomBar.setVisibility(View.GONE);
            modifyContainer.setVisibility(View.GONE);
        } else if ("0".equals(status)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(BaseApplication.getAppString(R.string.parking_reviewing)).append(BaseApplication.getAppString(R.string.parking_space)).append(recordsBean.getPlateNumber());
            plateNumberView.setPropertyText(stringBuffer.toString());
            bottomBar.setVisibility(View.GONE);
            modifyContainer.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            leftTextView.setText(BaseApplication.getAppString(R.string.parking_modify));
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(BaseApplication.getAppString(R.string.parking_review_failed)).append(BaseApplication.getAppString(R.string.parking_space)).append(recordsBean.getPlateNumber());
            plateNumberView.setPropertyText(stringBuffer.toString());
            bottomBar.setVisibility(View.GONE);
            modifyContainer.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            modifyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        plateNumberView = binding.viewCarNumber;
        carTypeView = binding.viewCarType;
        carColorView = binding.viewCarColor;
        modifyContainer = binding.llAuthorizationMessage;
        parkNameView = binding.viewParkingLot;
        cardCategoryView = binding.viewCarCardType;
        cardTypeNameView = binding.viewCarChargePayItems;
        areaNamesView = binding.viewAreaAuthority;
        gateNamesView = binding.viewAisleAuthority;
        bottomBar = binding.viewSpace;
        imageRecycler = binding.recyclerView;

        // Four columns with 5 dp gaps, converted to pixels for this screen.
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new CarDetailAdapter(imageUrls);
        imageRecycler.setAdapter(imageAdapter);
        imageRecycler.addItemDecoration(new GridSpacingItemDecoration(4, ResourceUtils.dp2px(this, 5.0F), false));

        titleText.setText(BaseApplication.getAppString(R.string.parking_car_detail));
    }

    @Override
    protected void afterInit() {
        imageAdapter.setOnItemClickListener(this);
        leftTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the left header text then opens
        // AddCarActivity.
        super.onClick(v);
        if (v == leftTextView) {
            Intent intent = new Intent(this, AddCarActivity.class);
            // Type 1 and the record are passed on, the record under the key "recordBean".
            intent.putExtra("type", 1);
            intent.putExtra("title", BaseApplication.getAppString(R.string.parking_car_detail));
            intent.putExtra("recordBean", recordsBean);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<String> items = adapter.getData();
        String url = items.get(position);
        // A tap that RapidClickGuard.isRapidRepeat(500) reports as a repeat is dropped before any
        // preview work.
        if (RapidClickGuard.isRapidRepeat(500)) {
            return;
        }
        // Clearing first keeps the list from growing across taps. It is then refilled in adapter
        // order, so position still points at url.
        previewUrls.clear();
        for (int i = 0; i < items.size(); i++) {
            previewUrls.add(items.get(i));
        }
        // The tapped view is passed along with the list and position.
        PictureLauncher.openMedia(this, url, previewUrls, position, view);
    }
}
