/*
 * Runs a feedback form: the user ticks problem-type boxes, writes up to 150 characters and
 * attaches photos or a video through a MediaUploader. Each finished upload comes back through
 * onUploadSuccess, which shows it in the upload view and keeps photo URLs in imageUrls in the same
 * order as the view receives them. The submit click joins the ticked types and the photo URLs with
 * commas and sends them with the trimmed text and the login token through PersonalApi. On success
 * the screen opens FeedBackSuccessActivity and closes itself.
 */
package com.obdafen.module_personal.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Joiner;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.MaxLengthInputFilter;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.upload.MediaUploader;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.databinding.PersonalActivityFeedBackBinding;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.picturelib.view.AutoUploadView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/RPersonalFeedBackActivity")
public class FeedBackActivity extends BaseTitleActivity<PersonalActivityFeedBackBinding> implements
        AutoUploadView.OnDelClickCallback,AutoUploadView.OnVideoAndPhotoClickCallback, MediaUploader.UploadCallback {

    /**
     * Created in initData with this activity as both host and callback; the add-photo and
     * add-video handlers and onActivityResult all use it, so it must exist before any of them run.
     */
    private MediaUploader uploader;
    /**
     * Read from the login info only in initData, so every submission uses the token that was
     * current when the screen opened.
     */
    private String userToken;
    /**
     * Dismissed by the click listener that initData puts on dialogCloseView.
     */
    private Dialog loadingDialog2;
    private ImageView dialogCloseView;
    private List<FileUrl> fileUrls;
    private List<String> videoUrls=new ArrayList<>();
    /**
     * Uploaded photo URLs, appended in upload order so that an index here matches the photo
     * position reported to onDeleted.
     */
    private List<String> imageUrls=new ArrayList<>();
    /**
     * Labels of the currently ticked problem-type boxes, kept by tickType; each label appears at
     * most once because check-change events alternate between ticked and unticked.
     */
    private List<String> infoTypes=new ArrayList<>();


    public FeedBackActivity(){
        String position = FileUtils.ROOT_PATH;
        new FileUrl();
    }

    @Override
    public void onDeleted(int position) {
        // Removes by index, not by value, so it relies on the position counting photos in upload
        // order; an index at or past the list size throws IndexOutOfBoundsException.
        imageUrls.remove(position);
    }

    /**
     * The success path shows a toast, opens the success screen and finishes this one; errors are
     * left to HttpHandler's own handleError.
     */
    private void submitFeedback(String token, String videoUrlsSubmit, String textSubmit, String imgUrlsSubmit) {
        PersonalApi.submitFeedback(token, videoUrlsSubmit, textSubmit, imgUrlsSubmit, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                ToastUtils.showSuppressedToast("提交成功，感谢您的反馈");
                startActivity(new Intent(FeedBackActivity.this, FeedBackSuccessActivity.class));
                finish();
            }
            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
            }
        });
    }

    @Override
    public void onAddVideo() {
        // This tag comes back as uploadTag in onUploadSuccess and onUploadError, which is how
        // those callbacks tell a video upload from a photo upload.
        uploader.showUploadWays("uploadVideo");
    }

    @Override
    public void onAddPhoto() {
        uploader.showUploadWays("uploadImage");
    }

    @Override
    public boolean checkPermission(String permission, int... requestCodes) {
        return checkPermissions(permission, requestCodes);
    }

    @Override
    public void onUploadSuccess(String uploadTag, FileUrl fileUrl) {
        // Photo URLs go to both the upload view and imageUrls; a video URL is only handed to the
        // preview, so only photos are joined into the submission.
        if (uploadTag.equals("uploadImage")) {
            binding.viewAutoUpload.addUploadedPhoto(fileUrl.url);
            imageUrls.add(fileUrl.url);
            hideLoading();
        } else if (uploadTag.equals("uploadVideo")) {
            binding.viewAutoUpload.showVideoPreview(fileUrl.url);
            hideLoading();
        }
    }

    @Override
    public void onUploadError(String uploadTag, String errorMsg) {
        // Whatever the tag, the message is shown and the loading indicator is hidden.
        ToastUtils.showDefaultToast(errorMsg);
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling so MediaUploader can process the media returned to
        // this screen.
        uploader.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; only the submit button is handled here.
        super.onClick(view);
        if (view.getId() == R.id.feed_back_submit) {
            //视频上传数据
            if (videoUrls.size() > 0) {
                videoUrls.clear();
            }
            String videoUrlsSubmit = Joiner.on("")
                    .join(videoUrls);
            Log.w("FeedBackActivity", "onViewClicked: "+videoUrlsSubmit);
            //图片上传数据
            String imgUrlsSubmit=Joiner.on(",")
                    .join(imageUrls);
            Log.w("FeedBackActivity", "onViewClicked: "+imgUrlsSubmit);
            // Trimmed so leading and trailing whitespace is not sent; the input filter already
            // caps the text at 150 characters.
            String textSubmit = binding.feedBackAddInfoEdit.getText().toString().trim();
            // For example, ticked types [A, B] and photos [u1, u2] give "A,B" and "u1,u2"; with
            // nothing ticked or attached, both joined strings are empty rather than null.
            submitFeedback(userToken, Joiner.on(",").join(infoTypes), textSubmit, imgUrlsSubmit);
        }
    }

    @Override
    protected void initData() {
        userToken = LoginStateHelper.getLoginInfo().token;
        loadingDialog2 = new Dialog(this, R.style.Theme_AppCompat_Light_NoActionBar);
        dialogCloseView = applyTheme();
        rightText.setText("");
        rightText.setVisibility(View.VISIBLE);
        fileUrls = new ArrayList<>();
        uploader = new MediaUploader(this, this);
        binding.viewAutoUpload.setUploadWay(uploader.getUploadWays());
        binding.viewAutoUpload.setTvPicTipVisible(false);
        binding.feedBackAddInfoEdit.addTextChangedListener(textWatcher);
        // The filter stops input beyond 150 characters, and textWatcher shows the count against
        // the same limit of 150.
        binding.feedBackAddInfoEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(
                150)});
        // All four type boxes share tickType, which keys the selection by each box's visible text.
        binding.abnormalLogin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tickType(buttonView, isChecked);
        });
        binding.problemsOfUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tickType(buttonView, isChecked);
        });
        binding.prodectRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tickType(buttonView, isChecked);
        });
        binding.other.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tickType(buttonView, isChecked);
        });
        dialogCloseView.setOnClickListener(v -> loadingDialog2.dismiss());
        leftTextView.setText("");
        // The left title text opens the feedback list through its ARouter path.
        leftTextView.setOnClickListener(view ->
                ARouter.getInstance()
                        .build("/personal/RPersonalFeedBackListActivity")
                        .navigation());
    }




    @Override
    protected void afterInit() {
        // This activity serves as the upload view's add callback and delete callback, and as the
        // submit button's listener, which routes the click through onClick.
        binding.viewAutoUpload.setOnClickCallBackListener(this);
        binding.viewAutoUpload.setOnDelClickListener(this);
        binding.feedBackSubmit.setOnClickListener(this);
    }

    /** A problem type ticked or unticked: the types sent are the ticked boxes' names. */
    private void tickType(CompoundButton box, boolean isChecked) {
        if (isChecked) {
            infoTypes.add(box.getText().toString());
        } else {
            // remove(Object) drops the first equal label; unticking a label that was never added
            // leaves the list unchanged.
            infoTypes.remove(box.getText().toString());
        }
    }

    private ImageView applyTheme() {
        // Builds a padded image view with full-width, wrap-height RelativeLayout params; initData
        // uses it as the close control for loadingDialog2, and its padding of 20 is in pixels, not
        // dp.
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView.setPadding(20, 20, 20, 20);
        return imageView;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @SuppressLint("")
        @Override
        public void afterTextChanged(Editable s) {
            // Characters left under the 150 limit; for example, 37 typed characters leave 113 and
            // the counter reads "37/150", while a negative remainder leaves the counter unchanged.
            int length = 150 - s.length();
            if (length >= 0) {
                binding.inputWordNumber.setText(s.length() + "/150");
            }
        }
    };
}
