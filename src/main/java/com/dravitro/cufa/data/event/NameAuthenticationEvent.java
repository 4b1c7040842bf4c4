package com.dravitro.cufa.data.event;

/**
 * An empty class; nothing but its type is conveyed.
 */
public class NameAuthenticationEvent {
}
