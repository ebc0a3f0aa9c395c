/*
 * Callback through which a payment action reports its outcome back to the game.
 */
package com.zl.properties;

import android.app.Activity;

public interface ICall {
	void call(Activity act, boolean success, String code, int price, String action, String actionName, String extra, String tag);
}
