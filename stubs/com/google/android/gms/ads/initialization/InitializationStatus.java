// Stand-in for the Google Mobile Ads SDK's InitializationStatus: a plain marker handed to the completion listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
