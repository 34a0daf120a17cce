/*
 * Runs a form where an enterprise user publishes a new job position or edits an existing one, and
 * sends the collected fields to the presenter as one flat key-value map. On start the presenter
 * loads the category list. categoryListSuccess stores it and, when the id is not -1, requests that
 * position's detail, which detailSuccess copies into the same fields and views that submit reads.
 * The image, location, welfare and the three introduction texts come back from other screens
 * through onActivityResult, keyed by request code, while the two pickers and the salary dialog
 * write their fields directly. Submit checks the fields in a fixed order, builds the map and calls
 * add or edit; both success callbacks post a list-update event and close the screen.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.dialog.SalaryRangeDialog;
import com.dalberio.haogongzuo.entity.company.GenderRequirementEntity;
import com.dalberio.haogongzuo.entity.map.RegeocodeQueryDetailEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitCategoryEntity;
import com.dalberio.haogongzuo.entity.recruit.RecruitDetailEntity;
import com.dalberio.haogongzuo.entity.upload.FileEntity;
import com.dalberio.haogongzuo.mvp.common.RegeocodeQueryActivity;
import com.dalberio.haogongzuo.util.LubanUtil;
import com.dalberio.haogongzuo.util.picture_selector.PictureSelector;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业端 -- 新建职位
 */
