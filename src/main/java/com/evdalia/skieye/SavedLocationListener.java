/*
 * Stores each location fix in the activity's location database. The first valid fix into an empty
 * table is inserted; later ones replace the last listed record by deleting it and inserting the
 * new coordinates. Null, database and index errors are caught silently.
 */
package com.evdalia.skieye;

import android.database.SQLException;
import android.location.Location;

import com.evdalia.skieye.a.LocationRecord;

import java.util.ArrayList;
import java.util.List;

class SavedLocationListener extends LocationCallback {
final MainActivity activity;

SavedLocationListener(MainActivity activity) {
    this.activity = activity;
}

@Override
public void onLocation(Location location) {
    try {

        // A null location throws here, before the database is opened.
        double longitude = location.getLongitude();

        double latitude = location.getLatitude();

        List<LocationRecord> address = new ArrayList<LocationRecord>();

        activity.locationDatabase.open();

        address = activity.locationDatabase.getAllLocations();
        int n = address.size();

        if (n == 0) {

            // A latitude or longitude of exactly 0 counts as no fix and is not stored.
            if ((latitude != 0) && (longitude != 0))
                activity.locationDatabase.insertLocation(Double.toString(latitude),
                        Double.toString(longitude));

            activity.locationDatabase.close();

        } else {
            if ((latitude != 0) && (longitude != 0)) {
                // Only the id of the last record is used; deleteLocation receives a fresh
                // LocationRecord carrying just that id.
                LocationRecord r = address.get(n - 1);
                int id = r.getId();
                LocationRecord record = new LocationRecord(id);
                activity.locationDatabase.deleteLocation(record);
                // Coordinates are stored as Double.toString text, so 46.5 becomes "46.5".
                activity.locationDatabase.insertLocation(
                        Double.toString(latitude),
                        Double.toString(longitude));
            }
            activity.locationDatabase.close();
        }
    } catch (NullPointerException e) {

    } catch (SQLException e) {

    } catch (IndexOutOfBoundsException e) {

    }

}
}
