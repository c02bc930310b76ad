/*
 * Two parallel arrays pair a weather condition's text with an icon name at the same index, so
 * conditionNames[i] goes with iconNames[i]. Both arrays hold 26 entries.
 */
package com.evdalia.skieye;

public class WeatherConditions{

     /**
      * Order carries the meaning: an entry added or removed here needs the same change at the same
      * index in iconNames, or every later pairing shifts by one.
      */
     public static final String[] conditionNames = {
            "Chance of Flurries",
            "Chance of Rain",
            "Chance of Freezing Rain",
            "Chance of Sleet",
            "Chance of Snow",
            "Chance of Thunderstorms",
            "Chance of a Thunderstorm",
            "Clear",
            "Cloudy",
            "Flurries",
            "Fog",
            "Haze",
            "Mostly Cloudy",
            "Mostly Sunny",
            "Partly Cloudy",
            "Partly Sunny",
            "Freezing Rain",
            "Rain",
            "Sleet",
            "Snow",
            "Sunny",
            "Thunderstorms",
            "Thunderstorm",
            "Unknown",
            "Overcast",
            "Scattered Clouds"};

    /**
     * Several conditions share an icon. Both freezing rain entries use a sleet icon, the singular
     * and plural thunderstorm entries share tstorms, Overcast reuses cloudy, Scattered Clouds
     * reuses partlycloudy, and Haze maps to hazy.
     */
    public static final String iconNames[] = {
            "chanceflurries",
            "chancerain",
            "chancesleet",
            "chancesleet",
            "chancesnow",
            "chancetstorms",
            "chancetstorms",
            "clear",
            "cloudy",
            "flurries",
            "fog",
            "hazy",
            "mostlycloudy",
            "mostlysunny",
            "partlycloudy",
            "partlysunny",
            "sleet",
            "rain",
            "sleet",
            "snow",
            "sunny",
            "tstorms",
            "tstorms",
            "unknown",
            "cloudy",
            "partlycloudy"};
}
