/*
 * Feeds a list view from the forecast list in a ForecastBundle: each row gets a date line, the
 * condition text and a background icon picked by matching that text. Every call reads the bundle
 * afresh, so the list must not shrink between getCount and getView. The constructor derives a
 * layout inflater from the activity and an ImageLoader from the application context, and the
 * adapter keeps no other state.
 */
package com.evdalia.skieye;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ForecastAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Shared with the caller; its forecasts list must hold ForecastDay objects, since getView
     * casts each element to that type.
     */
    private ForecastBundle bundle;
    private LayoutInflater inflater = null;
    public ImageLoader imageLoader;

    public ForecastAdapter(Activity activity, ForecastBundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the application context, which FileCache needs only to find the internal cache
        // directory.
        imageLoader = new ImageLoader(activity.getApplicationContext());
    }
    
    /**
     * Null inputs become empty strings, so a null search string matches anything and a null text
     * matches only an empty search; e.g. ("Chance of Rain", "rain") lowercases to "chance of rain"
     * and "rain" and returns true.
     */
    public boolean containsIgnoreCase(String string, String searchString) {
        if (string == null) {
        	string = "";
        }

        if (searchString == null) {
        	searchString = "";
        }

        return string.toLowerCase().contains(searchString.toLowerCase());
    }

    /**
     * Returns 0 instead of failing when the bundle or its forecast list is null, by catching the
     * NullPointerException that reaching size() then throws.
     */
    public int getCount() {
    	int size = 0;
		try {
			size = bundle.getForecasts().size();
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
        return size;
    }

    /**
     * Returns the boxed position, not the ForecastDay at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    
    
   
    

		
	
	
	/**
	 * Reuses convertView when the list offers one and inflates item_f10 otherwise; either way both
	 * texts and the icon are rewritten, so a recycled row shows no stale content.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.item_f10, null);
        ImageView image=(ImageView)vi.findViewById(R.id.image);
        TextView descriptiontxt=(TextView)vi.findViewById(R.id.time_txt);
        TextView conditiontxt=(TextView)vi.findViewById(R.id.weather_txt);
        
        // Formats as the day name, a space, then month/day/year joined with slashes and no zero
        // padding.
        descriptiontxt.setText(((ForecastDay) bundle.getForecasts().get(position)).getDayName() + " " + Integer.toString(((ForecastDay) bundle.getForecasts().get(position)).getMonth())
        		+ "/" + Integer.toString(((ForecastDay) bundle.getForecasts().get(position)).getDay()) + "/" +
        		Integer.toString(((ForecastDay) bundle.getForecasts().get(position)).getYear()));
        conditiontxt.setText(((ForecastDay) bundle.getForecasts().get(position)).getConditions());
        
        
        /* Image icon */
        String iconUrl = ((ForecastDay) bundle.getForecasts().get(position)).getConditions();
        // The first matching test wins, so an earlier name contained in the text shadows later
        // ones; conditionNames entries 0 to 25 are tried in order, then four literal phrases. Only
        // entry 6 needs the whole text to equal it, ignoring case, while the rest match anywhere
        // in the text.
        if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[0])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[1])) {
            image.setBackgroundResource(R.drawable.rain);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[2])) {
            image.setBackgroundResource(R.drawable.snow);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[3])) {
            image.setBackgroundResource(R.drawable.snow);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[4])) {
            image.setBackgroundResource(R.drawable.snow);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[5])) {
            image.setBackgroundResource(R.drawable.s_thunder);
        } else if (iconUrl.equalsIgnoreCase(WeatherConditions.conditionNames[6])) {
            image.setBackgroundResource(R.drawable.thunder);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[7])) {
            image.setBackgroundResource(R.drawable.clear);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[8])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[9])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[10])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[11])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[12])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[13])) {
            image.setBackgroundResource(R.drawable.clear);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[14])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[15])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[16])) {
            image.setBackgroundResource(R.drawable.rain);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[17])) {
            image.setBackgroundResource(R.drawable.rain);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[18])) {
            image.setBackgroundResource(R.drawable.snow);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[19])) {
            image.setBackgroundResource(R.drawable.snow);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[20])) {
            image.setBackgroundResource(R.drawable.clear);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[21])) {
            image.setBackgroundResource(R.drawable.thunder);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[22])) {
            image.setBackgroundResource(R.drawable.thunder);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[23])) {
            image.setBackgroundResource(R.drawable.clear);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[24])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, WeatherConditions.conditionNames[25])) {
            image.setBackgroundResource(R.drawable.cloud);
        } else if (containsIgnoreCase(iconUrl, "Light rain")) {
            image.setBackgroundResource(R.drawable.rain);
        } else if (containsIgnoreCase(iconUrl, "Drizzle")) {
            image.setBackgroundResource(R.drawable.rain);
        } else if (containsIgnoreCase(iconUrl, "Light Rain Showers")) {
            image.setBackgroundResource(R.drawable.rain);
        }  else if (containsIgnoreCase(iconUrl, "Fog")) {
            image.setBackgroundResource(R.drawable.fog);
        } else {
            // Text matching none of the tests gets the stub drawable, the same resource
            // ImageLoader keeps as its placeholder.
            image.setBackgroundResource(R.drawable.stub);
        }

        return vi;
    }
}
