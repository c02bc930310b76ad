package com.evdalia.skieye;

import java.util.ArrayList;

/**
 * Groups a forecast list and a status code with the CurrentConditions it came from.
 */
public class ForecastBundle {

    private CurrentConditions provider;
    private ArrayList forecasts;
    private int status;

    /**
     * Stores the references it is given without copying them, and accepts null.
     */
    public ForecastBundle(CurrentConditions provider, ArrayList forecasts, int status) {
        this.provider = provider;
        this.forecasts = forecasts;
        this.status = status;
    }    

    public ArrayList getForecasts() {
        return forecasts;
    }

    public int getStatus() {
        return status;
    }
    
    
}
