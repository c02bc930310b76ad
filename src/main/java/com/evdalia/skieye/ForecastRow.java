package com.evdalia.skieye;

import java.util.ArrayList;

/**
 * One forecast day together with its hourly entries and its position in the list.
 */
public class ForecastRow {
	
	private CurrentConditions day;
	/**
	 * This field is package-visible, unlike the other fields, so code in this package can replace
	 * the list.
	 */
	ArrayList hours;
	private int index;
	
	public ForecastRow(CurrentConditions day, ArrayList hours, int index) {
		this.day = day;
		this.hours = hours;
		this.index = index;

	}

	public CurrentConditions getDay() {
		return day;
	}

	public ArrayList getHours() {
		return hours;
	}

	public int getIndex() {
		return index;
	}

	


}
