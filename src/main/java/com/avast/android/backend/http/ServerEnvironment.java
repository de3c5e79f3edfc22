package com.avast.android.backend.http;

/**
 * Environment of the backend server; sent with the request in the "X-Environment" header.
 */
public enum ServerEnvironment {
    PRODUCTION,
    STAGE,
    SANDBOX
}
