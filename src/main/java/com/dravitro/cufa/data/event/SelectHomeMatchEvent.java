package com.dravitro.cufa.data.event;

/**
 * Empty; only its type is meaningful.
 */
public class SelectHomeMatchEvent {

}
