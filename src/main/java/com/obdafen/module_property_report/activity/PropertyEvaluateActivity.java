/*
 * Lets the user rate a property service record on four scales, write a comment and attach photos,
 * then submit; when the record passed in is already evaluated, the saved values are shown
 * read-only. initData binds the views and creates the MediaUploader. setListeners reads the record
 * from the intent extra "item" and fills the read-only state, and afterInit wires the click,
 * upload and text listeners. Each uploaded image URL is kept in uploadedFiles, and submit joins
 * them into one comma-separated string for PropertyReportApi.addEvaluate. Upload callbacks and the
 * submit request each hide the loading dialog when they finish.
 */
package com.obdafen.module_property_report.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.mvp.EvaluateContract;
import com.obdafen.commonlib.mvp.EvaluatePresenter;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.upload.MediaUploader;
import com.obdafen.commonlib.view.PhotoUploadListener;
import com.obdafen.commonlib.view.ratingbar.RatingBarView;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.module_property_report.databinding.PropertyActivityPropertyEvaluateBinding;
import com.obdafen.module_property_report.request.PropertyReportApi;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.picturelib.view.AutoUploadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评价页面
 */
public class PropertyEvaluateActivity extends BaseTitleActivity<PropertyActivityPropertyEvaluateBinding> implements View.OnClickListener, PhotoUploadListener, AutoUploadView.OnDelClickCallback, AutoUploadView.OnVideoAndPhotoClickCallback, MediaUploader.UploadCallback {
    private Button submitButton;

    private EditText contentInput;
    private TextView wordCount;
    private RatingBarView etiquetteRating;
    private RatingBarView attitudeRating;
    private RatingBarView skillRating;
    private RatingBarView timelyRating;
    private AutoUploadView uploadView;
    private MediaUploader uploadHelper;
    /**
     * Uploaded image files in the order they were added, kept in step with the photos in
     * uploadView so onDeleted can remove by the same position; videos are not added here.
     */
    private List<FileUrl> uploadedFiles;

    private boolean uploading = false;
    private String imgDir = FileUtils.IMAGE_DIR;
    private List<String> photos = new ArrayList<>();
    private RecordBean.ListBean record;
    private int recordId;
    private EvaluateContract presenter;
    /**
     * Taken from the record; true switches the screen to read-only display in setListeners.
     */
    private boolean evaluated;

    /**
     * Turns a comma-separated string into a list: "a,b" gives [a, b], "a" gives [a], and null or
     * empty gives an empty list. The comma case returns a fixed-size list backed by the split
     * array.
     */
    private List<String> splitUrls(String urls) {
        if (TextUtils.isEmpty(urls)) {
            return new ArrayList<>();
        }
        if (urls.contains(",")) {
            return Arrays.asList(urls.split(","));
        } else {
            List<String> urlsList = new ArrayList<>();
            urlsList.add(urls);
            return urlsList;
        }
    }

    private boolean validateContent() {
        // Whitespace-only input counts as empty, matching the trimmed text that onClick submits.
        if (contentInput.getText().toString().trim().length() == 0) {
            ToastUtils.showSuppressedToast(getString(R.string.property_safety_please_input_content));
            return false;
        }
        return true;
    }

    @Override
    public void onAddVideo() {
        // The string passed is the upload type that comes back in onUploadSuccess to choose video
        // or image handling.
        this.uploadHelper.showUploadWays("uploadVideo");
    }

    @Override
    public void onAddPhoto() {
        this.uploadHelper.showUploadWays("uploadImage");
    }

