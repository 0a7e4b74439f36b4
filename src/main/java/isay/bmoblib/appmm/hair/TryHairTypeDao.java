/*
 * Maps TryHairType entities to the hair_type table, whose name differs from the class name: an
 * autoincrement _id, a TEXT NAME, and INTEGER NOT NULL GENDER and SORT columns.
 */
package isay.bmoblib.appmm.hair;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "hair_type". */
public class TryHairTypeDao extends FieldDao<TryHairType> {
    public static final String TABLENAME = "hair_type";

    /**
     * The name strings must match TryHairType's field names exactly, because FieldDao looks the
     * fields up by them; the ordinals are the column positions.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }

    public TryHairTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TryHairType.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The array must list the properties in ordinal order, starting with Id.
        createTable(db, TABLENAME, new Property[]{Properties.Id, Properties.Name, Properties.Gender, Properties.Sort}, ifNotExists);
    }
}
