// Stand-in for the Bmob SDK's BmobObject: save/update/delete rows of the local JSON tables (see Bmob).
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class BmobObject implements Serializable {
    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() { return objectId; }
    public void setObjectId(String objectId) { this.objectId = objectId; }
    public String getCreatedAt() { return createdAt; }
    public String getTableName() { return getClass().getSimpleName(); }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * The Bmob SDK saves over the network, has the server assign objectId and answers later. This
     * stub makes the id itself, writes the file and calls the listener before save returns.
     */
    public void save(SaveListener<String> listener) {
        BmobException ex = null;
        try {
            JsonObject db = Bmob.load();
            objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            createdAt = updatedAt = now();
            Bmob.table(db, getTableName()).add(Bmob.GSON.toJsonTree(this));
            Bmob.store(db);
        } catch (Exception e) {
            ex = new BmobException(9015, String.valueOf(e));
        }
        if (listener != null) listener.done(ex == null ? objectId : null, ex);
    }

    public void update(String id, UpdateListener listener) { write(id, false, listener); }

    public void delete(String id, UpdateListener listener) { write(id, true, listener); }

    private void write(String id, boolean delete, UpdateListener listener) {
        BmobException ex = new BmobException(101, "object not found for " + id);
        try {
            JsonObject db = Bmob.load();
            JsonArray rows = Bmob.table(db, getTableName());
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (id == null || !id.equals(row.has("objectId") ? row.get("objectId").getAsString() : null)) continue;
                if (delete) {
                    rows.remove(i);
                } else {
                    JsonObject n = Bmob.GSON.toJsonTree(this).getAsJsonObject();
                    for (String k : n.keySet()) row.add(k, n.get(k));
                    row.addProperty("objectId", id);
                    row.addProperty("updatedAt", now());
                }
                Bmob.store(db);
                ex = null;
                break;
            }
        } catch (Exception e) {
            ex = new BmobException(9015, String.valueOf(e));
        }
        if (listener != null) listener.done(ex);
    }
}
