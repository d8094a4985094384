/*
 * Reports a share result: uploadResultImage passes true on success, false on error.
 */
package com.mivetec.filmhuntbl.inteface;

public interface ISocialShareStatus {
    void onShareData(boolean status);
}
