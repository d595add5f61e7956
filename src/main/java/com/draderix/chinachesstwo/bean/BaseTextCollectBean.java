/*
 * A collected-video row with the same five fields as the history row, lined up with the columns of
 * BaseTextCollectBeanDao in the order id, path, title, typeOne, time.
 */
package com.draderix.chinachesstwo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A collected video (greenDAO entity): cover path, title, play address (typeOne) and time in ms.
 */
@Entity
public class BaseTextCollectBean {
    /**
     * Null until the row is inserted; the DAO then copies the assigned row id into this field.
     */
    @Id(autoincrement = true)
    private Long id;
    private String path;
    private String title;
    private String typeOne;
    /**
     * Primitive, so 0 when never set, and always storable in the NOT NULL TIME column.
     */
    private long time;

    /**
     * Used by the DAO when reading a row, so the parameter order has to follow the table's column
     * order.
     */
    public BaseTextCollectBean(Long id, String path, String title, String typeOne, long time) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.typeOne = typeOne;
        this.time = time;
    }

    /**
     * An empty record: id null, time 0.
     */
    public BaseTextCollectBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
