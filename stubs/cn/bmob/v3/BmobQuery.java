// Stand-in for the Bmob SDK's BmobQuery: answers equal / greater-or-equal, order, limit and skip over
// the local JSON tables (see Bmob). The table is the class named by the FindListener's type argument.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class BmobQuery<T> {
    private final List<Object[]> wheres = new ArrayList<>();
    private String order;
    private int limit = -1;
    private int skip;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        wheres.add(new Object[]{key, Bmob.GSON.toJsonTree(value), 0});
        return this;
    }

    public BmobQuery<T> addWhereGreaterThanOrEqualTo(String key, Object value) {
        wheres.add(new Object[]{key, Bmob.GSON.toJsonTree(value), 1});
        return this;
    }

    public BmobQuery<T> order(String order) { this.order = order; return this; }
    public BmobQuery<T> setLimit(int limit) { this.limit = limit; return this; }
    public BmobQuery<T> setSkip(int skip) { this.skip = skip; return this; }

    static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) return b == null || b.isJsonNull() ? 0 : -1;
        if (b == null || b.isJsonNull()) return 1;
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
        if (x.isBoolean() && y.isBoolean()) return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        return x.getAsString().compareTo(y.getAsString());
    }

    /**
     * Runs synchronously, so listener.done is called before findObjects returns, whereas the Bmob
     * SDK queries its cloud and answers later.
     */
    @SuppressWarnings("unchecked")
    public void findObjects(FindListener<T> listener) {
        List<T> out = new ArrayList<>();
        BmobException ex = null;
        try {
            Class<T> cls = (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : Bmob.table(Bmob.load(), cls.getSimpleName())) {
                JsonObject row = e.getAsJsonObject();
                boolean ok = true;
                for (Object[] w : wheres) {
                    int c = compare(row.get((String) w[0]), (JsonElement) w[1]);
                    ok &= (Integer) w[2] == 0 ? c == 0 : c >= 0;
                }
                if (ok) rows.add(row);
            }
            if (order != null) {
                String[] keys = order.split(",");
                rows.sort((r1, r2) -> {
                    for (String k : keys) {
                        k = k.trim();
                        boolean desc = k.startsWith("-");
                        String key = desc ? k.substring(1) : k;
                        int c = compare(r1.get(key), r2.get(key));
                        if (c != 0) return desc ? -c : c;
                    }
                    return 0;
                });
            }
            for (int i = skip; i < rows.size() && (limit < 0 || out.size() < limit); i++) {
                out.add(Bmob.GSON.fromJson(rows.get(i), cls));
            }
        } catch (Exception e) {
            ex = new BmobException(9015, String.valueOf(e));
        }
        listener.done(ex == null ? out : null, ex);
    }
}
