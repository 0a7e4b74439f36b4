/*
 * Generic greenDAO DAO that maps rows to entities by reflection. Each Property names an entity
 * field, its ordinal is the column position and its type picks how the value is bound and read.
 * Subclasses supply only their Properties and a createTable that passes them to the shared builder
 * here. Writes go through bindValues, reads through readEntity, and the entity's "id" field
 * carries the row key that inserts fill in.
 */
package isay.bmoblib.appmm.hair;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

/** greenDAO DAO whose columns are the entity fields named in the subclass's Properties (ordinal 0 = Long id). */
abstract class FieldDao<T> extends AbstractDao<T, Long> {
    /**
     * Entity class, used to create instances and to look up fields.
     */
    private final Class<T> cls;

    FieldDao(DaoConfig config, DaoSession session, Class<T> cls) {
        super(config, session);
        this.cls = cls;
    }

    static void createTable(Database db, String table, Property[] ps, boolean ifNotExists) {
        // For PhotosDao this builds CREATE TABLE "photos" ("_id" INTEGER PRIMARY KEY
        // AUTOINCREMENT,"TYPE" INTEGER NOT NULL,"SORT" INTEGER NOT NULL,"IMAGES" TEXT);
        StringBuilder sb = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table + "\" (");
        for (Property p : ps) {
            // Only ordinal 0 gets no leading comma, so the key property must be first in the
            // array. String columns become TEXT, and every other non-key column becomes INTEGER
            // NOT NULL.
            sb.append(p.ordinal == 0 ? "" : ",").append('"').append(p.columnName).append("\" ")
                    .append(p.primaryKey ? "INTEGER PRIMARY KEY AUTOINCREMENT" : p.type == String.class ? "TEXT" : "INTEGER NOT NULL");
        }
        db.execSQL(sb.append(");").toString());
    }

    private Field field(String name) {
        // Searches the class and then each superclass, so fields declared in a parent are found
        // too; the search is repeated on every call.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // A property whose name matches no field is a mapping error, reported with the field name.
        throw new IllegalStateException(name);
    }

    private Object get(T e, String name) {
        try {
            return field(name).get(e);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void set(T e, String name, Object v) {
        try {
            field(name).set(e, v);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    protected void bindValues(DatabaseStatement st, T e) {
        // Bindings are cleared first so that a null value leaves its column NULL rather than the
        // previous entity's value; for a null id, SQLite then assigns the key.
        st.clearBindings();
        for (Property p : getProperties()) {
            Object v = get(e, p.name);
            // Statement parameters are numbered from 1, hence ordinal + 1. Booleans bind as 1 or
            // 0, other numbers as long (a sort of 5 binds 5L), and anything else as its text.
            if (v instanceof Boolean) st.bindLong(p.ordinal + 1, (Boolean) v ? 1 : 0);
            else if (v instanceof Number) st.bindLong(p.ordinal + 1, ((Number) v).longValue());
            else if (v != null) st.bindString(p.ordinal + 1, v.toString());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement st, T e) {
        // Wraps the raw statement so both binding paths share one implementation.
        bindValues(new StandardDatabaseStatement(st), e);
    }

    @Override
    protected T readEntity(Cursor c, int offset) {
        try {
            // Requires an accessible no-argument constructor on the entity class.
            T e = cls.newInstance();
            readEntity(c, e, offset);
            return e;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    protected void readEntity(Cursor c, T e, int offset) {
        for (Property p : getProperties()) {
            // offset is where this entity's columns start in the cursor row, so each property's
            // column is offset plus its ordinal.
            int i = offset + p.ordinal;
            // SQL NULL reads as null. Otherwise the column is read as a String, a boolean (a
            // nonzero short is true), an int, or a long for any other type, such as the Long id.
            Object v = c.isNull(i) ? null : p.type == String.class ? c.getString(i)
                    : p.type == boolean.class ? (Object) (c.getShort(i) != 0) : p.type == int.class ? (Object) c.getInt(i) : (Object) c.getLong(i);
            // A NULL in a primitive column is skipped, leaving the field at its default, because a
            // primitive field cannot hold null; object fields are set to null.
            if (v != null || !p.type.isPrimitive()) set(e, p.name, v);
        }
    }

    @Override
    protected Long readKey(Cursor c, int offset) {
        // Row key from the column at offset, or null when that column is NULL.
        return c.isNull(offset) ? null : c.getLong(offset);
    }

    /**
     * After an insert, the new row id is written into the entity's id field so that later updates
     * and deletes find the row.
     */
    @Override
    protected Long updateKeyAfterInsert(T e, long rowId) {
        set(e, "id", rowId);
        return rowId;
    }

    @Override
    protected Long getKey(T e) {
        // A null entity has no key; otherwise the key is the id field's current value.
        return e == null ? null : (Long) get(e, "id");
    }

    @Override
    protected boolean hasKey(T e) {
        // An entity whose id is null counts as not yet stored.
        return get(e, "id") != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
