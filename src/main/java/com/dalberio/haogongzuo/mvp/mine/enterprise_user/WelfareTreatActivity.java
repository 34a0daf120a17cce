/*
 * Lets the user edit a short list of welfare tags. The list passed in by open becomes
 * mSelfWelfareData and is shown in one tag layout, with a delete icon on each tag. A second layout
 * shows suggested tags that the presenter fetches. A tag joins the list either by tapping a
 * suggestion or by typing one into a dialog, and both paths refuse a duplicate by exact string
 * equality. After every change the code calls notifyDataChanged and recomputes the add button's
 * visibility, hiding the button once the list holds three or more entries.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.base_library.util.ToastUtil;
import com.dalberio.base_library.widget.BgTextView;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.dialog.ResumeModifyDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利待遇
 */

public class WelfareTreatActivity extends MediatorActivity<WelfareTreatPresenter> implements WelfareTreatContract.View {

    @BindView(R.id.tfl_self_welfare)
    TagFlowLayout tflSelfWelfare;
    @BindView(R.id.tfl_hot_welfare)
    TagFlowLayout tflHotWelfare;
    @BindView(R.id.btv_add_welfare_treat)
    BgTextView btvAddWelfareTreat;

    /**
     * Both adapters are built once in initView. After that, the handlers below only change the
     * lists and then call notifyDataChanged.
     */
    private TagAdapter<String> mSelfWelfareAdapter;
    private TagAdapter<String> mHotWelfareAdapter;
    //福利待遇
    private ArrayList<String> mSelfWelfareData = new ArrayList<>();
    private List<String> mHotWelfareData = new ArrayList<>();

    private ResumeModifyDialog mResumeModifyDialog;

    /**
     * Opens the editor for a result under the welfare request code. The list travels under the
     * "welfare" key, and onBackData sends the edited list back under the same key.
     */
    public static void open(FragmentActivity fragmentActivity, ArrayList<String> welfareTreat) {
        Intent intent = new Intent(fragmentActivity, WelfareTreatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("welfare", welfareTreat);
        intent.putExtras(bundle);
        fragmentActivity.startActivityForResult(intent, CommonConstant.REQUEST_CODE_WELFARE_RESULT_BACK);
    }

    @Override
    protected WelfareTreatPresenter createPresenter() {
        return new WelfareTreatPresenter();
    }

    @Override
    protected void getBundle(Bundle extras) {
        // getBundle fills the list before initView reads its size, so a caller that passes three
        // tags sees the add button hidden from the start.
        ArrayList<String> welfareList = extras.getStringArrayList("welfare");
        mSelfWelfareData.addAll(welfareList);
    }

    @Override
    protected void initView() {
        initToolBar(R.drawable.ic_short_arraw, "福利待遇");

        // The same size > 2 test is repeated after every change: with 0, 1 or 2 tags the button
        // shows, and with 3 it is gone.
        btvAddWelfareTreat.setVisibility(mSelfWelfareData.size() > 2 ? View.GONE : View.VISIBLE);

        initSelfWelfare();
        initHotWelfare();
    }

    @Override
    protected void initData() {
        // Until hotWelfaresSuccess runs, the suggestion layout is bound to an empty list and shows
        // nothing.
        mPresenter.hotWelfares();
    }

    /**
     * 初始化我的福利待遇
     */
    private void initSelfWelfare() {
        mSelfWelfareAdapter = new TagAdapter<String>(mSelfWelfareData) {
            @Override
            public View getView(FlowLayout parent, int position, String welfare) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_self_welfare_treat, parent, false);
                TextView tvSelfWelfare = inflate.findViewById(R.id.tv_self_welfare);
                tvSelfWelfare.setText(welfare);

                // Removing a tag lowers the count, so the add button can come back: going from 3
                // tags to 2 makes it visible again.
                inflate.findViewById(R.id.iv_self_welfare_delete).setOnClickListener(v -> {
                    mSelfWelfareData.remove(position);
                    mSelfWelfareAdapter.notifyDataChanged();
                    btvAddWelfareTreat.setVisibility(mSelfWelfareData.size() > 2 ? View.GONE : View.VISIBLE);
                });
                return inflate;
            }
        };
        tflSelfWelfare.setAdapter(mSelfWelfareAdapter);
    }

    /**
     * 初始化推荐福利待遇
     */
    private void initHotWelfare() {
        mHotWelfareAdapter = new TagAdapter<String>(mHotWelfareData) {
            @Override
            public View getView(FlowLayout parent, int position, String welfare) {
                TextView inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_hot_welfare_treat, parent, false);
                inflate.setText(welfare);
                return inflate;
            }
        };
        tflHotWelfare.setAdapter(mHotWelfareAdapter);
        tflHotWelfare.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Caps the list. With three tags already present, the tap is refused with a toast
                // and returns false, and the list is left unchanged.
                if (mSelfWelfareData.size() > 2) {
                    ToastUtil.showToast("福利最多添加3个");
                    return false;
                }
                // A linear scan against the tapped suggestion; an exact match blocks adding a
                // second copy.
                for (int i = 0; i < mSelfWelfareData.size(); i++) {
                    if (mSelfWelfareData.get(i).equals(mHotWelfareData.get(position))) {
                        ToastUtil.showToast("福利已添加过");
                        return false;
                    }
                }
                mSelfWelfareData.add(mHotWelfareData.get(position));
                mSelfWelfareAdapter.notifyDataChanged();

                btvAddWelfareTreat.setVisibility(mSelfWelfareData.size() > 2 ? View.GONE : View.VISIBLE);

                return true;
            }
        });
    }

    @OnClick(R.id.btv_add_welfare_treat)
    public void onViewClicked() {
        // The dialog is created once and reused. Each click resets it to welfare mode with an
        // empty starting value and sets its listener again.
        if (mResumeModifyDialog == null) {
            mResumeModifyDialog = new ResumeModifyDialog(mContext);
        }
        mResumeModifyDialog.show();

        mResumeModifyDialog.setModify(ResumeModifyDialog.MODIFY_WELFARE, "");

        mResumeModifyDialog.setOnResumeModifyListener(new ResumeModifyDialog.OnResumeModifyListener() {
            @Override
            public void onConfirm(String value) {
                // A typed value gets the same duplicate check as a suggestion. The count limit on
                // this path comes from the button itself, which is hidden at three tags.
                for (int i = 0; i < mSelfWelfareData.size(); i++) {
                    if (mSelfWelfareData.get(i).equals(value)) {
                        ToastUtil.showToast("福利已添加过");
                        return;
                    }
                }
                mSelfWelfareData.add(value);
                mSelfWelfareAdapter.notifyDataChanged();

                btvAddWelfareTreat.setVisibility(mSelfWelfareData.size() > 2 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welfare_treat;
    }

    @Override
    protected void onToolBarLeftClick() {
        onBackData();
    }

    /**
     * 返回数据
     */
    private void onBackData() {
        // Both back paths arrive here and always report RESULT_OK, even when the list is unchanged
        // or empty.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("welfare", mSelfWelfareData);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through onBackData, so the result is set before
        // finish; any other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackData();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hotWelfaresSuccess(List<String> welfareTreat) {
        // The list is cleared and refilled in place rather than replaced, keeping the same list
        // object the adapter was built with.
        mHotWelfareData.clear();
        mHotWelfareData.addAll(welfareTreat);
        mHotWelfareAdapter.notifyDataChanged();
    }
}
