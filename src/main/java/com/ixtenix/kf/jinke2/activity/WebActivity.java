/*
 * Sets the title from the title extra, then loads one of two fixed document URLs into the WebView,
 * chosen by the flg extra.
 */
package com.ixtenix.kf.jinke2.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.base.BaseActivity;

/**
 * Shows the document that the "flg" extra picks: 2 the user agreement, 1 the privacy statement.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // A missing extra reads as 0, and any value other than 1 or 2 leaves the WebView empty.
        int flg = getIntent().getIntExtra("flg", 0);
        WebView webView = findViewById(R.id.web_view);
        if (flg == 2) {
            webView.loadUrl(Constants.Url_User_XieYi);
        } else if (flg == 1) {
            webView.loadUrl(Constants.Url_YinSi);
        }
    }
}
