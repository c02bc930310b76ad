/*
 * Waits in the background until the owner's location database returns at least one stored
 * location. Then, on the UI thread, it takes the last record of getAllLocations and launches an
 * HourlyWeatherTask for its coordinates, with the owner as binder. If the database still holds no
 * location at that point, the owner shows a message instead. It replaces the owner's weatherStore
 * and progress dialog fields, which the other tasks share.
 */
package com.evdalia.skieye;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.TextView;

import com.evdalia.skieye.a.LocationDatabase;
import com.evdalia.skieye.a.LocationRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LocationWeatherTask extends AsyncTask{

    final WeatherFragment owner;
    int state;
    ListView listView;
    TextView cityView;
    TextView currentTemp;
    TextView dataHi;
    TextView dataLo;

    ForecastAdapter2 adapter;

    public LocationWeatherTask(WeatherFragment fragment, ListView listView, ForecastAdapter2 adapter, TextView cityView, TextView currentTemp, TextView dataHi, TextView dataLo){
        this.owner = fragment;
        this.listView = listView;
         this.adapter = adapter;
         this.cityView = cityView;
         this.currentTemp = currentTemp;
         this.dataHi = dataHi;
         this.dataLo = dataLo;
    }

    /**
     * Opens the store once, then polls getAllLocations in a loop and publishes the state on each
     * pass. A non-empty list or any exception sets state to 1, and the finally block closes the
     * store after every pass. The loop exits only on state 1, so the return value is always 1.
     * onLocationFound ignores it and reads the database again.
     */
    protected Integer lookupLocation(String... str)
    {
        owner.weatherStore = new LocationDatabase(owner.getActivity());
        owner.weatherStore.open();

        while(state != 1)
        {
            publishProgress(new Integer[]{state});
            try
            {
                List currentValues = new ArrayList();
                currentValues = owner.weatherStore.getAllLocations();

                if(currentValues.size() == 0) {
                    state = 0;
                }else{
                    state = 1;
                }

            }
            catch (NullPointerException e)
            {
                state = 1;
            }catch (Exception e2){
                state = 1;
            }
            finally{
                owner.weatherStore.close();
            }
        }
        return state;
    }

    /**
     * Runs on the UI thread. It opens the store, reads every location and closes it again. With
     * none it shows a message. Otherwise it parses the last record's latitude and longitude
     * strings as doubles and builds a conditions/hourly JSON query for them, using a key picked at
     * random from ApiKeys.KEYS. For example, 46.5 and 7.2 give a path ending in q/46.5,7.2.json.
     */
    protected void onLocationFound(Integer i)
    {
        super.onPostExecute(i);
        owner.progressDialog.hide();

        try{
            owner.weatherStore = new LocationDatabase(owner.getActivity());
            List<LocationRecord> list = new ArrayList<LocationRecord>();
            owner.weatherStore.open();
            list = owner.weatherStore.getAllLocations();
            owner.weatherStore.close();
            int locationNum = list.size();


            if(locationNum == 0){
                owner.showMessage("Opps! your location is not found. Make sure that you have enabled access to your location via GPS or mobile networks. Also you may refresh your app in a momment as sometimes it may take up to 30 seconds to identify your accurate location. You can serach for your location manually using the search button as well");
            }else {
                // locationNum is at least 1 here, so locationNum - 1 points at the last record.
                double latitude = Double.parseDouble(list.get(locationNum - 1).getLatitude());
                double longitude = Double.parseDouble(list.get(locationNum - 1).getLongitude());

                String randomKey = ApiKeys.KEYS[new Random().nextInt(ApiKeys.KEYS.length)];
                String url = "http://api.wunderground.com/api/"+ randomKey+"/conditions/hourly/q/" + latitude + "," + longitude + ".json";
                HourlyWeatherTask task = new HourlyWeatherTask(owner,listView,adapter,cityView,currentTemp,dataHi,dataLo);
                task.execute(new String[]{url});
                // Assigned after execute, yet in time: HourlyWeatherTask reads it only in its
                // completion callback, which is posted to the UI thread and cannot run before this
                // method returns.
                task.binder = owner;
            }
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch(IndexOutOfBoundsException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Shows the dialog with the progress layout on every pass of the polling loop.
     */
    protected void showProgress(Integer... progress)
    {
        super.onProgressUpdate(progress);
        owner.progressDialog.setProgress(progress[0]);
        owner.progressDialog.show();
        owner.progressDialog.setContentView(R.layout.progress);
    }

    /**
     * Copies the Object varargs into a String array. lookupLocation does not read them.
     */
    @Override
    protected Object doInBackground(Object... url){
        String[] urls = java.util.Arrays.copyOf(url, url.length, String[].class);
        return lookupLocation(urls);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onLocationFound((Integer)result);
    }

    /**
     * Resets state and gives the owner a fresh cancelable dialog before the polling starts.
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
