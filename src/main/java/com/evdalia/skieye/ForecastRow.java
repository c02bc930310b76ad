package com.evdalia.skieye;

import java.util.ArrayList;

/**
 * The current conditions together with their hourly entries and the fetch status (0 when loaded).
 */
public class ForecastRow {
	
	private CurrentConditions day;
	/**
	 * This field is package-visible, unlike the other fields, so code in this package can replace
	 * the list.
	 */
	ArrayList<HourlyEntry> hours;
	private int index;
	
	public ForecastRow(CurrentConditions day, ArrayList<HourlyEntry> hours, int index) {
		this.day = day;
		this.hours = hours;
		this.index = index;

	}

	public CurrentConditions getCurrent() {
		return day;
	}

	public ArrayList<HourlyEntry> getHourly() {
		return hours;
	}

	public int getStatus() {
		return index;
	}

	


}
