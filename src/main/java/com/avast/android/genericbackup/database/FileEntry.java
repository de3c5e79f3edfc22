/*
 * Marker subclass of FeatureMarker that adds no members.
 */
package com.avast.android.genericbackup.database;

import com.avast.android.generic.FeatureMarker;

public class FileEntry extends FeatureMarker {
}
