package com.avast.android.backend.http;

/**
 * Options of a backend request.
 */
public enum RequestOption {
    /** plain request */
    NOTHING
}
