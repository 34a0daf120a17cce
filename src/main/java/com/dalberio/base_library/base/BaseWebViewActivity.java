/*
 * Base activity showing a SuperWebView with a ProgressBar, both bound by ButterKnife. Progress
 * reports from the web view drive the bar: it hides at 100 and reappears for any lower value.
 * Subclasses call loadUrl or loadHtml, and the back key walks the web history before closing the
 * activity.
 */
package com.dalberio.base_library.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalberio.base_library.R;
import com.dalberio.base_library.R2;
import com.dalberio.base_library.widget.SuperWebView;

public abstract class BaseWebViewActivity extends StaticActivity {

    @BindView(R2.id.pb)
    ProgressBar progressBar;
    @BindView(R2.id.super_web_view)
    SuperWebView superWebView;

    @Override
    protected int getLayout() {
        return R.layout.activity_base_web_view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        superWebView.setOnWebViewProgressListener(new SuperWebView.OnWebViewProgressListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                // Example: 40 shows the bar at 40, 100 hides it, and a later 10 (a new page
                // starting) makes it visible again at 10.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    protected void loadUrl(String url) {
        superWebView.loadUrlByX5(url);
    }

    protected void loadHtml(String html) {
        superWebView.loadHtmlByX5(html);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy because StaticActivity.onDestroy
        // unbinds the views and sets this field to null.
        superWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (superWebView.canGoBack()) {
                superWebView.goBack();
            } else {
                finish();
            }
            // The back key is consumed in both branches, so the default back handling does not
            // also run.
            return true;
        }
        // Other keys (volume and the rest) keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
