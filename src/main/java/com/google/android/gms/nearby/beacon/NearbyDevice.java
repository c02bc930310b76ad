/*
 * Describes a device seen nearby: a handle plus its beacon frames and URLs, parcelled through
 * NearbyDeviceCreator. The constructor turns a null handle, ids or urls into empty values, so the
 * getters never return null for them. It also derives the deprecated primary id and URL from the
 * first element of each array. Identity rests on the handle alone.
 */
package com.google.android.gms.nearby.beacon;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class NearbyDevice implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new NearbyDeviceCreator();
    private static final BeaconFrame[] EMPTY_IDS = new BeaconFrame[0];
    private static final String[] EMPTY_URLS = new String[0];
    /**
     * Shared device with an empty handle and no ids or URLs; under the handle-only equality it
     * equals every device whose handle is empty.
     */
    public static final NearbyDevice EMPTY = new NearbyDevice("", EMPTY_IDS, EMPTY_URLS);
    final int version;
    private final BeaconFrame[] ids;
    @Deprecated
    private final BeaconFrame primaryId;
    @Deprecated
    @Nullable
    private final String primaryUrl;
    private final String[] urls;

    private final String deviceHandle;

    /**
     * Called by NearbyDeviceCreator with the version read from the parcel, or 0 when that field
     * was absent.
     */
    NearbyDevice(int version, @Nullable BeaconFrame primaryId, @Nullable String primaryUrl, @Nullable String deviceHandle, @Nullable BeaconFrame[] ids, @Nullable String[] urls) {
        this.version = ((Integer) Preconditions.checkNotNull(Integer.valueOf(version))).intValue();
        if (deviceHandle == null) {
            deviceHandle = "";
        }
        this.deviceHandle = deviceHandle;
        if (ids == null) {
            ids = EMPTY_IDS;
        }
        this.ids = ids;
        if (urls == null) {
            urls = EMPTY_URLS;
        }
        this.urls = urls;
        // The primary id and url given here are ignored; they are derived from the arrays.
        this.primaryId = this.ids.length == 0 ? BeaconFrame.EMPTY : this.ids[0];
        this.primaryUrl = this.urls.length == 0 ? null : this.urls[0];
    }

    public NearbyDevice(String deviceHandle, BeaconFrame[] ids, String[] urls) {
        this(1, null, null, deviceHandle, ids, urls);
    }

    @Deprecated
    public BeaconFrame getPrimaryId() {
        // Recomputed from ids, not read from the primaryId field, giving BeaconFrame.EMPTY when
        // there are no ids; the writer calls this to fill field 1.
        return this.ids.length == 0 ? BeaconFrame.EMPTY : this.ids[0];
    }

    public BeaconFrame[] getIds() {
        // Returns the held array itself, so writes into it change this device.
        return this.ids;
    }

    @Deprecated
    @Nullable
    public String getPrimaryUrl() {
        return this.urls.length == 0 ? null : this.urls[0];
    }

    public String[] getUrls() {
        return this.urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceHandle() {
        return this.deviceHandle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NearbyDevice)) {
            return false;
        }
        // Only deviceHandle counts: two devices with different ids or URLs but the same handle are
        // equal, and hashCode matches this by hashing the handle alone.
        return Objects.equal(this.deviceHandle, ((NearbyDevice) o).deviceHandle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.deviceHandle});
    }

    @Override
    public String toString() {
        return "NearbyDevice{deviceHandle=" + this.deviceHandle + ", ids=" + Arrays.toString(this.ids) + ", urls=" + Arrays.toString(this.urls) + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        NearbyDeviceCreator.writeNearbyDevice(this, dest, flags);
    }
}
