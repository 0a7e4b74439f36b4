/*
 * Turns JSON text into an object of the given class through one Gson instance kept by the helper.
 */
package lib.json.parser;

import com.google.gson.Gson;

public class JsonHelper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
