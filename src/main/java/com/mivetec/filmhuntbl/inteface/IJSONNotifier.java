package com.mivetec.filmhuntbl.inteface;

import org.json.JSONObject;

// Used for notify when fetching JSON Successfull
public interface IJSONNotifier {
    /**
     * Receives the parsed JSON object once retrieval succeeds.
     */
    void onValueRetrieved(JSONObject jsonObject);
}
