// Stand-in for Fast-Android-Networking's ANError: the failure handed to onError.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
