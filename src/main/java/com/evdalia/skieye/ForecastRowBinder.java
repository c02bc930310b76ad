package com.evdalia.skieye;

import android.widget.TextView;

/**
 * Fills the four text views of one row from a ForecastRow.
 */
public abstract interface ForecastRowBinder {

	public abstract void bindRow(ForecastRow forecastRow,
			TextView tvDayName, TextView tvDayNumber,
			TextView tvDaySummary1, TextView tvDaySummary2);
}
