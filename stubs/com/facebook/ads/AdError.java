package com.facebook.ads;

/** Stand-in for an Audience Network load error. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
