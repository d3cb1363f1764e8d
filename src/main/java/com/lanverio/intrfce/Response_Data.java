package com.lanverio.intrfce;

import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * Receives the answer of a Volley request, with the request code it was sent under.
 */
public interface Response_Data {
    void onResponse(String response, int requestCode) throws JSONException;

    Void onError(VolleyError error, int requestCode);
}
