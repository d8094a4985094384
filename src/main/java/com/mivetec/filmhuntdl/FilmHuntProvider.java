/*
 * Hands out one shared provider, which is created on the first getInstance call.
 */
package com.mivetec.filmhuntdl;

import com.mivetec.filmhuntbl.general.FilmHuntSession;

public class FilmHuntProvider {
	
	FilmHuntSession session;
	static FilmHuntProvider instance;
	
	
	private FilmHuntProvider() {
		
	}
	
	public static FilmHuntProvider getInstance() {
		if (instance == null) {
			instance = new FilmHuntProvider();
		}
		return instance;
	}
	
	/**
	 * Delegates to FilmHuntSession.getInstance() rather than returning this object's session
	 * field.
	 */
	public FilmHuntSession getSession() {
		return FilmHuntSession.getInstance();
	}
}
