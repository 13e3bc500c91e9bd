/*
 * Asks the user to accept the user agreement and privacy statement before continuing. Agreeing
 * dismisses the dialog, writes true under Constants.IS_FIRST_START through SharedPreUtils, and
 * then calls the caller's displayAd callback if one was given. Disagreeing ends the process with
 * System.exit(0). The two text links open WebActivity with a title and an int flg extra, and the
 * dialog stays open behind it.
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

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.activity.WebActivity;
import com.ixtenix.kf.jinke2.ad.util.Constants;
import com.ixtenix.kf.jinke2.ad.util.SharedPreUtils;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private OnDialogDismissListener listener;
    private String TAG = "UserPolicyDialog";

    public UserPolicyDialog(@NonNull Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // This call comes after setCanceledOnTouchOutside, so the back key cannot skip the choice.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources()
                .getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_disagree:
                // The process exits without dismissing the dialog or writing the preference.
                System.exit(0);
                break;
            case R.id.tv_dialog_agree:
                dismiss();
                // The preference is written before the callback runs, so whatever displayAd
                // triggers already sees the stored flag.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener!=null){
                    listener.displayAd();
                }
                break;
            case R.id.tv_yonghu:
                //用户协议
                Intent xieyi = new Intent(context, WebActivity.class);
                xieyi.putExtra("title","用户协议");
                // The two links differ only in title and flg: 2 here, and 1 for the privacy
                // statement.
                xieyi.putExtra("flg",2);
                context.startActivity(xieyi);
                break;
            case R.id.tv_yinsi:
                //隐私声明
                Intent yinsi = new Intent(context, WebActivity.class);
                yinsi.putExtra("title","隐私声明");
                yinsi.putExtra("flg",1);
                context.startActivity(yinsi);
                break;
        }
    }
    /**
     * displayAd is the only callback, and it fires once for each agreement tap.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }
}
