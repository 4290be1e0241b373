/*
 * ObjectBox entity for one saved search word. tag keeps the words of different search kinds apart
 * in one box, and createTime can order them.
 */
package com.lanrorex.lvd.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A search word; tag 0 is a video search, createTime in milliseconds. */
@Entity
public class SearchHistoryBean {
    @Id
    public long id;
    public String name = "";
    public long createTime;
    public int tag;
}
