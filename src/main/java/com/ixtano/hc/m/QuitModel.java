/*
 * Exit-screen config with no fields, whose Parcelable parts read and write nothing, so a parcel
 * round trip gives an empty instance.
 */
package com.ixtano.hc.m;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 类的作用:退出界面配置实体类
 */
public class QuitModel extends BaseModel implements Parcelable, Serializable {

    public QuitModel() {
    }

    /**
     * Reads nothing; if fields are added, read them here in the same order writeToParcel writes
     * them.
     */
    protected QuitModel(Parcel in) {
    }

    public static final Creator<QuitModel> CREATOR = new Creator<QuitModel>() {
        @Override
        public QuitModel createFromParcel(Parcel in) {
            return new QuitModel(in);
        }

        @Override
        public QuitModel[] newArray(int size) {
            return new QuitModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
