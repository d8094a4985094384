package com.mivetec.filmhuntbl.inteface;

import com.mivetec.filmhuntbl.enumeration.JSONError;

// Used for handle JSON exceptions
public interface IJSONErrorNotifier {
    /**
     * Receives the kind of JSON failure as a JSONError value.
     */
    void onJSONError(JSONError JSONErrorType);
}
