/*
 * Holds app-wide configuration as static members: a channel number, the external storage root path
 * with a trailing slash, ad app and slot IDs for the PANGOLIN and TENCENT platforms, numeric
 * category types, string keys naming ad kinds, a preference key and page URLs. SDPATH is built
 * once, when the class is first loaded, from Environment.getExternalStorageDirectory(). PANGOLIN
 * and TENCENT hold distinct single-bit values. Those two, IS_FIRST_START, AD_SHOW_TYPE and the
 * PANGOLIN slot IDs are not final, so any code can reassign them at runtime, and later reads see
 * the new value.
 */
package com.ixtenix.kf.jinke2.ad.util;

import android.os.Environment;

public class Constants {
    /**
     * Kept as an int so it can be used in switch cases.
     */
    public static final int ChannelId = 9;
    //外部存储
    public static final String SDPATH = Environment.getExternalStorageDirectory() + "/";
    // 穿山甲appid
    public static final String PANGOLIN_APPID = "YOUR_PANGOLIN_APP_ID";
    // 腾讯appid
    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";
    /**
     * Category types are consecutive ints from 0 to 5. As compile-time constants they can serve as
     * switch labels.
     */
    public static final int TYPE_DONGWU = 0;
    public static final int TYPE_KATONG = 1;
    public static final int TYPE_SHUIGUO = 2;
    public static final int TYPE_SHUCAI = 3;
    public static final int TYPE_SHENGXIAO = 4;
    public static final int TYPE_TIAOZHAN = 5;
    //穿山甲平台标识
    public static int PANGOLIN = 0x01;
    //腾讯平台标识
    public static int TENCENT = 0x02;
    // 是否第一次启动app
    public static String IS_FIRST_START = "IS_FIRST_START";
    public static final String ROOTPATH = "sketch";
    // 配置自己的广告ID 信息
    public static String PANGOLIN_COOPEN_ID = "YOUR_PANGOLIN_COOPEN_ID";
    public static String PANGOLIN_SCREEN_ID = "YOUR_PANGOLIN_SCREEN_ID";
    public static String PANGOLIN_BANNER_ID = "YOUR_PANGOLIN_BANNER_ID";
    // 激励视频-id
    public static String PANGOLIN_VIDEO_ID = "YOUR_PANGOLIN_VIDEO_ID";
    // 信息流-id
    public static String PANGOLIN_INFO_FLOW_ID = "YOUR_PANGOLIN_INFO_FLOW_ID";
    /**
     * Unlike the PANGOLIN slot IDs above, the TENCENT slot IDs are final and cannot change at
     * runtime.
     */
    public static final String Tencent_COOPEN_ID = "YOUR_TENCENT_COOPEN_ID";
    public static final String Tencent_SCREEN_ID = "YOUR_TENCENT_SCREEN_ID";
    public static final String Tencent_Banner_ID = "YOUR_TENCENT_BANNER_ID";
    public static final String Tencent_REWARD_VIDEO_ID = "YOUR_TENCENT_REWARD_VIDEO_ID";
    public static final String Tencent_INFO_FLOW_ID = "YOUR_TENCENT_INFO_FLOW_ID";
    public static final String Info = "Info";
    /**
     * This key holds "ScreenHelper", not "Screen", so compare values against the constant rather
     * than its name.
     */
    public static final String Screen = "ScreenHelper";
    public static final String Banner = "Banner";
    public static final String Coopen = "Coopen";
    public static final String VIDEO = "Video";
    // 要测试哪一个广告
    public static int AD_SHOW_TYPE = 3;

    public static final String Url_AD = "https://engine.lvehaisen.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID";
    public static final String Url_BaiDu = "https://cpu.baidu.com/1022/YOUR_APP_ID/i?pu=1&promotion_media_channel=34016";
    public static final String Url_User_XieYi = "http://docs.example/resourcelabel/word/0d1M0Uu04hMXR9IozXP.html";
    public static final String Url_YinSi = "http://docs.example/resourcelabel/word/Jx3vIlZwq7yyGj9REez.html";
}
