/*
 * Maps InformationType entities to the information_type table, with an autoincrement _id, a TEXT
 * TYPE and an INTEGER NOT NULL SORT.
 */
package isay.bmoblib.appmm.hair;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "information_type". */
public class InformationTypeDao extends FieldDao<InformationType> {
    public static final String TABLENAME = "information_type";

    /**
     * The names match InformationType's fields id, type and sort. FieldDao looks the fields up by
     * these names, so renaming a field there breaks reads and writes.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
    }

    public InformationTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, InformationType.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Id must come first, because the column builder leaves out the comma only for ordinal 0.
        createTable(db, TABLENAME, new Property[]{Properties.Id, Properties.Type, Properties.Sort}, ifNotExists);
    }
}
