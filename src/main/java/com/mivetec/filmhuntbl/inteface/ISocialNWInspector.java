package com.mivetec.filmhuntbl.inteface;

/**
 * Call back interface for Social net work call back response 
 */
public interface ISocialNWInspector {
    /**
     * FacebookObject calls this after profile data or the profile picture is updated.
     */
    void onChange();
}
