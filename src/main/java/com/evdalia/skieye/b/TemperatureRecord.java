/*
 * Holds one temperature row; the id can be set, but only the temperature can be read back.
 */
package com.evdalia.skieye.b;

public class TemperatureRecord {

    private int id;
    private String temperature;

    public String getTemperature() {
        return temperature;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setTemperature(String string){
        this.temperature = string;
    }
}
