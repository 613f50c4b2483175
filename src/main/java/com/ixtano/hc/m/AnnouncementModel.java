/*
 * Holds a rich-text announcement's address, size and close flag, all as strings, and can be passed
 * between Android components as a Parcelable.
 */
package com.ixtano.hc.m;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类的作用:富文本公告实体类
 */
public class AnnouncementModel extends BaseModel implements Parcelable {

    private String url; // 公告地址
    /**
     * Stored as text, so a number has to be parsed from it before any dp-to-px conversion such as
     * SODensityUtil.dip2px.
     */
    private String width; // 宽度(dp)
    private String height; // 高度(dp)
    private String can_close; // 是否可关闭

    public AnnouncementModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected AnnouncementModel(Parcel in) {
        url = in.readString();
        width = in.readString();
        height = in.readString();
        can_close = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances from a parcel through the Parcel constructor.
     */
    public static final Creator<AnnouncementModel> CREATOR = new Creator<AnnouncementModel>() {
        @Override
        public AnnouncementModel createFromParcel(Parcel in) {
            return new AnnouncementModel(in);
        }

        @Override
        public AnnouncementModel[] newArray(int size) {
            return new AnnouncementModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes url, width, height, can_close, the same order the Parcel constructor reads them
        // back.
        dest.writeString(url);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(can_close);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCan_close() {
        return can_close;
    }

    public void setCan_close(String can_close) {
        this.can_close = can_close;
    }
}
