/*
 * Carries a single signature String, read through its getter and never assigned here.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TXVideoSignEntity {
    private String signature;

    public String getSignature() {
        return signature;
    }
}
