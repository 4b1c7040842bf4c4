package com.dravitro.cufa.data.event;

/**
 * Has no fields; its type alone is the signal.
 */
public class DryingPublishSuccessEvent {

}
