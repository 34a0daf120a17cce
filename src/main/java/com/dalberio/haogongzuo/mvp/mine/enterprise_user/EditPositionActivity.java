/*
 * Hosts an HTML rich-text editor, loaded from the app's assets into a web view, and hands the
 * edited text back to the calling screen as an activity result. open puts the previous text and
 * the request code into extras, and getBundle stores them in fields. initView picks the toolbar
 * title from the request code, and initData loads the editor page. When the page finishes loading,
 * the previous text is converted with DecodeUtil.utf8ToUnicode and pushed into the page once
 * through setText. The toolbar's save button reads the page content with getText, converts it
 * back, and finishes with RESULT_OK.
 */
package com.dalberio.haogongzuo.mvp.mine.enterprise_user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import butterknife.BindView;

import com.dalberio.base_library.base.IPresenter;
import com.dalberio.base_library.util.LogUtil;
import com.dalberio.base_library.widget.SuperWebView;
import com.dalberio.base_library.widget.TipDialog;
import com.dalberio.haogongzuo.R;
import com.dalberio.haogongzuo.base.MediatorActivity;
import com.dalberio.haogongzuo.constant.CommonConstant;
import com.dalberio.haogongzuo.util.DecodeUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * 编辑
 */
public class EditPositionActivity extends MediatorActivity {

    @BindView(R.id.super_web_view)
    SuperWebView superWebView;

    /**
     * This is the same code the caller passed to startActivityForResult, so the caller gets it
     * back with the result. Here it only selects the toolbar title.
     */
    private int mRequestCode;
    /**
     * Text to prefill the editor with. On the first page-finished callback it is overwritten with
     * its converted form.
     */
    private String mResult;
    private TipDialog mTipDialog;
    /**
     * Set once the prefill has been pushed. Later page-finished callbacks then neither convert
     * mResult a second time nor call setText again.
     */
    private boolean isFinished = false;

    /**
     * The extra keys must match those read in getBundle. The request code travels both as an extra
     * and as the startActivityForResult code.
     */
    public static void open(FragmentActivity activity, String result, int requestCode) {
        Intent intent = new Intent(activity, EditPositionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putString("result", result);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_position;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        mRequestCode = bundle.getInt("requestCode");
        mResult = bundle.getString("result");
    }

    @Override
    protected void initView() {
        // For any request code other than these four cases, initToolBar is not called from this
        // method.
        switch (mRequestCode) {
            case CommonConstant.REQUEST_CODE_MODIFY_ENTERPRISE_INTRO:
                initToolBar(R.drawable.ic_short_arraw, "企业简介", "保存");
                break;
            case CommonConstant.TYPE_UPLOAD_COMPANY_INTRO:
                initToolBar(R.drawable.ic_short_arraw, "公司介绍", "保存");
                break;
            case CommonConstant.TYPE_UPLOAD_JOB_INTRO:
                initToolBar(R.drawable.ic_short_arraw, "岗位介绍", "保存");
                break;
            case CommonConstant.TYPE_UPLOAD_SALARY_WELFARE:
                initToolBar(R.drawable.ic_short_arraw, "薪资福利", "保存");
                break;
        }
    }

    @Override
    protected void initData() {
        // The page is expected to define the getText() and setText(...) JavaScript functions that
        // this class calls.
        superWebView.loadUrlByX5("file:///android_asset/editor/editor.html");
    }

    @Override
    protected void onToolBarRightClick() {
        // evaluateJavascript returns the script's value asynchronously as a JSON-encoded string,
        // so a returned string arrives wrapped in quotes.
        superWebView.evaluateJavascript("getText()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtil.e("onReceiveValue - origin", value);
                // strip the surrounding quotes of the returned JS string
                String origin = value.substring(1, value.length() - 1);
                // An empty editor returns a quoted empty string. After the quotes are stripped it
                // is empty, so a tip is shown and the activity stays open.
                if (TextUtils.isEmpty(origin)) {
                    new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_NOTHING)
                            .setTipText("编辑的内容不能为空")
                            .build().show();
                    return;
                }
                // This reverses the utf8ToUnicode conversion that onPageFinished applied when the
                // text was sent into the page.
                String contentByUnicode = DecodeUtil.unicodeToUtf8(origin);
                LogUtil.e("onReceiveValue - utf8", contentByUnicode);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the edited text from onActivityResult under the "result" key,
                // using the original request code.
                bundle.putString("result", contentByUnicode);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        superWebView.setOnWebViewPageListener(new SuperWebView.OnWebViewPageListener() {
            @Override
            public void onPageStarted() {
                // The loading dialog is created lazily the first time and then reused on every
                // later page start.
                if (null == mTipDialog) {
                    mTipDialog = new TipDialog.Builder(mContext).setTipType(TipDialog.TYPE_ICON_LOADING)
                            .setTipText("加载中")
                            .setAutoDismiss(false)
                            .build();
                }
                mTipDialog.show();
            }

            @Override
            public void onPageFinished() {
                // The dialog may never have been created or shown, so it is only dismissed when it
                // is currently showing.
                if (mTipDialog != null && mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
                if (!TextUtils.isEmpty(mResult) && !isFinished) {
                    // unicode
                    mResult = DecodeUtil.utf8ToUnicode(mResult);
                    LogUtil.e("onReceiveValue - unicode", mResult);
                    // No quotes are added here. The converted text itself becomes the argument
                    // expression that the page's setText receives.
                    superWebView.evaluateJavascript("setText(" + mResult + ")", null);
                    isFinished = true;
                }
            }
        });
    }
}
