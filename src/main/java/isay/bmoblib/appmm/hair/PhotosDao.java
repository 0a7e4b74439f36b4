/*
 * Maps Photos entities to the photos table: an autoincrement _id, INTEGER NOT NULL TYPE and SORT,
 * and a TEXT IMAGES.
 */
package isay.bmoblib.appmm.hair;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "photos". */
public class PhotosDao extends FieldDao<Photos> {
    public static final String TABLENAME = "photos";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Type and Sort are int, so the builder makes these columns NOT NULL, and a NULL read back
         * leaves 0 in the field.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property Images = new Property(3, String.class, "images", false, "IMAGES");
    }

    public PhotosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Photos.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Array order sets the column order; Id goes first because only ordinal 0 gets no leading
        // comma.
        createTable(db, TABLENAME, new Property[]{Properties.Id, Properties.Type, Properties.Sort, Properties.Images}, ifNotExists);
    }
}
