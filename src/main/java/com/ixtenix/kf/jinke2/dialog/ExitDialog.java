/*
 * Shows an exit confirmation with a native ad slot and quits the process on confirm. The
 * constructor creates the InformationFlowHelper, and onCreate renders its cached ad into fl_ad
 * when one exists. onStop destroys that ad and loads a fresh one, so each opening shows whatever
 * the previous close cached. Exit dismisses the dialog and then calls System.exit(0); cancel only
 * dismisses it.
 */
package com.ixtenix.kf.jinke2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Tool;

public class ExitDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final InformationFlowHelper informationFlowHelper;
    private String TAG = "UserPolicyDialog";
    private FrameLayout mAdLayout;

    public ExitDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        informationFlowHelper = InformationFlowHelper.create(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // This call comes after setCanceledOnTouchOutside, so the back key cannot cancel the
        // dialog and the two buttons are the way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources()
                .getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_dialog_exit).setOnClickListener(this);
        mAdLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        if (informationFlowHelper.getCacheExpressTTAd() != null) {
            informationFlowHelper.render(mAdLayout);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_exit:
                dismiss();
                System.exit(0);
                break;
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 清理上一个广告，如尚未展示，可继续使用
        informationFlowHelper.destroy();
        // The width is whatever Tool.px2dip returns for the screen width, less 50. If that returns
        // 360, the requested ad width is 310.
        float adWidth = Tool.px2dip(context, Tool.getScreenWidth(context)) - 50;
        //并加载一条新的，自己控制展示逻辑
        informationFlowHelper.loadCacheInformationFlowAd(adWidth, 0);
    }
}
