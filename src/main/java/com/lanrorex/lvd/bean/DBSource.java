/*
 * ObjectBox entity in the middle of the download tree: DBDownLoadBean's dbSourceList points here,
 * and dbParseList points on to DBParse rows. The transient __boxStore lets that relation load once
 * ObjectBox has attached this object.
 */
package com.lanrorex.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/** A source of a download: the episode URL and the parsers to try on it. */
@Entity
public class DBSource {
    @Id
    public long id;
    public String seriesUrl = "";
    public ToMany<DBParse> dbParseList = new ToMany<>(this, DBSource_.dbParseList);
    transient BoxStore __boxStore;
}
