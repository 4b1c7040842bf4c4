/*
 * Pairs a slider with the integer id that its change listener passes to saveBeautyConfig.
 */
package com.dravitro.cufa.view.txvideo;

import android.widget.SeekBar;

public class SeekBarRow {
    public SeekBar seekBar;
    public int id;

    public SeekBarRow(int id, SeekBar seekBar) {
        this.seekBar = seekBar;
        this.id = id;
    }
}
