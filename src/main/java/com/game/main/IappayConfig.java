package com.game.main;

/**
 * 配置文件
 *
 */
public class IappayConfig {
	//应用id
	public static final String appid = "YOUR_APP_ID";
	//商户私钥
    public final static String privateKey = "YOUR_PRIVATE_KEY";
	//爱贝公钥
    public final static String publicKey = "YOUR_PLATFORM_PUBLIC_KEY";

}
