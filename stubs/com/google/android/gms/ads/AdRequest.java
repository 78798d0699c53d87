package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest (the SDK is not served by the registry): an empty request
 * built by its Builder.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
