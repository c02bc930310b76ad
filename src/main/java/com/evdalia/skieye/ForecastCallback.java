/*
 * Single-method callback that is handed a ForecastBundle of loaded forecasts.
 */
package com.evdalia.skieye;

public abstract interface ForecastCallback {

	public abstract void onForecastsLoaded(ForecastBundle bundle);
	
}
