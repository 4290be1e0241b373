/*
 * ObjectBox entity for one download task, linked through a ToMany to DBSource rows, which link on
 * to DBParse rows. The job field holds the running coroutine; being transient, it is never stored
 * and is null after a load. ObjectBox fills __boxStore when the entity is put or read, so that
 * dbSourceList can load its targets.
 */
package com.lanrorex.lvd.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;
import kotlinx.coroutines.Job;

/**
 * One episode queued for download, with its sources and their parsers below it. Every state change
 * is also posted on LiveEventBus.
 */
@Entity
public class DBDownLoadBean implements LiveEvent {
    @Id
    public long id;
    public int videoId, epsodeId, downState, progress;
    public long itemId, currentCount, totalCount;
    public String videoImg = "", videoTitle = "", seriesName = "", savePath = "", downUrl = "";
    /** Null until the file has been fetched. */
    public String localUrl;
    /**
     * These are boxed Integer, unlike the int fields, so they can be null when no source or parser
     * has been picked.
     */
    public Integer sourceIndex, parseIndex;
    public ToMany<DBSource> dbSourceList = new ToMany<>(this, DBDownLoadBean_.dbSourceList);
    public transient Job job;
    transient BoxStore __boxStore;
}
