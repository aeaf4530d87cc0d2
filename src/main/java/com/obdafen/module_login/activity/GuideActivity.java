/*
 * Shows a swipeable series of full-screen guide images supplied by the app provider and closes
 * when the user taps the start button. initData fetches the provider, the view references and an
 * empty pager adapter; setListeners builds one page per image, attaches the adapter and watches
 * page changes; afterInit wires the button. The adapter serves the prebuilt pages held in
 * pageLayouts, so that list must be filled before the pager asks for its count. The start button
 * is shown only while the last page is selected, and tapping it stores a preference flag before
 * closing.
 */
package com.obdafen.module_login.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.router.app.IAppProvider;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.databinding.LoginActivityGuideBinding;

import java.util.ArrayList;

public class GuideActivity extends BaseFuncActivity<LoginActivityGuideBinding> implements View.OnClickListener {

    private ViewPager viewPager;
    /**
     * One prebuilt page per guide image, in image order; the adapter adds and removes these same
     * view objects rather than creating new ones.
     */
    private ArrayList<RelativeLayout> pageLayouts;
    private GuidePagerAdapter pagerAdapter;
    /**
     * Image resource ids from the provider; the array's length sets the page count and fixes which
     * page reveals the start button.
     */
    private int[] guideImages;
    private Button startButton;
    private IAppProvider provider;

    @Override
    protected void initData() {
        provider = ProviderManager.getInstance().getAppProvider();
        viewPager = binding.viewPager;
        startButton = binding.btnGoNext;
        startButton.setBackgroundResource(provider.getGuideButtonBackground());
        // The adapter holds no data of its own and reads pageLayouts on each call, so it can be
        // created here before the pages are built.
        pagerAdapter = new GuidePagerAdapter();
    }

    @Override
    protected void afterInit() {
        startButton.setOnClickListener(this);
    }

    @Override
    protected void setListeners() {
        pageLayouts = new ArrayList<>();
        RelativeLayout relativeLayout1;
        ImageView imageView;
        LayoutParams rlParams;
        TextView pageText;
        guideImages = provider.getGuideImages();

        for (int i = 0; i < guideImages.length; i++) {
            relativeLayout1 = new RelativeLayout(this);
            relativeLayout1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView = new ImageView(this);
            rlParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            imageView.setImageResource(guideImages[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY); // 设置图片填充屏幕的 拉伸模式

            relativeLayout1.addView(imageView, rlParams);

            pageText = new TextView(this);
            rlParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);  // 右上角显示当前页码
            rlParams.rightMargin = ResourceUtils.dp2px(27);
            rlParams.topMargin = ResourceUtils.dp2px(48);
            // Aligned to the parent's end edge and offset by the margins: 27dp from the right and
            // 48dp from the top, converted to pixels by ResourceUtils.dp2px.
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            pageText.setLayoutParams(rlParams);
            // The format string receives the 1-based page number and the total, so with four
            // images the third page gets the arguments 3 and 4.
            pageText.setText(String.format(BaseApplication.getAppString(R.string.login_guide_page), i + 1, guideImages.length));
            pageText.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_9F9F9F));
            pageText.setTextSize(14f);
            relativeLayout1.addView(pageText);
            pageLayouts.add(relativeLayout1);
        }

        // Set only after the loop, so the adapter's getCount already sees every page.
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one attached instead of destroying
        // them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // Registered after setCurrentItem(0), so the start button's first visibility comes from
        // the layout rather than from this callback.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // With four images only position 3 shows the button, and swiping back hides it
                // again.
                if (position == guideImages.length - 1) {
                    startButton.setVisibility(View.VISIBLE);
                } else {
                    startButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageLayouts.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page stays in pageLayouts, so removing it from the container here lets
            // instantiateItem add it again later without it still having a parent.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageLayouts.get(position));
            // The page view itself serves as the key object, which is why isViewFromObject can
            // compare by identity.
            return pageLayouts.get(position);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the start button has this listener, so any click here ends the guide: the provider
        // is told first, then the flag is stored and the activity closes.
        ProviderManager.getInstance().getAppProvider().onGuideFinished();

        PreferenceUtils.putValue(this, "isFirstEnterGuide", true);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down returns false without reaching super.onKeyDown, so it skips the default
        // back handling that super would start while the guide is shown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
