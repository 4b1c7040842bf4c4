package com.dravitro.cufa.data.event;

/**
 * Carries no fields; its type is the whole message.
 */
public class LogOutEvent {

}
