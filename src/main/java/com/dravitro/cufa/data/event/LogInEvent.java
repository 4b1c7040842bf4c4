package com.dravitro.cufa.data.event;

/**
 * An empty marker class with no state of its own.
 */
public class LogInEvent {
}
