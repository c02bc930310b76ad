/*
 * Downloads a weather JSON document in the background and parses its current observation and the
 * first 24 hourly forecast entries into a ForecastRow. On the UI thread it binds that row to four
 * header text views and a ForecastAdapter2 list. onPreExecute builds the owner's progress dialog,
 * fetchHourly publishes its state through showProgress, and onPostExecute hands the row to
 * showHourly. The binder field is read only at completion, so it must be set before the task
 * finishes.
 */
package com.evdalia.skieye;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HourlyWeatherTask extends AsyncTask{

    final WeatherFragment owner;
    /**
     * 0 while the fetch is pending and 1 after one attempt. onPreExecute resets it.
     */
    int state;
    /**
     * 0 after a full parse and 1 after a caught failure. It becomes the row's status.
     */
    int error = 0;
    TextView cityView;
    TextView currentTemp;
    TextView dataHi;
    TextView dataLo;
    /**
     * Used only in showHourly. A null binder on success throws NullPointerException there, which
     * is caught and printed, so the header views and list are not updated.
     */
    public ForecastRowBinder binder = null;

    CurrentConditions current;
    /**
     * The entries the returned row carries. Inside fetchHourly a local JSONArray with the same
     * name shadows this field, which is why the append goes through this.hourly.
     */
    ArrayList hourly = new ArrayList();

    ForecastAdapter2 adapter;
    ListView listView;

    public HourlyWeatherTask(WeatherFragment owner, ListView listView, ForecastAdapter2 adapter, TextView cityView, TextView currentTemp, TextView dataHi, TextView dataLo)
    {
        this.owner = owner;
        this.listView = listView;
        this.adapter = adapter;
        this.cityView = cityView;
        this.currentTemp = currentTemp;
        this.dataHi = dataHi;
        this.dataLo = dataLo;
    }

    /**
     * Only url[0] is used. Success, a JSONException and a RuntimeException all set state to 1, so
     * the loop body runs once and error records how it ended. The returned row always carries
     * current and the hourly field, even after a failure.
     */
    protected ForecastRow fetchHourly(String... url)
    {
        String address = url[0];

        while(state != 1)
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
                // Temperature and dew point arrive as strings and are truncated to int by the
                // casts below, so 4.9 becomes 4.
                double temp =  Double.valueOf(conditions.getString("temp_c"));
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

                current = new CurrentConditions(forecastLocation,countryName,(int)temp,weather,iconURL,humidity,windSpeed,windDir,
                        pressure,visibility,solarRadiation,uv,cityName,(int)dewPoint);


                JSONArray hourly = jsonWeather.getJSONArray("hourly_forecast");
                ArrayList hourlyList = new ArrayList();
                // Takes exactly the first 24 entries and ignores any beyond them. A shorter array
                // makes getJSONObject throw JSONException before the second loop starts, so the
                // fetch reports error 1 with no hourly entries added.
                for(int i = 0; i < 24; i++) hourlyList.add(hourly.getJSONObject(i));


                for(int i = 0 ; i < 24; i++){

                    // get returns Object, so each cast assumes the key holds a nested object. A
                    // missing key throws JSONException and a value of another type throws
                    // ClassCastException, and both end as error 1.
                    JSONObject fctTime = (JSONObject)((JSONObject) hourlyList.get(i)).get("FCTTIME");
                    JSONObject temperature = (JSONObject)((JSONObject) hourlyList.get(i)).get("temp");
                    JSONObject dewpoint = (JSONObject)((JSONObject)hourlyList.get(i)).get("dewpoint");
                    JSONObject wspd = (JSONObject)((JSONObject)hourlyList.get(i)).get("wspd");
                    JSONObject wdir = (JSONObject)((JSONObject)hourlyList.get(i)).get("wdir");
                    JSONObject feelsLike = (JSONObject)((JSONObject)hourlyList.get(i)).get("feelslike");
                    JSONObject snow = (JSONObject)((JSONObject)hourlyList.get(i)).get("snow");
                    JSONObject jsonObject = (JSONObject)hourlyList.get(i);

                    fctTime.toString();
                    temperature.toString();
                    dewpoint.toString();
                    jsonObject.toString();
                    wspd.toString();
                    wdir.toString();
                    feelsLike.toString();
                    snow.toString();

                    String time = fctTime.getString("civil");
                    String dayName = fctTime.getString("weekday_name");
                    // Only metric readings are taken, whatever unit the owner is set to.
                    String tempC = temperature.getString("metric");
                    String dewPointC = dewpoint.getString("metric");
                    String conditionsF = jsonObject.getString("condition");
                    String iconURLH = jsonObject.getString("icon_url");
                    String windKphH = wspd.getString("metric");
                    String windDirH = wdir.getString("dir");
                    String humidityH = jsonObject.getString("humidity");
                    String sky = jsonObject.getString("sky");
                    String snowMetric = snow.getString("metric");

                    this.hourly.add(new HourlyEntry(time,dayName, tempC,dewPointC,conditionsF,iconURLH,
                            windKphH,windDirH,humidityH,sky,snowMetric));

                }
                state = 1;
                error = 0;
            }
            catch (JSONException e)
            {
                state = 1;
                error = 1;

            }
            catch (RuntimeException ex){
                state = 1;
                error = 1;
            }
        }

        // hourly here is the field, because the local array of the same name is scoped to the try
        // block.
        return new ForecastRow(current, hourly, error);
    }

    /**
     * Runs on the UI thread. It hides the dialog. On status 0 it fills the four header views
     * through the binder, then attaches a new ForecastAdapter2 built with the owner's position.
     * Otherwise it toasts a connection error. NullPointerException and IndexOutOfBoundsException
     * from either branch are caught and printed, so the list may keep its earlier adapter.
     */
    protected void showHourly(ForecastRow result)
    {
        super.onPostExecute(result);
        owner.progressDialog.hide();
        try {
            if (result.getStatus() == 0) {
                binder.bindRow(result,cityView,currentTemp,dataHi,dataLo);
                adapter = new ForecastAdapter2(owner.getActivity(), result, owner.position);
                listView.setAdapter(adapter);
            }else
            {
                Toast.makeText(owner.getActivity(), "Network Connection Error", Toast.LENGTH_LONG).show();
            }
        }catch(NullPointerException ex){
        ex.printStackTrace();
        }catch (IndexOutOfBoundsException ex2) {
            ex2.printStackTrace();
        }
    }

    /**
     * Runs for each published state. It sets the progress, shows the dialog and puts the progress
     * layout in it.
     */
    protected void showProgress(Integer... progress)
    {
        super.onProgressUpdate(progress);
        owner.progressDialog.setProgress(progress[0]);
        owner.progressDialog.show();
        owner.progressDialog.setContentView(R.layout.progress);

    }
    /**
     * Copies the Object varargs into a String array. A non-String argument throws
     * ArrayStoreException.
     */
    @Override
    protected Object doInBackground(Object... url)
    {
        String[] urls = java.util.Arrays.copyOf(url, url.length, String[].class);
        return fetchHourly(urls);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        showHourly((ForecastRow)result);
    }

    /**
     * Runs before the background work. It resets state and replaces the owner's dialog with a
     * fresh cancelable one on a transparent background.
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

    @Override
    protected void onProgressUpdate(Object... params) {
        showProgress((Integer[])params);
    }
}
