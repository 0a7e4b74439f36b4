/*
 * Maps Information entities to the information table: an autoincrement _id key, TEXT columns
 * TITLE, CONTENT, IMAGES and TYPE, and an INTEGER NOT NULL SORT.
 */
package isay.bmoblib.appmm.hair;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "information". */
public class InformationDao extends FieldDao<Information> {
    public static final String TABLENAME = "information";

    /**
     * Ordinals give the column positions and must follow the order createTable passes. Each name
     * must equal a field of Information, because FieldDao reads and writes the fields by these
     * names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Images = new Property(3, String.class, "images", false, "IMAGES");
        /**
         * Sort is an int, so a NULL SORT read back leaves the field at 0.
         */
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }

    public InformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Information.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Array order sets the column order and must begin with Id, the only property with ordinal
        // 0.
        createTable(db, TABLENAME, new Property[]{Properties.Id, Properties.Title, Properties.Content, Properties.Images, Properties.Sort, Properties.Type}, ifNotExists);
    }
}
