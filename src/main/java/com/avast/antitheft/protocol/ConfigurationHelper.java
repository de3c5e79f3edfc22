/*
 * Package-private class with no members, visible only inside this package.
 */
package com.avast.antitheft.protocol;

class ConfigurationHelper {
}
