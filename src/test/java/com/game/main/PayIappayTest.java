/*
 * Runs PayIappay under Robolectric against the stub SDK and checks what reaches ICall for a failed
 * buy, a paid buy and exit.
 */
package com.game.main;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;

import com.iapppay.sdk.main.IAppPay;
import com.zl.properties.ICall;

@RunWith(RobolectricTestRunner.class)
public class PayIappayTest {
	Activity act = Robolectric.buildActivity(Activity.class).setup().get();
	PayIappay pay = new PayIappay(act);
	Object[] got;
	/**
	 * Keeps only success, code, price and tag from the callback, in that order, for the array
	 * assertions.
	 */
	ICall call = (a, success, code, price, action, actionName, extra, tag) -> got = new Object[] { success, code, price, tag };

	@Test
	public void buyUnpaid() {
		pay.init();
		assertEquals("金币", pay.getPayName(0));
		assertEquals(6.0, pay.getPriceL(0), 0);
		pay.action(0, call);
		// With the stub's default resultCode of 1 the buy is expected to fail with an empty code
		// and the stub's message shown as a toast.
		assertArrayEquals(new Object[] { false, "", 6, "aibei_fail" }, got);
		assertEquals("unpaid: stand-in", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyPaid() {
		// A resultCode of 0 makes the stub report success; the finally block restores 1 so other
		// tests still see the unpaid default.
		ReflectionHelpers.setStaticField(IAppPay.class, "resultCode", 0);
		try {
			pay.init();
			pay.action(1, call);
		} finally {
			ReflectionHelpers.setStaticField(IAppPay.class, "resultCode", 1);
		}
		assertArrayEquals(new Object[] { true, "100", 12, "aibei_success" }, got);
	}

	@Test
	public void exit() {
		boolean[] exited = { false };
		// Expects exit to call the listener, which IPay's empty default never does.
		pay.exit(() -> exited[0] = true);
		assertTrue(exited[0]);
	}
}
