package com.evdalia.skieye;

import android.app.Application;

import java.util.HashMap;

public class AnalyticsHelper extends Application
{
    public static int counter = 0;
    HashMap trackers = new HashMap();

    /**
     * Trackers are created once per type and cached for later calls; synchronized so two threads
     * asking at once cannot both build and store one.
     */
    synchronized com.google.android.gms.a.o getTracker(TrackerType trackerType)
    {

        if(!trackers.containsKey(trackerType)) {
            com.google.android.gms.a.j analytics = com.google.android.gms.a.j.a(this);
            analytics.g().a(0);
            com.google.android.gms.a.o tracker = null;
            if(trackerType==TrackerType.APP_TRACKER)
                tracker = analytics.a("UA-00000000-0");
            trackers.put(trackerType,tracker);
        }

        return (com.google.android.gms.a.o)trackers.get(trackerType);
    }
}
