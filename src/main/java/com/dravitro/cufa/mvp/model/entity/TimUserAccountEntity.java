/*
 * Holds an identifier and a sig string, both read-only through getters.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TimUserAccountEntity {
    private String identifier;
    private String sig;

    public String getIdentifier() {
        return identifier;
    }

    public String getSig() {
        return sig;
    }
}
