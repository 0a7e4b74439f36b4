/*
 * Maps TryHair to the SQLite table "hair_list" for greenDAO. It creates and drops the table, binds
 * entity fields into insert and update statements, and reads entities back from cursors. Column
 * order is shared by Properties, createTable, both bindValues methods and both readEntity methods,
 * so any column change must be made in all of them at once. After an insert, greenDAO calls
 * updateKeyAfterInsert to copy the new row id into the entity.
 */
package isay.bmoblib.appmm.hair;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "hair_list".
 */
public class TryHairDao extends AbstractDao<TryHair, Long> {

    /**
     * Must stay equal to the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "hair_list";

    /** Properties of entity TryHair.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, and it must match the cursor offsets in
         * readEntity. Only Id is the primary key, mapped to SQLite's "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Hair = new Property(4, String.class, "hair", false, "HAIR");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property Recomment = new Property(6, boolean.class, "recomment", false, "RECOMMENT");
        public final static Property RecommentReason = new Property(7, String.class, "recommentReason", false, "RECOMMENT_REASON");
        public final static Property Home = new Property(8, boolean.class, "home", false, "HOME");
        public final static Property LocalType = new Property(9, String.class, "localType", false, "LOCAL_TYPE");
    }


    public TryHairDao(DaoConfig config) {
        super(config);
    }
    
    public TryHairDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left as it is instead of causing an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"hair_list\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"GENDER\" INTEGER NOT NULL ," + // 2: gender
                "\"NAME\" TEXT," + // 3: name
                "\"HAIR\" TEXT," + // 4: hair
                "\"IMAGE\" TEXT," + // 5: image
                "\"RECOMMENT\" INTEGER NOT NULL ," + // 6: recomment
                "\"RECOMMENT_REASON\" TEXT," + // 7: recommentReason
                "\"HOME\" INTEGER NOT NULL ," + // 8: home
                "\"LOCAL_TYPE\" TEXT);"); // 9: localType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"hair_list\"";
        db.execSQL(sql);
    }

    /**
     * Statement parameters are 1-based, so the column at position n binds to index n+1. Two
     * overloads exist, one for greenDAO's Database wrapper and one for the raw SQLiteStatement,
     * and they must bind the same values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TryHair entity) {
        // Statements are reused between entities. Clearing first makes every parameter skipped
        // below bind as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound. SQLite's AUTOINCREMENT then assigns a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive columns are always bound, matching their NOT NULL constraint in createTable.
        stmt.bindLong(2, entity.getSort());
        stmt.bindLong(3, entity.getGender());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String hair = entity.getHair();
        if (hair != null) {
            stmt.bindString(5, hair);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
        // Booleans are stored as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(7, entity.getRecomment() ? 1L: 0L);
 
        String recommentReason = entity.getRecommentReason();
        if (recommentReason != null) {
            stmt.bindString(8, recommentReason);
        }
        stmt.bindLong(9, entity.getHome() ? 1L: 0L);
 
        String localType = entity.getLocalType();
        if (localType != null) {
            stmt.bindString(10, localType);
        }
    }

    /**
     * Uses the same order and null handling as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TryHair entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());
        stmt.bindLong(3, entity.getGender());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String hair = entity.getHair();
        if (hair != null) {
            stmt.bindString(5, hair);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
        stmt.bindLong(7, entity.getRecomment() ? 1L: 0L);
 
        String recommentReason = entity.getRecommentReason();
        if (recommentReason != null) {
            stmt.bindString(8, recommentReason);
        }
        stmt.bindLong(9, entity.getHome() ? 1L: 0L);
 
        String localType = entity.getLocalType();
        if (localType != null) {
            stmt.bindString(10, localType);
        }
    }

    /**
     * Writes the database-assigned row id back into the entity, so a later insertOrReplace updates
     * that row instead of adding a new one.
     */
    @Override
    protected final Long updateKeyAfterInsert(TryHair entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity or for one not yet inserted.
     */
    @Override
    public Long getKey(TryHair entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity with a null id counts as new.
     */
    @Override
    public boolean hasKey(TryHair entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * offset is the cursor column where this entity's columns start, so the entity can be read
     * from a wider, joined row. The columns are read in the same order as Properties.
     */
    @Override
    public TryHair readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because getLong or getString would not
        // give null for them.
        TryHair entity = new TryHair(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sort
            cursor.getInt(offset + 2), // gender
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hair
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.getShort(offset + 6) != 0, // recomment
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // recommentReason
            cursor.getShort(offset + 8) != 0, // home
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // localType
        );
        return entity;
    }
     
    /**
     * Fills an existing entity instead of creating one, with the same column layout as the method
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, TryHair entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setGender(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHair(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRecomment(cursor.getShort(offset + 6) != 0);
        entity.setRecommentReason(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHome(cursor.getShort(offset + 8) != 0);
        entity.setLocalType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * Reads only the primary key from the first column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
