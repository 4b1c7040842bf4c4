/*
 * Mutable static flags shared through the class itself, with no instances.
 */
package com.dravitro.cufa.view.shortVideo;

public class VariableUtil {
    public static boolean isCloseBarrage = true;//关闭和打开弹幕
    public static boolean isFourGPlay = false;//4g播放提醒
}
