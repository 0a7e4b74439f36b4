// Stand-in for the Bmob backend SDK (not served): tables are kept in one local JSON file,
// {"TableName":[{...row...}]}. Path setting: system property "bmob.data", else <filesDir>/bmob.json.
package cn.bmob.v3;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Bmob {
    static final Gson GSON = new Gson();
    private static File dataFile;

    /**
     * The application key is ignored and nothing is contacted, unlike the Bmob SDK, which
     * registers the app with its cloud; this only picks the local data file.
     */
    public static void initialize(Context context, String appKey) {
        if (System.getProperty("bmob.data") == null && context != null) {
            dataFile = new File(context.getFilesDir(), "bmob.json");
        }
    }

    public static File getDataFile() {
        String p = System.getProperty("bmob.data");
        return p != null ? new File(p) : dataFile != null ? dataFile : new File("bmob.json");
    }

    static synchronized JsonObject load() throws Exception {
        File f = getDataFile();
        if (!f.exists()) return new JsonObject();
        String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        return s.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    static synchronized void store(JsonObject db) throws Exception {
        File f = getDataFile();
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        Files.write(f.toPath(), GSON.toJson(db).getBytes(StandardCharsets.UTF_8));
    }

    static JsonArray table(JsonObject db, String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }
}
