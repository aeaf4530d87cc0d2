/*
 * Keeps the rating as a float and shows it through five PartialView stars. setRating stores the
 * value returned by RatingHelper.adjustToStep, gives each star its share of that value and tells
 * the listener. Touch input only chooses a value and passes it to setRating, so a tap, each drag
 * move and a call from code all take the same path, and all of them notify the listener.
 */
package com.obdafen.commonlib.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A row of five stars; a tap or a drag sets the rating in whole steps (the star under the finger
 * and those before it) unless the bar is made read-only.
 */
public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private static final float STEP = 1f;
    private final PartialView[] stars = new PartialView[NUM_STARS];
    private float rating;
    private boolean ratingClickable = true;
    private float startX;
    private float startY;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar bar, float rating);
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 28 dp in pixels, used as the width and height of each star; at density 2 that is 56 px.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUM_STARS; i++) {
            stars[i] = new PartialView(context, i + 1, 0xFFFFB300, 0xFFE0E0E0);
            addView(stars[i], new LayoutParams(size, size));
        }
    }

    public void setRating(float value) {
        rating = RatingHelper.adjustToStep(value, NUM_STARS, STEP);
        for (int i = 0; i < NUM_STARS; i++) {
            // Star i gets the rating minus i, which PartialView clamps to 0..1. For a rating of 3,
            // stars 0 to 2 get 3, 2 and 1 and fill completely, while star 3 gets 0 and star 4 gets
            // -1, so both stay empty.
            stars[i].setFilled(rating - i);
        }
        if (listener != null) {
            listener.onRatingChange(this, rating);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRatingClickable(boolean clickable) {
        ratingClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ratingClickable) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move always sets the rating; a release sets it only when
                // RatingHelper.isClickEvent accepts it against the press position saved on
                // ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_UP && !RatingHelper.isClickEvent(startX, startY, event)) {
                    break;
                }
                for (PartialView star : stars) {
                    // Only the star whose left-to-right span holds the finger's x counts; outside
                    // every star the rating stays as it was.
                    if (event.getX() >= star.getLeft() && event.getX() < star.getRight()) {
                        setRating((float) Math.ceil(RatingHelper.calculateRating(star, STEP, event.getX())));
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
