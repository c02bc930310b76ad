package com.evdalia.skieye;

import android.widget.ListView;
import android.widget.RelativeLayout;

import com.a.a.b;
import com.a.a.c;

/**
 * Rebuilds the list header whenever the ad listener reports through a(adEvent).
 */
class HeaderSwapListener implements c {
    private final RelativeLayout header;
    private final RelativeLayout container;
    private final com.a.a.f adView;
    final WeatherFragment owner;
    private final ListView listView;

    HeaderSwapListener(final WeatherFragment owner, final RelativeLayout header, final RelativeLayout container, final com.a.a.f adView, final ListView listView) {
        this.owner = owner;
        this.header = header;
        this.container = container;
        this.adView = adView;
        this.listView = listView;
    }

    @Override
    public void a(final com.a.a.a_2 adEvent) {
        try {
            if (this.header != null) {
                this.container.removeView(this.adView);
                this.header.removeView(this.container);
                this.listView.removeHeaderView(this.header);
            }
            // When header is null this still runs, so the add calls receive null and may throw.
            this.container.addView(this.adView);
            this.listView.addHeaderView(this.header);
        }
        catch (IllegalStateException ex) {}
    }

    @Override
    public void a(final com.a.a.a_2 adEvent, final b error) {
    }

    @Override
    public void b(final com.a.a.a_2 adEvent) {
    }
}
