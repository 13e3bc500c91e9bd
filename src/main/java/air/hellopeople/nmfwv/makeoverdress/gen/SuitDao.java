/*
 * Maps Suit objects to the SUIT table for greenDAO. The static methods create or drop the table,
 * the two bindValues overloads write an entity into statement parameters 1 to 5, and the readers
 * rebuild an entity from a cursor row starting at a given column offset. Properties, the CREATE
 * TABLE text, the bind indices and the cursor offsets all share one column order, so all four must
 * change together. After an insert, the generated row id is copied back into the entity.
 */
package air.hellopeople.nmfwv.makeoverdress.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtenix.kf.jinke2.entity.Suit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 操作数据库表的类，相关CRUD操作
 */
public class SuitDao extends AbstractDao<Suit, Long> {

    public static final String TABLENAME = "SUIT";

    /**
     * TABLE字段
     */
    public static class Properties {
        /**
         * Each first argument is the column ordinal and matches the cursor offset used in
         * readEntity; Id is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SuitId = new Property(1, int.class, "SuitId", false, "SUIT_ID");
        public final static Property UnLock = new Property(2, boolean.class, "unLock", false, "UN_LOCK");
        public final static Property ResId = new Property(3, int.class, "resId", false, "RES_ID");
        public final static Property ComboId = new Property(4, int.class, "comboId", false, "COMBO_ID");
    }

    public SuitDao(DaoConfig config) {
        super(config);
    }

    public SuitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table statement and the index statement get IF NOT
        // EXISTS, so running this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUIT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUIT_ID\" INTEGER NOT NULL ," + // 1: SuitId
                "\"UN_LOCK\" INTEGER NOT NULL ," + // 2: unLock
                "\"RES_ID\" INTEGER NOT NULL ," + // 3: resId
                "\"COMBO_ID\" INTEGER NOT NULL );"); // 4: comboId
        // 在SUIT_ID列上创建唯一索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SUIT_SUIT_ID ON \"SUIT\"" +
                " (\"SUIT_ID\" ASC);");
    }

    /**
     * 删除表，数据完全丢弃，无法恢复
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUIT\"";
        db.execSQL(sql);
    }

    /**
     * 保证Entity实体的值传递给数据库
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Suit entity) {
        // Clearing first matters because the statement can be reused. With a null id, parameter 1
        // stays NULL rather than keeping an earlier entity's id, and SQLite then assigns a new
        // autoincrement key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSuitId());
        // Stored as 1 or 0 because the column is INTEGER; readEntity turns any nonzero value back
        // into true.
        stmt.bindLong(3, entity.getUnLock() ? 1L : 0L);
        stmt.bindLong(4, entity.getResId());
        stmt.bindLong(5, entity.getComboId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Suit entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSuitId());
        stmt.bindLong(3, entity.getUnLock() ? 1L : 0L);
        stmt.bindLong(4, entity.getResId());
        stmt.bindLong(5, entity.getComboId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Suit readEntity(Cursor cursor, int offset) {
        Suit entity = new Suit( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // SuitId
                cursor.getShort(offset + 2) != 0, // unLock
                cursor.getInt(offset + 3), // resId
                cursor.getInt(offset + 4) // comboId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Suit entity, int offset) {
        // Refreshes an existing instance in place, using the same column layout as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSuitId(cursor.getInt(offset + 1));
        entity.setUnLock(cursor.getShort(offset + 2) != 0);
        entity.setResId(cursor.getInt(offset + 3));
        entity.setComboId(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Suit entity, long rowId) {
        // Writes SQLite's new row id into the entity so that a later update or delete targets the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Suit entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Suit entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
