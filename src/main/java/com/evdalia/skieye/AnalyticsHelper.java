/*
 * Acts as the Application object and hands out one analytics tracker per TrackerType, creating it
 * on the first request and caching it in a map for every later call.
 */
package com.evdalia.skieye;

import android.app.Application;

import java.util.HashMap;

public class AnalyticsHelper extends Application
{
    public static int counter = 0;
    HashMap trackers = new HashMap();

    /**
     * Synchronized so that two callers asking for the same type at once cannot both create a
     * tracker. Only APP_TRACKER gets a real tracker. Any other type caches null, so later calls
     * return null without trying again.
     */
    synchronized com.google.android.gms.analytics.Tracker getTracker(TrackerType trackerType)
    {

        if(!trackers.containsKey(trackerType)) {
            com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(com.google.android.gms.analytics.Logger.LogLevel.VERBOSE);
            com.google.android.gms.analytics.Tracker tracker = null;
            if(trackerType==TrackerType.APP_TRACKER)
                tracker = analytics.newTracker("UA-00000000-0");
            trackers.put(trackerType,tracker);
        }

        return (com.google.android.gms.analytics.Tracker)trackers.get(trackerType);
    }
}
