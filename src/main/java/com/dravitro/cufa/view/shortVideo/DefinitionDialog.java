package com.dravitro.cufa.view.shortVideo;

/**
 * 清晰度选择；控制器通过 OnClarityChangedListener 接收选择结果。
 */
public class DefinitionDialog {

    public interface OnClarityChangedListener {
        /**
         * 切换到 clarityIndex 对应的清晰度
         */
        void onClarityChanged(int clarityIndex);

        /**
         * 选择了当前的清晰度，没有切换
         */
        void onClarityNotChanged();
    }
}
