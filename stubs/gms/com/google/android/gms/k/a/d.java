// Stand-in for an unserved Play Services class (k.a.d): the event handed to listeners.
package com.google.android.gms.k.a;

public class d {
}
