// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): BaseUIKitConfigs, the chat input settings.
package com.tencent.qcloud.uikit;

public class BaseUIKitConfigs {
    private int maxInputTextLength = 200;

    public static BaseUIKitConfigs getDefaultConfigs() {
        return new BaseUIKitConfigs();
    }

    /** The longest chat message, in characters. */
    public int getMaxInputTextLength() {
        return maxInputTextLength;
    }
}
