// Stand-in for the iAppPay billing SDK's order.
package com.iapppay.sdk.main;

public class IAppPayOrderUtils {
	public void setAppid(String appid) {}
	public void setWaresid(int waresid) {}
	public void setCporderid(String cporderid) {}
	public void setAppuserid(String appuserid) {}
	public void setPrice(double price) {}
	public void setWaresname(String waresname) {}
	public void setCpprivateinfo(String cpprivateinfo) {}
	public void setNotifyurl(String notifyurl) {}

	public String getTransdata(String privateKey) {
		return "";
	}

	/**
	 * Always false here; the real SDK checks the signature against the key.
	 */
	public static boolean checkPayResult(String signvalue, String publicKey) {
		return false;
	}
}
