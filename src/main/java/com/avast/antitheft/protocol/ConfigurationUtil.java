/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.avast.antitheft.protocol;

public final class ConfigurationUtil {
}
