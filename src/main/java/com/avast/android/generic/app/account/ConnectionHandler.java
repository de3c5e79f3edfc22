package com.avast.android.generic.app.account;

import android.content.Intent;

/**
 * Handles a connection to an account (picking it, authorising) for a screen:
 * started and stopped with the screen, and given the activity results it asked for.
 *
 * @param <R> result of the connection
 * @param <E> error of the connection
 */
public interface ConnectionHandler<R, E> {

	void chooseAccount();

	void onPause();

	void stop();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	boolean handlesResult(int requestCode, int resultCode, Intent data);

	default void start() {
		chooseAccount();
	}

	default void onStart() {
		start();
	}

	default void onStop() {
		stop();
	}

	default void reset() {
		stop();
	}

	default boolean canHandleResult(int requestCode, int resultCode, Intent data) {
		return handlesResult(requestCode, resultCode, data);
	}

	default void handleResult(int requestCode, int resultCode, Intent data) {
		onActivityResult(requestCode, resultCode, data);
	}
}
