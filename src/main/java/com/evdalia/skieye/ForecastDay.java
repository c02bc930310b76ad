/*
 * Holds one dated forecast period: a title, the day, month and year as separate ints, an icon URL
 * and the forecast text, all fixed at construction.
 */
package com.evdalia.skieye;

/**
 * One period of the ten-day text forecast with the date it falls on.
 */
public class ForecastDay {

    private String title;
    private int day;
    private int month;
    private int year;
    private String iconUrl;
    private String text;

    public ForecastDay(String title, int day, int month, int year, String iconUrl, String text) {
        this.title = title;
        this.day = day;
        this.month = month;
        this.year = year;
        this.iconUrl = iconUrl;
        this.text = text;
    }

    /**
     * Returns the title given to the constructor, not a name worked out from the date fields.
     */
    public String getDayName() {
        return title;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getConditions() {
        return text;
    }
}
