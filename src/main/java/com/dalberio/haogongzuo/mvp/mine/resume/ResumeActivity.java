/*
 * Shows and edits the user's profile: avatar, nickname, phone, introduction and verification
 * state. On start the presenter loads the profile, and infoSuccess caches it and fills every view.
 * Tapping the nickname or introduction row opens a shared edit dialog; its text, tagged by the
 * field type saved in mModifyType, becomes a one-entry map sent to modify. Tapping the avatar row
 * opens an image picker; the picked image is compressed and uploaded, and the returned file URL is
 * sent to modify as the avatar. modifySuccess caches the new profile, refreshes the editable views
 * and posts a profile-changed event.
 */
package com.dalberio.haogongzuo.mvp.mine.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.base.EventEntity;
import com.dalberio.base_library.util.GlideUtil;
import com.dalberio.base_library.util.UiUtil;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.cache.UserRegisterCache;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.constant.EventBusConstant;
import com.dalberio.haogongzuo.dialog.ResumeModifyDialog;
import com.dalberio.haogongzuo.entity.register.UserRegisterEntity;
import com.dalberio.haogongzuo.entity.upload.FileEntity;
import com.dalberio.haogongzuo.util.LubanUtil;
import com.dalberio.haogongzuo.util.PhoneUtil;
import com.dalberio.haogongzuo.util.picture_selector.PictureSelector;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料
 */

