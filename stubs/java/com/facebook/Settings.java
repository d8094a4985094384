// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

public final class Settings {

	/**
	 * The stand-in keeps no request log, so there is nothing to turn on.
	 */
	public static void addLoggingBehavior(LoggingBehavior _iBehavior) {
	}
}
