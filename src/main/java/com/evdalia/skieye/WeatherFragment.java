/*
 * Shows one page of a weather pager, chosen by the position argument. Pages 0 to 5 put a header
 * with the city, a current value and a 24-hour high and low above an hourly list, and page 6 shows
 * a ten-day list instead. onCreate must run first: it splits the location argument into static
 * city and region strings shared by every instance, loads the temperature and wind units, starts a
 * location finder and keeps a layout inflater. onCreateView binds a cached hourly row at once if
 * one is set, and otherwise starts a background task on a URL built from the location argument or
 * the latest stored coordinates; bindRow redoes the header work for a row and caches it.
 */
package com.evdalia.skieye;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdalia.skieye.a.LocationDatabase;
import com.evdalia.skieye.a.LocationRecord;
import com.evdalia.skieye.c.SpeedDatabase;
import com.evdalia.skieye.c.SpeedRecord;
import com.evdalia.skieye.b.TemperatureDatabase;
import com.evdalia.skieye.b.TemperatureRecord;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Registered as listener on the ten-day task and as binder on the hourly tasks, so those tasks
 * reach onForecastsLoaded and bindRow, which fill the two cache fields that onCreateView reads.
 */
public class WeatherFragment extends Fragment implements 
ForecastCallback,
ForecastRowBinder{

	   /**
	    * Cached hourly data for this page; set only through setWeatherData, which bindRow calls,
	    * and read by onCreateView to skip a new request.
	    */
	   private ForecastRow weatherData = null;
 		
	   /**
	    * Created in onCreate; onCreateView opens it, reads every location record and closes it
	    * again on each page.
	    */
	   LocationDatabase weatherStore=null;
		/**
		 * Page index from the arguments, 0 to 6; any other value matches no branch in onCreateView
		 * or bindRow and leaves the list empty.
		 */
		int position;
		/**
		 * Static, so every instance shares them and the most recent onCreate overwrites them for
		 * all pages.
		 */
		private static String location,city,region;
		
		/** Store and retrieve unit preference value*/
		 private String tempLabel="C";
		 /**
		  * Stays "km/h" unless a wind branch below replaces it with the mph or m/s label; once
		  * changed it is not reset for this instance.
		  */
		 private String windLabel="km/h";
		 /**
		  * Matched against the stored unit with equalsIgnoreCase, so "fahrenheit" in any case
		  * selects the conversion.
		  */
		 static String fahrenheit = "Fahrenheit";
		 static String celsius = "Celsius";
		 /**
		  * Matched against the stored wind unit to pick the 0.28 factor.
		  */
		 private static String metersPerSecond = "m/s";
		 /**
		  * Matched against the stored wind unit to pick the 0.62 factor; also used as the
		  * displayed label.
		  */
		 private static String mph = "mph";
		 /**
		  * Replaced in onCreate by loadTempUnit; this default matches neither unit, so it would
		  * show Celsius values.
		  */
		 String tempUnit="yourtempunit";
		 private String windUnit="yourwindunit";
		 private TemperatureDatabase tempUnitStore = null;
	   	 private SpeedDatabase windUnitStore = null;
	  
		 /**
		  * Appended after every temperature and dew point number shown in the header.
		  */
		 private String degreeSign="\u00ba";
		 
		/** Background processes*/
		ProgressDialog progressDialog;
		/**
		 * Cached ten-day data, filled by setForecast when the ten-day task reports back; page 6
		 * fetches again only while this is null.
		 */
		private ForecastBundle forecast = null;
		private LocationFinder locationLoader;
		/**
		 * Handed to the location finder in onCreate so location results come back through this
		 * fragment.
		 */
		LocationCallback callback = new WeatherLocationListener(this);
		/**
		 * Set in onCreate; onCreateView uses this field, not its own parameter, for the header and
		 * ad layouts.
		 */
		private LayoutInflater inflater;
		
		/**
		 * Returns the newest stored temperature unit string, "Celsius" when the store is empty, or
		 * an empty string when reading fails.
		 */
		private String loadTempUnit() {
			/** Load the latest stored temperature unit*/
			String tempUnit = "yourtempunit";
			try {
				List<TemperatureRecord> temperatureRecords = new ArrayList<TemperatureRecord>();
				// Opened and closed around the single read, so no connection is held between
				// calls.
				tempUnitStore.open();
				temperatureRecords = tempUnitStore.getAllTemperatures();
				tempUnitStore.close();
				int temperatureRecordLength = temperatureRecords.size();
				// No saved preference yet, so the default is Celsius.
				if(temperatureRecordLength==0){
					
					tempUnit = "Celsius";
				}else{
					// The last record in the list is taken as the user's latest choice.
					TemperatureRecord tempUnitRecord = temperatureRecords.get(temperatureRecordLength - 1);
				tempUnit = tempUnitRecord.getTemperature();
					
				}
				
			} catch (NullPointerException e) {
				e.printStackTrace();
				// An empty string matches neither unit name, so the header falls back to plain
				// Celsius values with the "C" label.
				tempUnit = "";
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
				tempUnit = "";
			}

			return tempUnit;

		}
		
		/**
		 * Returns the newest stored wind unit string, "KPH" when the store is empty, or an empty
		 * string when reading fails.
		 */
		private String loadWindUnit() {
			/** Load the latest stored wind speed unit*/
			String windUnit = "yourwindunit";
			try {
				List<SpeedRecord> speedRecords = new ArrayList<SpeedRecord>();
				windUnitStore.open();
				speedRecords = windUnitStore.getAllSpeeds();
				windUnitStore.close();
				int speedRecordLength = speedRecords.size();
				if(speedRecordLength==0){
					
					// "KPH" matches neither "mph" nor "m/s", so speeds are shown unconverted with
					// the km/h label.
					windUnit = "KPH";
				}else{
					// As with temperature, the last stored record wins.
					SpeedRecord windUnitRecord = speedRecords.get(speedRecordLength - 1);
				windUnit = windUnitRecord.getSpeed();  
				}
				
			} catch (NullPointerException e) {
				e.printStackTrace();
				// An empty string also falls through both conversions and leaves km/h.
				windUnit = "";
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
				windUnit = "";
			}

			return windUnit;

		}
		
		/**
		 * Factory for pager pages; onCreate reads the two arguments back, so building the fragment
		 * any other way leaves getArguments null there.
		 */
		public static WeatherFragment newInstance(int position,String location) {
			WeatherFragment f = new WeatherFragment();
			 
			// Supply the page position and location as arguments.
			Bundle args = new Bundle();
			args.putInt("position", position);
			args.putString("location", location);
			f.setArguments(args);
			
		return f;
	}
		/**
		 * Read by page 6 to decide between drawing the cached ten-day data and starting a fetch.
		 */
		public ForecastBundle getForecast() {
			return forecast;
		}
		 /**
		  * Builds the page inside a full-size frame. For pages 0 to 5 it adds a header and an ad
		  * to the list, then either binds cached data or starts the fetches; page 6 swaps in the
		  * ten-day layout.
		  */
		 @Override
		    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {

// Create a new FrameLayout to return from the factory.
		 
		 FrameLayout.LayoutParams params =
		            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
		                    FrameLayout.LayoutParams.MATCH_PARENT);
		 // The frame is what the pager receives; the page layout is added to it at the very end.
		 FrameLayout frame = new FrameLayout(getActivity());
		 frame.setLayoutParams(params);
	  

// Zero dp margins around the content.
	    float padding = 0f;

	    // Zero dp gives zero pixels at any density, so the margins below are all 0.
	    int leftPadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                padding, getResources().getDisplayMetrics());
	    
	    params.setMargins(leftPadding, leftPadding, leftPadding, leftPadding);
