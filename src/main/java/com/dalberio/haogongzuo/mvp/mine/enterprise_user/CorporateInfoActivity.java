/*
 * Shows an enterprise's profile and lets the user change it, then submits the changes for review.
 * initData asks the presenter for the current info, and updateInfoSuccess fills the views and sets
 * the submit button from the review status. Each edit path stores its value in a member field.
 * Text fields go through a shared dialog, the intro through an editor screen and the location
 * through a map search. The avatar and licence are picked, compressed and uploaded, and the
 * returned URL is kept. Submit gathers the non-empty fields into a map for the presenter, and a
 * status-change event reloads the info.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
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
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.CompanyLoginCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.dialog.ResumeModifyDialog;
import com.dalberio.haogongzuo.entity.company.CorporateInfoEntity;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.entity.upload.FileEntity;
import com.dalberio.haogongzuo.mvp.common.RegeocodeQueryActivity;
import com.dalberio.haogongzuo.mvp.common.WaitResultActivity;
import com.dalberio.haogongzuo.util.LubanUtil;
import com.dalberio.haogongzuo.util.picture_selector.PictureSelector;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业资料
 */
public class CorporateInfoActivity extends MediatorActivity<CorporateInfoPresenter> implements CorporateInfoContract.View {

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_legal)
    TextView tvLegal;

    @BindView(R.id.tv_contact)
    TextView tvContact;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;

    @BindView(R.id.tv_upload_business_license)
    TextView tvUploadBusinessLicense;

    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;

    @BindView(R.id.tv_poiname)
    TextView tvPoiname;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.btv_submit)
    BgTextView btvSumbit;

    /**
     * Created on the first text edit and reused after that, so it keeps its state between the
     * legal person, contact and phone edits.
     */
    private ResumeModifyDialog mResumeModifyDialog;
    /**
     * Which field the shared edit dialog is changing: legal person, contact or contact phone. The
     * dialog callback reads it when text comes back.
     */
    private int mModifyType;
    /**
     * Set just before the picker opens: the avatar or the licence upload type. Every pick returns
     * under the same album request code, so this field is what passes the avatar or licence kind
     * to the upload.
     */
    private int mUploadType;
    /**
     * Reused across submits and cleared each time, so a key from an earlier submit never lingers.
     */
    private Map<String, Object> mMap;
    /**
     * Set only by a successful avatar upload. The loaded info fills the view, not this field, so
     * submit sends an avatar only when one was uploaded on this screen.
     */
    private String mCompanyAvatar;
    /**
     * This field and the next two are set only by the edit dialog, so a submit carries a name,
     * contact or phone only if it was edited in this session.
     */
    private String mLegalName;
    private String mContactName;
    private String mContactPhone;
    /**
     * Unlike the other fields, this is also filled from the loaded info, so it is sent on submit
     * even when the intro was never edited.
     */
    private String mCompanyIntro;
    /**
     * Point chosen in the map search. It stays null until one is picked, and while it is null
     * submit sends no location keys.
     */
    private RegeocodeQueryDetailEntity mRegeocodeQueryDetailEntity;
    /**
     * URL of the licence uploaded on this screen; empty until then.
     */
    private String mCompanyLicense;

    public static void open(Context context) {
        Intent intent = new Intent(context, CorporateInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected  int getLayout() {
        return R.layout.activity_corporate_info;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected CorporateInfoPresenter createPresenter() {
        return new CorporateInfoPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw,
                "企业资料");
    }

    @Override
    protected void initData() {
        // Loads the current profile; the result arrives in updateInfoSuccess.
        mPresenter.updateInfo();
    }

    @OnClick({R.id.btv_submit, R.id.fl_avatar, R.id.fl_legal, R.id.fl_contact, R.id.fl_phone, R.id.fl_intro, R.id.fl_upload_business_license, R.id.fl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //提交审核
            case R.id.btv_submit:
                if (mMap == null) {
                    mMap = new HashMap<>();
                }

                // The fields below are never reset after a submit, so pressing submit again
                // rebuilds the map with the same values.
                mMap.clear();

                if (!TextUtils.isEmpty(mCompanyAvatar)) {
                    mMap.put("companyAvatar", mCompanyAvatar);
                }

                if (!TextUtils.isEmpty(mLegalName)) {
                    mMap.put("legalPersonName", mLegalName);
                }

                if (!TextUtils.isEmpty(mContactName)) {
                    mMap.put("companyContact", mContactName);
                }

                if (!TextUtils.isEmpty(mContactPhone)) {
                    mMap.put("companyContactPhone", mContactPhone);
                }

                if (!TextUtils.isEmpty(mCompanyIntro)) {
                    mMap.put("companyProfile", mCompanyIntro);
                }

                // All four location keys come together, and only after a point was picked in the
                // map search.
                if (mRegeocodeQueryDetailEntity != null) {
                    mMap.put("latitude", mRegeocodeQueryDetailEntity.getLatitude());
                    mMap.put("longitude", mRegeocodeQueryDetailEntity.getLongitude());
                    // The parts are joined with no separator. For example, province "Guangdong",
                    // city "Shenzhen" and district "Nanshan" give "GuangdongShenzhenNanshan".
                    mMap.put("areaName", mRegeocodeQueryDetailEntity.getProvince() + mRegeocodeQueryDetailEntity.getCity() + mRegeocodeQueryDetailEntity.getAd());

                    // Detail is snippet plus title, with the detail address appended only when it
                    // is non-empty.
                    if (TextUtils.isEmpty(mRegeocodeQueryDetailEntity.getDetailAddress())) {
                        mMap.put("detail", mRegeocodeQueryDetailEntity.getSnippet() + mRegeocodeQueryDetailEntity.getTitle());
                    } else {
                        mMap.put("detail", mRegeocodeQueryDetailEntity.getSnippet() + mRegeocodeQueryDetailEntity.getTitle() + mRegeocodeQueryDetailEntity.getDetailAddress());
                    }
                }

                if (!TextUtils.isEmpty(mCompanyLicense)) {
                    mMap.put("companyLicense",  mCompanyLicense);
                }

                // Sent even if the map is empty. It is empty when nothing was uploaded, edited or
                // picked and the loaded intro was empty.
                mPresenter.edit(mMap);
                break;
            //公司头像设置
            case R.id.fl_avatar:
                openAblum(CommonConstant.TYPE_UPLOAD_AVATAR);
                break;
            //法人姓名编辑
            case R.id.fl_legal:
                // The dialog is prefilled from the login cache, not from the loaded info, and a
                // null or empty cached value becomes "".
                showModifyDialog(TextUtils.isEmpty(CompanyLoginCache.getLegalPersonName()) ? "" : CompanyLoginCache.getLegalPersonName(), ResumeModifyDialog.RESUME_MODIFY_LEGAL);
                break;
            //公司负责人编辑
            case R.id.fl_contact:
                showModifyDialog(TextUtils.isEmpty(CompanyLoginCache.getCompanyContact()) ? "" : CompanyLoginCache.getCompanyContact(), ResumeModifyDialog.RESUME_MODIFY_CONTACT);
                break;
            //公司负责人电话编辑
            case R.id.fl_phone:
                showModifyDialog(TextUtils.isEmpty(CompanyLoginCache.getCompanyContactPhone()) ? "" : CompanyLoginCache.getCompanyContactPhone(), ResumeModifyDialog.RESUME_MODIFY_PHONE);
                break;
            //企业介绍
            case R.id.fl_intro:
                // onActivityResult matches this request code to read the "result" extra into
                // mCompanyIntro.
                EditPositionActivity.open((FragmentActivity) mContext, mCompanyIntro, CommonConstant.REQUEST_CODE_MODIFY_ENTERPRISE_INTRO);
                break;
            //上传营业执照
            case R.id.fl_upload_business_license:
                openAblum(CommonConstant.TYPE_UPLOAD_BUSINESS_LICENSE);
                break;
            //定位上班地点
            case R.id.fl_location:
                // The map-search branch of onActivityResult reads the chosen point from the "poi"
                // extra.
                RegeocodeQueryActivity.open((FragmentActivity) mContext);
                break;
        }
    }

    private void openAblum(int uploadType) {
        // Must be stored before the picker opens. The result only brings back the shared request
        // code, so this field is the only way to tell an avatar pick from a licence pick.
        mUploadType = uploadType;

        // Allows one image. The constant passed to setResultCode is the request code that
        // onActivityResult switches on.
        new PictureSelector.Builder(this)
                .setMimeType(MimeType.ofImage())
                .setMaxSelectable(1)
                .setResultCode(CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE)
                .build();
    }

    /**
     * One dialog instance is reused. The listener is replaced on every call, and the lambda reads
     * mModifyType when it fires, so it follows the latest call. Types other than legal person,
     * contact and contact phone are ignored.
     */
    private void showModifyDialog(String content, int modifyType) {
        this.mModifyType = modifyType;

        if (mResumeModifyDialog == null) {
            mResumeModifyDialog = new ResumeModifyDialog(mContext);
        }

        mResumeModifyDialog.show();
        mResumeModifyDialog.setModify(mModifyType, content);
        mResumeModifyDialog.setOnResumeModifyListener(value -> {
            switch (mModifyType) {
                case ResumeModifyDialog.RESUME_MODIFY_LEGAL://修改法人姓名
                    mLegalName = value;
                    tvLegal.setText(value);
                    break;
                case ResumeModifyDialog.RESUME_MODIFY_CONTACT://修改公司负责人
                    mContactName = value;
                    tvContact.setText(value);
                    break;
                case ResumeModifyDialog.RESUME_MODIFY_PHONE://修改公司负责人电话
                    mContactPhone = value;
                    tvPhone.setText(value);
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is dropped for every request, so the stored fields keep
        // their earlier values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            //照片选择
            case CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE:
                // Only the first path is used. The image is compressed first, and the callback
                // passes the compressed file and the stored upload kind to the presenter.
                List<String> imgPaths = Matisse.obtainPathResult(data);
                if (imgPaths != null && imgPaths.size() > 0) {
                    LubanUtil.get().compress(imgPaths.get(0), file -> mPresenter.upload(mUploadType, "image", file));
                }
                break;
            //经纬度
            case CommonConstant.REQUEST_CODE_MAP_SEARCH_RESULT_BACK:
                if (data == null) {
                    return;
                }
                // If the "poi" extra is missing, the cast gives null. That clears any earlier
                // pick, so submit then sends no location.
                mRegeocodeQueryDetailEntity = (RegeocodeQueryDetailEntity) data.getExtras().getSerializable("poi");
                if (mRegeocodeQueryDetailEntity != null) {
                    tvPoiname.setText(mRegeocodeQueryDetailEntity.getTitle());
                    // The displayed address is province, city, district and snippet. Submit sends
                    // province, city and district as areaName and puts the snippet and title in
                    // detail.
                    tvAddress.setText(mRegeocodeQueryDetailEntity.getProvince() + mRegeocodeQueryDetailEntity.getCity() + mRegeocodeQueryDetailEntity.getAd() + mRegeocodeQueryDetailEntity.getSnippet());
                }
                break;
            //企业介绍
            case CommonConstant.REQUEST_CODE_MODIFY_ENTERPRISE_INTRO:
                if (data == null) {
                    return;
                }
                // Only stored here. The intro has no view on this screen, and the value goes out
                // with the next submit.
                mCompanyIntro = data.getExtras().getString("result");
                break;
        }
    }

    @Override
    public void editSuccess(String data) {
        // The wait-result screen opens only when the success tip is dismissed, not right after the
        // response.
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("提交成功")
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        WaitResultActivity.open(mContext, CommonConstant.TYPE_WAIT_RESULT_COMPANY_INFO);
                    }
                })
                .build()
                .show();
    }

    /**
     * Fills the views from the server data. Apart from the intro, it leaves the pending edit
     * fields untouched.
     */
    @Override
    public void updateInfoSuccess(CorporateInfoEntity data) {
        GlideUtil.get().loadPic(data.getCompanyAvatar(), civAvatar, R.drawable.ic_avatar);
        tvCompanyName.setText(data.getCompanyName());
        tvLegal.setText(data.getLegalPersonName());
        tvContact.setText(data.getCompanyContact());
        tvPhone.setText(data.getCompanyContactPhone());
        mCompanyIntro = data.getCompanyProfile();

        // Types other than "Private" and "Nationalized" leave the type text as it was.
        switch (data.getType()) {
            case "Private":
                tvCompanyType.setText("民营企业");
                break;
            case "Nationalized":
                tvCompanyType.setText("国有企业");
                break;
        }

        tvPoiname.setText(data.getDetail());
        tvAddress.setText(data.getAreaName());

        // The upload hint shows only when there is no licence URL yet.
        tvUploadBusinessLicense.setVisibility(TextUtils.isEmpty(data.getCompanyLicense()) ? View.VISIBLE : View.GONE);
        GlideUtil.get().loadPic(data.getCompanyLicense(), ivBusinessLicense);

        String infoStatus = data.getInfoStatus();
        // A null or empty status gets the same enabled look as "Passed".
        if (TextUtils.isEmpty(infoStatus)) {
            btvSumbit.setText("提交审核");
            btvSumbit.setEnabled(true);
            btvSumbit.setTextColor(UiUtil.getColorRes(R.color.c_white));
            btvSumbit.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
            btvSumbit.setPressedSolid(UiUtil.getColorRes(R.color.c_550269b4));
            return;
        }

        // Statuses other than the three below leave the button as the previous load set it.
        switch (infoStatus) {
            case "PendingReview":
                // While pending, the button is grey and disabled, so a second submit cannot start
                // until the status changes.
                btvSumbit.setText("待审核");
                btvSumbit.setEnabled(false);
                btvSumbit.setTextColor(UiUtil.getColorRes(R.color.c_white));
                btvSumbit.setNormalSolid(UiUtil.getColorRes(R.color.c_c5c7cd));
                break;
            case "Passed":
                btvSumbit.setText("提交审核");
                btvSumbit.setEnabled(true);
                btvSumbit.setTextColor(UiUtil.getColorRes(R.color.c_white));
                btvSumbit.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
                btvSumbit.setPressedSolid(UiUtil.getColorRes(R.color.c_550269b4));
                break;
            case "Fail":
                // Shown on every load with a Fail status, including reloads after a changed company
                // status.
                new TipDialog.Builder(mContext)
                        .setTipType(TipDialog.TYPE_ICON_NOTHING)
                        .setTipText("审核未通过，请重新提交审核")
                        .build()
                        .show();

                btvSumbit.setText("提交审核");
                btvSumbit.setEnabled(true);
                btvSumbit.setTextColor(UiUtil.getColorRes(R.color.c_white));
                btvSumbit.setNormalSolid(UiUtil.getColorRes(R.color.c_0269b4));
                btvSumbit.setPressedSolid(UiUtil.getColorRes(R.color.c_550269b4));
                break;
        }
    }

    @Override
    public void uploadSuccess(FileEntity data) {
        // The kind comes from the presenter's stored upload type. The album branch passed
        // mUploadType to upload, so the URL goes to the avatar or the licence to match the pick.
        switch (mPresenter.getUploadType()) {
            //公司头像
            case CommonConstant.TYPE_UPLOAD_AVATAR:
                mCompanyAvatar = data.getFileUrl();
                GlideUtil.get().loadPic(mCompanyAvatar, civAvatar, R.drawable.ic_avatar);
                break;
            //营业执照
            case CommonConstant.TYPE_UPLOAD_BUSINESS_LICENSE:
                mCompanyLicense = data.getFileUrl();
                GlideUtil.get().loadPic(mCompanyLicense, ivBusinessLicense);
                break;
        }
    }

    @Override
    public void onEventReceive(EventEntity eventEntity) {
        super.onEventReceive(eventEntity);
        // A changed company status reloads the info from the server.
        if (eventEntity.getCode() == EventBusConstant.EVENT_MODIFY_COMPANY_STATUS) {
            mPresenter.updateInfo();
        }
    }
}
