/*
 * Downloads one weather JSON document in the background and turns its current observation and its
 * text and simple forecast arrays into a ForecastBundle, which then fills the owner fragment's
 * list. onPreExecute creates the owner's progress dialog, replacing any earlier one, and
 * showProgress and showResult later use that same dialog. doInBackground hands the URL to
 * fetchCurrent. Its publishProgress calls reach showProgress on the UI thread. onPostExecute
 * passes the finished bundle to showResult, which notifies the listener and installs a new
 * ForecastAdapter on success, or shows a toast on failure.
 */
package com.evdalia.skieye;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentWeatherTask extends AsyncTask
{
    final WeatherFragment owner;
    /**
     * 0 while a fetch is pending and 1 once an attempt has finished, whether it worked or not.
     * onPreExecute resets it to 0, and fetchCurrent's loop runs until it reads 1.
     */
    int state;
    /**
     * 0 after a complete parse and 1 after a caught JSON or runtime failure. It reaches the UI as
     * the bundle's status.
     */
    int error = 0;
    /**
     * Must be assigned before a successful run finishes, because showResult calls it directly when
     * the status is 0.
     */
    public ForecastCallback listener = null;

    CurrentConditions current;
    /**
     * Filled one ForecastDay at a time by fetchCurrent and passed unchanged into the returned
     * bundle, so a failure partway through leaves the days parsed before the throw.
     */
    ArrayList forecasts = new ArrayList();

    ForecastAdapter adapter;
    ListView listView;

    public CurrentWeatherTask(WeatherFragment owner, ListView listView, ForecastAdapter adapter)
    {
        this.owner = owner;
        this.listView = listView;
        this.adapter = adapter;
    }

    /**
     * Only url[0] is used. Each pass reports the current state as progress, then fetches and
     * parses. Success, a JSONException and a RuntimeException all set state to 1, so the loop body
     * runs once. A failure still returns a bundle, with error 1 and whatever current and forecasts
     * were filled before the throw; current stays null if the throw came first.
     */
    protected ForecastBundle fetchCurrent(String... url)
    {
        String address = url[0];
        while (state != 1)
        {
            publishProgress(new Integer[]{state});
            try
            {
                JSONObject jsonWeather = JsonFetcher.fetchJson(address);
                JSONObject conditions = jsonWeather.getJSONObject("current_observation");
                JSONObject location = conditions.getJSONObject("display_location");

                location.toString();
                conditions.toString();
                String cityName = location.getString("city");
                String forecastLocation = location.getString("full");
                String countryName = location.getString("country");
                // temp_c arrives as a string. Double.valueOf throws NumberFormatException, a
                // RuntimeException, on non-numeric text. The int cast below truncates toward zero,
                // so 3.7 becomes 3 and -2.5 becomes -2; the dew point is handled the same way.
                double temp = Double.valueOf(conditions.getString("temp_c"));
                String weather = conditions.getString("weather");
                String iconURL = conditions.getString("icon_url");
                String humidity = conditions.getString("relative_humidity");
                String windSpeed = conditions.getString("wind_kph");
                String windDir = conditions.getString("wind_dir");
                String pressure = conditions.getString("pressure_mb");
                String visibility = conditions.getString("visibility_km");
                String solarRadiation = conditions.getString("solarradiation");
                String uv = conditions.getString("UV");
                double dewPoint = Double.valueOf(conditions.getString("dewpoint_c"));

                current = new CurrentConditions(forecastLocation, countryName, (int) temp, weather, iconURL, humidity, windSpeed, windDir, pressure, visibility, solarRadiation, uv, cityName, (int) dewPoint);

                //fetch forecasts
                JSONObject forecastjson = jsonWeather.getJSONObject("forecast");
                JSONObject simpleForecast = forecastjson.getJSONObject("simpleforecast");
                JSONObject textForecast = forecastjson.getJSONObject("txt_forecast");

                //get days
                JSONArray days = textForecast.getJSONArray("forecastday");

                int dayCount = days.length();
                ArrayList dayList = new ArrayList();

                for (int i = 0; i <= dayCount - 1; i++) {
                    JSONObject day = days.getJSONObject(i);
                    dayList.add(day);
                }

                //get dates
                JSONArray dates = simpleForecast.getJSONArray("forecastday");
                int dateCount = dates.length();
                ArrayList dateList = new ArrayList();

                for (int i = 0; i <= dateCount - 1; i++) {
                    JSONObject day = dates.getJSONObject(i);
                    dateList.add(day);
                }

                int arrSize = dayList.size();
                int index = 0;
                // Walks the text periods in order. For i of 20 or more no branch below matches, so
                // index keeps 9 from the previous pass and those periods all take the tenth day's
                // date.
                for (int i = 0; i <= arrSize - 1; i++) {

                    // two text forecast periods share the date of one simple forecast day
                    if (i == 0 || i == 1) index = 0;
                    if (i == 2 || i == 3) index = 1;
                    if (i == 4 || i == 5) index = 2;
                    if (i == 6 || i == 7) index = 3;
                    if (i == 8 || i == 9) index = 4;
                    if (i == 10 || i == 11) index = 5;
                    if (i == 12 || i == 13) index = 6;
                    if (i == 14 || i == 15) index = 7;
                    if (i == 16 || i == 17) index = 8;
                    if (i == 18 || i == 19) index = 9;

                    // Needs dateList to hold index + 1 days; a shorter simpleforecast array throws,
                    // which the RuntimeException handler turns into error 1.
                    JSONObject date = ((JSONObject) dateList.get(index)).getJSONObject("date");

                    date.toString();

                    //get daily forecast
                    String title = ((JSONObject) dayList.get(i)).getString("title");

                    int day = date.getInt("day");
                    int month = date.getInt("month");
                    int year = date.getInt("year");
                    String icon = ((JSONObject) dayList.get(i)).getString("icon");
                    String iconURLDaily = ((JSONObject) dayList.get(i)).getString("icon_url");
                    // Stays empty when tempUnit matches neither the celsius nor the fahrenheit
                    // constant in any letter case. A null tempUnit throws NullPointerException,
                    // which the RuntimeException handler turns into error 1.
                    String forecastDaily = "";

                    if(owner.tempUnit.equalsIgnoreCase(WeatherFragment.celsius)){
                        forecastDaily =  ((JSONObject) dayList.get(i)).getString("fcttext_metric");
                    }else if(owner.tempUnit.equalsIgnoreCase(WeatherFragment.fahrenheit)){
                        forecastDaily =  ((JSONObject) dayList.get(i)).getString("fcttext");
                    }

                    //Store in an object
                    forecasts.add(new ForecastDay(title, day, month, year, iconURLDaily, forecastDaily));
                }
                state = 1;
                error = 0;
            }
            catch (JSONException e)
            {
                state = 1;
                error = 1;
            }
            catch (RuntimeException e){
                state = 1;
                error = 1;
            }
        }

        // Reached after success or after a caught failure, so onPostExecute gets a bundle whose
        // status is the error value.
        return new ForecastBundle(current, forecasts, error);
    }

    /**
     * Runs on the UI thread through onPostExecute and hides, rather than dismisses, the owner's
     * dialog. On status 0 it calls the listener first and only then swaps the adapter field for a
     * new ForecastAdapter over the bundle and attaches it to the list view. Any other status shows
     * a long Network Error toast and leaves the list as it was.
     */
    protected void showResult(ForecastBundle result)
    {
        super.onPostExecute(result);
        owner.progressDialog.hide();
        if (result.getStatus() == 0)
        {
            listener.onForecastsLoaded(result);
            adapter = new ForecastAdapter(owner.getActivity(), result);
            listView.setAdapter(adapter);
        }
        else
        {
            Toast.makeText(owner.getActivity(),"Network Error",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Runs for each publishProgress. It sets the dialog's progress to the reported state and shows
     * the dialog, then replaces the dialog's content with the progress layout.
     */
    protected void showProgress(Integer... progress)
    {
        super.onProgressUpdate(progress);
        owner.progressDialog.setProgress(progress[0]);
        owner.progressDialog.show();
        owner.progressDialog.setContentView(R.layout.progress);
    }
    /**
     * AsyncTask passes Object varargs, so the arguments are copied into a String array. A
     * non-String argument makes copyOf throw ArrayStoreException.
     */
    @Override
    protected Object doInBackground(Object... url)
    {
        String[] urls = java.util.Arrays.copyOf(url, url.length, String[].class);
        return fetchCurrent(urls);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        showResult((ForecastBundle) result);
    }

    /**
     * Runs on the UI thread before doInBackground. It resets state and gives the owner a fresh
     * cancelable, determinate dialog with a transparent window background, which the progress and
     * result callbacks then use.
     */
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        state = 0;
        owner.progressDialog = new ProgressDialog(owner.getActivity());
        owner.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(true);
    }

    /**
     * The cast holds because fetchCurrent only ever publishes Integer arrays.
     */
    @Override
    protected void onProgressUpdate(Object... params) {
        showProgress((Integer[])params);
    }
}
