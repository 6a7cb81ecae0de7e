/*
 * Holds one class record, built either from a JSON string or from a Parcel. writeToParcel and
 * readFromParcel keep the same field order: long id, three strings, int type, then the extends
 * string. Changing one side without the other shifts every field read after the change. CREATOR
 * rebuilds instances through the protected Parcel constructor, which delegates to readFromParcel.
 */
package com.nd.romssdk.services.classlink;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassInfo implements Parcelable
{
	public final static String CLASSID = "classid";
	public final static String CLASSNAME = "classname";
	public final static String ADDRESS  = "address";
	public final static String REMARK = "remark";
	public final static String CLASSTYPE = "classtype";

	public long mClassId;
	public String mClassName;
	public String mClassAddress;
	public String mClassRemark;
	public int    mClassType;

	public String mExtendsJson;

	/**
	 * JSON key read into mExtendsJson, and like the other keys it is required by the string
	 * constructor.
	 */
	public final static String EXTENTSJSON = "extendsjson";
	/**
	 * Every key is required. The first missing or mistyped key stops parsing, and the exception is
	 * printed. Fields not yet read keep their defaults (0 or null), leaving the object partly
	 * filled.
	 */
	public ClassInfo(String classInfo)
		{
		try 
		{
			JSONObject classInfoJson = new JSONObject(classInfo);
			mClassId = classInfoJson.getLong(CLASSID);
			mClassName = classInfoJson.getString(CLASSNAME);
			mClassAddress = classInfoJson.getString(ADDRESS);
			mClassRemark = classInfoJson.getString(REMARK);
			mClassType = classInfoJson.getInt(CLASSTYPE);

			mExtendsJson = classInfoJson.getString(EXTENTSJSON);
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		    }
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

		out.writeLong(mClassId);
		out.writeString(mClassName);
		out.writeString(mClassAddress);
		out.writeString(mClassRemark);
		out.writeInt(mClassType);
		out.writeString(mExtendsJson);
	}

	/**
	 * Used by Parcel readers to rebuild a ClassInfo, and newArray supplies arrays of nulls for
	 * typed array reads.
	 */
	public static final Parcelable.Creator<ClassInfo> CREATOR = new Parcelable.Creator<ClassInfo>()
    {
		@Override
		public ClassInfo createFromParcel(Parcel in)
        {
		    return new ClassInfo(in);
		}

		@Override
		public ClassInfo[] newArray(int size) 
        {
		    return new ClassInfo[size];
		}
    };

	protected ClassInfo(Parcel in)
    {
		readFromParcel(in);
	}

	/**
	 * Public, so it can also refill an existing object, overwriting all six fields from the
	 * parcel's current position.
	 */
	public void readFromParcel(Parcel in)
    {
		mClassId = in.readLong();
		mClassName = in.readString();
		mClassAddress = in.readString();
		mClassRemark = in.readString();
		mClassType = in.readInt();
		mExtendsJson = in.readString();
	}
}
