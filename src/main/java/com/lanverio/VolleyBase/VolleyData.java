package com.lanverio.VolleyBase;

import android.content.Context;

import com.android.volley.Request;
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
            }
        }, error -> listener.onError(error, requestCode)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        Volley.newRequestQueue(context).add(request);
    }
}
