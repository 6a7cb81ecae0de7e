/*
 * Checks the SDK's data classes without any binding. Each is built from JSON or setters, written
 * to a Parcel and read back through its CREATOR by roundTrip, and its fields are compared,
 * including how partial or unmatched JSON leaves fields unset. It also checks Common.getAppName
 * for an application and for null.
 */
package com.nd.romssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.nd.romssdk.services.classlink.ClassInfo;
import com.nd.romssdk.services.classlink.DeviceInfo;
import com.nd.romssdk.services.classlink.RangeInfo;
import com.nd.romssdk.services.wifi.extend.TcRules;
import com.nd.romssdk.utils.Common;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs that need no service: JSON and Parcel forms of the SDK's data, and Common. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Writes in to a fresh Parcel, rewinds it and rebuilds a copy with creator. The position must
     * go back to 0 because createFromParcel reads from the current position, which after writing
     * sits at the end.
     */
    static <T extends Parcelable> T roundTrip(T in, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        p.setDataPosition(0);
        T out = creator.createFromParcel(p);
        p.recycle();
        return out;
    }

    @Test
    public void classInfoFromJsonAndParcel() {
        ClassInfo c = new ClassInfo("{classid:7,classname:'3A',address:'B12',remark:'r',classtype:2,extendsjson:'{}'}");
        ClassInfo back = roundTrip(c, ClassInfo.CREATOR);
        assertEquals(7, back.mClassId);
        assertEquals("3A", back.mClassName);
        assertEquals("B12", back.mClassAddress);
        assertEquals("r", back.mClassRemark);
        assertEquals(2, back.mClassType);
        assertEquals("{}", back.mExtendsJson);

        // No "address": parsing stops there and the fields after it keep their defaults.
        ClassInfo part = new ClassInfo("{classid:7,classname:'3A',remark:'r',classtype:2,extendsjson:'{}'}");
        // The classname before the missing key is still read.
        assertEquals("3A", part.mClassName);
        assertNull(part.mClassAddress);
        assertNull(part.mClassRemark);
        assertEquals(0, part.mClassType);
        assertNull(part.mExtendsJson);
    }

    @Test
    public void deviceInfoFromJsonAndParcel() throws Exception {
        DeviceInfo d = new DeviceInfo(7, new JSONObject("{id:3,name:'pj',code:'AA:BB',type:1,extendjson:'x'}"));
        DeviceInfo back = roundTrip(d, DeviceInfo.CREATOR);
        assertEquals(7, back.mClassId);
        assertEquals(3, back.mDevId);
        assertEquals("pj", back.mDevName);
        assertEquals("AA:BB", back.mDevAddr);
        // type 1 maps to DEV_TYPE.PROJECTOR, and the enum survives the Parcel.
        assertEquals(DeviceInfo.DEV_TYPE.PROJECTOR, back.mType);
        assertEquals("x", back.mDevInfo);

        // A type with no matching DEV_TYPE, here 8, leaves mType null, while extendjson is still
        // read and carried through the Parcel.
        DeviceInfo bad = new DeviceInfo(7, new JSONObject("{id:3,name:'pj',code:'c',type:8,extendjson:'x'}"));
        bad = roundTrip(bad, DeviceInfo.CREATOR);
        assertNull(bad.mType);
        assertEquals("x", bad.mDevInfo);

        // Without name, id is read but code, type and extendjson are not, so here too parsing
        // stops at the first missing key.
        DeviceInfo part = new DeviceInfo(7, new JSONObject("{id:3,code:'c',type:1,extendjson:'x'}"));
        assertEquals(3, part.mDevId);
        assertNull(part.mDevAddr);
        assertNull(part.mType);
        assertNull(part.mDevInfo);
    }

    @Test
    public void rangeInfoAndTcRulesParcel() {
        RangeInfo r = roundTrip(new RangeInfo("m", "room", -60, 4), RangeInfo.CREATOR);
        assertEquals("m", r.mMac);
        assertEquals("room", r.mRegionName);
        assertEquals(-60, r.mRssi);
        assertEquals(4, r.mDistance);

        TcRules t = new TcRules();
        t.setDestIp("10.0.0.9");
        t.setMatchMode(TcRules.DIP_DPORT_MATCH);
        t.setEnable(TcRules.RULE_ENABLE);
        TcRules tb = roundTrip(t, TcRules.CREATOR);
        assertEquals("10.0.0.9", tb.getDestIp());
        // No port was set, so DestPort() reads back null. DIP_DPORT_MATCH and RULE_ENABLE arrive
        // as 1.
        assertNull(tb.DestPort());
        assertEquals(1, tb.getMatchMode());
        assertEquals(1, tb.getEnable());
    }

    @Test
    public void locationInfosKeepOnlyLatitudeAndLongitude() {
        Location l = new Location("network");
        l.setLatitude(26.08);
        l.setLongitude(119.3);
        l.setTime(1234);

        com.nd.romssdk.core.location.LocationInfo a = new com.nd.romssdk.core.location.LocationInfo();
        a.setLocation(l);
        a.setMins(5);
        a = roundTrip(a, com.nd.romssdk.core.location.LocationInfo.CREATOR);
        com.nd.romssdk.services.location.LocationInfo b = new com.nd.romssdk.services.location.LocationInfo();
        b.setLocation(l);
        b.setMins(6);
        b = roundTrip(b, com.nd.romssdk.services.location.LocationInfo.CREATOR);

        // Both LocationInfo classes keep only latitude and longitude through the Parcel. The
        // rebuilt Location has provider gps and time 0, whatever provider and time 1234 went in,
        // while mins survives.
        for (Location got : new Location[] {a.getLocation(), b.getLocation()}) {
            assertEquals(26.08, got.getLatitude(), 0);
            assertEquals(119.3, got.getLongitude(), 0);
            assertEquals("gps", got.getProvider());
            assertEquals(0, got.getTime());
        }
        assertEquals(5, a.getMins());
        assertEquals(6, b.getMins());
    }

    @Test
    public void appNameIsThePackageOrEmpty() {
        // getAppName gives the package name of the Context, and an empty string for null.
        assertEquals("org.robolectric.default", Common.getAppName(RuntimeEnvironment.getApplication()));
        assertEquals("", Common.getAppName(null));
    }
}
