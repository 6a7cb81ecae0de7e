/*
 * Stand-in for another program's Parcelable, com.nd.pad.updater.misc.UpdateInfo, which
 * SettingsControlUtil.checkUpdate passes to the ROM service in a list. Nothing in the SDK reads
 * its fields, so it holds only what Parcelable needs.
 */
package com.nd.pad.updater.misc;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {

    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo();
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
