package com.avast.android.generic.util;

/**
 * A call to a server, run by {@link ConnectivityHelper#execute} with retries while the connection
 * allows it.
 */
public interface ServerCall {

	Object call() throws Exception;
}
