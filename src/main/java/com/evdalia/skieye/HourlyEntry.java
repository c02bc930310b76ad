/*
 * Holds one forecast hour as strings set once by the constructor and returned unchanged, so
 * numeric readers such as the unit tests parse temperature, wind speed and dew point with
 * Integer.parseInt before converting them.
 */
package com.evdalia.skieye;

/**
 * One hour of the hourly forecast; values are metric strings as the service sends them.
 */
public class HourlyEntry {

    private String time;
    private String weekday;
    private String temperature;
    private String dewPoint;
    private String condition;
    private String iconUrl;
    private String windSpeed;
    private String windDir;
    private String humidity;
    private String sky;
    private String snow;

    /**
     * All eleven parameters are strings, so their order matters: time comes before weekday here,
     * though getLabel prints weekday first.
     */
    public HourlyEntry(String time, String weekday, String temperature, String dewPoint, String condition,
            String iconUrl, String windSpeed, String windDir, String humidity, String sky, String snow) {
        this.time = time;
        this.weekday = weekday;
        this.temperature = temperature;
        this.dewPoint = dewPoint;
        this.condition = condition;
        this.iconUrl = iconUrl;
        this.windSpeed = windSpeed;
        this.windDir = windDir;
        this.humidity = humidity;
        this.sky = sky;
        this.snow = snow;
    }

    /** The row label: weekday and hour, e.g. "Saturday 3:00 PM". */
    public String getLabel() {
        // Plain concatenation, so a null weekday or time prints as the text "null".
        return weekday + " " + time;
    }

    public String getCondition() {
        return condition;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getHumidity() {
        return humidity;
    }

    /**
     * Cloud cover is the sky value as received, with no conversion.
     */
    public String getCloudCover() {
        return sky;
    }

    public String getDewPoint() {
        return dewPoint;
    }
}
