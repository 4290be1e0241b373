/*
 * Plain chapter entry. SearchRuleData stores a list of these as JSON through Gson, which reads the
 * public fields, and Serializable lets a chapter also be passed as one object.
 */
package com.lanrorex.lvd.bean;

import java.io.Serializable;

/** A chapter of a book found by a search rule. */
public class SearchRuleChapterData implements Serializable {
    public int index;
    public String name = "", url = "";
}
