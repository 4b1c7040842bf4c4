package com.dravitro.cufa.app;

/**
 * Keys of the outside services. No key is kept in the source: 0 means no IM app id is set.
 */
public class ZYDConstant {
    public static int TIM_SDK_AppId = 0;
}
