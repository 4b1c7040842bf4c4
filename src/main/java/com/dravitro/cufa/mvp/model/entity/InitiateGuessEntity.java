/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dravitro.cufa.mvp.model.entity;

public class InitiateGuessEntity {
}
