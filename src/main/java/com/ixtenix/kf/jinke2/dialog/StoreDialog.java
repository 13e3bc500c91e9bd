/*
 * Offers to unlock a store item by watching a reward video, with a native ad slot. The item
 * position from the constructor is used only when btn_yes is tapped: the dialog closes and starts
 * RewardVideoActivity with that position in the "pos" extra. btn_no just closes the dialog.
 * onCreate renders a cached ad if one is present, and onStop replaces it with a freshly loaded
 * one.
 */
package com.ixtenix.kf.jinke2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.activity.RewardVideoActivity;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Tool;

public class StoreDialog extends Dialog {

    @BindView(R.id.fl_adLayout)
    FrameLayout mAdLayout;
    private final Context context;
    /**
     * The store position is handed on unchanged to RewardVideoActivity and is not checked against
     * any list here.
     */
    private int pos;

    private final InformationFlowHelper informationFlowHelper;

    public StoreDialog(@NonNull Context context, int pos) {
        super(context);
        this.context = context;
        this.pos = pos;
        informationFlowHelper = InformationFlowHelper.create(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_store);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources()
                .getColor(android.R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        if (informationFlowHelper.getCacheExpressTTAd() != null) {
            informationFlowHelper.render(mAdLayout);
        }
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                dismiss();
                Intent intent = new Intent(context, RewardVideoActivity.class);
                intent.putExtra("pos", pos);
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 清理上一个广告，如尚未展示，可继续使用
        informationFlowHelper.destroy();
        // This uses the same width rule as the other dialogs: Tool.px2dip of the screen width,
        // minus 50.
        float adWidth = Tool.px2dip(context, Tool.getScreenWidth(context)) - 50;
        // 刷新广告
        informationFlowHelper.loadCacheInformationFlowAd(adWidth, 0);
    }
}
