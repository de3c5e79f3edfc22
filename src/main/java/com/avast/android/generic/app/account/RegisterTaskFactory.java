package com.avast.android.generic.app.account;

import android.content.Context;

/**
 * The register task as {@link AccountRegisterDialogFragment#createRegisterTask()} makes it.
 */
class RegisterTaskFactory extends RegisterTask {

	RegisterTaskFactory(AccountRegisterDialogFragment fragment, Context context) {
		super(fragment, context);
	}
}
