// Stand-in for Google Mobile Ads' AdError (its subclass LoadAdError is what a failed load reports; no stand-in load fails).
package com.google.android.gms.ads;

public class AdError {
}
