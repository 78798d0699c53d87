package com.google.android.ump;

/**
 * Stand-in for the consent SDK's FormError (the SDK is not served by the registry).
 */
public class FormError {

    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
