package com.dravitro.cufa.view.lineheightedittext;

import android.text.Editable;

/**
 * 文字变化监听, 由 LineHeightEditText.addTextWatcher 注册.
 */
public interface TextWatcher {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
