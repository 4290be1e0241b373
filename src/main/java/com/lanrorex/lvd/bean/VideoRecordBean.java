/*
 * ObjectBox entity for a watch record, observable for bound rows. Its getters let a layout read
 * the name, the episode and the position formatted by getTime. The transient checked and showCheck
 * are never stored and start false after every load.
 */
package com.lanrorex.lvd.bean;

import androidx.databinding.BaseObservable;

import java.util.Locale;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** Where a video was last watched; createTime in seconds, videoCurPos in milliseconds. */
@Entity
public class VideoRecordBean extends BaseObservable {
    @Id
    public long id;
    public int videoId, seriesPos, createTime;
    public String videoName = "", videoImg = "", videoContent = "", seriesName = "";
    /**
     * Unlike the other strings it has no default, so it is null until set.
     */
    public String sourceName;
    public long videoCurPos;
    public transient boolean checked, showCheck;

    public String getVideoName() {
        return videoName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /** The watched position, as mm:ss or h:mm:ss. */
    public String getTime() {
        // Truncates to whole seconds: 65000 ms gives 65 s, shown as 01:05, and 3725000 ms gives
        // 3725 s, shown as 1:02:05. Locale.US keeps the digits ASCII on every device locale.
        long s = videoCurPos / 1000;
        return s < 3600 ? String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
                : String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
