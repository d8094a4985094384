// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook.android;

/**
 * The app only catches it; the stand-in never throws it.
 */
public class FacebookError extends RuntimeException {
}
