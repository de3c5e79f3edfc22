/*
 * Defines a single operation that starts work against an Android Context and may block, so callers
 * must handle InterruptedException.
 */
package com.avast.android.billing.internal.licensing;

import android.content.Context;

public interface ContextStarter {

    public void start(Context context) throws InterruptedException;

}
