package com.dravitro.cufa.data.event;

/**
 * Holds nothing; only the class itself matters.
 */
public class GridImageEvent {
}
