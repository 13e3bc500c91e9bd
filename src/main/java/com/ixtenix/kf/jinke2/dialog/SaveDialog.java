/*
 * Tells the user where a file was saved, with a native ad slot above a dismiss button. ButterKnife
 * binds the ad container, the path label and the tv_know click. onCreate renders any cached ad and
 * prints the file's absolute path. onStop destroys the helper's ad and preloads another at screen
 * width less 50 for the next dialog.
 */
package com.ixtenix.kf.jinke2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Tool;

import java.io.File;

public class SaveDialog extends Dialog {

    @BindView(R.id.fl_adLayout)
    FrameLayout mAdLayout;
    @BindView(R.id.tv_path)
    TextView tvPath;
    private final Context context;

    private final InformationFlowHelper informationFlowHelper;
    private File file;

    public SaveDialog(@NonNull Context context, File file) {
        super(context);
        this.context = context;
        this.file = file;
        informationFlowHelper = InformationFlowHelper.create(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save);
        // This must run after setContentView, because binding looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The back key cannot cancel the dialog, so tv_know is the way to close it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources()
                .getColor(android.R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        if (informationFlowHelper.getCacheExpressTTAd() != null) {
            informationFlowHelper.render(mAdLayout);
        }
        // The file passed to the constructor must be non-null, or getAbsolutePath throws here.
        tvPath.setText("保存路径：" + file.getAbsolutePath());
    }


    @Override
    protected void onStop() {
        super.onStop();
        // 清理上一个广告，如尚未展示，可继续使用
        informationFlowHelper.destroy();
        float adWidth = Tool.px2dip(context, Tool.getScreenWidth(context)) - 50;
        //并加载一条新的，自己控制展示逻辑
        informationFlowHelper.loadCacheInformationFlowAd(adWidth, 0);
    }

    @OnClick(R.id.tv_know)
    public void onViewClicked() {
        dismiss();
    }
}
