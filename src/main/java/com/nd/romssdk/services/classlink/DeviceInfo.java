/*
 * Describes one device belonging to a class, built from a JSON object plus a class id or from a
 * Parcel. The device type travels as a DEV_TYPE ordinal in both forms, and each path checks the
 * range, so an unknown number leaves mType null. The Parcel order is class id, device id, name,
 * address, type int, then the extra string, and the reader matches the writer.
 */
package com.nd.romssdk.services.classlink;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo implements Parcelable
{
	/**
	 * Ordinals 0 to 7 are the numbers used in JSON and parcels, so reordering or inserting values
	 * changes what stored numbers mean.
	 */
	public enum DEV_TYPE
	{
	    ELE_WHITEBOARD,
	    PROJECTOR,
	    DISPLAY,
	    WIFI,
	    COMPUTER,
	    PHONE,
	    WIFI_CONTROL_BOX,
	    OTHER,
	    };
	public  long mClassId;
	public long mDevId;
	public String mDevName;
	public String mDevAddr;
	public DEV_TYPE mType;
	public String mDevInfo;
	public final static String DEVID = "id";
	public final static String DEVCODE = "code";
	public final static String DEVNAME="name";
	public final static String DEVTYPE="type";
	public final static String EXTENDJSON="extendjson";

	protected DeviceInfo(Parcel in)
    {
		mClassId = in.readLong();
		mDevId = in.readLong();
		mDevName = in.readString();
		mDevAddr = in.readString();
		int i=in.readInt();
		// Example: 7 gives OTHER, while 8 or -1 leaves mType null, matching the -1 written for a
		// null type.
		if(i >= 0 && i < DEV_TYPE.values().length)
		{
			mType = DEV_TYPE.values()[i];
		}
		mDevInfo = in.readString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
    {
		out.writeLong(mClassId);
		out.writeLong(mDevId);
		out.writeString(mDevName);
		out.writeString(mDevAddr);
		// A null mType travels as -1, which the reader turns back into null.
		int i=mType == null ? -1 : mType.ordinal();
		out.writeInt(i);
		out.writeString(mDevInfo);
	}



    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>(){
		@Override
        public DeviceInfo createFromParcel(Parcel in) 
        {
		    return new DeviceInfo(in);
		}
       
		@Override
        public DeviceInfo[] newArray(int size) 
        {
		    return new DeviceInfo[size];
		}
    };

	/**
	 * The "code" key fills mDevAddr. A missing key stops parsing and prints the exception, and
	 * later fields keep their defaults. An unknown type number leaves mType null.
	 */
	public DeviceInfo(long classId, JSONObject deviceInfo)
	{		
		try
        {
	        // Assigned before any key is read, so the class id survives even when parsing fails.
	        mClassId = classId;
	        mDevId=deviceInfo.getLong(DEVID);
	        mDevName = deviceInfo.getString(DEVNAME);
	        mDevAddr = deviceInfo.getString(DEVCODE);
			int i=deviceInfo.getInt(DEVTYPE);
			if(i >= 0 && i < DEV_TYPE.values().length)
			{
				mType  = DEV_TYPE.values()[i];
			}
	        mDevInfo = deviceInfo.getString(EXTENDJSON);
	    }
		catch (JSONException e)
        {
			e.printStackTrace();
	    }
	}

    @Override
    public int describeContents()
    {
	    return 0;
    }			
	
}
