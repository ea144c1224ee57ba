/*
 * Stand-in for the Google Mobile Ads listener, which is not served on Maven Central.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
