/*
 * Sends a location and a minutes count across processes as a Parcelable. Writes go location first
 * and then the int, and both readers read in that same order, so a new field must go in the same
 * place in all three.
 */
package com.nd.romssdk.services.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationInfo  implements Parcelable {

    private  Location loc;

    private  int mins;        //位置信息时效的分钟数

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(loc, flags);
        out.writeInt(mins);
    }

    public void readFromParcel(Parcel in) {
        loc = in.readParcelable( Location.class.getClassLoader());
        mins = in.readInt();
      }

    public int describeContents() {
         return 0;
    }

    protected LocationInfo(Parcel in) {
      loc = in.readParcelable( Location.class.getClassLoader());
      mins = in.readInt();
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    public LocationInfo(){
        // Starts with a GPS-provider Location so that setLocation always has an object to write
        // into.
        loc = new Location(LocationManager.GPS_PROVIDER);
        mins = 0;
    }

    /**
     * Copies only latitude and longitude into the held Location, leaving its provider, time and
     * other fields unchanged; location must not be null.
     */
    public void setLocation(Location location) {
        loc.setLatitude( location.getLatitude());
        loc.setLongitude(location.getLongitude());
    }

    public Location getLocation() {
        return loc;
    }

    public  void setMins(int duration) {
        mins = duration;
    }

    public  int getMins() {
         return mins;
    }
}
