package com.avast.android.dagger;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Qualifies the application context.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForApplication {
}
