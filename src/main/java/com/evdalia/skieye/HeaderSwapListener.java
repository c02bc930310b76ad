/*
 * Handles ad events for a list whose header nests the ad view inside a container layout, and the
 * container inside a header layout. Load events re-nest that chain and reattach it to the list
 * view. Click and error events are ignored.
 */
package com.evdalia.skieye;

import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Rebuilds the list header whenever the ad listener reports through onAdLoaded(adEvent).
 */
class HeaderSwapListener implements AdListener {
    private final RelativeLayout header;
    private final RelativeLayout container;
    private final com.facebook.ads.AdView adView;
    final WeatherFragment owner;
    private final ListView listView;

    HeaderSwapListener(final WeatherFragment owner, final RelativeLayout header, final RelativeLayout container, final com.facebook.ads.AdView adView, final ListView listView) {
        this.owner = owner;
        this.header = header;
        this.container = container;
        this.adView = adView;
        this.listView = listView;
    }

    /**
     * On each load it first detaches the chain from the inside out (ad view from container,
     * container from header, header from list), then reattaches it from the inside out. Repeated
     * loads therefore leave one header rather than stacking copies. An IllegalStateException
     * thrown by adding a view that still has a parent is swallowed, and the views stay as they
     * were at the throw.
     */
    @Override
    public void onAdLoaded(final Ad adEvent) {
        try {
            if (this.header != null) {
                this.container.removeView(this.adView);
                this.header.removeView(this.container);
                this.listView.removeHeaderView(this.header);
            }
            this.container.addView(this.adView);
            this.header.addView(this.container);
            this.listView.addHeaderView(this.header);
        }
        catch (IllegalStateException ex) {}
    }

    @Override
    public void onError(final Ad adEvent, final AdError error) {
    }

    @Override
    public void onAdClicked(final Ad adEvent) {
    }
}
