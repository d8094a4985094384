/*
 * Reasons a JSON request produced no object, one per JSONParser error code.
 */
package com.mivetec.filmhuntbl.enumeration;

/**
 * Why a JSON request gave no object. FilmHuntURL maps JSONParser's error types 1 to 4 onto these.
 */
public enum JSONError {
	FILM_HUNT_JSON_UNKNOWN_ERROR,
	FILM_HUNT_JSON_NULL_ERROR,
	FILM_HUNT_JSON_QST_END_ERROR,
	FILM_HUNT_JSON_UNSUPPORT_ERROR;
}
