/*
 * Runs RestoreCommand.startRestore on the thread started by RestoreCommand.execute, off the
 * command's own thread.
 */
package com.avast.android.genericbackup.service.sync;

class RestoreStarter implements Runnable {

	final RestoreCommand restoreCommand;

	RestoreStarter(RestoreCommand restoreCommand) {
		this.restoreCommand = restoreCommand;
	}

	@Override
	public void run() {
		restoreCommand.startRestore();
	}
}
