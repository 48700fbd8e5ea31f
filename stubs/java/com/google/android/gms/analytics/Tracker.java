// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics).
package com.google.android.gms.analytics;

public class Tracker {
}
