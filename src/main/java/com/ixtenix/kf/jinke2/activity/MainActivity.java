/*
 * Main dress-up screen: it shows a role image over a switchable background and a 5-column grid of
 * suits loaded from the database. Its buttons swap the role, cycle the background, slide the suit
 * panel out or in, open the store or settings, and save the composed picture as a PNG. The fields
 * role, background, combo and isShow hold the current choices and are read by the click handlers.
 * A LockEvent from EventBus changes one suit's unLock flag, persists it and refreshes the grid.
 * The database is seeded with five suits whenever it starts empty.
 */
package com.ixtenix.kf.jinke2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.ad.helper.InformationFlowHelper;
import com.ixtenix.kf.jinke2.ad.util.Tool;
import com.ixtenix.kf.jinke2.adapter.ComboGridViewAdapter;
import com.ixtenix.kf.jinke2.base.BaseActivity;
import com.ixtenix.kf.jinke2.db.DbController;
import com.ixtenix.kf.jinke2.dialog.ExitDialog;
import com.ixtenix.kf.jinke2.dialog.SaveDialog;
import com.ixtenix.kf.jinke2.entity.Suit;
import com.ixtenix.kf.jinke2.event.LockEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_role)
    ImageView mIvRole;
    @BindView(R.id.ll_background)
    LinearLayout mLlBackGround;
    @BindView(R.id.rl_layout)
    RelativeLayout mSaveLayout;
    @BindView(R.id.iv_suit_status)
    ImageView mIvSuitStatus;
    @BindView(R.id.tv_suit_status)
    TextView mTvSuitStatus;
    @BindView(R.id.ll_suit_layout)
    LinearLayout mLlSuitLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Time of the last back press that showed the exit hint. It is 0 until the first press, so the
     * first press always shows the hint.
     */
    private long mExitTime;
    private ComboGridViewAdapter mComboGridViewAdapter;
    private List<Suit> mSuitList;
    /**
     * True while the suit panel is meant to be on screen; the ll_suit click toggles it, and
     * onResume and initWidget read it.
     */
    private boolean isShow = true;
    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;

    /**
     * role is 0 or 1 and background cycles through 0, 1 and 2. combo is the grid position last
     * picked and indexes combo_one or combo_two.
     */
    private int role = 0;
    private int background = 0;
    private int combo = 0;

    /**
     * Five entries each, one image per suit for each role, indexed by grid position.
     */
    private int[] combo_one = new int[]{R.drawable.role_one_1, R.drawable.role_one_2, R.drawable.role_one_3, R.drawable.role_one_4, R.drawable.role_one_5};
    private int[] combo_two = new int[]{R.drawable.role_two_1, R.drawable.role_two_2, R.drawable.role_two_3, R.drawable.role_two_4, R.drawable.role_two_5};

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Screen width converted to dp by Tool, minus 50; a width that converts to 360 gives an ad
        // width of 310.
        float infoFlowAdWidth = Tool.px2dip(MainActivity.this, Tool.getScreenWidth(MainActivity.this)) - 50;
        InformationFlowHelper.create(this).loadCacheInformationFlowAd(infoFlowAdWidth, 0);
        EventBus.getDefault().register(this);
        // This list becomes the adapter's data in initWidget, and onGetMessage indexes it by
        // position. When it is empty, insertDB replaces it with the five seeded suits.
        mSuitList = DbController.getInstance(this).searchAll();
        Log.e("debug", "suits.size() = " + mSuitList.size());
        if (mSuitList.size() <= 0) {
            insertDB();
        }
        createTranslateAnimation();
        // On a fresh instance, role and background are still 0, so the first branches apply.
        if (role == 0) {
            mIvRole.setImageResource(R.drawable.icon_role_one);
        } else {
            mIvRole.setImageResource(R.drawable.icon_role_two);
        }
        if (background == 0) {
            mLlBackGround.setBackgroundResource(R.drawable.bg_one);
        } else if (background == 1) {
            mLlBackGround.setBackgroundResource(R.drawable.bg_two);
        } else {
            mLlBackGround.setBackgroundResource(R.drawable.bg_three);
        }
        // Hidden here; onResume shows the panel again while isShow is true.
        mLlSuitLayout.setVisibility(View.INVISIBLE);
        List<Suit> querySuit = DbController.getInstance(this).searchAll();
        for (int i = 0; i < querySuit.size(); i++) {
            Log.e("debuff", querySuit.get(i).toString());
        }
    }

    private void createTranslateAnimation() {
        int width = Tool.getScreenWidth(MainActivity.this);
        // 初始化隐藏动画效果
        mTranslateAnimationHide = new TranslateAnimation(0, width, 0, 0);
        mTranslateAnimationHide.setDuration(1000);
        mTranslateAnimationHide.setFillEnabled(true); // 使其可以填充效果从而不回到原地
        mTranslateAnimationHide.setFillAfter(true); // 不回到起始位置
        // 初始化显示动画
        mTranslateAnimationShow = new TranslateAnimation(width, 0, 0, 0);
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);
        mTranslateAnimationShow.setFillAfter(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShow) {
            mLlSuitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (isShow) {
            mIvSuitStatus.setImageResource(R.drawable.icon_show);
            mTvSuitStatus.setText(R.string.show);
            mLlSuitLayout.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mComboGridViewAdapter = new ComboGridViewAdapter(this, mSuitList);
        mRecyclerView.setAdapter(mComboGridViewAdapter);
        // A true state opens the store instead of applying the suit. Otherwise position becomes
        // combo and the matching image for the current role is shown, so position must stay below
        // 5, the length of combo_one and combo_two.
        mComboGridViewAdapter.setOnLockListener(new ComboGridViewAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean state) {
                if (state) {
                    startActivity(new Intent(MainActivity.this, StoreActivity.class));
                } else {
                    combo = position;
                    if (role == 0) {
                        mIvRole.setImageResource(combo_one[combo]);
                    } else {
                        mIvRole.setImageResource(combo_two[combo]);
                    }
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @OnClick({R.id.tv_exchange_role, R.id.tv_exchange_background, R.id.ll_suit, R.id.tv_save_role, R.id.iv_store, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange_role:
                // Swapping role shows the plain role image. The current combo stays in its field
                // but is not redrawn until the next grid click.
                if (role == 0) {
                    role = 1;
                    mIvRole.setImageResource(R.drawable.icon_role_two);
                } else {
                    role = 0;
                    mIvRole.setImageResource(R.drawable.icon_role_one);
                }
                break;
            case R.id.tv_exchange_background:
                // Cycles 0 to 1 to 2 and back to 0, setting the matching background at each step.
                if (background == 0) {
                    background = 1;
                    mLlBackGround.setBackgroundResource(R.drawable.bg_two);
                } else if (background == 1) {
                    background = 2;
                    mLlBackGround.setBackgroundResource(R.drawable.bg_three);
                } else {
                    background = 0;
                    mLlBackGround.setBackgroundResource(R.drawable.bg_one);
                }
                break;
            case R.id.ll_suit:
                // 开始执行动画
                if (isShow) {
                    isShow = false;
                    mIvSuitStatus.setImageResource(R.drawable.icon_hide);
                    mTvSuitStatus.setText(R.string.hide);
                    mLlSuitLayout.setAnimation(mTranslateAnimationHide);
                    mTranslateAnimationHide.startNow();
                } else {
                    isShow = true;
                    mIvSuitStatus.setImageResource(R.drawable.icon_show);
                    mTvSuitStatus.setText(R.string.show);
                    mLlSuitLayout.setAnimation(mTranslateAnimationShow);
                    mTranslateAnimationShow.startNow();
                }
                break;
            case R.id.iv_store:
                startActivity(new Intent(MainActivity.this, StoreActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                break;
            case R.id.tv_save_role:
                // Renders mSaveLayout into a bitmap, writes it to DCIM/princess on external
                // storage, asks the media scanner to index it and shows SaveDialog. Any failure,
                // including a false return from compress, lands in the catch and shows a toast.
                Bitmap bitmap = viewConversionBitmap(mSaveLayout);
                if (bitmap != null) {
                    try {
                        // 获取内置SD卡路径
                        String sdCardPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "princess" + File.separator;
                        File fileDir = new File(sdCardPath);
                        // 判断文件目录是否存在
                        if (!fileDir.exists()) {
                            fileDir.mkdirs();
                        }
                        // The file name is role followed by combo, so role 1 with combo 3 writes
                        // princess13.png; saving the same pair again overwrites that file.
                        File file = new File(sdCardPath, "princess" + role + combo + ".png");
                        try (FileOutputStream outStream = new FileOutputStream(file)) {
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)) {
                                throw new IOException("compress failed: " + file);
                            }
                            outStream.flush();
                        }
                        Log.e("debug", file.getAbsolutePath() + " -- " + file.exists());
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        new SaveDialog(MainActivity.this, file).show();
                    } catch (Exception e) {
                        Log.e("debug", "save failed", e);
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void insertDB() {
        // Builds five suits with SuitId 1 to 5: the last two start with unLock true and the first
        // three with false. The id is left null, so SuitDao binds NULL for the key column.
        mSuitList = new ArrayList<>();
        Suit suit = new Suit();
        suit.setSuitId(1);
        suit.setUnLock(false);
        suit.setResId(R.drawable.suit_one);
        suit.setComboId(R.drawable.combo_one);
        mSuitList.add(suit);
        suit = new Suit();
        suit.setSuitId(2);
        suit.setUnLock(false);
        suit.setResId(R.drawable.suit_two);
        suit.setComboId(R.drawable.combo_two);
        mSuitList.add(suit);
        suit = new Suit();
        suit.setSuitId(3);
        suit.setUnLock(false);
        suit.setResId(R.drawable.suit_three);
        suit.setComboId(R.drawable.combo_three);
        mSuitList.add(suit);
        suit = new Suit();
        suit.setSuitId(4);
        suit.setUnLock(true);
        suit.setResId(R.drawable.suit_four);
        suit.setComboId(R.drawable.combo_four);
        mSuitList.add(suit);
        suit = new Suit();
        suit.setSuitId(5);
        suit.setUnLock(true);
        suit.setResId(R.drawable.suit_five);
        suit.setComboId(R.drawable.combo_five);
        mSuitList.add(suit);
        for (int i = 0; i < mSuitList.size(); i++) {
            DbController.getInstance(this).insert(mSuitList.get(i));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any running slide of the panel once the screen is no longer visible.
        if (mLlSuitLayout.getAnimation() != null) {
            mLlSuitLayout.clearAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LockEvent event) {
        Log.e("debug", "onGetMessage = " + event.getId());
        // event.getId() is used as a position in mSuitList, not as the database key. That suit's
        // unLock is set to false, written back with insertOrReplace, and the grid is redrawn.
        Suit suit = mSuitList.get(event.getId());
        suit.setUnLock(false);
        DbController.getInstance(this).insertOrReplace(suit);
        mComboGridViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 将View转换为Bitmap
     */
    public Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // An offset of 160 dp, converted to pixels by Tool.
        int dip = Tool.dip2px(MainActivity.this, 160);
        // The bitmap takes the view's current size, so the view must already be laid out. The
        // white fill gives the PNG an opaque background.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); // 如果不设置canvas画布为白色，则生成透明
        // Moves the view's bounds so its top sits at that offset, keeping width w and height h,
        // then draws the view onto the canvas.
        v.layout(0, dip, w, h + dip);
        v.draw(c);
        return bmp;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the hint opens ExitDialog; otherwise the hint
            // shows again and the time is recorded. For example, presses at 10000 and 11500 ms
            // bring up the dialog, while presses at 10000 and 12500 ms show two hints.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                new ExitDialog(this).show();
            }
            // Returning true consumes the back key, so the key itself never closes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
