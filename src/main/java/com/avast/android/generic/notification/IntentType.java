package com.avast.android.generic.notification;

/**
 * Types of intents that a pending intent can send.
 */
public enum IntentType {
    ACTIVITY, SERVICE, BROADCAST
}
