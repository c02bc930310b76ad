/*
 * Binds one list row per hourly entry of a ForecastRow, and displayMode picks which measurement
 * each row shows. For each row getView picks an icon by matching the condition text. It then reads
 * the stored temperature unit, and for wind the stored speed unit, from its databases, converts
 * the value and fills three text views. Unit lookups open and close the databases on every call,
 * so each bound row does its own read. Most parse and lookup failures are caught: the value falls
 * back to 0, or the row stays partly filled.
 */
package com.evdalia.skieye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdalia.skieye.b.TemperatureDatabase;
import com.evdalia.skieye.b.TemperatureRecord;
import com.evdalia.skieye.c.SpeedDatabase;
import com.evdalia.skieye.c.SpeedRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers inflating the row layout with a null parent in getView.
 */
@SuppressLint("InflateParams")
public class ForecastAdapter2 extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater = null;
    public ImageLoader imageLoader;
    private ForecastRow weatherData;
    private static String celsiusUnit = "Celsius";
    private static String fahrenheitUnit = "Fahrenheit";
    private static String percentSign = "%";
    private static String mbaUnit = "mba";
    private static String metersPerSecondUnit = "m/s";
    private static String mphUnit = "mph";
    private String degreeSign = "º";
    private TemperatureDatabase tempUnitDb = null;
    private SpeedDatabase windUnitDb = null;
    private String tempUnit = "yourtempunit";
    private String celsiusShortUnit = "C";
    private String kphUnit = "km/h";
    private String windUnit = "yourwindunit";
    /**
     * Measurement selector taken from the constructor's third argument: 0 temperature, 1
     * temperature with condition, 2 wind, 3 humidity, 4 cloud cover, 5 dew point. Any other value
     * sets only the icon, and the text views keep what they already held.
     */
    int displayMode;

    /**
     * The databases are only constructed here; readTempUnit and readWindUnit open and close them
     * around each read.
     */
    public ForecastAdapter2(Activity activity, ForecastRow hours, int currentPos) {
        this.activity = activity;
        this.displayMode = currentPos;
        this.weatherData = hours;
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = new ImageLoader(this.activity.getApplicationContext());
        tempUnitDb = new TemperatureDatabase(this.activity);
        windUnitDb = new SpeedDatabase(this.activity);

    }

    /**
     * Reads every temperature record and returns the value of the last one in the list, so the
     * last-listed setting is the one in force.
     */
    private String readTempUnit() {
        List<TemperatureRecord> temp = null;
        String unit;
        int pos = 0;
        try {
            temp = new ArrayList<TemperatureRecord>();
            tempUnitDb.open();
            temp = tempUnitDb.getAllTemperatures();
            tempUnitDb.close();
            pos = temp.size();
            // An empty table means no unit was ever saved; the Celsius default is left unconverted
            // by getView.
            if (pos == 0) {
                unit = "Celsius";
            } else {
                unit = temp.get(pos - 1).getTemperature();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            // The empty string returned on failure matches neither Celsius nor Fahrenheit in
            // getView, so temperatures then show as 0, while dew points stay as stored.
            unit = "";
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            unit = "";
        }

        return unit;
    }

    /**
     * Same last-record lookup as readTempUnit, on the speed table.
     */
    private String readWindUnit() {
        List<SpeedRecord> sp = null;
        String unit;
        int pos = 0;
        try {
            sp = new ArrayList<SpeedRecord>();
            windUnitDb.open();
            sp = windUnitDb.getAllSpeeds();
            windUnitDb.close();
            pos = sp.size();
            if (pos == 0) {
                // The "KPH" default matches neither "mph" nor "m/s" in getView, so speeds stay as
                // stored and are labelled km/h.
                unit = "KPH";
            } else {
                unit = sp.get(pos - 1).getSpeed();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            unit = "";
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            unit = "";
        }

        return unit;
    }

    @Override
    public int getCount() {

        int weatherCount = 0;
        try {

            // A null ForecastRow or a null hourly list gives 0 rows instead of a crash.
            weatherCount = weatherData.getHourly().size();

        } catch (NullPointerException e) {
            e.printStackTrace();

        }
        return weatherCount;

    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the hourly entry; getItemId likewise uses the position
        // as the id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so any text view this call does not set keeps the text
        // from the row it last showed.
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.item, null);

        ImageView image = (ImageView) vi.findViewById(R.id.image);
        TextView text = (TextView) vi.findViewById(R.id.time_txt);
        TextView weather = (TextView) vi.findViewById(R.id.weather_txt);
        TextView degree = (TextView) vi.findViewById(R.id.temp_txt);
        String con;
        // A null condition throws NullPointerException here, outside any try, and a condition
        // matching no entry shows the stub image.
        con = weatherData.getHourly().get(position).getCondition();
        // Branches are tested in order and the first case-insensitive match wins, and several
        // names share one icon. The three literal light-rain names are checked only after every
        // conditionNames entry fails. conditionNames needs at least 26 entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[0]))
            image.setBackgroundResource(R.drawable.s_cloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[1]))
            image.setBackgroundResource(R.drawable.s_rain);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[2]))
            image.setBackgroundResource(R.drawable.s_snow);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[3]))
            image.setBackgroundResource(R.drawable.s_snow);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[4]))
            image.setBackgroundResource(R.drawable.s_snow);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[5]))
            image.setBackgroundResource(R.drawable.s_thunder);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[6]))
            image.setBackgroundResource(R.drawable.s_thunder);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[7]))
            image.setBackgroundResource(R.drawable.s_sun);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[8]))
            image.setBackgroundResource(R.drawable.s_cloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[9]))
            image.setBackgroundResource(R.drawable.s_darkcloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[10]))
            image.setBackgroundResource(R.drawable.s_darkcloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[11]))
            image.setBackgroundResource(R.drawable.s_darkcloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[12]))
            image.setBackgroundResource(R.drawable.s_cloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[13]))
            image.setBackgroundResource(R.drawable.s_sun);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[14]))
            image.setBackgroundResource(R.drawable.s_cloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[15]))
            image.setBackgroundResource(R.drawable.s_cloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[16]))
            image.setBackgroundResource(R.drawable.s_rain);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[17]))
            image.setBackgroundResource(R.drawable.s_rain);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[18]))
            image.setBackgroundResource(R.drawable.s_snow);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[19]))
            image.setBackgroundResource(R.drawable.s_snow);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[20]))
            image.setBackgroundResource(R.drawable.s_sun);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[21]))
            image.setBackgroundResource(R.drawable.s_thunder);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[22]))
            image.setBackgroundResource(R.drawable.s_thunder);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[23]))
            image.setBackgroundResource(R.drawable.s_sun);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[24]))
            image.setBackgroundResource(R.drawable.s_darkcloudy);
        else if (con.equalsIgnoreCase(com.evdalia.skieye.WeatherConditions.conditionNames[25]))
            image.setBackgroundResource(R.drawable.s_cloudy);

        else if (con.equalsIgnoreCase("Light Rain"))
            image.setBackgroundResource(R.drawable.s_lightrain);
        else if (con.equalsIgnoreCase("Drizzle"))
            image.setBackgroundResource(R.drawable.s_lightrain);
        else if (con.equalsIgnoreCase("Light Rain Showers"))
            image.setBackgroundResource(R.drawable.s_lightrain);
        else
            image.setBackgroundResource(R.drawable.stub);

        int temperature = 0;
        try {

            // An unparsable temperature, including a null string or a decimal such as "21.5",
            // leaves 0.
            temperature = Integer.parseInt(weatherData.getHourly().get(
                    position).getTemperature());

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The unit is read again for every row bound, so a newly saved unit shows on the next
        // redraw without rebuilding the adapter.
        tempUnit = readTempUnit();

        // Fahrenheit is value × 1.8 + 32, truncated toward zero: 20 gives 68, and -21 gives -5.8,
        // shown as -5. Any unit other than Celsius or Fahrenheit, including the "" failure value,
        // sets the temperature to 0.
        if (!tempUnit.equalsIgnoreCase(celsiusUnit)) {
            if (tempUnit.equalsIgnoreCase(fahrenheitUnit))
                temperature = (int) (temperature * 1.8 + 32);
            else
                temperature = 0;
        }

        // One try covers every mode, so an exception stops filling the row at that point and the
        // view is still returned.
        try {
            // Mode 0 clears the time field and shows the hourly label with the temperature.
            if (displayMode == 0) {
                text.setText("");
                weather.setText(weatherData.getHourly().get(position)
                        .getLabel());
                degree.setText(Integer.toString(temperature) + degreeSign);
            }
            // Mode 1 moves the label into the time field and shows the condition text where the
            // label would be.
            if (displayMode == 1) {
                degree.setText(Integer.toString(temperature) + degreeSign);
                weather.setText(weatherData.getHourly().get(position)
                        .getCondition());
                text.setText(weatherData.getHourly().get(position).getLabel());

            }
            if (displayMode == 2) {
                String wind = weatherData.getHourly().get(position).getWindSpeed();
                windUnit = readWindUnit();
                // A non-numeric wind speed throws here, before any text is set, so the whole row
                // keeps its previous texts.
                int windSpeed = Integer.parseInt(wind);
                // kphUnit is a field, so it is reset to km/h on each wind row before a conversion
                // may change it.
                kphUnit = "km/h";
                // Miles per hour is speed × 0.62, truncated: 20 becomes 12.4, shown as "12 mph".
                if (windUnit.equalsIgnoreCase(mphUnit)) {
                    windSpeed = (int) (windSpeed * 0.62);
                    kphUnit = "mph";
                }
                // Metres per second is speed × 0.28, truncated: 20 becomes 5.6, shown as 5.
                if (windUnit.equalsIgnoreCase(metersPerSecondUnit)) {
                    windSpeed = (int) (windSpeed * 0.28);
                    kphUnit = " m/s";
                }

                text.setText("");
                weather.setText(weatherData.getHourly().get(position)
                        .getLabel());
                degree.setText(Integer.toString(windSpeed) + " " + kphUnit);
            }
            if (displayMode == 3) {

                // Humidity here and cloud cover in mode 4 are shown as the raw strings with a
                // percent sign, unparsed, so a null string prints as "null%".
                String humidity = weatherData.getHourly().get(position)
                        .getHumidity();
                text.setText("");
                weather.setText(weatherData.getHourly().get(position)
                        .getLabel());
                degree.setText(humidity + percentSign);
            }
            if (displayMode == 4) {

                String cloudcover = weatherData.getHourly().get(position)
                        .getCloudCover();
                text.setText("");
                weather.setText(weatherData.getHourly().get(position)
                        .getLabel());
                degree.setText(cloudcover + percentSign);

            }
            if (displayMode == 5) {

                // Dew point has its own try blocks: an unparsable value becomes 0, and later
                // failures are caught here, so they never reach the outer catches.
                int dewpoint = 0;
                try {

                    dewpoint = Integer.parseInt(weatherData.getHourly().get(
                            position).getDewPoint());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {

                    tempUnit = readTempUnit();

                    // Only Fahrenheit converts, with the same truncation as temperature (10 gives
                    // 50). Unlike temperature, an unrecognised unit leaves the value as stored
                    // instead of setting it to 0.
                    if (tempUnit.equalsIgnoreCase(fahrenheitUnit))
                        dewpoint = (int) (dewpoint * 1.8 + 32);

                    text.setText("");
                    weather.setText(weatherData.getHourly().get(position)
                            .getLabel());
                    degree.setText(Integer.toString(dewpoint) + degreeSign);

                } catch (NullPointerException e) {
                    // the row keeps whatever was set so far

                } catch (IndexOutOfBoundsException e) {

                } catch (NumberFormatException e) {
                }

            }


        } catch (NullPointerException e) {
            // the row keeps whatever was set so far

        } catch (IndexOutOfBoundsException e) {

        } catch (NumberFormatException e) {
        }

        // The view is returned even when a caught exception stopped filling it early.
        return vi;
    }

}