    @Override
    protected void setListeners() {
        // Uses views that initData assigns, so they must already be set when this runs.
        Intent intent = this.getIntent();
        if (intent != null) {
            record = (RecordBean.ListBean) intent.getSerializableExtra("item");
            evaluated = record.isEvaluateStatus();
            recordId = record.getId();
        }
        uploadedFiles = new ArrayList<>();
        presenter = new EvaluatePresenter(this);

        // Already evaluated: show the saved comment and four ratings, lock the input and rating
        // bars, and disable the submit button with a gray background.
        if (evaluated) {
            contentInput.setText(record.getComment());
            contentInput.setFocusable(false);
            // The counter shows the current length against the 140 limit, e.g. "23/140".
            wordCount.setText(contentInput.getText().toString().length() + "/140");
            etiquetteRating.setRatingNums(record.getEtiquette());
            attitudeRating.setRatingNums(record.getAttitude());
            skillRating.setRatingNums(record.getSkill());
            timelyRating.setRatingNums(record.getTimely());
            etiquetteRating.setRatingClickable(false);
            attitudeRating.setRatingClickable(false);
            skillRating.setRatingClickable(false);
            timelyRating.setRatingClickable(false);
            submitButton.setText(BaseApplication.getAppString(R.string.property_has_evaluate));
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.common_bg_base_gray_btn2);
            // Saved image URLs are wrapped as MediaBean items and shown without delete or add
            // controls.
            List<String> photoUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(record.getEvaluateImage())) {
                photoUrlList = splitUrls(record.getEvaluateImage());
            }
            List<MediaBean> mediaUrls = new ArrayList<>();
            for (String mediaUrl : photoUrlList) {
                mediaUrls.add(new MediaBean(mediaUrl));
            }
            uploadView.setNewData(mediaUrls);
            uploadView.setShowDelete(false);
            uploadView.setShowPlus(false);
            uploadView.refreshView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uploadHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.submit_btn) {
            if (validateContent()) {
                // Sends the four rating values, an isAudit of 0, the trimmed comment, the record
                // id and the comma-joined image URLs.
                submitEvaluate(etiquetteRating.getRatingNums(), attitudeRating.getRatingNums(), skillRating.getRatingNums(), timelyRating.getRatingNums(), 0, contentInput.getText().toString().trim(), recordId, joinUrls(uploadedFiles));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void initData() {
        submitButton = binding.submitBtn;
        titleText.setText(BaseApplication.getAppString(R.string.property_property_evaluate));
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        lineView.setVisibility(View.GONE);
        contentInput = binding.postContentEt;
        contentInput.clearFocus();
        wordCount = binding.remarkTextCount;
        etiquetteRating = binding.rlServiceEtiquette;
        attitudeRating = binding.rlServiceAttitude;
        skillRating = binding.rlServiceSkill;
        timelyRating = binding.rlServiceTimely;
        uploadView = binding.viewAutoUpload;
        uploadHelper = new MediaUploader(this, this);
        uploadView.setUploadWay(uploadHelper.getUploadWays());
    }

    @Override
    protected void afterInit() {
        submitButton.setOnClickListener(this);
        uploadView.setOnClickCallBackListener(this);
        uploadView.setOnDelClickListener(this);
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed from the whole field on every change, so pasting or deleting also
                // updates the count.
                wordCount.setText(contentInput.getText().toString().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void submitEvaluate(int etiquetteRating, int attitudeRating, int skillRating, int timelyRating, int isAudit, String evaluateContent, int id, String evaluateImages) {
        // The user cannot dismiss the loading dialog; both callbacks below hide it.
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_dialog_loading));
        PropertyReportApi.addEvaluate(etiquetteRating, attitudeRating, skillRating, timelyRating, isAudit, evaluateContent, id, evaluateImages, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
                hideLoading();
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.property_commit_evaluate_success));
                // Closing the page after success leaves no way to submit again from this screen.
                finish();
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                hideLoading();
            }
        });
    }

    /**
     * Appends each URL followed by a comma, then drops the final comma: ["a", "b"] becomes "a,b,"
     * and then "a,b". An empty list returns an empty string, which also keeps substring from
     * getting a negative end.
     */
    private String joinUrls(List<FileUrl> urls) {
        if (urls.size() == 0) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < urls.size(); i++) {
            sb.append(urls.get(i).url);
            sb.append(",");
        }

        return sb.substring(0, sb.toString().length() - 1);
    }

    @Override
    public void onPhotoUploaded(FileUrl fileUrl) {
        uploadView.addUploadedPhoto(fileUrl.url);
        uploadedFiles.add(fileUrl);
        hideLoading();
    }

    @Override
    public void onPhotoUploadFailed(String error) {
        ToastUtils.showDefaultToast(error);
        if (uploading) {
            uploading = false;
        }
        hideLoading();
    }

    @Override
    public void onDeleted(int position) {
        // Removes by index, relying on uploadedFiles holding the photos in the same order as the
        // upload view.
        uploadedFiles.remove(position);
    }

    @Override
    public boolean checkPermission(String type, int... permissions) {
        // Delegates to the base activity's permission check with the same type and permission
        // codes.
        return checkPermissions(type, permissions);
    }

    @Override
    public void onUploadSuccess(String type, FileUrl data) {
        // Images are both shown and recorded for submit; a video only gets a preview and is not
        // sent with the evaluation.
        if (type.equals("uploadImage")) {
            uploadView.addUploadedPhoto(data.url);
            uploadedFiles.add(data);
            hideLoading();
        } else if (type.equals("uploadVideo")) {
            uploadView.showVideoPreview(data.url);
            hideLoading();
        }
    }

    @Override
    public void onUploadError(String type, String error) {
        ToastUtils.showDefaultToast(error);
        hideLoading();
    }
}
