/*
 * An empty marker class; only its type carries meaning.
 */
package com.dravitro.cufa.data.event;

public class CloseHomePageActivityEvent {
}
