/*
 * Reads config.properties from the class path as UTF-8 on every call and returns the value for a
 * key. A missing key gives null, and a read error is rethrown unchecked.
 */
package com.play.sdk;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import android.content.Context;

public class Configure {
	public static String getChannel(Context ctx) {
		return getConfigParams(ctx, "channel");
	}

	public static String getConfigParams(Context ctx, String key) {
		Properties config = new Properties();
		try (InputStreamReader in = new InputStreamReader(ctx.getClassLoader().getResourceAsStream("config.properties"), "UTF-8")) {
			config.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return config.getProperty(key);
	}
}
