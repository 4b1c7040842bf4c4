package com.dravitro.cufa.data.event;

/**
 * An empty marker type carrying no values.
 */
public class ScoreInsideEvent {
}
