/*
 * Reacts to banner ad events for a WeatherFragment list. A loaded ad is wrapped in the given
 * layouts and placed at the top of the ListView as a header. A failed load hands the same ListView
 * and header layout back to the fragment's loadBannerAd so another provider can fill the slot. The
 * remaining callbacks only log.
 */
package com.evdalia.skieye;

import android.util.Log;
import android.widget.ListView;
import android.widget.RelativeLayout;

class AdsenseAdListener extends com.google.android.gms.ads.AdListener {

    /**
     * Used only on failure, to ask the fragment for the fallback banner.
     */
    final WeatherFragment host;
    private final RelativeLayout headerLayout;
    private final RelativeLayout contentLayout;
    private final com.google.android.gms.ads.AdView adView;
    private final ListView listView;


    AdsenseAdListener(WeatherFragment host, RelativeLayout headerLayout, RelativeLayout contentLayout, com.google.android.gms.ads.AdView adView, ListView listView) {
        this.host = host;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.adView = adView;
        this.listView = listView;
    }

    // Ad loaded: detach any previous header, then show the ad view as the list header
    @Override
    public void onAdLoaded() {
        Log.d("Adsense : ", "Ad loaded");
        if (headerLayout != null) {
            // Removing in the reverse order of adding lets a repeated onAdLoaded re-attach the
            // same views, since Android refuses to add a view that already has a parent.
            contentLayout.removeView(adView);
            headerLayout.removeView(contentLayout);
            listView.removeHeaderView(headerLayout);
        }
        contentLayout.addView(adView);
        headerLayout.addView(contentLayout);
        listView.addHeaderView(headerLayout);
    }

    // Falls back to the other banner provider
    @Override
    public void onAdFailedToLoad(int errorcode) {
        Log.d("Adsense : ", "Adfailed, Load AudienceNetwork");
        host.loadBannerAd(listView, headerLayout);
    }

    @Override
    public void onAdOpened() {
        Log.d("Adsense", "Ad opened");
    }

    @Override
    public void onAdClosed() {
        Log.d("Adsense", "Ad closed");
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("Adsense : ", "Left application");
    }

}
