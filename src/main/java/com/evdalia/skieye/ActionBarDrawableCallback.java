/*
 * Lets a drawable drive the activity's action bar background: each invalidation sets the drawable
 * again as the background, and scheduled frames are posted to or removed from the activity's
 * handler.
 */
package com.evdalia.skieye;

import android.graphics.drawable.Drawable;

class ActionBarDrawableCallback implements Drawable.Callback {

final MainActivity activity;

ActionBarDrawableCallback(MainActivity activity) {
    this.activity = activity;
}

@Override
public void invalidateDrawable(Drawable drawable) {
    activity.getActionBar().setBackgroundDrawable(drawable);
}

@Override
public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
    activity.handler.postAtTime(runnable, when);
}

@Override
public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
    activity.handler.removeCallbacks(runnable);
}
}
