/*
 * Payment-success screen that shows the "tips" text from its intent with the title hidden. Both
 * the title-bar back button and the hardware back key open ParkingPaymentActivity and finish this
 * screen, so back never returns to the payment flow behind it.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_parking_payment.databinding.ParkingActivityParkingPaySuccessBinding;

public class SuccessActivity extends BaseTitleActivity<ParkingActivityParkingPaySuccessBinding> implements View.OnClickListener {
    private String mTips;
    private TextView mTipsView;

    /**
     * Uses mTipsView, which initData assigns, so it depends on initData running first.
     */
    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            mTips = intent.getStringExtra("tips");
        }

        mTipsView.setText(mTips);
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            Intent intent = new Intent(SuccessActivity.this, ParkingPaymentActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled here, by the same jump as the back button; other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(SuccessActivity.this, ParkingPaymentActivity.class);
            startActivity(intent);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        titleText.setVisibility(View.GONE);
        mTipsView = binding.tvTips;
    }
}
