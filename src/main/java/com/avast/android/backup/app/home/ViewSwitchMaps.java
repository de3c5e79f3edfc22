/*
 * Empty package-private class with no members.
 */
package com.avast.android.backup.app.home;

class ViewSwitchMaps {
}
