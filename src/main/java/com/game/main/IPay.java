/*
 * Base class for one payment channel: subclasses start the SDK in init and run a purchase in
 * action. parse fills pays from numbered config keys, and getPayName and getPrice read that table
 * by action index, so parse must run before them.
 */
package com.game.main;

import java.util.HashMap;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.play.sdk.Configure;
import com.zl.properties.ICall;

public abstract class IPay {
	public interface ExitListener {
		void exit();
	}

	public static class PayItem {
		String name;
		int price;// 分

		public int getPrice() {
			return price;
		}
	}

	protected HashMap<Integer, PayItem> pays = new HashMap<>();

	public abstract void init();
	public abstract void action(int actionType, ICall call);
	public abstract int getPayType();
	public abstract String getPayCode(int actionType);

	public void exit(ExitListener el) {
	}

	public void parse(Activity act) {
		String value;
		// Keys run 0, 1, 2 up to the first missing one, so a gap ends the list; each value must
		// read name,price with an integer price.
		for (int i = 0; (value = Configure.getConfigParams(act, "" + i)) != null; i++) {
			String[] v = value.split(",");
			PayItem item = new PayItem();
			item.name = v[0];
			item.price = Integer.parseInt(v[1]);
			pays.put(i, item);
		}
	}

	public String getPayName(int actionType) {
		return pays.get(actionType).name;
	}

	public int getPrice(int actionType) {
		return pays.get(actionType).getPrice();
	}

	// 友盟: 5 移动, 6 联通, 7 电信, 0 其他
	public static int getSimCode(Context ctx) {
		String op = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		// matches needs the whole string to fit, so 46000 gives 5 and 46011 gives 7.
		return op.matches("4600[02478]") ? 5 : op.matches("4600[169]") ? 6 : op.matches("4600[35]|46011") ? 7 : 0;
	}
}
