/*
 * Holds one current observation as values fixed by the constructor, with getters for temperature,
 * city, condition, wind speed, humidity and dew point. Temperature and dew point are ints and the
 * rest are strings as received, so callers parse wind speed and humidity themselves before
 * converting units.
 */
package com.evdalia.skieye;

/**
 * The current observation of one place, as the weather service reports it.
 */
public class CurrentConditions {

    private String location;
    private String country;
    private int temperature;
    private String condition;
    private String iconUrl;
    private String humidity;
    private String windSpeed;
    private String windDir;
    private String pressure;
    private String visibility;
    private String solarRadiation;
    private String uv;
    private String city;
    private int dewPoint;

    /**
     * Takes all fourteen values in field order; location and city are separate parameters, and
     * getCity returns only city.
     */
    public CurrentConditions(String location, String country, int temperature, String condition, String iconUrl,
            String humidity, String windSpeed, String windDir, String pressure, String visibility,
            String solarRadiation, String uv, String city, int dewPoint) {
        this.location = location;
        this.country = country;
        this.temperature = temperature;
        this.condition = condition;
        this.iconUrl = iconUrl;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.windDir = windDir;
        this.pressure = pressure;
        this.visibility = visibility;
        this.solarRadiation = solarRadiation;
        this.uv = uv;
        this.city = city;
        this.dewPoint = dewPoint;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getCity() {
        return city;
    }

    public String getCondition() {
        return condition;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getHumidity() {
        return humidity;
    }

    /**
     * Returned as the int the constructor got; the unit tests feed it to 1.8 * d + 32, so a dew
     * point of 0 shows as 32 in Fahrenheit.
     */
    public int getDewPoint() {
        return dewPoint;
    }
}
