/*
 * Binds parking records to the cards of a scrolling banner, with three card kinds chosen by the
 * record's status. getItemViewType maps the status to a type, onCreateHolder inflates the matching
 * layout and holder, and onBindView casts the holder back by that same type. Bound cards attach
 * click listeners that open the add-car, card-payment or apply-card screens, passing record fields
 * as intent extras. The add-car card first asks for fine location permission through the hosting
 * activity.
 */
package com.obdafen.module_parking_payment.adapter;

import android.Manifest;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.ui.activity.AddCarActivity;
import com.obdafen.module_parking_payment.ui.activity.ApplyCarCardActivity;
import com.obdafen.module_parking_payment.ui.activity.CarCardPaymentActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<ParkingPayBean.RecordsBean, RecyclerView.ViewHolder> {

    public BannerImageAdapter(List<ParkingPayBean.RecordsBean> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view types come from getItemViewType below: 1 is a managed car, -1 is the empty
        // add-car card, and 2 is a car whose card still has to be applied for.
        if (viewType == 1) {
            return new CarManagementHolder(BannerUtils.getView(parent, R.layout.parking_item_car_management));
        } else if(viewType == -1){
            return new EmptyHolder(BannerUtils.getView(parent, R.layout.parking_item_empty_banner));
        } else if(viewType == 2){
            return new ApplyCardHolder(BannerUtils.getView(parent, R.layout.parking_item_car_open_two));
        }
        // Any other type falls back to the empty layout. onBindView's default branch leaves such a
        // holder unbound.
        return new EmptyHolder(BannerUtils.getView(parent, R.layout.parking_item_empty_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ParkingPayBean.RecordsBean data, int position, int size) {
        // The switch uses the holder's own view type, which matches the holder class created for
        // it in onCreateHolder, so each cast below holds.
        switch (holder.getItemViewType()) {
            case -1:
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                emptyHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_deposit_card));

                // 添加车辆
                emptyHolder.carNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RapidClickGuard.isRapidRepeat(1000)) {
                            return;
                        }
                        // Casts the view's context to BaseActivity, so this card only works inside
                        // a BaseActivity. The callback passes the grant results to
                        // checkPermissions with the location rationale text, and the add-car
                        // screen opens only when that check succeeds.
                        PermissionUtil.requestPermissions((BaseActivity) v.getContext(),
                                (code, grantResults) -> {
                                    if (((BaseActivity) v.getContext()).checkPermissions(BaseApplication.getAppString(R.string.common_permission_location), grantResults)) {
                                        v.getContext().startActivity(new Intent(v.getContext(), AddCarActivity.class));
                                    }
                                }, Manifest.permission.ACCESS_FINE_LOCATION);
                    }

                });
                break;
            case 1:
                CarManagementHolder carManagementHolder = (CarManagementHolder) holder;
                // 设置车牌号码
                String carNo = StringUtils.formatCarNumber(data.getPlateNumber());
                carManagementHolder.carNumber.setText(carNo);
                // carType starts with the type label, and str collects the second line. Each
                // branch below appends to both in its own colours.
                SpannableStringBuilder carType = new SpannableStringBuilder();
                carType.append(BaseApplication.getAppString(R.string.parking_car_type));
                SpannableStringBuilder str = new SpannableStringBuilder();
                // Base type "2" shows a month card with its end date, and "1" shows a stored-value
                // card with balance plus the yuan unit in an accent colour. Any other value uses
                // the month-card look, but with the type label coloured D3D3D3 instead of
                // 70D3D3D3. Every branch sets the root background, the recharge background and the
                // recharge text colour, so a reused holder loses styling left from an earlier
                // overdue bind.
                if("2".equals(data.getBaseTypeId())){
                    str.append(BaseApplication.getAppString(R.string.parking_car_valid_period))
                            .append(StringUtils.getColoredText(data.getEndDate(), R.color.common_70D3D3D3));
                    carManagementHolder.validPeriod.setText(str);
                    carManagementHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_month_card));
                    carManagementHolder.recharge.setBackgroundResource(R.drawable.parking_bg_111111_solid_4r);
                    carManagementHolder.recharge.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_D3D3D3));
                    carType.append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_month_card), R.color.common_70D3D3D3));
                    carManagementHolder.carType.setText(carType);
                } else if("1".equals(data.getBaseTypeId())){
                    str.append(BaseApplication.getAppString(R.string.parking_car_balance))
                            .append(StringUtils.getColoredText(data.getBalance(), R.color.common_F2AA60))
                            .append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_yuan), R.color.common_F2AA60));
                    carManagementHolder.validPeriod.setText(str);
                    carManagementHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_deposit_card));
                    carManagementHolder.recharge.setBackgroundResource(R.drawable.parking_bg_392d2a_solid_4r);
                    carManagementHolder.recharge.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_D3D3D3));
                    carType.append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_deposit_card), R.color.common_D3D3D3));
                    carManagementHolder.carType.setText(carType);
                } else {
                    str.append(BaseApplication.getAppString(R.string.parking_car_valid_period))
                            .append(StringUtils.getColoredText(data.getEndDate(), R.color.common_70D3D3D3));
                    carManagementHolder.validPeriod.setText(str);
                    carManagementHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_month_card));
                    carManagementHolder.recharge.setBackgroundResource(R.drawable.parking_bg_111111_solid_4r);
                    carManagementHolder.recharge.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_D3D3D3));
                    carType.append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_month_card), R.color.common_D3D3D3));
                    carManagementHolder.carType.setText(carType);
                }
                // The status is applied after the type styling so it can override it. "3"
                // (overdue) dims the recharge button and swaps in the failed background. "0" hides
                // recharge while the card is under review. Any other status hides the badge and
                // shows recharge.
                if("3".equals(data.getStatus())){
                    carManagementHolder.status.setText(BaseApplication.getAppString(R.string.parking_overdue));
                    carManagementHolder.status.setVisibility(View.VISIBLE);
                    carManagementHolder.recharge.setVisibility(View.VISIBLE);
                    carManagementHolder.recharge.setBackgroundResource(R.drawable.parking_bg_1e1e1e_solid_4r);
                    carManagementHolder.recharge.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_40D3D3D3));
                    carManagementHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_failed_card));
                } else if("0".equals(data.getStatus())){
                    // 审核中
                    carManagementHolder.status.setText(BaseApplication.getAppString(R.string.parking_reviewing));
                    carManagementHolder.status.setVisibility(View.VISIBLE);
                    carManagementHolder.recharge.setVisibility(View.GONE);
                }else {
                    carManagementHolder.status.setVisibility(View.GONE);
                    carManagementHolder.recharge.setVisibility(View.VISIBLE);
                }
                // The "type" extra is 0 for base type "2" and 1 for "1". It is omitted for other
                // base types, so CarCardPaymentActivity gets whatever default it reads. The whole
                // record is also passed as "recordsBean".
                carManagementHolder.recharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), CarCardPaymentActivity.class);
                        if("2".equals(data.getBaseTypeId())){
                            intent.putExtra("type",0);
                        } else if("1".equals(data.getBaseTypeId())){
                            intent.putExtra("type",1);
                        }
                        intent.putExtra("recordsBean",data);
                        v.getContext().startActivity(intent);
                    }
                });
                break;
            case 2:
                ApplyCardHolder applyCardHolder = (ApplyCardHolder) holder;
                applyCardHolder.carNumber.setText(data.getPlateNumber());
                // Status "2" is a failed application and shows the reapply wording, badge and
                // failed background. The other status routed here ("4") shows the first-time apply
                // wording with the badge hidden.
                if ("2".equals(data.getStatus())) {
                    applyCardHolder.applyCard.setText(BaseApplication.getAppString(R.string.parking_reapply));
                    applyCardHolder.applyCard.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_D3D3D3));
                    applyCardHolder.carNotOpen.setText(BaseApplication.getAppString(R.string.parking_please_reapply_or_contact_management));
                    applyCardHolder.status.setVisibility(View.VISIBLE);
                    applyCardHolder.status.setText(BaseApplication.getAppString(R.string.parking_open_card_failed));
                    applyCardHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_failed_card));
                } else {
                    applyCardHolder.applyCard.setText(BaseApplication.getAppString(R.string.parking_apply_card));
                    applyCardHolder.carNotOpen.setText(BaseApplication.getAppString(R.string.parking_vehicle_not_authentication));
                    applyCardHolder.status.setVisibility(View.GONE);
                    applyCardHolder.rootLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_month_card));
                }
                applyCardHolder.applyCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The apply screen gets the plate and grant ID, which identify the car for
                        // the application.
                        Intent intent = new Intent(v.getContext(), ApplyCarCardActivity.class);
                        intent.putExtra("carNumber",data.getPlateNumber());
                        intent.putExtra("grantId",data.getGrantID());
                        v.getContext().startActivity(intent);
                    }
                });

                break;
            default:
                break;

        }
    }


    /**
     * Caches the views of the car-management layout so binding avoids repeated findViewById
     * lookups.
     */
    static class CarManagementHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootLayout;
        TextView carNumber;
        TextView recharge;
        TextView carType;
        TextView validPeriod;
        TextView status;

        public CarManagementHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = (ConstraintLayout)itemView.findViewById(R.id.cl_root);
            carNumber = (TextView)itemView.findViewById(R.id.tv_car_number);
            recharge = (TextView)itemView.findViewById(R.id.tv_recharge);
            carType = (TextView)itemView.findViewById(R.id.tv_car_type);
            validPeriod = (TextView)itemView.findViewById(R.id.tv_period_of_validity);
            status = (TextView)itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Holder for the add-car card. carNumber is the tappable text that starts the add-car flow.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {
        TextView carNumber;
        ConstraintLayout rootLayout;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            carNumber = (TextView)itemView.findViewById(R.id.tv_car_number);
            rootLayout = (ConstraintLayout)itemView.findViewById(R.id.cl_root);
        }
    }

    /**
     * Holder for the apply-card layout: plate, apply/reapply button, explanation text and failure
     * badge.
     */
    static class ApplyCardHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootLayout;
        TextView carNumber;
        TextView applyCard;
        TextView carNotOpen;
        TextView status;

        public ApplyCardHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = (ConstraintLayout)itemView.findViewById(R.id.cl_root);
            carNumber = (TextView)itemView.findViewById(R.id.tv_car_number);
            applyCard = (TextView)itemView.findViewById(R.id.tv_apply_car_card);
            carNotOpen = (TextView)itemView.findViewById(R.id.tv_car_not_open);
            status = (TextView)itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list,
        // because the banner's positions can differ from list indices. For example, status "-1"
        // gives -1, status "2" or "4" gives 2, and "3", "0" or null gives 1.
        ParkingPayBean.RecordsBean mDatas = getData(getRealPosition(position));
        if ("-1".equals(mDatas.getStatus())) {
            return -1;
        } else if("4".equals(mDatas.getStatus()) || "2".equals(mDatas.getStatus())){
            return 2;
        }
        return 1;
    }
}
