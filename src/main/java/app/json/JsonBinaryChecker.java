/*
 * Reports whether a byte[] appears anywhere inside a value built from org.json types. It recurses
 * through JSONArray elements and JSONObject values to any depth, and hasBinary is the public entry
 * point.
 */
package app.json;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBinaryChecker {

    private static final Logger LOGGER = Logger.getLogger(JsonBinaryChecker.class.getName());

    /**
     * Stops at the first byte[] found. Any other leaf type returns false. A JSONException while
     * reading one array or object logs a warning and returns false for that level only, so its
     * parent goes on checking its own siblings.
     */
    private static boolean containsBinary(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof byte[]) {
            return true;
        }

        if (obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                Object val = null;
                try {
                    // isNull turns JSON null entries into Java null, which the recursive call then
                    // rejects with false.
                    val = array.isNull(i) ? null : array.get(i);
                } catch (JSONException e) {

                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    return false;
                }
                if (containsBinary(val)) {
                    return true;
                }
            }

        } else if (obj instanceof JSONObject) {

            JSONObject object = (JSONObject) obj;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object val = null;
                try {
                    val = object.get(key);
                } catch (JSONException e) {

                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }
                if (containsBinary(val)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private JsonBinaryChecker() {

    }

    public static boolean hasBinary(Object data) {
        return containsBinary(data);
    }

}
