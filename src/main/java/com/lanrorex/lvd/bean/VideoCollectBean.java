/*
 * ObjectBox entity for one favourite, observable so its row can redraw. checked and showCheck are
 * transient: they are never stored, start false after every load and hold only on-screen selection
 * state.
 */
package com.lanrorex.lvd.bean;

import androidx.databinding.BaseObservable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A favourite video; createTime in seconds. */
@Entity
public class VideoCollectBean extends BaseObservable {
    @Id
    public long id;
    public int videoId, createTime;
    public String videoName = "", videoImg = "", videoContent = "";
    public transient boolean checked, showCheck;
}
