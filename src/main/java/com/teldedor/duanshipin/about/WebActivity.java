/*
 * Shows a web page inside the app: onCreate reads a title and a URL from the launching intent,
 * puts the title on the toolbar view and loads the URL into a WebView. The pause, resume and
 * destroy callbacks forward the activity lifecycle to that WebView.
 */
package com.teldedor.duanshipin.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding>{
    @Override
    public ActivityWebBinding getBinding(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent()!=null) {
            mBinding.tbvWeb.setTitle(getIntent().getStringExtra("title"));
            loadUrl(getIntent().getStringExtra("url"));
        }
    }

    private void loadUrl(String url) {
        // A missing or empty url leaves the WebView unconfigured and blank, while the title is
        // still shown.
        if (TextUtils.isEmpty(url)){
            return;
        }
        mBinding.webWeb.getSettings().setJavaScriptEnabled(true);
        // Loading the request in the same view and returning true keeps link navigation inside
        // this WebView rather than handing it to another app.
        mBinding.webWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        mBinding.webWeb.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webWeb.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes what onPause paused once the activity is visible again.
        mBinding.webWeb.onResume();
    }

    @Override
    protected void onDestroy() {
        mBinding.webWeb.destroy();
        super.onDestroy();
    }
}
