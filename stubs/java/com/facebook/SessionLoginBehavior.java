// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

public enum SessionLoginBehavior {
	/**
	 * The SDK also has SUPPRESS_SSO.
	 */
	SSO_ONLY, SSO_WITH_FALLBACK
}
