/*
 * Maps BaseTextCollectBean objects to rows of their own table, column for column like the history
 * DAO. Saving clears the statement and binds the fields to parameters 1 to 5, skipping nulls so
 * they are stored as NULL; loading reads the same five columns from a cursor starting at a given
 * offset. Because Property ordinals, DDL column order and bind indices all describe one layout, a
 * new column has to be added consistently in each. The key is the autoincrement id, written back
 * into the object after insert.
 */
package com.draderix.chinachesstwo.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.draderix.chinachesstwo.bean.BaseTextCollectBean;

/**
 * DAO for table "BASE_TEXT_COLLECT_BEAN" (in the form greenDAO's generator writes).
 */
public class BaseTextCollectBeanDao extends AbstractDao<BaseTextCollectBean, Long> {

    /**
     * Repeated literally inside createTable and dropTable, so a rename must touch those strings
     * too.
     */
    public static final String TABLENAME = "BASE_TEXT_COLLECT_BEAN";

    /**
     * Properties of entity BaseTextCollectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal here is the column's position in the table and in cursor rows; the Id
         * property is flagged as primary key and uses the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property TypeOne = new Property(3, String.class, "typeOne", false, "TYPE_ONE");
        /**
         * Primitive long, matching the NOT NULL TIME column.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public BaseTextCollectBeanDao(DaoConfig config) {
        super(config);
    }

    public BaseTextCollectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns the call into a no-op when the table already exists; without it a
        // second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in ordinal order, the order readEntity relies on when it reads
        // offset + 0 to offset + 4.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_COLLECT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"TITLE\" TEXT," + // 2: title
                "\"TYPE_ONE\" TEXT," + // 3: typeOne
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_COLLECT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseTextCollectBean entity) {
        // Clearing first drops values left from an earlier entity, so a null field is stored as
        // NULL and not as the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the id unbound inserts NULL into the primary key, and SQLite then assigns the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String typeOne = entity.getTypeOne();
        if (typeOne != null) {
            stmt.bindString(4, typeOne);
        }
        // Time has no null case; it is always bound.
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseTextCollectBean entity) {
        // Same binding as the variant above for Android's SQLiteStatement; the two must stay
        // identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String typeOne = entity.getTypeOne();
        if (typeOne != null) {
            stmt.bindString(4, typeOne);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 relative to the offset holds the key; a NULL there reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseTextCollectBean readEntity(Cursor cursor, int offset) {
        // isNull guards keep stored NULLs as null fields; time needs no guard because its column
        // is NOT NULL.
        BaseTextCollectBean entity = new BaseTextCollectBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeOne
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseTextCollectBean entity, int offset) {
        // Overwrites every field of an existing object from the row, in the same column order as
        // the constructor read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeOne(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(BaseTextCollectBean entity, long rowId) {
        // Puts the assigned row id into the entity so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseTextCollectBean entity) {
        // Null in, null out, without an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseTextCollectBean entity) {
        // Calls getId directly, so a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
