package com.avast.android.dagger;

import dagger.ObjectGraph;

/**
 * Implemented by the application, which holds the object graph.
 */
public interface ObjectGraphProvider {

    ObjectGraph getObjectGraph();
}
