/*
 * Runs the identity-verification screen: the user enters a real name and ID number, picks a photo
 * for each side of the ID card, and submits. A photo goes from the album to onActivityResult, then
 * compression, then the presenter upload, then uploadSuccess. mUploadType, set before the album
 * opens, decides which side the returned URL fills. Submitting checks the fields and both URLs,
 * sends them through the presenter, and on success stores the apply flag in UserRegisterCache and
 * opens the wait screen. When the cache says an application exists, or an update event arrives,
 * the stored details are fetched and the form is locked for review or refilled after a rejection.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.entity.upload.FileEntity;
import com.dalberio.haogongzuo.entity.verified.VerifiedInfoEntity;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;
import com.dalberio.haogongzuo.util.LubanUtil;
import com.dalberio.haogongzuo.util.picture_selector.PictureSelector;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实名认证
 */
public class VerifiedActivity extends MediatorActivity<VerifiedPresenter> implements VerifiedContract.View {

    /**
     * Starts the screen with no extras; its state comes from UserRegisterCache and the presenter,
     * not from the intent.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, VerifiedActivity.class));
    }

    /**
     * The view fields below are filled by VerifiedActivity_ViewBinding, are null before binding,
     * and are set back to null by its unbind.
     */
    @BindView(R.id.et_actual_name)
    AppCompatEditText etActualName;
    @BindView(R.id.iv_clear_input_actual_name)
    ImageView ivClearInputActualName;
    @BindView(R.id.et_identification_number)
    AppCompatEditText etIdentificationNumber;
    @BindView(R.id.iv_clear_input_identification_number)
    ImageView ivClearInputIdentificationNumber;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.tv_apply_certification)
    BgTextView btvApplyCertification;

    /**
     * Request parameters reused for every submit; it is cleared first so each request carries
     * exactly the four keys put below.
     */
    private Map<String, Object> mMap = new HashMap<>();

    /**
     * 上传图片类型，身份证正面还是反面
     */
    private int mUploadType;
    @BindView(R.id.tv_id_card_front)
    TextView tvIdCardFront;
    @BindView(R.id.tv_id_card_back)
    TextView tvIdCardBack;

    /**
     * Server URLs of the uploaded photos. They stay null until an upload succeeds or a Fail result
     * refills them, and isApplyEnabled blocks submission while either is empty; the PendingReview
     * branch shows the photos but leaves these unset.
     */
    private String mIdCardFrontUrl, mIdCardBackUrl;


    @Override
    protected int getLayout() {
        return R.layout.activity_verified;
    }

    @Override
    protected VerifiedPresenter createPresenter() {
        return new VerifiedPresenter();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "实名认证");
    }


    /**
     * Each text change shows the matching clear icon when its field is non-empty and hides it
     * otherwise. Text set from code fires these too, which is why verifiedInfoSuccess hides the
     * icons after setting text. The returned subscriptions are not stored.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        //监听EditText的变换
        RxTextView.textChanges(etActualName).subscribe(charSequence -> ivClearInputActualName.setVisibility(charSequence.toString().length() > 0 ? View.VISIBLE : View.GONE));
        RxTextView.textChanges(etIdentificationNumber).subscribe(charSequence -> ivClearInputIdentificationNumber.setVisibility(charSequence.toString().length() > 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void initData() {
        // Without a previous application there is nothing to show, so the form starts empty and no
        // request is made.
        if (UserRegisterCache.isApplyVerified()) { //已经申请过，详情可用
            mPresenter.verifiedInfo();
        }
    }


    /**
     * All five clickable views share this handler; the binding class routes each click here
     * through a debouncing listener.
     */
    @OnClick({R.id.iv_clear_input_actual_name, R.id.iv_clear_input_identification_number, R.id.fl_upload_id_card_front, R.id.fl_upload_id_card_back, R.id.tv_apply_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_input_actual_name:
                etActualName.setText("");
                break;
            case R.id.iv_clear_input_identification_number:
                etIdentificationNumber.setText("");
                break;
            case R.id.fl_upload_id_card_front:
                // The type is stored in mUploadType, so uploadSuccess knows the next returned URL
                // is the front side.
                openAlbum(CommonConstant.TYPE_UPLOAD_ID_CARD_FRONT);
                break;
            case R.id.fl_upload_id_card_back:
                // The back side is marked in the same way as the front.
                openAlbum(CommonConstant.TYPE_UPLOAD_ID_CARD_BACK);
                break;
            case R.id.tv_apply_certification:
                // isApplyEnabled stops at the first missing value and shows its own tip, so
                // nothing is sent until all four are present.
                if (isApplyEnabled()) {
                    mMap.clear();
                    mMap.put("actualName", etActualName.getText().toString());
                    mMap.put("IdCard", etIdentificationNumber.getText().toString());
                    mMap.put("frontPhotoUrl", mIdCardFrontUrl);
                    mMap.put("reversePhotoUrl", mIdCardBackUrl);
                    mPresenter.verified(mMap);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 校验输入，不完整时提示并返回false
     */
    private boolean isApplyEnabled() {
        // Checks run in form order: name, ID number, front photo, back photo, and only the first
        // failure is reported. Text is not trimmed, so a field holding only spaces passes.
        if (TextUtils.isEmpty(etActualName.getText().toString())) {
            showTipDialogWithNothing("真实姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etIdentificationNumber.getText().toString())) {
            showTipDialogWithNothing("身份证号码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mIdCardFrontUrl)) {
            showTipDialogWithNothing("请上传身份证正面照");
            return false;
        }
        if (TextUtils.isEmpty(mIdCardBackUrl)) {
            showTipDialogWithNothing("请上传身份证反面照");
            return false;
        }
        return true;
    }

    /**
     * Records which side the pick is for before opening the album, because the pick returns later
     * in onActivityResult and the upload result later still in uploadSuccess. Only one image may
     * be selected.
     */
    private void openAlbum(int uploadType) {
        mUploadType = uploadType;
        // The same request code is checked in onActivityResult.
        new PictureSelector.Builder(this)
                .setMimeType(MimeType.ofImage())
                .setMaxSelectable(1)    //最多选择几张图片
                .setResultCode(CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing, leaving any earlier photo and URL in place.
        if (resultCode != RESULT_OK) return;
        if (requestCode == CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, matching the single selection allowed in openAlbum.
            // mUploadType is read when the compress callback runs, so it holds the side chosen by
            // the latest openAlbum call.
            if (paths != null && paths.size() > 0) {
                LubanUtil.get().compress(paths.get(0), compressFile -> mPresenter.upload(mUploadType, "image", compressFile));
            }
        }
    }

    @Override
    public void verifiedSuccess(Boolean data) {
        // The server's Boolean is stored as the apply flag, which initData checks on the next
        // visit to decide whether to load details.
        UserRegisterCache.setApplyVerified(data);
        WaitResultActivity.open(mContext, CommonConstant.TYPE_WAIT_RESULT_VERIFIED);//跳转等待确认实名认证
    }

    @Override
    public void verifiedInfoSuccess(VerifiedInfoEntity data) {
        // Only PendingReview and Fail change the screen; any other status leaves the form as it
        // is.
        switch (data.getStatus()) {
            case "PendingReview": //审核中
                // Inputs are locked. Text is set before the clear icons are hidden, because
                // setText fires the text-change listeners that would show them again.
                etActualName.setEnabled(false);
                etActualName.setText(data.getActualName());
                ivClearInputActualName.setVisibility(View.GONE);

                etIdentificationNumber.setEnabled(false);
                etIdentificationNumber.setText(data.getIdCard());
                ivClearInputIdentificationNumber.setVisibility(View.GONE);

                // The hint label stays visible only when no photo URL exists; INVISIBLE keeps its
                // space in the layout.
                tvIdCardFront.setVisibility(TextUtils.isEmpty(data.getFrontPhotoUrl()) ? View.VISIBLE : View.INVISIBLE);
                GlideUtil.get().loadPic(data.getFrontPhotoUrl(), ivIdCardFront);

                tvIdCardBack.setVisibility(TextUtils.isEmpty(data.getReversePhotoUrl()) ? View.VISIBLE : View.INVISIBLE);
                GlideUtil.get().loadPic(data.getReversePhotoUrl(), ivIdCardBack);

                // The submit button is disabled, greyed and relabelled, so no resubmit is possible
                // while the review is pending.
                btvApplyCertification.setEnabled(false);
                btvApplyCertification.setText("审核中");
                btvApplyCertification.setTextColor(UiUtil.getColorRes(R.color.c_white));
                btvApplyCertification.setNormalSolid(UiUtil.getColorRes(R.color.c_c5c7cd));
                break;
            case "Fail":    //未通过
                // The remark is shown first. The old values are then refilled so the user can edit
                // and resubmit, also after this screen showed the under-review state.
                showTipDialogWithNothing(data.getRemark());
                etActualName.setEnabled(true);
                etIdentificationNumber.setEnabled(true);
                btvApplyCertification.setEnabled(true);
                btvApplyCertification.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
                etActualName.setText(data.getActualName());
                // Puts the cursor after the refilled name: a 3-character name gives position 3,
                // and an empty or null name gives 0.
                etActualName.setSelection(TextUtils.isEmpty(data.getActualName()) ? 0 : data.getActualName().length());
                etIdentificationNumber.setText(data.getIdCard());

                // Unlike PendingReview, the URLs are kept here, so a resubmit can reuse the old
                // photos without uploading again.
                mIdCardFrontUrl = data.getFrontPhotoUrl();
                tvIdCardFront.setVisibility(TextUtils.isEmpty(data.getFrontPhotoUrl()) ? View.VISIBLE : View.INVISIBLE);
                GlideUtil.get().loadPic(data.getFrontPhotoUrl(), ivIdCardFront);

                mIdCardBackUrl = data.getReversePhotoUrl();
                tvIdCardBack.setVisibility(TextUtils.isEmpty(data.getReversePhotoUrl()) ? View.VISIBLE : View.INVISIBLE);
                GlideUtil.get().loadPic(data.getReversePhotoUrl(), ivIdCardBack);

                btvApplyCertification.setText("重新提交");
                break;
        }
    }

    @Override
    public void uploadSuccess(FileEntity data) {
        // Any other upload type is ignored.
        switch (mUploadType) {
            case CommonConstant.TYPE_UPLOAD_ID_CARD_FRONT:
                // Storing the URL is what lets isApplyEnabled pass for this side; the hint label
                // is hidden because a photo now fills the slot.
                mIdCardFrontUrl = data.getFileUrl();
                GlideUtil.get().loadPic(data.getFileUrl(), ivIdCardFront);
                tvIdCardFront.setVisibility(View.INVISIBLE);
                break;
            case CommonConstant.TYPE_UPLOAD_ID_CARD_BACK:
                mIdCardBackUrl = data.getFileUrl();
                GlideUtil.get().loadPic(data.getFileUrl(), ivIdCardBack);
                tvIdCardBack.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onEventReceive(EventEntity event) {
        // Base event handling runs before this screen's own check.
        super.onEventReceive(event);
        // A verification status update reloads the verification details.
        if (event.getCode() == EventBusConstant.EVENT_UPDATE_VERIFIED_STATUS) {
            mPresenter.verifiedInfo();
        }
    }
}
