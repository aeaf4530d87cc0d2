/*
 * Inflates a name label and a BaseRatingBar into this layout, shows the layout tag's android:text
 * as the name, and passes whole-number ratings to and from the bar.
 */
package com.obdafen.commonlib.view.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obdafen.commonlib.databinding.CommonRatingBarViewBinding;

/**
 * A named rating row: the name (android:text of the layout tag) and a five-star bar.
 */
public class RatingBarView extends RelativeLayout {
    private final CommonRatingBarViewBinding binding;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommonRatingBarViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Only android:text is read, and the TypedArray must be recycled once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.tvName.setText(a.getText(0));
        a.recycle();
    }

    public void setRatingNums(int nums) {
        binding.ratingBar.setRating(nums);
    }

    public int getRatingNums() {
        // The bar's float rating is rounded to the nearest whole number, so 3.5 gives 4.
        return Math.round(binding.ratingBar.getRating());
    }

    public void setRatingClickable(boolean clickable) {
        binding.ratingBar.setRatingClickable(clickable);
    }
}