public class NewPositionActivity extends MediatorActivity<NewPositionPresenter> implements NewPositionContract.View {
    /**
     * Each id bound here must exist in the layout returned by getLayout, since ButterKnife binds
     * these views against that layout.
     */
    @BindView(R.id.iv_position_image)
    ImageView ivPositionImage;
    @BindView(R.id.et_position_name)
    EditText etPositionName;
    @BindView(R.id.tv_salary_range)
    TextView tvSalaryRange;
    @BindView(R.id.tfl_welfare)
    TagFlowLayout tflWelfare;
    @BindView(R.id.btv_add_welfare_treat)
    BgTextView btvAddWelfareTreat;
    @BindView(R.id.tv_map_position)
    TextView tvMapPosition;
    @BindView(R.id.tv_poiname)
    TextView tvPoiName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_job_category)
    TextView tvJobCategory;
    @BindView(R.id.tv_gender_requirements)
    TextView tvGenderRequirements;
    @BindView(R.id.et_recruit_people_count)
    EditText etRecruitPeopleCount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;

    /**
     * Holds the remote URL returned by the upload or loaded by detailSuccess, not a local file
     * path; submit needs it to be non-empty.
     */
    private String mPositionImage;
    /**
     * Built on first use in showCompanyCategoryPickerView and then reused, so its listener and
     * data are set only once.
     */
    private OptionsPickerView<RecruitCategoryEntity> mCompanyCategoryPickerView;
    /**
     * Filled in place by categoryListSuccess; the picker index options1 and the id-to-name lookup
     * in detailSuccess both read this list.
     */
    private List<RecruitCategoryEntity> mRecruitCategoryData = new ArrayList<>();
    private OptionsPickerView<GenderRequirementEntity> mGenderRequirementPickerView;
    /**
     * -1 means no category has been chosen yet, and isSumbitEnabled rejects it.
     */
    private int mJobCategoryId = -1;
    /**
     * Holds the server code such as "MenOnly", which is sent as genderClaim; the readable label
     * lives only in tvGenderRequirements.
     */
    private String mGenderRequirements;
    /**
     * Read in getBundle. -1 sends submit to add; any other value triggers the detail load and
     * sends submit to edit with the id in the map.
     */
    private int mId; // 编辑时需要传id，否则为-1
    private TagAdapter<String> mWelfareAdapter;
    /**
     * Shared by reference with mWelfareAdapter. It is always cleared and refilled in place, so the
     * adapter keeps seeing the same list.
     */
    private ArrayList<String> mWelfareData = new ArrayList<>();
    /**
     * Null until a location is chosen or detail is loaded; submit reads latitude, longitude, area
     * name and detail from it.
     */
    private RegeocodeQueryDetailEntity mRegeocodeQueryDetailEntity;
    /**
     * Salary bounds as strings, set by the dialog or by detailSuccess. They are left out of the
     * map when isNegotiable is true.
     */
    private String mMinStr;
    private String mMaxStr;
    private boolean isNegotiable;
    /**
     * Created once and reused; each showSalaryRangeDialog call pushes the current values into it
     * and replaces its listener.
     */
    private SalaryRangeDialog mSalaryRangeDialog;
    /**
     * The three introduction values come back as the "result" extra from EditPositionActivity and
     * are sent under the *IntroductionUrl keys.
     */
    private String mSalaryWelfare;
    private String mCompanyIntro;
    private String mJobIntro;
    /**
     * Reused across submits instead of building a new map each time.
     */
    private Map<String, Object> mMap;
    /**
     * Saved before the album opens so the compress callback in onActivityResult can pass the same
     * type to the presenter's upload.
     */
    private int mUploadType;

    /**
     * Puts the id under "id", which getBundle reads back; -1 opens the form in add mode.
     */
    public static void open(Context context, int id) {
        Intent intent = new Intent(context, NewPositionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent, so only an explicit -1 leaves the screen
        // in add mode.
        mId = bundle.getInt("id");
    }

    @Override
    protected NewPositionPresenter createPresenter() {
        return new NewPositionPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_position;
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "发布职位");
        // The welfare adapter must exist before onActivityResult or detailSuccess call
        // notifyDataChanged on it.
        initWelfareData();
    }

    @Override
    protected void initData() {
        // Categories load first; the detail request is chained in categoryListSuccess so
        // detailSuccess can map the category id to its name.
        mPresenter.categoryList();
    }

    private void initWelfareData() {
        // The adapter wraps mWelfareData itself, so refilling that list and calling
        // notifyDataChanged is enough to redraw the tags.
        mWelfareAdapter = new TagAdapter<String>(mWelfareData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_self_welfare_treat, parent, false);
                TextView tvSelfWelfare = view.findViewById(R.id.tv_self_welfare);
                tvSelfWelfare.setText(s);
                // The delete icon is hidden because tags are read-only here; the list is changed
                // only through WelfareTreatActivity.
                view.findViewById(R.id.iv_self_welfare_delete).setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The inflated root's height is forced to the qb_px_52 dimension; inflating with
                // the parent and attachToRoot false supplies the layout params changed here.
                layoutParams.height = (int) UiUtil.getDimensionRes(R.dimen.qb_px_52);
                view.requestLayout();
                return view;
            }
        };
        tflWelfare.setAdapter(mWelfareAdapter);
    }

    @OnClick({R.id.btv_sumbit, R.id.fl_job_intro, R.id.fl_company_intro, R.id.fl_salary_welfare
            , R.id.fl_gender_requirements, R.id.fl_map_position, R.id.fl_salary_range
            , R.id.fl_job_category, R.id.fl_position_image, R.id.fl_welfare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_position_image:
                // 230 is both the upload type passed to the presenter and the only value
                // uploadSuccess accepts, so the two must stay equal.
                openAlbum(230);
                break;
            case R.id.fl_salary_range:
                showSalaryRangeDialog();
                break;
            case R.id.fl_welfare:
                // The current list is passed so the welfare screen starts from it; the new list
                // returns under REQUEST_CODE_WELFARE_RESULT_BACK.
                WelfareTreatActivity.open((FragmentActivity) mContext, mWelfareData);
                break;
            case R.id.fl_map_position:
                // The chosen place comes back under REQUEST_CODE_MAP_SEARCH_RESULT_BACK as the
                // "poi" extra.
                RegeocodeQueryActivity.open((FragmentActivity) mContext);
                break;
            case R.id.fl_job_category:
                showCompanyCategoryPickerView();
                break;
            case R.id.fl_gender_requirements:
                showGenderRequirementsPickerView();
                break;
            case R.id.fl_job_intro:
                // The request code passed here selects the matching case in onActivityResult.
                // That case stores the returned "result" string in the field that was passed in.
                EditPositionActivity.open((FragmentActivity) mContext, mJobIntro, CommonConstant.TYPE_UPLOAD_JOB_INTRO);
                break;
            case R.id.fl_salary_welfare:
                EditPositionActivity.open((FragmentActivity) mContext, mSalaryWelfare, CommonConstant.TYPE_UPLOAD_SALARY_WELFARE);
                break;
            case R.id.fl_company_intro:
                EditPositionActivity.open((FragmentActivity) mContext, mCompanyIntro, CommonConstant.TYPE_UPLOAD_COMPANY_INTRO);
                break;
            case R.id.btv_sumbit:
                if (isSumbitEnabled()) {
                    // The map is created on the first submit and emptied for each later one, so
                    // no welfare or salary of an earlier submit is sent again.
                    if (mMap == null) {
                        mMap = new HashMap<>();
                    }
                    mMap.clear();
                    mMap.put("positionImageUrl", mPositionImage);
                    mMap.put("positionName", etPositionName.getText().toString());
                    mMap.put("positionCategoryId", mJobCategoryId);
                    // Salary bounds are sent only for a fixed range, while isNegotiable is sent in
                    // both cases.
                    if (!isNegotiable) {
                        mMap.put("minimumSalary", mMinStr);
                        mMap.put("maximumSalary", mMaxStr);
                    }
                    mMap.put("isNegotiable", isNegotiable);
                    // Each welfare gets an indexed key; for example, two items become
                    // "welfares[0]" and "welfares[1]".
                    for (int i = 0; i < mWelfareData.size(); i++) {
                        mMap.put("welfares[" + i + "]", mWelfareData.get(i));
                    }
                    // isSumbitEnabled has already rejected a null location, so these reads cannot
                    // hit a null entity.
                    mMap.put("latitude", mRegeocodeQueryDetailEntity.getLatitude());
                    mMap.put("longitude", mRegeocodeQueryDetailEntity.getLongitude());
                    LogUtil.e("xxxxxxx", mRegeocodeQueryDetailEntity.getAreaName());
                    LogUtil.e("xxxxxxx", mRegeocodeQueryDetailEntity.getDetail());
                    mMap.put("areaName", mRegeocodeQueryDetailEntity.getAreaName());
                    mMap.put("detail", mRegeocodeQueryDetailEntity.getDetail());
                    mMap.put("genderClaim", mGenderRequirements);
                    mMap.put("recruitmentNumber", etRecruitPeopleCount.getText().toString());
                    mMap.put("advisoryPhone", etPhone.getText().toString());
                    mMap.put("customerServiceQQ", etQq.getText().toString());
                    mMap.put("positionIntroductionUrl", mJobIntro);
                    mMap.put("welfareIntroductionUrl", mSalaryWelfare);
                    mMap.put("companyIntroductionUrl", mCompanyIntro);
                    // -1 calls add; otherwise the id is added to the map and edit is called, and
                    // the reply arrives in addSuccess or editSuccess.
                    if (mId == -1) {
                        mPresenter.add(mMap);
                    } else {
                        mMap.put("id", mId);
                        mPresenter.edit(mMap);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks top to bottom and stops at the first failure, showing one tip, so this order
     * decides which message the user sees.
     */
    private boolean isSumbitEnabled() {
        if (TextUtils.isEmpty(mPositionImage)) {
            showTipDialogWithNothing("请上传职位图片");
            return false;
        } else if (TextUtils.isEmpty(etPositionName.getText().toString())) {
            showTipDialogWithNothing("职位名称不能为空");
            return false;
        } else if (!isNegotiable && TextUtils.isEmpty(mMinStr) && TextUtils.isEmpty(mMaxStr)) {
            showTipDialogWithNothing("请选择薪资范围");
            return false;
        } else if (mWelfareData.isEmpty()) {
            showTipDialogWithNothing("请选择福利待遇");
            return false;
        } else if (mRegeocodeQueryDetailEntity == null) {
            showTipDialogWithNothing("请选择工作地点");
            return false;
        } else if (mJobCategoryId == -1) {
            showTipDialogWithNothing("请选择职位分类");
            return false;
        } else if (TextUtils.isEmpty(mGenderRequirements)) {
            showTipDialogWithNothing("请选择性别要求");
            return false;
        } else if (TextUtils.isEmpty(etRecruitPeopleCount.getText().toString())) {
            showTipDialogWithNothing("请输入招聘人数");
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showTipDialogWithNothing("请输入咨询电话");
            return false;
        } else if (TextUtils.isEmpty(etQq.getText().toString())) {
            showTipDialogWithNothing("请输入客服QQ");
            return false;
        } else if (TextUtils.isEmpty(mJobIntro)) {
            showTipDialogWithNothing("请填写岗位介绍");
            return false;
        } else if (TextUtils.isEmpty(mSalaryWelfare)) {
            showTipDialogWithNothing("请填写薪资福利");
            return false;
        } else if (TextUtils.isEmpty(mCompanyIntro)) {
            showTipDialogWithNothing("请填写公司介绍");
            return false;
        }
        return true;
    }


    /**
     * The last saved choice is pushed into the dialog on every open, so reopening it shows the
     * previous min, max and negotiable flag.
     */
    private void showSalaryRangeDialog() {
        if (mSalaryRangeDialog == null) {
            mSalaryRangeDialog = new SalaryRangeDialog(mContext);
        }
        mSalaryRangeDialog.show();
        mSalaryRangeDialog.setNegotiable(isNegotiable);
        mSalaryRangeDialog.setSalaryRange(mMinStr, mMaxStr);
        mSalaryRangeDialog.setOnSalaryRangeListener(new SalaryRangeDialog.OnSalaryRangeListener() {
            @Override
            public void onSalaryRange(String min, String max, boolean isNegotiable) {
                mMinStr = min;
                mMaxStr = max;
                NewPositionActivity.this.isNegotiable = isNegotiable;
                if (isNegotiable) {
                    tvSalaryRange.setText("面议");
                } else {
                    // A fixed range shows as min~max; for example, "3000" and "5000" display as
                    // "3000~5000".
                    tvSalaryRange.setText(min + "~" + max);
                }
                tvSalaryRange.setTextColor(UiUtil.getColorRes(R.color.c_101d37));
            }
        });
    }

    private void showCompanyCategoryPickerView() {
        if (mCompanyCategoryPickerView == null) {
            mCompanyCategoryPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first column is used, and options1 indexes straight into
                    // mRecruitCategoryData.
                    mJobCategoryId = mRecruitCategoryData.get(options1).getId();
                    tvJobCategory.setText(mRecruitCategoryData.get(options1).getName());
                    tvJobCategory.setTextColor(UiUtil.getColorRes(R.color.c_101d37));
                }
            }).setTitleText("职位分类").build();
            mCompanyCategoryPickerView.setPicker(mRecruitCategoryData);
        }
        mCompanyCategoryPickerView.show();
    }

    private void showGenderRequirementsPickerView() {
        if (mGenderRequirementPickerView == null) {
            // Five options in a fixed order, each pairing the code sent to the server with the
            // label shown; picker indices follow this order.
            final List<GenderRequirementEntity> data = new ArrayList<>();
            data.add(new GenderRequirementEntity("Unlimited", "男女不限"));
            data.add(new GenderRequirementEntity("MenOnly", "仅限男士"));
            data.add(new GenderRequirementEntity("LadyOnly", "仅限女士"));
            data.add(new GenderRequirementEntity("MenPriority", "男士优先"));
            data.add(new GenderRequirementEntity("LadyPriority", "女士优先"));

            mGenderRequirementPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The code goes into the field that submit sends, and the label goes into the
                    // view.
                    mGenderRequirements = data.get(options1).getGender();
                    tvGenderRequirements.setText(data.get(options1).getRealGender());
                    tvGenderRequirements.setTextColor(UiUtil.getColorRes(R.color.c_101d37));
                }
            }).setTitleText("性别要求").build();
            mGenderRequirementPickerView.setPicker(data);
        }
        mGenderRequirementPickerView.show();
    }

    private void openAlbum(int uploadType) {
        mUploadType = uploadType;
        // One image at most. Its path comes back through the album branch of onActivityResult.
        new PictureSelector.Builder(this)
                .setMimeType(MimeType.ofImage())
                .setMaxSelectable(1)
                .setResultCode(CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results return early, so every field keeps its earlier value.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE:
                // Only the first chosen path is used; it is compressed by LubanUtil and the
                // resulting file is uploaded as "image" with the saved upload type.
                List<String> list = Matisse.obtainPathResult(data);
                if (list != null && list.size() > 0) {
                    LubanUtil.get()
                            .compress(list.get(0), file -> mPresenter.upload(mUploadType, "image", file));
                }
                break;
            case CommonConstant.REQUEST_CODE_MAP_SEARCH_RESULT_BACK:
                if (data != null) {
                    mRegeocodeQueryDetailEntity = (RegeocodeQueryDetailEntity) data.getExtras().getSerializable("poi");
                    if (mRegeocodeQueryDetailEntity != null) {
                        // The detail joins the parts with no separator: snippet plus title, then
                        // detailAddress when it is non-empty. For example, "A Road", "B Tower" and
                        // "Room 3" give "A RoadB TowerRoom 3".
                        if (TextUtils.isEmpty(mRegeocodeQueryDetailEntity.getDetailAddress())) {
                            mRegeocodeQueryDetailEntity.setDetail(mRegeocodeQueryDetailEntity.getSnippet()
                                    + mRegeocodeQueryDetailEntity.getTitle());
                        } else {
                            mRegeocodeQueryDetailEntity.setDetail(mRegeocodeQueryDetailEntity.getSnippet()
                                    + mRegeocodeQueryDetailEntity.getTitle()
                                    + mRegeocodeQueryDetailEntity.getDetailAddress());
                        }
                        // The area name joins province, city and ad with no separator.
                        mRegeocodeQueryDetailEntity.setAreaName(mRegeocodeQueryDetailEntity.getProvince()
                                + mRegeocodeQueryDetailEntity.getCity()
                                + mRegeocodeQueryDetailEntity.getAd());

                        // Hides the placeholder once a real place is shown.
                        tvMapPosition.setVisibility(View.GONE);
                        tvPoiName.setText(mRegeocodeQueryDetailEntity.getDetail());
                        tvAddress.setText(mRegeocodeQueryDetailEntity.getAreaName());
                    }
                }
                break;
            case CommonConstant.REQUEST_CODE_WELFARE_RESULT_BACK:
                if (data != null) {
                    ArrayList<String> welfares = data.getExtras().getStringArrayList("welfare");
                    if (welfares != null) {
                        mWelfareData.clear();
                        mWelfareData.addAll(welfares);
                        mWelfareAdapter.notifyDataChanged();
                        // The add button shows for two or fewer welfares and hides from three on;
                        // detailSuccess applies the same threshold.
                        btvAddWelfareTreat.setVisibility(welfares.size() <= 2 ? View.VISIBLE : View.GONE);
                    }
                }
                break;
            // Each introduction request code writes its returned "result" into its own field,
            // which submit then checks and sends.
            case CommonConstant.TYPE_UPLOAD_JOB_INTRO:
                if (data != null) {
                    mJobIntro = data.getExtras().getString("result");
                }
                break;
            case CommonConstant.TYPE_UPLOAD_COMPANY_INTRO:
                if (data != null) {
                    mCompanyIntro = data.getExtras().getString("result");
                }
                break;
            case CommonConstant.TYPE_UPLOAD_SALARY_WELFARE:
                if (data != null) {
                    mSalaryWelfare = data.getExtras().getString("result");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadSuccess(FileEntity fileEntity) {
        // Only the result for upload type 230 is handled; for it, the returned URL becomes the
        // position image and is shown.
        if (mPresenter.getUploadType() == 230) {
            mPositionImage = fileEntity.getFileUrl();
            GlideUtil.get().loadPic(mPositionImage, ivPositionImage, R.drawable.ic_job_picture);
        }
    }

    @Override
    public void categoryListSuccess(List<RecruitCategoryEntity> data) {
        // The list is replaced in place so the picker and detailSuccess keep reading the same list
        // object.
        mRecruitCategoryData.clear();
        mRecruitCategoryData.addAll(data);
        // In edit mode the detail is requested only now, after the category names are available.
        if (mId != -1) {
            mPresenter.detail(mId);
        }
    }

    @Override
    public void addSuccess(Object data) {
        // Shows a success tip; dismissing it posts the update event and closes the screen.
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The position-list update is posted when the tip is dismissed and before
                        // the screen finishes. editSuccess posts the same event.
                        EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_UPDATE_POSITION_MANAGE));
                        finish();
                    }
                })
                .setTipText("提交成功").build().show();
    }

    @Override
    public void detailSuccess(RecruitDetailEntity data) {
        // Copies the server values into the same fields submit reads, so editing without changes
        // sends the loaded values back.
        mPositionImage = data.getPositionImageUrl();
        GlideUtil.get().loadPic(data.getPositionImageUrl(), ivPositionImage, R.drawable.ic_job_picture);
        etPositionName.setText(data.getPositionName());
        mJobCategoryId = data.getPositionCategoryId();
        // Every non-matching entry sets the placeholder and the loop stops at the first match.
        // When no id matches, the label stays on the placeholder while mJobCategoryId still holds
        // the server id.
        for (int i = 0; i < mRecruitCategoryData.size(); i++) {
            if (mRecruitCategoryData.get(i).getId() == data.getPositionCategoryId()) {
                tvJobCategory.setText(mRecruitCategoryData.get(i).getName());
                tvJobCategory.setTextColor(UiUtil.getColorRes(R.color.c_101d37));
                break;
            } else {
                tvJobCategory.setText("请选择");
                tvJobCategory.setTextColor(UiUtil.getColorRes(R.color.c_949aa6));
            }
        }
        isNegotiable = data.isIsNegotiable();
        if (isNegotiable) {
            tvSalaryRange.setText("面议");
        } else {
            // The numbers are kept as strings, the same form the salary dialog writes.
            mMinStr = String.valueOf(data.getMinimumSalary());
            mMaxStr = String.valueOf(data.getMaximumSalary());
            tvSalaryRange.setText(data.getMinimumSalary() + "~" + data.getMaximumSalary());
        }
        tvSalaryRange.setTextColor(UiUtil.getColorRes(R.color.c_101d37));

        // Replaces the welfare list in place and sets the add button with the same two-item
        // threshold used in onActivityResult.
        mWelfareData.clear();
        mWelfareData.addAll(data.getWelfares());
        mWelfareAdapter.notifyDataChanged();
        btvAddWelfareTreat.setVisibility(mWelfareData.size() > 2 ? View.GONE : View.VISIBLE);

        // Only area name, detail, latitude and longitude are set, which are the fields submit
        // reads from the entity.
        if (mRegeocodeQueryDetailEntity == null) {
            mRegeocodeQueryDetailEntity = new RegeocodeQueryDetailEntity();
        }
        mRegeocodeQueryDetailEntity.setAreaName(data.getAreaName());
        mRegeocodeQueryDetailEntity.setDetail(data.getDetail());
        mRegeocodeQueryDetailEntity.setLatitude(data.getLatitude());
        mRegeocodeQueryDetailEntity.setLongitude(data.getLongitude());

        tvPoiName.setText(data.getDetail());
        tvAddress.setText(data.getAreaName());
        tvMapPosition.setVisibility(View.GONE);

        mGenderRequirements = data.getGenderClaim();
        // Maps each server code to the same label the gender picker uses; an unknown code leaves
        // the text unchanged but still stores the code.
        switch (data.getGenderClaim()) {
            case "Unlimited":
                tvGenderRequirements.setText("男女不限");
                break;
            case "MenOnly":
                tvGenderRequirements.setText("仅限男士");
                break;
            case "LadyOnly":
                tvGenderRequirements.setText("仅限女士");
                break;
            case "MenPriority":
                tvGenderRequirements.setText("男士优先");
                break;
            case "LadyPriority":
                tvGenderRequirements.setText("女士优先");
                break;
            default:
                break;
        }
        tvGenderRequirements.setTextColor(UiUtil.getColorRes(R.color.c_101d37));

        // The count is converted to a string to fill the EditText.
        etRecruitPeopleCount.setText(String.valueOf(data.getRecruitmentNumber()));
        etPhone.setText(data.getAdvisoryPhone());
        etQq.setText(data.getCustomerServiceQQ());

        // The introduction values are only stored, not shown; they are sent again on submit.
        mJobIntro = data.getPositionIntroductionUrl();
        mSalaryWelfare = data.getWelfareIntroductionUrl();
        mCompanyIntro = data.getCompanyIntroductionUrl();
    }

    @Override
    public void editSuccess(Object data) {
        new TipDialog.Builder(mContext)
                .setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setOnTipDialogDismissListener(new TipDialog.Builder.OnTipDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Posts the same list-update event as addSuccess before closing.
                        EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_UPDATE_POSITION_MANAGE));
                        finish();
                    }
                })
                .setTipText("提交成功").build().show();
    }
}
