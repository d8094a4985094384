/*
 * Kinds of output file; each picks its own folder, name prefix and extension.
 */
package com.mivetec.filmhunt.enumeration;

public enum FileTypes {
	
	STYLUS,
	NORMAL,
	SHARE,
	COMMON;

}
