package com.welbeno.frog.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. channelType names the channel this build is published on, and appPrivacy is
 * the app's own part of the privacy policy; both go to the privacy page.
 */
public class App extends VTBApplication {

    public static String channelType = "official";

    public static String appPrivacy = "本应用的漫画与壁纸随应用提供，不收集你的个人信息；收藏与画作记录只保存在本机，"
            + "保存或分享图片时才会请求存储权限。";
}
