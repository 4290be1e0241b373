/*
 * ObjectBox entity for one parser entry, the target of DBSource's dbParseList. Both strings
 * default to empty, not null.
 */
package com.lanrorex.lvd.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A parser of a download source; parse_type "sniff" means a web page is sniffed. */
@Entity
public class DBParse {
    @Id
    public long id;
    public String parse_url = "", parse_type = "";
}
