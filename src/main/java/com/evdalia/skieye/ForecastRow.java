package com.evdalia.skieye;

import java.util.ArrayList;

/**
 * The current conditions together with their hourly entries and the fetch status (0 when loaded).
 */
public class ForecastRow {
	
	private CurrentConditions current;
	/**
	 * This field is package-visible, unlike the other fields, so code in this package can replace
	 * the list.
	 */
	ArrayList<HourlyEntry> hours;
	private int status;
	
	public ForecastRow(CurrentConditions current, ArrayList<HourlyEntry> hours, int status) {
		this.current = current;
		this.hours = hours;
		this.status = status;

	}

	public CurrentConditions getCurrent() {
		return current;
	}

	public ArrayList<HourlyEntry> getHourly() {
		return hours;
	}

	public int getStatus() {
		return status;
	}

	


}
