/*
 * Parcelable holder that pairs a Location with an int count of minutes so both can cross process
 * boundaries together. writeToParcel writes the Location and then the int, and the Parcel
 * constructor reads them back in that same order; changing one order without the other would
 * misread the data.
 */
package com.nd.romssdk.core.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationInfo implements Parcelable {
    private Location loc;
    private int mins;

    public void writeToParcel(Parcel out, int flags){
        out.writeParcelable(loc, flags);
        out.writeInt(mins);        
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR
    = new Parcelable.Creator<LocationInfo>() {
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    protected LocationInfo(Parcel in){
        loc = in.readParcelable(Location.class.getClassLoader());
        mins = in.readInt();
    }

    /**
     * Starts with an empty Location from the GPS provider, so setLocation has an object to copy
     * into.
     */
    public LocationInfo() {
        loc = new Location(LocationManager.GPS_PROVIDER);
        mins= 0;
    }

    /**
     * Copies only latitude and longitude into the held Location; the argument's other fields are
     * not carried over.
     */
    public void setLocation(Location location) {
        loc.setLatitude(location.getLatitude());
        loc.setLongitude(location.getLongitude());
    }

    /**
     * Returns the held object itself, so changes made through it alter this LocationInfo.
     */
    public Location getLocation() {
        return this.loc;
    }

    public void setMins(int duration) {
        this.mins = duration;
    }

    public int getMins() {
        return this.mins;
    }

}
