/*
 * Declares an outer class and a nested ListBean, neither with fields or methods.
 */
package com.dravitro.cufa.mvp.model.entity;

public class SplashAdEntity {
    public static class ListBean {
    }
}