// Inflate the main list layout and give it the frame's LayoutParams.
	    View main =  inflater.inflate(R.layout.main, null);
	    main.setLayoutParams(params);
	    
		 ListView listView;
		 TextView cityView,currentTemp,dataHi,dataLo;
		 // Uses the inflater field from onCreate; the header views found below are passed to the
		 // background tasks so they can fill them later.
		 RelativeLayout r = (RelativeLayout) this.inflater.inflate(R.layout.header, null);
	

						
						// These four views form the header: city, current value, and the high and
						// low lines (page 1 reuses the high line for the condition text).
						cityView = (TextView) r.findViewById(R.id.city);
						currentTemp = (TextView) r.findViewById(R.id.data);
						   dataHi = (TextView) r.findViewById(R.id.data_hi);
						   dataLo = (TextView) r.findViewById(R.id.data_lo);
						   
						   
			 // loadAd looks up the adViewContainer view inside this inflated layout.
			 RelativeLayout adContainer = (RelativeLayout)this.inflater.inflate(R.layout.ad, null);
			 
		 // Covers every page: a null, index or number-format failure stops the rest of the page
		 // setup, but the frame with the list layout is still returned below.
		 try{
		
		// Temperature page: current reading and the 24-hour high and low in the chosen unit.
		if (position == 0) {		
			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			// Each page sends its own screen name through the shared app tracker.
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather Temperature");
			t.send(new HitBuilders.ScreenViewBuilder().build());

			listView = (ListView) main.findViewById(R.id.list);
	
			
			
			// The header goes in before any adapter is set; on older platform releases a ListView
			// refuses headers added after setAdapter.
			listView.addHeaderView(r);
			
		
			// The ad is attached to the list here, before the data is known.
			loadAd(listView,adContainer);			
			// Non-null only if bindRow or setWeatherData already ran for this instance, for
			// example when the view is rebuilt.
			ForecastRow forecastRow = getWeatherData();
			 
			 // Without a stored location record these stay 0, and with no location argument the
			 // location task in the background fetches once it finds a stored fix.
			 double latitude =0,
					 longitude=0;

				// Read every time so the latest saved fix is used for the URL below.
				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				// Only the last record is used, giving the most recent coordinates.
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				// Coordinates are stored as strings; a bad value throws NumberFormatException,
				// which the outer catch absorbs.
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
					
				}else{
					
					/** No stored coordinates: look up the location in the background*/		
					LocationWeatherTask task1 = 
							new LocationWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
					// Started only when nothing is stored, so a stored fix and a location search
					// never run together from this branch.
					task1.execute();
					
				}
			// Cached data is drawn straight away and no request is made.
			if ( forecastRow !=null) {

                          
				int temp = forecastRow.getCurrent().getTemperature();
				// High and low both start from hour 0, and the loop below covers hours 1 to 23, so
				// the list must hold at least 24 entries or the index failure ends the page setup.
				int tempHi=Integer.parseInt(forecastRow.getHourly().get(0).getTemperature());
				int tempLo=Integer.parseInt(forecastRow.getHourly().get(0).getTemperature());
				// Celsius to Fahrenheit by 1.8*c+32, truncated toward zero: 21 gives 69.8 and
				// shows 69, -5 gives 23.
				if(tempUnit.equalsIgnoreCase(fahrenheit)){

					tempHi=(int)(1.8*tempHi+32);
					tempLo=(int)(1.8*tempLo+32);
					temp = (int)(1.8*temp+32);
					// The field keeps "F" from here on, so later texts on this instance also use
					// it.
					tempLabel="F";
				}
				
				cityView.setText(forecastRow.getCurrent().getCity());
				currentTemp.setText(Integer.toString(temp)+this.degreeSign+tempLabel);
				

				// Highest and lowest value over the following 23 hours.
	            for( int i=1; i<=23; i++ ) {
	            	// Each later hour is converted the same way before comparing, so high and low
	            	// are in the displayed unit.
	            	int nextTemp=Integer.parseInt(forecastRow.getHourly().get(i).getTemperature());
	    			if(tempUnit.equalsIgnoreCase(fahrenheit)){

	    				nextTemp=(int)(1.8*nextTemp+32);
	    				
	    			}
	                // Since low never exceeds high, a value cannot be both above high and below
	                // low, so else-if misses nothing.
	                if( nextTemp > tempHi ) {
	                	tempHi=nextTemp;
	                }
	                
	                else if(nextTemp < tempLo ) {
	                	tempLo = nextTemp;
	                }
	            }
	            
	            dataHi.setText("Hi "+Integer.toString(tempHi)+this.degreeSign);
	            dataLo.setText("Lo "+Integer.toString(tempLo)+this.degreeSign);
	            
			 // The adapter gets the position so the rows can show the same measure as the header.
			 listView.setAdapter(new ForecastAdapter2(getActivity(), forecastRow,position));
			 
			} else if (location != null || locationRecordLength != 0) {
				
				
				// Reached only with no cached row and either a location argument or a stored fix.
				String url;
				
				if(location == null){
				// Without a location argument the query uses the stored latitude,longitude; each
				// request draws a random key from ApiKeys.KEYS.
				url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
						+ "/conditions/hourly/q/" + latitude
						+ "," + longitude + ".json";
				}else{
					// With a location argument the query path is region/city, as split and
					// underscored in onCreate.
					url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
							+ "/conditions/hourly/q/" + region+"/"+city
							+ ".json";
				}
				
				// The hourly task gets the list and header views to fill once it has data.
				HourlyWeatherTask task =
						new HourlyWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
				task.execute(url);
				// Registers this fragment as the task's binder.
				task.binder = this;
			}
		}
		
		// Condition page: same fetch and caching as the temperature page, but the header shows the
		// condition text.
		if (position == 1) {

			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather Condition");
			t.send(new HitBuilders.ScreenViewBuilder().build());
			
			listView = (ListView) main.findViewById(R.id.list);
			listView.addHeaderView(r);
			loadAd(listView,adContainer);
			
			ForecastRow forecastRow = getWeatherData();
			 
			 double latitude =0,
					 longitude=0;

				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
					
				}else{
					
					/** No stored coordinates: look up the location in the background*/		
					LocationWeatherTask task1 = 
							new LocationWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
					task1.execute();
				}
			if (forecastRow != null) {

				
				int temp = forecastRow.getCurrent().getTemperature();


				int tempHi=Integer.parseInt(forecastRow.getHourly().get(0).getTemperature());
				int tempLo=Integer.parseInt(forecastRow.getHourly().get(0).getTemperature());
				if(tempUnit.equalsIgnoreCase(fahrenheit)){
					tempHi=(int)(1.8*tempHi+32);
					tempLo=(int)(1.8*tempLo+32);
					temp=(int)(1.8*temp+32);
					tempLabel="F";
				}
				
				cityView.setText(forecastRow.getCurrent().getCity());
				currentTemp.setText(Integer.toString(temp)+this.degreeSign+tempLabel);
				 
				
	            for( int i=1; i<=23; i++ ) {
	            	int nextTemp=Integer.parseInt(forecastRow.getHourly().get(i).getTemperature());
	    			if(tempUnit.equalsIgnoreCase(fahrenheit)){
	    				nextTemp=(int)(1.8*nextTemp+32);
	    				tempLabel="F";
	    				
	    			}
	                if( nextTemp > tempHi ) {
	                	tempHi=nextTemp;
	                }
	                
	                else if(nextTemp < tempLo ) {
	                	tempLo = nextTemp;
	                }
	            }
				
				// The high line shows the current condition text and the low line is cleared, so
				// the high and low worked out above are not displayed on this page.
				dataHi.setText(forecastRow.getCurrent().getCondition());
				dataLo.setText("");
				listView.setAdapter(new ForecastAdapter2(getActivity(), forecastRow, position));
				
		
			} else if (location != null || locationRecordLength != 0) {
				
				String url;

				if(location == null){
				url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
						+ "/conditions/hourly/q/" + latitude
						+ "," + longitude + ".json";
				}else{
					url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
							+ "/conditions/hourly/q/" + region+"/"+city
							+ ".json";
				}
				
				HourlyWeatherTask task =
						new HourlyWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
				task.execute(url);
				task.binder = this;
			}
		}
		
		// Wind page: speeds come as strings and are converted from km/h only when mph or m/s is
		// stored.
		if (position == 2) {

			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather Wind");
			t.send(new HitBuilders.ScreenViewBuilder().build());
			
			
			listView = (ListView) main.findViewById(R.id.list);
			listView.addHeaderView(r);
			loadAd(listView,adContainer);
			
			ForecastRow forecastRow = getWeatherData();
			 
			 double latitude =0,
					 longitude=0;

				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
					
				}else{
					
					/** No stored coordinates: look up the location in the background*/		
					LocationWeatherTask task1 = 
							new LocationWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
					task1.execute();
				}
			if (forecastRow != null) {
				
				
				
				    // A non-numeric speed throws NumberFormatException and stops this page's
				    // setup.
				    int wind = Integer.parseInt(forecastRow.getCurrent().getWindSpeed());
					int hiValue=Integer.parseInt(forecastRow.getHourly().get(0).getWindSpeed());
					int loValue=Integer.parseInt(forecastRow.getHourly().get(0).getWindSpeed());
					
					// km/h to mph by 0.62, truncated: 20 km/h gives 12.4 and shows 12.
					if(windUnit.equalsIgnoreCase(mph)){

						wind=(int)(0.62*wind);
	    				hiValue=(int)(0.62*hiValue);
	    				loValue=(int)(0.62*loValue);
	    				windLabel = mph;
					}
					
					// km/h to m/s by 0.28, truncated: 20 km/h gives 5.6 and shows 5. The two
					// checks cannot both match, so at most one factor applies.
					if(windUnit.equalsIgnoreCase(metersPerSecond)){

						wind=(int)(0.28*wind);
	    				hiValue=(int)(0.28*hiValue);
	    				loValue=(int)(0.28*loValue);
	    				windLabel = metersPerSecond;
					}
					
				cityView.setText(forecastRow.getCurrent().getCity());
				// The current speed goes in the main header slot with the unit label after a
				// space.
				currentTemp.setText(Integer.toString(wind)+" "+windLabel);
				
									 
	          
				
				 for( int i=1; i<=23; i++ ) {
					 
					 // Each hour is scaled by the same factor as the seed values so the comparison
					 // uses one unit.
					 int iValue=Integer.parseInt(forecastRow.getHourly().get(i).getWindSpeed());
					 
					 if(windUnit.equalsIgnoreCase(mph)){

		    				iValue=(int)(0.62*iValue);
		    				
					 }
					 
					 if(windUnit.equalsIgnoreCase(metersPerSecond)){

		    				iValue=(int)(0.28*iValue);
		    				
					 }
	   			  
	                if( iValue > hiValue ) {
	                	hiValue=iValue;
	                }
	                
	                else if(iValue < loValue ) {
	                	loValue = iValue;
	                }
	           }		           
	            
	            dataHi.setText("Hi "+Integer.toString(hiValue)+" "+windLabel);
	            dataLo.setText("Lo "+Integer.toString(loValue)+" "+windLabel);
	            
				
				listView.setAdapter(new ForecastAdapter2(getActivity(), forecastRow, position));

	
	
		} else if (location != null || locationRecordLength != 0) {
			
			String url;
			
			if(location == null){
			url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
					+ "/conditions/hourly/q/" + latitude
					+ "," + longitude + ".json";
			}else{
				url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
						+ "/conditions/hourly/q/" + region+"/"+city
						+ ".json";
			}
			
			HourlyWeatherTask task =
					new HourlyWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
			task.execute(url);
			task.binder = this;
		}
	}

		// Humidity page: values are percentages with no unit conversion.
		if (position == 3) {


			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather Humidity");
			t.send(new HitBuilders.ScreenViewBuilder().build());

			listView = (ListView) main.findViewById(R.id.list);
			listView.addHeaderView(r);
			loadAd(listView,adContainer);
			
			ForecastRow forecastRow = getWeatherData();
			 
			 double latitude =0,
					 longitude=0;

				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
					
				}else{
					
					/** No stored coordinates: look up the location in the background*/		
					LocationWeatherTask task1 = 
							new LocationWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
					task1.execute();
				}
			if (forecastRow != null) {


				// Both bounds start from hour 0 as on the other pages.
				int hiValue=Integer.parseInt(forecastRow.getHourly().get(0).getHumidity());
				int loValue=Integer.parseInt(forecastRow.getHourly().get(0).getHumidity());
				
				cityView.setText(forecastRow.getCurrent().getCity());
				// The current humidity string is shown exactly as the data holds it, with nothing
				// appended.
				currentTemp.setText(forecastRow.getCurrent().getHumidity());
				
	            for( int i=1; i<=23; i++ ) {				  																					                
	   			  
	                // The string is parsed again for each comparison and assignment; a non-numeric
	                // hour stops the page setup.
	                if( Integer.parseInt(forecastRow.getHourly().get(i).getHumidity()) > hiValue ) {
	                	hiValue=Integer.parseInt(forecastRow.getHourly().get(i).getHumidity());
	                	
	                }
	                
	                else if(Integer.parseInt(forecastRow.getHourly().get(i).getHumidity()) < loValue ) {
	                	loValue =Integer.parseInt(forecastRow.getHourly().get(i).getHumidity());
	                	
	                }
	                
	           }		           
	            
	            dataHi.setText("Hi "+Integer.toString(hiValue)+"%");
	            dataLo.setText("Lo "+Integer.toString(loValue)+"%");
				
				listView.setAdapter(new ForecastAdapter2(getActivity(), forecastRow, position));

	
		} else if (location != null || locationRecordLength != 0) {
			
			String url;
			
			if(location == null){
			url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
					+ "/conditions/hourly/q/" + latitude
					+ "," + longitude + ".json";
			}else{
				url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
						+ "/conditions/hourly/q/" + region+"/"+city
						+ ".json";
			}
			
			HourlyWeatherTask task =
					new HourlyWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
			task.execute(url);
			task.binder = this;
		}
	}

		// Cloud cover page: percentages, no conversion.
		if (position == 4) {


			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather Cloudy");
			t.send(new HitBuilders.ScreenViewBuilder().build());

			listView = (ListView) main.findViewById(R.id.list);
			listView.addHeaderView(r);
			loadAd(listView,adContainer);
			
			ForecastRow forecastRow = getWeatherData();
			 
			 double latitude =0,
					 longitude=0;

				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
					
				}else{
					
					/** No stored coordinates: look up the location in the background*/		
					LocationWeatherTask task1 = 
							new LocationWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
					task1.execute();
				}
			if (forecastRow != null) {

                           
				int hiValue=Integer.parseInt(forecastRow.getHourly().get(0).getCloudCover());
				int loValue=Integer.parseInt(forecastRow.getHourly().get(0).getCloudCover());
				
				cityView.setText(forecastRow.getCurrent().getCity());
				// The main slot shows the hour-0 cover; it is set before the loop, while loValue
				// still holds the hour-0 value.
				currentTemp.setText(Integer.toString(loValue)+"%");
				
	            for( int i=1; i<=23; i++ ) {
	            	int nextTemp=Integer.parseInt(forecastRow.getHourly().get(i).getCloudCover());
	    			
	                if( nextTemp > hiValue ) {
	                	hiValue=nextTemp;
	                }
	                
	                else if(nextTemp < loValue ) {
	                	loValue = nextTemp;
	                }
	            }
	            
	            dataHi.setText("Hi "+Integer.toString(hiValue)+"%");
	            dataLo.setText("Lo "+Integer.toString(loValue)+"%");
	            
				
				listView.setAdapter(new ForecastAdapter2(getActivity(), forecastRow, position));

	
		} else if (location != null || locationRecordLength != 0) {
			
			String url;
			
			if(location == null){
			url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
					+ "/conditions/hourly/q/" + latitude
					+ "," + longitude + ".json";
			}else{
				url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
						+ "/conditions/hourly/q/" + region+"/"+city
						+ ".json";
			}
			
			HourlyWeatherTask task =
					new HourlyWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
			task.execute(url);
			task.binder = this;
		}
	}

		// Dew point page: handled like temperature, including the Fahrenheit conversion.
		if (position == 5) {


			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather Due Point");
			t.send(new HitBuilders.ScreenViewBuilder().build());

			listView = (ListView) main.findViewById(R.id.list);
			listView.addHeaderView(r);
			loadAd(listView,adContainer);
			
			ForecastRow forecastRow = getWeatherData();
			 
			 double latitude =0,
					 longitude=0;

				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
					
				}else{
					
					/** No stored coordinates: look up the location in the background*/		
					LocationWeatherTask task1 = 
							new LocationWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
					task1.execute();
				}
			if (forecastRow != null) {

                          
				// The current dew point is already an int, while the hourly ones are parsed from
				// strings.
				int temp = forecastRow.getCurrent().getDewPoint();
				int tempHi=Integer.parseInt(forecastRow.getHourly().get(0).getDewPoint());
				int tempLo=Integer.parseInt(forecastRow.getHourly().get(0).getDewPoint());
				if(tempUnit.equalsIgnoreCase(fahrenheit)){

					tempHi=(int)(1.8*tempHi+32);
					tempLo=(int)(1.8*tempLo+32);
					temp=(int)(1.8*temp+32);
					tempLabel="F";
				}
				
				cityView.setText(forecastRow.getCurrent().getCity());
				currentTemp.setText(Integer.toString(temp)+this.degreeSign+tempLabel);
				
	            for( int i=1; i<=23; i++ ) {
	            	int nextTemp=Integer.parseInt(forecastRow.getHourly().get(i).getDewPoint());
	    			if(tempUnit.equalsIgnoreCase(fahrenheit)){

	    				nextTemp=(int)(1.8*nextTemp+32);
	    				
	    			}
	                if( nextTemp > tempHi ) {
	                	tempHi=nextTemp;
	                }
	                
	                else if(nextTemp < tempLo ) {
	                	tempLo = nextTemp;
	                }
	            }
	            
	            dataHi.setText("Hi "+Integer.toString(tempHi)+this.degreeSign);
	            dataLo.setText("Lo "+Integer.toString(tempLo)+this.degreeSign);
	            
				listView.setAdapter(new ForecastAdapter2(getActivity(), forecastRow, position));

	
		} else if (location != null || locationRecordLength != 0) {
			
			String url;
			
			if(location == null){
			url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
					+ "/conditions/hourly/q/" + latitude
					+ "," + longitude + ".json";
			}else{
				url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
						+ "/conditions/hourly/q/" + region+"/"+city
						+ ".json";
			}
			
			HourlyWeatherTask task =
					new HourlyWeatherTask(this, listView,null,cityView,currentTemp,dataHi,dataLo);
			task.execute(url);
			task.binder = this;
		}
	}
		
		// Ten-day page: no header or ad, its own layout, and the ten-day cache instead of the
		// hourly one.
		if (position == 6) {

			// Obtain the shared Tracker instance.
			AnalyticsHelper application = (AnalyticsHelper) getActivity().getApplication();
			Tracker t = application.getTracker(TrackerType.APP_TRACKER);

			// Send a screen view.
			t.setScreenName("QWeather 10D WeatherUpdates");
			t.send(new HitBuilders.ScreenViewBuilder().build());
			
			/** The ten-day forecast uses its own layout*/
			main =  inflater.inflate(R.layout.main_f10d, null);
			
		// The inner catches end this page quietly; the outer catch is not reached for these
		// failures.
		try{
			listView = (ListView) main.findViewById(R.id.list);	
		
			// This local hides the field of the same name but holds the same value through
			// getForecast.
			ForecastBundle forecast = getForecast();
			 
			 double latitude =0,
					 longitude=0;

				List<LocationRecord> locationRecords = new ArrayList<LocationRecord>();
				weatherStore.open();
				locationRecords = weatherStore.getAllLocations();
				weatherStore.close();
				
				/** Get the location coordinates from the location store*/
				int locationRecordLength = locationRecords.size();
				// Unlike the hourly pages, an empty store starts no location task here; the
				// coordinates simply stay 0.
				if(locationRecordLength!=0){

					LocationRecord weatherObj = locationRecords.get(locationRecordLength - 1);
				latitude = Double.parseDouble(weatherObj.getLatitude());
				longitude =  Double.parseDouble(weatherObj.getLongitude());
					
				}

			// The fetch runs only while no ten-day data is cached.
			if (forecast == null) {

				String url;
				
				if(location == null){
					
					// The same query forms as the hourly pages, but asking for the ten-day
					// forecast.
					url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
							+ "/conditions/forecast10day/q/" + latitude
							+ "," + longitude + ".json";
				}else{
					url = "http://api.wunderground.com/api/" + ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)]
							+ "/conditions/forecast10day/q/" + region+"/"+city
							+ ".json";
				}
				
				CurrentWeatherTask task =
						new CurrentWeatherTask(this, listView,null);
				task.execute(url);
				// Makes this fragment the task's listener, so onForecastsLoaded can cache the
				// result.
				task.listener = this;
			}else{
				// Cached data is drawn directly with the ten-day adapter.
				listView.setAdapter(new ForecastAdapter(getActivity(), forecast));
			}
		}catch(NullPointerException npe){
		
		}catch(IndexOutOfBoundsException iobe){
			
		}catch(NumberFormatException nfe){
			
		}
		
	 }
		}catch(NullPointerException npe){
		
		}catch(IndexOutOfBoundsException iobe){
			
		}catch(NumberFormatException nfe){
			
		}
		 // Runs after the catches too, so even a failed page returns its frame with the list
		 // layout.
		 frame.addView(main);
		return frame;
		 }
	
	 /**
	  * Returns the cached hourly row, or null before any row is bound.
	  */
	 public ForecastRow getWeatherData() {
		    return weatherData;
		    }
				
	/**
	 * Must run before onCreateView: it reads the arguments, splits the location, creates the
	 * stores, loads the units and sets the inflater field.
	 */
	@Override
	 public void onCreate(Bundle savedInstanceState ) {
	        super.onCreate(savedInstanceState );
	        // getArguments is null unless newInstance built this fragment.
	        position = getArguments().getInt("position");
	        location = getArguments().getString("location");
	        // Splits "city, region" into URL path parts and turns runs of whitespace into
	        // underscores. For example, "New  York, NY" becomes city "New_York" and region "NY". A
	        // null location is caught here and leaves city and region at their previous static
	        // values; one with no comma sets only the city.
	        try{
	           String [] cityArray= location.split(",");
	        
	        city=cityArray[0].trim().replaceAll("\\s+","_");
	        region=cityArray[1].trim().replaceAll("\\s+","_");
	        }
	        catch(NullPointerException | ArrayIndexOutOfBoundsException npe){
	        	
	        }
	        // The three stores use the hosting activity as context.
	        weatherStore = new LocationDatabase(getActivity());
	        
	        tempUnitStore = new TemperatureDatabase(getActivity());
	     	windUnitStore = new SpeedDatabase(getActivity());
	     	
	     	 // Units are read once here; a change saved later shows only in fragments created
	     	 // after it.
	     	 tempUnit = loadTempUnit();
	    	 windUnit = loadWindUnit();
	     	 
			this.locationLoader = new LocationFinder();
			// The location finder is started for each page created.
			this.locationLoader.start(getActivity(), callback);
			// Kept so onCreateView can inflate the header and ad layouts.
			inflater = getLayoutInflater(savedInstanceState);
	 }
	
	/**
	 * Creates a full-width ad view and requests an ad; the listener gets the list, the ad layout
	 * and its container.
	 */
	public void loadAd(final ListView listView, final RelativeLayout r){
		
		
		// The container is looked up inside the ad layout, not the page layout.
		final RelativeLayout adContainer = (RelativeLayout) r.findViewById(R.id.adViewContainer);		
		
		try{
		// Height is 135 dp at full width; null or illegal-state failures are only printed, so the
		// page still shows without an ad.
		com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getActivity());
	    // 135 is the height in dp.
	    adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 135 ));
	    adView.setAdUnitId("YOUR_AD_UNIT_ID");
	    // The emulator is added as a test device, along with one other test device ID.
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("YOUR_TEST_DEVICE_ID")
	    .build();
	    // This listener receives the fragment, the ad layout, its container, the ad view and the
	    // list.
	    adView.setAdListener(new AdsenseAdListener(this, r, adContainer, adView, listView));
	    // The ad loads in the background, after the view has already been returned.
	    adView.loadAd(adRequest);
		}catch(NullPointerException npe){
			npe.printStackTrace();
		}
		
		catch(IllegalStateException ise){
			ise.printStackTrace();
		}
	       
	       
	     
	   
}
	
	
	/**
	 * Stores the ten-day forecast once it has loaded. */
	@Override
	public void onForecastsLoaded(ForecastBundle forecastData) {
	
		// Only caches the data; the ten-day list is filled from it on the next onCreateView for
		// this instance.
		setForecast(forecastData);
		
	}
	
		
	/**
	 * Replaces the cached hourly row that onCreateView binds without fetching.
	 */
	public void setWeatherData(ForecastRow weatherData) {
		this.weatherData = weatherData;
	}
	
	/**
	 * Caches the row first, then fills the header for pages 0 to 5 the same way onCreateView does;
	 * page 6 only caches.
	 */
	@Override
	public void bindRow(ForecastRow weatherForecast, TextView cityView, TextView currentTemp,
			TextView dataHi, TextView dataLo) {
		// Cached before any parsing, so the row is kept even if the header code below fails.
		setWeatherData(weatherForecast);
		
		 

		// A failure stops the header fill quietly, leaving some texts unset.
		try{
	// Same steps and numbers as the temperature page in onCreateView: hour-0 seeds, Fahrenheit at
	// 1.8*c+32, then hours 1 to 23.
	if (position == 0) {

			
			int temp = weatherForecast.getCurrent().getTemperature();
			int tempHi=Integer.parseInt(weatherForecast.getHourly().get(0).getTemperature());
			int tempLo = Integer.parseInt(weatherForecast.getHourly().get(0).getTemperature());
			if(tempUnit.equalsIgnoreCase(fahrenheit)){

				tempHi=(int)(1.8*tempHi+32);
				tempLo=(int)(1.8*tempLo+32);
				temp = (int)(1.8*temp + 32);
				tempLabel="F";
			}
			cityView.setText(weatherForecast.getCurrent().getCity());
			currentTemp.setText(Integer.toString(temp) + this.degreeSign + tempLabel);
			
            // Needs at least 24 hourly entries, as in onCreateView.
            for( int i=1; i <= 23; i++ ) {
            	int nextTemp=Integer.parseInt(weatherForecast.getHourly().get(i).getTemperature());
    			if(tempUnit.equalsIgnoreCase(fahrenheit)){

    				nextTemp=(int)(1.8*nextTemp+32);
    				tempLabel="F";
    			}
                if( nextTemp > tempHi ) {
                	tempHi = nextTemp;
                }
                
                else if(nextTemp < tempLo ) {
                	tempLo = nextTemp;
                }
            }
            
            dataHi.setText("Hi " + Integer.toString(tempHi) + this.degreeSign);
            dataLo.setText("Lo " + Integer.toString(tempLo) + this.degreeSign);
			
	}		
	
	// Condition page: only the city, current temperature and condition text reach the header.
	if (position == 1) {

		
		int temp = weatherForecast.getCurrent().getTemperature();


		int tempHi = Integer.parseInt(weatherForecast.getHourly().get(0).getTemperature());		
		int tempLo=Integer.parseInt(weatherForecast.getHourly().get(0).getTemperature());
		if(tempUnit.equalsIgnoreCase(fahrenheit)){
			tempHi=(int)(1.8*tempHi+32);
			tempLo=(int)(1.8*tempLo+32);
			temp=(int)(1.8*temp+32);
			tempLabel="F";
		}
		cityView.setText(weatherForecast.getCurrent().getCity());
		currentTemp.setText(Integer.toString(temp) + this.degreeSign+tempLabel);
		
		
        for( int i=1; i<=23; i++ ) {
        	int nextTemp=Integer.parseInt(weatherForecast.getHourly().get(i).getTemperature());
			if(tempUnit.equalsIgnoreCase(fahrenheit)){
				nextTemp=(int)(1.8*nextTemp+32);
				tempLabel="F";
				
			}	
            if( nextTemp > tempHi ) {
            	tempHi=nextTemp;
            }
            
            else if(nextTemp < tempLo ) {
            	tempLo = nextTemp;
            }
            
       }		           

		// The condition replaces the high line and the low line is cleared.
		dataHi.setText(weatherForecast.getCurrent().getCondition());
		dataLo.setText("");
		
	
	} 
	
	// Wind page: the same 0.62 and 0.28 factors as in onCreateView, truncated to int.
	if (position == 2) {

		int temp = Integer.parseInt(weatherForecast.getCurrent().getWindSpeed());

		int tempHi = Integer.parseInt(weatherForecast.getHourly().get(0).getWindSpeed());
		int tempLo = Integer.parseInt(weatherForecast.getHourly().get(0).getWindSpeed());
		if(windUnit.equalsIgnoreCase(mph)){
			temp=(int)(0.62*temp);
				tempHi=(int)(0.62*tempHi);
				tempLo=(int)(0.62*tempLo);
				windLabel=mph;
		}
		if(windUnit.equalsIgnoreCase(metersPerSecond)){

			temp=(int)(0.28*temp);
				tempHi=(int)(0.28*tempHi);
				tempLo=(int)(0.28*tempLo);
				windLabel=metersPerSecond;
		}
		
		
		cityView.setText(weatherForecast.getCurrent().getCity());
		currentTemp.setText(Integer.toString(temp) + " " + windLabel);
		
		
		 for( int i=1; i<=23; i++ ) {

			 int iValue=Integer.parseInt(weatherForecast.getHourly().get(i).getWindSpeed());

			 if(windUnit.equalsIgnoreCase(mph)){
	    				iValue=(int)(0.62*iValue);

			 }

			 if(windUnit.equalsIgnoreCase(metersPerSecond)){
	    				iValue=(int)(0.28*iValue);
	    				windLabel=metersPerSecond;
			 }
			  
           if( iValue > tempHi ) {
         	  tempHi=iValue;
           }
           
           else if(iValue < tempLo ) {
         	  tempLo = iValue;
           }
      } 
      
      dataHi.setText("Hi " + Integer.toString(tempHi) + " " + windLabel);
      dataLo.setText("Lo " + Integer.toString(tempLo) + " " + windLabel);
		
		
		
	} 
	
	// Humidity page: hour-0 seeds, then hours 1 to 23 compared as parsed integers.
	if (position == 3) {


		int tempHi=Integer.parseInt(weatherForecast.getHourly().get(0).getHumidity());
		int tempLo=Integer.parseInt(weatherForecast.getHourly().get(0).getHumidity());
		
		cityView.setText(weatherForecast.getCurrent().getCity());
		currentTemp.setText(weatherForecast.getCurrent().getHumidity());
		
        for( int i=1; i<=23; i++ ) {				  																					                
			  
           if( Integer.parseInt(weatherForecast.getHourly().get(i).getHumidity()) > tempHi ) {
        	   tempHi=Integer.parseInt(weatherForecast.getHourly().get(i).getHumidity());
           }
           
           else if(Integer.parseInt(weatherForecast.getHourly().get(i).getHumidity()) < tempLo ) {
        	   tempLo =Integer.parseInt(weatherForecast.getHourly().get(i).getHumidity());
           }
           
      }		           
       
       dataHi.setText("Hi "+Integer.toString(tempHi)+"%");
       dataLo.setText("Lo "+Integer.toString(tempLo)+"%");
			
		
	}
	
	// Cloud cover page: the main slot shows the hour-0 value, written before the loop changes the
	// low.
	if (position == 4) {

		
		int tempHi=Integer.parseInt(weatherForecast.getHourly().get(0).getCloudCover());
		int tempLo=Integer.parseInt(weatherForecast.getHourly().get(0).getCloudCover());
		
		cityView.setText(weatherForecast.getCurrent().getCity());
		// Written while tempLo still holds hour 0.
		currentTemp.setText(Integer.toString(tempLo)+"%");
		
        for( int i=1; i<=23; i++ ) {
        	int nextTemp=Integer.parseInt(weatherForecast.getHourly().get(i).getCloudCover());
			if( nextTemp > tempHi ) {
                	tempHi=nextTemp;
             }
                
            else if(nextTemp < tempLo ) {
                	tempLo = nextTemp;
             }
            }
	            
       dataHi.setText("Hi "+Integer.toString(tempHi)+"%");
       dataLo.setText("Lo "+Integer.toString(tempLo)+"%");
			
		
	}
	
	// Dew point page, converted like temperature when Fahrenheit is stored.
	if (position == 5) {
		
		int temp = weatherForecast.getCurrent().getDewPoint();
		int tempHi=Integer.parseInt(weatherForecast.getHourly().get(0).getDewPoint());
		int tempLo=Integer.parseInt(weatherForecast.getHourly().get(0).getDewPoint());
		if(tempUnit.equalsIgnoreCase(fahrenheit)){
			
			tempHi=(int)(1.8*tempHi+32);
			tempLo=(int)(1.8*tempLo+32);
			temp=(int)(1.8*temp+32);
			tempLabel="F";
		}
		cityView.setText(weatherForecast.getCurrent().getCity());
		currentTemp.setText(Integer.toString(temp)+this.degreeSign+tempLabel);
		
		
        for( int i=1; i<=23; i++ ) {
        	int nextTemp=Integer.parseInt(weatherForecast.getHourly().get(i).getDewPoint());
			if(tempUnit.equalsIgnoreCase(fahrenheit)){
				nextTemp=(int)(1.8*nextTemp+32);
				tempLabel="F";
				
			}
            if( nextTemp > tempHi ) {
            	tempHi=nextTemp;
            }
            
            else if(nextTemp < tempLo ) {
            	tempLo = nextTemp;
            }
       }		           
        
       dataHi.setText("Hi "+Integer.toString(tempHi)+this.degreeSign);
       dataLo.setText("Lo "+Integer.toString(tempLo)+this.degreeSign);
		
	
	}
		}catch(NullPointerException npe){
			
		}catch(IndexOutOfBoundsException iobe){
			
		}catch(NumberFormatException nfe){
			
		}
		
	}
	
	/**
	 * Called from onForecastsLoaded; page 6 reads this through getForecast.
	 */
	public void setForecast(ForecastBundle forecast) {
		this.forecast = forecast;
	}
	
	
	
	
	
	/**
	 * Shows a dialog that cannot be dismissed by back or outside touch; only its single button
	 * closes it, handled by WeatherDialogCancelListener.
	 */
	public void showMessage(String text){

	
	 AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
	 dialog.setTitle("Short Message");
	 // setCancelable(false) leaves the Ok button as the only way to close the dialog.
	 dialog.setMessage(text)
	 
     		.setCancelable(false)
     		
     		.setPositiveButton("Ok", new WeatherDialogCancelListener(this));
     		

     AlertDialog alert = dialog.create();

     // Needs a live activity, since the builder used getActivity().
     alert.show();
     
}
	
	/**
	 * Same role as loadAd but with a Facebook ads banner 50 dp high; any runtime failure is
	 * swallowed, so the page simply has no banner.
	 */
	public void loadBannerAd(final ListView listView,final RelativeLayout r){
		
		final RelativeLayout adContainer = (RelativeLayout) r.findViewById(R.id.adViewContainer);
		
		
		try{
		
		// The banner is built from the placement ID given here and the fixed 50 dp height.
		final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getActivity(), 
				 "YOUR_PLACEMENT_ID", 
				 com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		 
		// This listener gets the same set of views as the one in loadAd.
		adView.setAdListener(new HeaderSwapListener(this, r, adContainer, adView, listView));
		 
		 // The banner loads in the background; results come back through the listener.
		 adView.loadAd();
		
		 }catch(NullPointerException e){
			 
		 }catch(IllegalStateException ise){
				
				
			}catch(RuntimeException re){
				
			}	
	}
	
	
}
