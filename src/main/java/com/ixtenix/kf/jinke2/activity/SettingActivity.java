/*
 * Both links go through one click handler, which builds a WebActivity intent and fills in the
 * title and flg extras that WebActivity reads.
 */
package com.ixtenix.kf.jinke2.activity;

import android.content.Intent;
import android.view.View;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.base.BaseActivity;

/**
 * Opens the user agreement and the privacy statement, as the consent dialog does.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, WebActivity.class);
        if (v.getId() == R.id.tv_yonghu) {
            intent.putExtra("title", "用户协议");
            intent.putExtra("flg", 2);
        } else {
            intent.putExtra("title", "隐私声明");
            intent.putExtra("flg", 1);
        }
        startActivity(intent);
    }
}
