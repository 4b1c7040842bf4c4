package com.dravitro.cufa.data.event;

/**
 * No fields; the class type alone is the message.
 */
public class RefreshSearchEvent {

}
