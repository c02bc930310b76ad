/*
 * Stores each location fix in the fragment's weatherStore. With no records, a valid fix is
 * inserted; otherwise the last listed record is deleted and the new coordinates inserted in its
 * place. Null, database and index errors are caught silently, and the fragment gets no signal.
 */
package com.evdalia.skieye;

import android.database.SQLException;
import android.location.Location;

import com.evdalia.skieye.a.LocationRecord;

import java.util.ArrayList;
import java.util.List;

class WeatherLocationListener extends LocationCallback {

final WeatherFragment owner;

WeatherLocationListener(WeatherFragment owner) {
    this.owner = owner;
}

/*
 * (non-Javadoc)
 * 
 * @see com.evdalia.skieye.LocationCallback#onLocation(android.location.Location
 * )
 */
@Override
public void onLocation(Location location) {
    try {

        // A null location throws here, before weatherStore is opened.
        double longitude = location.getLongitude();

        double latitude = location.getLatitude();

        List<LocationRecord> address = new ArrayList<LocationRecord>();

        owner.weatherStore.open();

        address = owner.weatherStore.getAllLocations();
        int n = address.size();

        if (n == 0) {

            // A latitude or longitude of exactly 0 counts as no fix and is never stored.
            if ((latitude != 0) && (longitude != 0))
                owner.weatherStore.insertLocation(Double.toString(latitude),
                        Double.toString(longitude));

            owner.weatherStore.close();

        } else {
            if ((latitude != 0) && (longitude != 0)) {

                // The last record of the list is replaced; deleteLocation receives a new
                // LocationRecord built from just its id.
                LocationRecord r = address.get(n - 1);
                int id = r.getId();
                LocationRecord record = new LocationRecord(id);
                owner.weatherStore.deleteLocation(record);
                // Latitude comes first, both as Double.toString text, so -0.5 becomes "-0.5".
                owner.weatherStore.insertLocation(
                        Double.toString(latitude),
                        Double.toString(longitude));

            }
            // The store is closed whether or not a fix was written, unless an exception was thrown
            // first.
            owner.weatherStore.close();
        }
    } catch (NullPointerException e) {

    } catch (SQLException e) {

    } catch (IndexOutOfBoundsException e) {

    }

}
}
