package com.avast.android.core;

/**
 * The product an application of the family is.
 */
public enum ProductType {
    BACKUP
}
