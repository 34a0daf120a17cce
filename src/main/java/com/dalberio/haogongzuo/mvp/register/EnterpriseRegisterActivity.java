/*
 * Collects an enterprise account's registration form, checks it, and sends it through the
 * presenter. Two fields fill in asynchronously. The place arrives in onActivityResult as a
 * RegeocodeQueryDetailEntity. The license image is picked, compressed by LubanUtil, uploaded by
 * the presenter, and its returned URL is stored in uploadSuccess. The company type comes from a
 * picker built on first use. On submit, isRegisterEnabled must pass before the fields are packed
 * into a reused map and sent with companyRegister, whose success callback opens
 * RegisterSuccessActivity.
 */
package com.dalberio.haogongzuo.mvp.register;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberio.base_library.base.DynamicActivity;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.MD5Util;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.entity.company.CompanyTypeEntity;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.entity.upload.FileEntity;
import com.dalberio.haogongzuo.mvp.common.RegeocodeQueryActivity;
import com.dalberio.haogongzuo.util.LubanUtil;
import com.dalberio.haogongzuo.util.picture_selector.PictureSelector;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseRegisterActivity extends DynamicActivity<EnterpriseRegisterPresenter> implements EnterpriseRegisterContract.View {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_legal)
    EditText etLegal;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.tv_upload_business_license)
    TextView tvUploadBusinessLicense;
    @BindView(R.id.tv_poiname)
    TextView tvPoiname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    /**
     * Set only from the map search result and null until then. isRegisterEnabled stops submission
     * while it is null, which is what lets onViewClicked read its getters without a check.
     */
    private RegeocodeQueryDetailEntity mRegeocodeQueryDetailEntity;
    /**
     * Request body kept across submit attempts and cleared before each fill, so keys from an
     * earlier attempt never carry over.
     */
    private Map<String, Object> mMap;
    /**
     * URL returned by the upload and set in uploadSuccess. While it is empty, isRegisterEnabled
     * blocks submission.
     */
    private String mBusinessLicense;
    /**
     * Holds the enum-style code of the chosen type ("Private" or "Nationalized"), while
     * tvCompanyType shows the display text.
     */
    private String mCompanyType;

    /**
     * Built on the first tap and then reused, so the option list is created only once.
     */
    private OptionsPickerView<CompanyTypeEntity> mCompanyTypePickerView;

    public static void open(Context context) {
        Intent intent = new Intent(context, EnterpriseRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected EnterpriseRegisterPresenter createPresenter() {
        return new EnterpriseRegisterPresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_long_arraw, "企业注册");
        setUserProtocol();
    }

    /**
     * Appends the agreement title to the layout's existing text and makes only the appended part
     * clickable. The span runs from privacyPolicy.length() to the end of the whole string. For
     * example, original text of 6 characters plus the 16-character title gives a span from 6 to
     * 22, so the leading text stays plain.
     */
    private void setUserProtocol() {
        String privacyPolicy = tvPrivacyPolicy.getText().toString();
        String userProtocol = privacyPolicy + "《用户注册及使用APP隐私协议》";
        SpannableString spannableString = new SpannableString(userProtocol);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link styling: no underline, black, and fake bold, so the title reads as
                // emphasized text rather than a default link.
                ds.setUnderlineText(false);
                ds.setColor(UiUtil.getColorRes(R.color.c_black));
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PrivacyPolicyActivity.open(mContext, "http://privacy.example/app/h5/privacy_policy.html");
            }
        }, privacyPolicy.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(spannableString);
        // A ClickableSpan gets no taps unless the TextView has LinkMovementMethod set. Without
        // this line the title would not open the policy page.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the link's background from flashing a color when it is
        // tapped.
        tvPrivacyPolicy.setHighlightColor(UiUtil.getColorRes(R.color.c_transparent));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_register;
    }

    @OnClick({R.id.fl_company_type, R.id.fl_location, R.id.fl_upload_business_license, R.id.tv_submit})
    public void onViewClicked(View view) {
        // One handler serves four views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.fl_company_type:
                showCompanyTypePickerView();
                break;
            case R.id.fl_location:
                // The cast assumes mContext is a FragmentActivity. The chosen place returns
                // through onActivityResult under REQUEST_CODE_MAP_SEARCH_RESULT_BACK.
                RegeocodeQueryActivity.open((FragmentActivity) mContext);
                break;
            case R.id.fl_upload_business_license:
                // Allows a single image. The code given to setResultCode is the one
                // onActivityResult matches as requestCode.
                new PictureSelector.Builder(this)
                        .setMimeType(MimeType.ofImage())
                        .setMaxSelectable(1)
                        .setResultCode(CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE)
                        .build();
                break;
            case R.id.tv_submit:
                if (isRegisterEnabled()) {
                    if (mMap == null) {
                        mMap = new HashMap<>();
                    }
                    mMap.clear();
                    mMap.put("username", etUsername.getText().toString());
                    // The password goes out as MD5Util's digest of the typed text. The
                    // confirmation field is checked but never sent.
                    mMap.put("password", MD5Util.getMD5Str(etPwd.getText().toString()));
                    mMap.put("companyName", etCompany.getText().toString());
                    mMap.put("legalPersonName", etLegal.getText().toString());
                    mMap.put("companyContact", etContact.getText().toString());
                    mMap.put("companyContactPhone", etPhone.getText().toString());
                    mMap.put("companyLicense", mBusinessLicense);
                    mMap.put("type", mCompanyType);
                    mMap.put("latitude", mRegeocodeQueryDetailEntity.getLatitude());
                    mMap.put("longitude", mRegeocodeQueryDetailEntity.getLongitude());
                    // The parts are joined with no separator. For example, province "A", city "B"
                    // and district "C" give "ABC".
                    mMap.put("areaName", mRegeocodeQueryDetailEntity.getProvince() + mRegeocodeQueryDetailEntity.getCity() + mRegeocodeQueryDetailEntity.getAd());
                    // detail is always snippet plus title, with the detail address appended only
                    // when it is non-empty.
                    if (TextUtils.isEmpty(mRegeocodeQueryDetailEntity.getDetailAddress())) {
                        mMap.put("detail", mRegeocodeQueryDetailEntity.getSnippet() + mRegeocodeQueryDetailEntity.getTitle());
                    } else {
                        mMap.put("detail", mRegeocodeQueryDetailEntity.getSnippet() + mRegeocodeQueryDetailEntity.getTitle() + mRegeocodeQueryDetailEntity.getDetailAddress());
                    }
                    mPresenter.companyRegister(mMap);
                }
                break;
        }
    }

    private void showCompanyTypePickerView() {
        if (mCompanyTypePickerView == null) {
            final List<CompanyTypeEntity> companyTypes = new ArrayList<>();
            companyTypes.add(new CompanyTypeEntity("Private", "民营企业"));
            companyTypes.add(new CompanyTypeEntity("Nationalized", "国有企业"));
            mCompanyTypePickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The picker has a single column, so options1 alone indexes the list. The enum
                    // code is stored for the request and the real type is shown.
                    mCompanyType = companyTypes.get(options1).getEnumType();
                    tvCompanyType.setText(companyTypes.get(options1).getRealType());
                }
            }).setTitleText("企业类型").build();
            mCompanyTypePickerView.setPicker(companyTypes);
        }
        mCompanyTypePickerView.show();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so at most one tip dialog
     * appears per tap.
     */
    private boolean isRegisterEnabled() {
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            showNothingTipDialog("用户名不能为空");
            return false;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showNothingTipDialog("密码不能为空");
            return false;
        }
        String confirmPwd = etConfirmPwd.getText().toString();
        if (TextUtils.isEmpty(confirmPwd)) {
            showNothingTipDialog("确认密码不能为空");
            return false;
        }
        // Both values are already known to be non-empty here, so this only catches text that
        // differs.
        if (!TextUtils.equals(pwd, confirmPwd)) {
            showNothingTipDialog("两次密码输入不一样");
            return false;
        }
        if (TextUtils.isEmpty(etCompany.getText().toString())) {
            showNothingTipDialog("公司名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etLegal.getText().toString())) {
            showNothingTipDialog("法人姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etContact.getText().toString())) {
            showNothingTipDialog("企业联系人姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showNothingTipDialog("企业联系电话不能为空");
            return false;
        }
        if (mRegeocodeQueryDetailEntity == null) {
            showNothingTipDialog("请选择企业地点");
            return false;
        }
        if (TextUtils.isEmpty(mBusinessLicense)) {
            showNothingTipDialog("请选择上传企业营业执照");
            return false;
        }
        return true;
    }

    /**
     * Builds and shows a new dialog on every call.
     */
    private void showNothingTipDialog(String tipText) {
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_NOTHING)
                .setTipText(tipText)
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in both branches.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE:
                // Only the first path is used. Compression finishes in a callback, and the upload
                // starts from there, so the license URL arrives later through uploadSuccess.
                List<String> resultPathList = Matisse.obtainPathResult(data);
                if (resultPathList != null && resultPathList.size() > 0) {
                    LubanUtil.get().compress(resultPathList.get(0), file -> {
                        mPresenter.upload(CommonConstant.TYPE_UPLOAD_BUSINESS_LICENSE, "image", file);
                    });
                }
                break;
            case CommonConstant.REQUEST_CODE_MAP_SEARCH_RESULT_BACK:
                // With no returned Intent there is no place to read, so the current selection is
                // left unchanged.
                if (data == null) return;
                // Overwrites any earlier choice. If the "poi" extra is missing, the field becomes
                // null: submission is blocked again, but the labels keep their old text.
                mRegeocodeQueryDetailEntity = (RegeocodeQueryDetailEntity) data.getExtras().getSerializable("poi");
                if (mRegeocodeQueryDetailEntity != null) {
                    tvPoiname.setText(mRegeocodeQueryDetailEntity.getTitle());
                    // The address label leaves out the detail address that the request's detail
                    // field may include.
                    tvAddress.setText(mRegeocodeQueryDetailEntity.getProvince() + mRegeocodeQueryDetailEntity.getCity() + mRegeocodeQueryDetailEntity.getAd() + mRegeocodeQueryDetailEntity.getSnippet());
                }
                break;
        }
    }

    @Override
    public void companyRegisterSuccess(Object o) {
        // Opens the success screen on top of this one.
        RegisterSuccessActivity.open(mContext);
    }

    @Override
    public void uploadSuccess(FileEntity fileEntity) {
        // Storing the URL satisfies the license check in isRegisterEnabled. The preview replaces
        // the upload prompt, which becomes invisible but still takes up its space.
        mBusinessLicense = fileEntity.getFileUrl();
        GlideUtil.get().loadPic(mBusinessLicense, ivBusinessLicense);
        tvUploadBusinessLicense.setVisibility(View.INVISIBLE);
    }
}