public class ResumeActivity extends MediatorActivity<ResumePresenter> implements ResumeContract.View {

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.fl_avatar)
    FrameLayout flAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.fl_nickname)
    FrameLayout flNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.fl_intro)
    FrameLayout flIntro;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.fl_verified)
    FrameLayout flVerified;

    /**
     * Created on the first edit and reused for every later one.
     */
    private ResumeModifyDialog mResumeModifyDialog;
    /**
     * Nickname or introduction; modify reads it when the dialog returns text.
     */
    private int mModifyType;
    /**
     * One map reused for every modify request; modify and uploadSuccess clear it before filling
     * it, so each request carries only the one field being changed.
     */
    private Map<String, Object> mMap;

    public static void open(Context context) {
        Intent intent = new Intent(context, ResumeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ResumePresenter createPresenter() {
        return new ResumePresenter();
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "个人资料");

    }

    @Override
    protected void initData() {
        mPresenter.info();
    }

    @OnClick({R.id.fl_avatar, R.id.fl_nickname, R.id.fl_intro, R.id.fl_verified})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_avatar:
                // The same code is checked in onActivityResult. Only one image can be picked.
                new PictureSelector.Builder(this)
                        .setMimeType(MimeType.ofImage())
                        .setMaxSelectable(1)
                        .setResultCode(CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE)
                        .build();
                break;
            case R.id.fl_nickname:
                // A cached nickname that is null or empty is passed as "", so the dialog never
                // starts from null; the introduction row does the same.
                showModifyDialog(TextUtils.isEmpty(UserRegisterCache.getNickName()) ? "" : UserRegisterCache.getNickName(), ResumeModifyDialog.RESUME_MODIFY_NICK_NAME);
                break;
            case R.id.fl_intro:
                showModifyDialog(TextUtils.isEmpty(UserRegisterCache.getIntroduction()) ? "" : UserRegisterCache.getIntroduction(), ResumeModifyDialog.RESUME_MODIFY_INTRO);
                break;
            case R.id.fl_verified:
                // Reachable only while the user is unverified, because infoSuccess disables this
                // row once verified.
                VerifiedActivity.open(mContext);
                break;
        }
    }

    private void showModifyDialog(String content, int modifyType) {
        // Saved before the dialog opens because the dialog's callback only hands back text, and
        // modify reads this to know which field the text belongs to.
        mModifyType = modifyType;

        if (mResumeModifyDialog == null) {
            mResumeModifyDialog = new ResumeModifyDialog(mContext);
        }

        mResumeModifyDialog.show();
        mResumeModifyDialog.setModify(mModifyType, content);
        // The listener is set again on each call and reads mModifyType only when the text comes
        // back, so it uses the field opened most recently.
        mResumeModifyDialog.setOnResumeModifyListener(text -> modify(text));
    }

    // 判断用户当前是什么操作改变的
    private void modify(String content) {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        mMap.clear();

        // Other types add no field.
        switch (mModifyType) {
            case ResumeModifyDialog.RESUME_MODIFY_NICK_NAME:
                mMap.put("nickName", content);
                break;
            case ResumeModifyDialog.RESUME_MODIFY_INTRO:
                mMap.put("introduction", content);
                break;
        }
        mPresenter.modify(mMap);
    }

    // 请求个人信息成功
    @Override
    public void infoSuccess(UserRegisterEntity entity) {
        // The edit dialogs take their starting text from UserRegisterCache, so the cache is
        // refreshed with the server's profile before the views are filled.
        UserRegisterCache.put(entity);

        GlideUtil.get().loadPic(entity.getMemberVo().getAvatar(), civAvatar, R.drawable.ic_avatar);
        // An empty nickname or introduction shows a fixed placeholder text rather than leaving the
        // view blank.
        tvNickName.setText(TextUtils.isEmpty(entity.getMemberVo().getNickName()) ? "好工作" : entity.getMemberVo().getNickName());
        tvPhone.setText(PhoneUtil.hidePhone(entity.getMemberVo().getPhone()));
        tvIntro.setText(TextUtils.isEmpty(entity.getMemberVo().getIntroduction()) ? "这个人很懒，什么也没写~" : entity.getMemberVo().getIntroduction());
        tvVerified.setText(entity.getMemberVo().isVerified() ? "已认证" : "去认证");
        tvVerified.setTextColor(UiUtil.getColorRes(entity.getMemberVo().isVerified() ? R.color.c_20c472 : R.color.c_0269b4));
        // Disabling the row stops a verified user from opening the verification screen again.
        flVerified.setEnabled(!entity.getMemberVo().isVerified());

        // Verified users get no arrow; passing null to setCompoundDrawables removes any arrow
        // shown before, and a non-null arrow needs bounds before it can be drawn.
        Drawable drawable = entity.getMemberVo().isVerified() ? null : UiUtil.getDrawableRes(R.drawable.ic_mine_info_detail);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        tvVerified.setCompoundDrawables(null, null, drawable, null);
    }

    // 修改个人信息成功返回
    @Override
    public void modifySuccess(UserRegisterEntity entity) {
        new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_SUCCESS)
                .setTipText("修改成功").build().show();

        // Re-caching keeps the next edit dialog in step with the saved values.
        UserRegisterCache.put(entity);

        // The phone and verification views are left alone here, since the maps built in this class
        // only change the avatar, nickname or introduction.
        GlideUtil.get().loadPic(entity.getMemberVo().getAvatar(), civAvatar, R.drawable.ic_avatar);
        tvNickName.setText(TextUtils.isEmpty(entity.getMemberVo().getNickName()) ? "好工作" : entity.getMemberVo().getNickName());
        tvIntro.setText(TextUtils.isEmpty(entity.getMemberVo().getIntroduction()) ? "这个人很懒，什么也没写~" : entity.getMemberVo().getIntroduction());

        // 发送资料修改成功事件
        EventBus.getDefault().post(new EventEntity(EventBusConstant.EVENT_MODIFY_RESUME_SUCCESS));
    }

    // 返回图片选择器上传的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick is ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstant.TYPE_OPEN_ALBUM_SELECT_IMAGE) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, matching the picker's limit of one image.
            if (paths != null && paths.size() > 0) {
                // The compressed file, not the picked original, is uploaded under the avatar
                // upload type; uploadSuccess continues the flow.
                LubanUtil.get().compress(paths.get(0), file -> mPresenter.upload(CommonConstant.TYPE_UPLOAD_AVATAR, "image", file));
            }
        }
    }

    @Override
    public void uploadSuccess(FileEntity entity) {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        mMap.clear();

        // The uploaded file's URL becomes the only field of the modify request, so the avatar is
        // saved in a second call after the upload finishes.
        mMap.put("avatar", entity.getFileUrl());
        mPresenter.modify(mMap);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resume;
    }
}
