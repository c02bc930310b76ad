package com.evdalia.skieye;

import android.widget.TextView;

/**
 * Fills the list header's four text views (city, current value, hi, lo) from a ForecastRow.
 */
public abstract interface ForecastRowBinder {

	public abstract void bindRow(ForecastRow forecastRow,
			TextView cityView, TextView currentTemp,
			TextView dataHi, TextView dataLo);
}
