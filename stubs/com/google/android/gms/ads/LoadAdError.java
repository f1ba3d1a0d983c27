/* Stand-in for the ad SDK (no registry serves it): only what Eng calls; it shows no real ads and calls no network. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
