/*
 * ObjectBox entity for a shelved book. The chapters are not a relation but one string column: the
 * Chapters converter turns the list into JSON on write and back into a list on read. chapterPos
 * marks the reading place, and chapterName reads it within the list's bounds. The book can also be
 * posted on LiveEventBus as an event.
 */
package com.lanrorex.lvd.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.PropertyConverter;

/** A book found by a search rule, kept on the shelf with its chapters and the chapter being read. */
@Entity
public class SearchRuleData implements LiveEvent {
    @Id
    public long id;
    public int chapterPos;
    /** The title; url gives the chapter list (a server address) or, for a local book, its file. */
    public String name = "", url = "";
    public boolean comic;
    @Convert(converter = Chapters.class, dbType = String.class)
    public List<SearchRuleChapterData> chapters = new ArrayList<>();

    /** The name of the chapter at chapterPos, or "" while the chapters are not known. */
    public String chapterName() {
        // A position that is negative or past the end gives "" instead of throwing; with 3
        // chapters, positions 0 to 2 give a name and 3 gives "".
        return chapterPos >= 0 && chapterPos < chapters.size() ? chapters.get(chapterPos).name : "";
    }

    /** Stores the chapter list as JSON. */
    public static class Chapters implements PropertyConverter<List<SearchRuleChapterData>, String> {
        @Override
        public List<SearchRuleChapterData> convertToEntityProperty(String json) {
            // A null column gives an empty list. The TypeToken carries the element type, so Gson
            // builds SearchRuleChapterData objects rather than generic maps.
            return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<ArrayList<SearchRuleChapterData>>() {}.getType());
        }

        @Override
        public String convertToDatabaseValue(List<SearchRuleChapterData> chapters) {
            // Writes every public field of each chapter, so adding a field to
            // SearchRuleChapterData changes the stored JSON.
            return new Gson().toJson(chapters);
        }
    }
}
