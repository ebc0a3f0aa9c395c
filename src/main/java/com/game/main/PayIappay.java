/*
 * Adapts one payment platform's SDK to the IPay interface. init must run first: it parses the pay
 * table and initialises the SDK. Then action builds a signed order for an action type and starts
 * payment. The SDK returns the result asynchronously, and it is passed to the ICall callback and
 * logged to analytics.
 */
package com.game.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.play.sdk.Configure;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.zl.properties.ICall;

public class PayIappay extends IPay {
	Activity act;
	private int mPayType = 0;
	public PayIappay(Activity act) {
		this.act = act;
	}

	@Override
	public void init() {
		super.parse(act);
		// 1: 屏幕方向参数
		IAppPay.init(act, 1, IappayConfig.appid, Configure.getChannel(act));
	}

	@Override
	@SuppressLint("NewApi")
	public void action(final int actionType, final ICall call) {
		// mPayType is reset to 0 on every call, so payByType always receives 0 from here.
		mPayType = 0;
		payByType(actionType, mPayType, call);
	}

	public double getPriceL(int actionType) {
		// Prices are held in hundredths, and the float cast before dividing keeps the fraction, so
		// 150 becomes 1.5.
		return (float) pays.get(actionType).getPrice() / 100;
	}

	@Override
	public int getPayType() {
		return 4;
	}
	private void payByType(final int actionType, final int paytype, final ICall call) {
		IAppPayOrderUtils orderUtils = new IAppPayOrderUtils();
		orderUtils.setAppid(IappayConfig.appid);
		orderUtils.setWaresid(1);// 交易的商品ID，由爱贝计费平台提供.
		// The millisecond timestamp suffix gives orders started at different milliseconds distinct
		// ids.
		orderUtils.setCporderid("lieyou_" + System.currentTimeMillis());// 将您内部交易号赋值给CPORDERID，它会随支付结果通知给应用程序服务端
		orderUtils.setAppuserid("test123");
		orderUtils.setPrice(getPriceL(actionType));
		orderUtils.setWaresname(getPayName(actionType));
		// 商家自定义数据
		orderUtils.setCpprivateinfo("cpprivateinfo123456");
		orderUtils.setNotifyurl(Configure.getConfigParams(act, "pay_callback_url"));

		// The order fields set above are signed with the merchant private key to form the request
		// passed to startPay.
		String transdata = orderUtils.getTransdata(IappayConfig.privateKey); // 生成请求支付的交易信息orderInfo
		final int price = getPrice(actionType);
		IAppPay.startPay(act, transdata, new IPayResultCallback() {
			@Override
			public void onPayResult(int resultCode, String signvalue, String resultInfo) {
				switch (resultCode) {
				case 0:
					// For result code 0 the signature is checked with the platform public key, and
					// both branches then report success to the caller.
					boolean payState = IAppPayOrderUtils.checkPayResult(signvalue, IappayConfig.publicKey);
					if (payState) {
						Toast.makeText(act, "支付成功", Toast.LENGTH_LONG).show();
						// price / 100 is integer division here, so 150 gives 1.
						call.call(act, true, "100", price / 100, "","", "", "aibei_success");
						UMGameAgent.pay(price / 100, 100, IPay.getSimCode(act));
						MobclickAgent.onEvent(act, "action_success_"+actionType);
					} else {
						Toast.makeText(act, "支付成功", Toast.LENGTH_LONG).show();
						Log.d("GoodsActivity", "支付成功但验证签失败");
						call.call(act, true, "100", price / 100, "","", "", "aibei_success");
						UMGameAgent.pay(price / 100, 100, IPay.getSimCode(act));
						MobclickAgent.onEvent(act, "action_success_"+actionType);
					}
					break;
				default:
					Toast.makeText(act, resultInfo, Toast.LENGTH_LONG).show();
					// Any non-zero result code reports failure, tagging the callback with the
					// action type.
					call.call(act, false, "", price / 100, "action_"+actionType, "action_"+actionType, "" , "aibei_fail");
					Log.d("GoodsActivity", "payfail:[resultCode:" + resultCode + "," + (TextUtils.isEmpty(resultInfo) ? "unkown error" : resultInfo) + "]");
					break;
				}
				Log.d("GoodsActivity", "requestCode:" + resultCode + ",signvalue:" + signvalue + ",resultInfo:" + resultInfo);
			}

		});
	}

	@Override
	public String getPayCode(int actionType) {
		return actionType+"";
	}
	@Override
	public void exit(ExitListener el) {
		// The superclass exit runs before the listener is notified, and a null listener is
		// skipped.
		super.exit(el);
		if (el != null) {
			el.exit();
		}
	}
}
