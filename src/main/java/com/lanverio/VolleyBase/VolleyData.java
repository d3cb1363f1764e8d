/*
 * Sends form POSTs through one queue shared by every instance and passes each reply or failure to
 * the listener with the caller's request code, so one listener can tell several requests apart.
 */
package com.lanverio.VolleyBase;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanverio.intrfce.Response_Data;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a form to the fleet server with Volley and hands the answer (or the error) to the
 * listener, tagged with the caller's request code.
 */
public class VolleyData {
    Context context;
    Response_Data listener;
    private static RequestQueue requestQueue;

    /**
     * Creates the shared queue on first use. It is synchronized so that simultaneous first calls
     * still create only one queue, and it is built on the application context so it outlives any
     * one screen.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public VolleyData(Context context, Response_Data listener) {
        this.context = context;
        this.listener = listener;
    }

    public void postData(String url, final HashMap<String, String> params, final int requestCode) {
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                listener.onResponse(response, requestCode);
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSONException thrown while the listener parses the reply is wrapped and sent
                // to onError under the same request code, so the caller handles it like a network
                // failure.
                listener.onError(new VolleyError(e), requestCode);
            }
        }, error -> listener.onError(error, requestCode)) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body; it is the caller's own map,
                // returned as passed.
                return params;
            }
        };
        // The request runs asynchronously, so both callbacks above arrive later, after postData
        // has returned.
        getQueue(context).add(request);
    }
}
