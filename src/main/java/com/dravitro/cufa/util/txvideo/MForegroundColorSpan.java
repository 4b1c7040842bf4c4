/*
 * A ForegroundColorSpan that also stores a caller-given string next to its color, readable and
 * replaceable through its getter and setter.
 */
package com.dravitro.cufa.util.txvideo;

import android.os.Parcel;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;

public class MForegroundColorSpan extends ForegroundColorSpan {
    private String spanSourceString;

    public String getSpanSourceString() {
        return spanSourceString;
    }

    public void setSpanSourceString(String spanSourceString) {
        this.spanSourceString = spanSourceString;
    }

    public MForegroundColorSpan(int color, String spanSourceString) {
        super(color);
        this.spanSourceString = spanSourceString;
    }
    /**
     * The color comes from the Parcel through the superclass; the string is passed in separately,
     * not read from the parcel.
     */
    public MForegroundColorSpan(@NonNull Parcel src, String spanSourceString) {
        super(src);
        this.spanSourceString=spanSourceString;
    }
}
