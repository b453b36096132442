package com.solleria.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solleria.R;
import com.solleria.app.BaseActivity;
import com.solleria.global.Constant;

/**
 * home page activity: shows the site in a WebView
 */
public class MainWebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the webview lookup returns null.
        setContentView(R.layout.main_web_layout);

        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient()); // follow links inside the WebView
        webView.loadUrl(Constant.BASE_URL);
    }
}
