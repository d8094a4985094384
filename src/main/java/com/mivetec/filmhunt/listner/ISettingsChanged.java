/*
 * Callback with no arguments, used to signal that settings have changed.
 */
package com.mivetec.filmhunt.listner;

public interface ISettingsChanged {
	public void onSettingsChange();
}
