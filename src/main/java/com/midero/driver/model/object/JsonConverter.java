/*
 * Turns any object into an org.json JSONObject by writing it with Gson and parsing the resulting
 * text back.
 */
package com.midero.driver.model.object;

import com.midero.driver.utils.Logger2;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {
    public static JSONObject toJson(Object obj) {
        JSONObject jsonObject = null;
        String json = new Gson().toJson(obj);
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            Logger2.logError("error parse obj to json = " + e.getMessage());
            e.printStackTrace();
        }
        return jsonObject;
    }
}
