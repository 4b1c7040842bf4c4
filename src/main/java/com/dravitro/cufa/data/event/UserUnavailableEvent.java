/*
 * Has no fields, so the object's type alone is the signal it carries.
 */
package com.dravitro.cufa.data.event;

public class UserUnavailableEvent {
}
