/*
 * Supplies seven fragment pages, one per title, each built by WeatherFragment.newInstance from its
 * page index and the activity's location as read when the page is created.
 */
package com.evdalia.skieye;

public class ForecastPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
final MainActivity activity;
private final String[] titles = { "Temperature", "Condition", "Wind",
        "Humidity", "Cloudy Cover", "Dew point", "10 Days Forecast" };

public ForecastPagerAdapter(MainActivity activity, android.support.v4.app.FragmentManager fm) {
    super(fm);
    this.activity = activity;

}

@Override
public android.support.v4.app.Fragment getItem(int position) {

    return WeatherFragment.newInstance(position, activity.location);
}

@Override
public int getCount() {
    return titles.length;
}

@Override
public CharSequence getPageTitle(int position) {
    // A position outside 0 to 6 throws ArrayIndexOutOfBoundsException.
    return titles[position];
}
}
