/*
 * Holds one range reading (MAC, region name, RSSI, distance) and moves it across a Parcel.
 * writeToParcel writes two strings then two ints, and readFromParcel reads them in the same order,
 * so both must change together.
 */
package com.nd.romssdk.services.classlink;

import android.os.Parcel;
import android.os.Parcelable;

public class RangeInfo implements Parcelable
{
	public String   mMac;
	public String   mRegionName;
	public int mRssi;
	public int mDistance;

	public RangeInfo(String mac,String regionName,int rssi,int distance)
	{
		mMac = mac;
		mRegionName = regionName;
		mRssi = rssi;
		mDistance = distance;
	}
	
	/**
    * Parcelable protocol *
    */
	@Override
    public int describeContents() 
	{
	    return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) 
	{
	    out.writeString(mMac);
	    out.writeString(mRegionName);
	    out.writeInt(mRssi);
	    out.writeInt(mDistance);
	}  
	  
	public static final Parcelable.Creator<RangeInfo> CREATOR = new Parcelable.Creator<RangeInfo>()
	{
	    @Override
	    public RangeInfo createFromParcel(Parcel in)
	    {
	    	return new RangeInfo(in);
	    }   
	
	    @Override
	    public RangeInfo[] newArray(int size) 
	    {
	        return new RangeInfo[size];
	    }   
	};  
	
	protected RangeInfo(Parcel in) 
	{
	    readFromParcel(in);
	}   
	
	/**
	 * Public, so an existing object can be refilled, and every field is overwritten from the
	 * parcel's current position.
	 */
	public void readFromParcel(Parcel in)
	{
	    mMac = in.readString();
	    mRegionName = in.readString();
	    mRssi = in.readInt();
	    mDistance = in.readInt();
	}
}
