/*
 * Holds one row of the location table: its id, which stays 0 until set, and latitude and longitude
 * kept as the same strings the table stores.
 */
package com.evdalia.skieye.a;

public class LocationRecord {

   private String latitude;
   private String longitude;
   private int id;

    public LocationRecord(){

    }

    public LocationRecord(int id){
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String lat) {
        this.latitude = lat;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longi) {
        this.longitude = longi;
    }

    public String getLongitude() {
        return longitude;
    }
}
