/*
 * Enum with two constants marking whether something survives a wipe.
 */
package com.avast.android.generic;

public enum WipeSurvival
{
    SURVIVES_WIPE,
    DOES_NOT_SURVIVE_WIPE
}
