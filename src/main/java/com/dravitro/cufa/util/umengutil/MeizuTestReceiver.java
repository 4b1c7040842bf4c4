/*
 * Subclass of the Meizu push receiver that adds nothing and inherits all of its behavior.
 */
package com.dravitro.cufa.util.umengutil;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {

}
