/*
 * Interprets a finished ConnectionCheckTask on the UI thread. It turns the step's flags into a
 * failure message and a matching action on the fragment's action button, then decides where the
 * sequence goes. Steps 1 to 5 chain to the next step on success. After step 5 passes, steps 6 to
 * 25 each poll once for the registration confirmation and count down 26 minus the step, jumping
 * straight to 26 as soon as it is confirmed. Step 26 ends the wait and fails with a timeout if
 * nothing arrived. When the chain stops, the status colour and the buttons are restored to show
 * the final result.
 */
package com.avast.android.generic.app.account;

import android.app.Activity;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.DrawableIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewResourceIds;
import com.avast.antitheft.protocol.account.RegistrationErrorCode;

class ConnectionCheckUpdater implements Runnable {
    /**
     * Both read and written: failed, message and actionable are set by the switch below before the
     * shared result handling reads them.
     */
    final ConnectionCheckTask task;

    ConnectionCheckUpdater(ConnectionCheckTask connectionCheckTask) {
        task = connectionCheckTask;
    }

    @Override
    public void run() {
        // When the fragment is detached, nothing is shown and no further step is requested, so the
        // sequence stops here.
        if (task.fragment.isAdded()) {

            // check system account
            switch (task.step) {
                case 1:
                    // A false or missing stored system flag fails step one, and its retry restarts
                    // at step 1.
                    if (!task.systemAccountOk) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.systemCheckFailed);

                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepOneRetryListener(this));
                    }
                    break;
                case 2: // no network setup and account present verification
                    // Only the first matching finding is reported, in this order. Each gets its
                    // own retry listener, and all of them restart step 2.
                    if (task.noNetworkSetup) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.networkSetupMissing);

                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepTwoRetryListener(this));
                    } else if (task.hasOtherAccount) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.otherAccountFound);

                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepTwoRetryListenerAlt(this));
                    } else if (task.noDataConnection) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.noDataConnection);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepTwoRetryListenerSecond(this));
                    } else if (task.noWifi) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.noWifi);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepTwoRetryListenerThird(this));
                    } else if (task.noProxy) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.noProxy);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepTwoRetryListenerFourth(this));
                    }
                    break;
                case 3: // background data and network availability verification
                    // Background data is checked before the data-allowed setting, and both before
                    // the live connection, so the message names the first blocking condition;
                    // every retry listener here restarts step 3.
                    if (!task.backgroundDataEnabled) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.backgroundDataDisabled);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepThreeRetryListener(this));
                    } else if (!task.dataAllowed) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.dataNotAllowed);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepThreeRetryListenerAlt(this));
                    } else if (!task.networkConnected) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.noNetworkConnection);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new StepThreeRetryListenerSecond(this));
                    }
                    break;
                case 4: // check credentials
                    // Missing credentials or a missing token offer a relogin through the
                    // fragment's loginClickListener instead of a retry, since step four would read
                    // the same stored values again.
                    if (!task.hasCredentials) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.missingCredentials);

                        task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                        task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                    } else if (!task.hasServerToken) {
                        task.failed = true;
                        task.message = StringResources.getString(StringIds.missingServerToken);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                        task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                    } else if (task.backupState.getStatus() != BackupStatus.VALID) {
                        // backup on server missing or unusable
                        task.failed = true;
                        // Backup problems are the only failures marked actionable. The status
                        // appears in the warning colour, and the button, labelled to skip the
                        // backup check, restarts at step 5, so step four is not repeated.
                        task.actionable = true;

                        // Any backup status not listed falls back to the invalid-format message.
                        switch (task.backupState.getStatus()) {
                            case INVALID_BACKUP_FORMAT:
                                task.message = StringResources.getString(StringIds.invalidBackupFormat);
                                break;
                            case NO_BACKUP:
                                task.message = StringResources.getString(StringIds.noBackup);
                                break;
                            case NOT_UP_TO_DATE_BACKUP:
                                task.message = StringResources.getString(StringIds.backupNotUpToDate);
                                break;
                            default:
                                task.message = StringResources.getString(StringIds.invalidBackupFormat);
                                break;
                        }

                        task.fragment.actionButton.setText(StringResources.getString(StringIds.skipBackupCheck));
                        task.fragment.actionButton.setOnClickListener(new StepFiveRetryListener(this));
                    }
                    break;
                case 5: // check C2DM registration result
                    // Error codes are grouped by remedy. NOT_REGISTERED_FOR_C2DM and the
                    // account-data, device and server-id codes offer a relogin; the two generic
                    // C2DM errors offer reregistration; a client that is too old opens help; an
                    // invalid response retries step 5.
                    if (task.accountErrorCode != RegistrationErrorCode.NONE) {
                        // failed
                        task.failed = true;

                        // A code not listed still fails the step, but this switch chooses no
                        // message or action for it.
                        switch (task.accountErrorCode) {
                            case NO_AUID:
                            case NO_PASSWORD:
                            case DEVICE_ID_EMPTY:
                            case ACCOUNT_ID_EMPTY:
                                task.message = StringResources.getString(StringIds.missingAccountData);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                                task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                                break;
                            case NOT_REGISTERED_FOR_C2DM:
                                task.message = StringResources.getString(StringIds.notRegisteredForC2dm);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                                task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                                break;
                            case GENERIC_C2DM_ERROR:
                                task.message = StringResources.getString(StringIds.c2dmError);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.reregister));
                                task.fragment.actionButton.setOnClickListener(task.fragment.reregisterClickListener);
                                break;
                            case GENERIC_C2DM_ERROR_FROM_GOOGLE:
                                task.message = StringResources.getString(StringIds.c2dmErrorFromGoogle);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.reregister));
                                task.fragment.actionButton.setOnClickListener(task.fragment.reregisterClickListener);
                                break;
                            case DEVICE_NOT_FOUND:
                                task.message = StringResources.getString(StringIds.deviceNotFound);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                                task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                                break;
                            case NO_C2DM_ID_ON_SERVER:
                                task.message = StringResources.getString(StringIds.noC2dmIdOnServer);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                                task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                                break;
                            case DEVICE_DEPRECATED:
                                task.message = StringResources.getString(StringIds.deviceDeprecated);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                                task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                                break;
                            case DEVICE_NOT_ACTIVATED:
                                task.message = StringResources.getString(StringIds.deviceNotActivated);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.relogin));
                                task.fragment.actionButton.setOnClickListener(task.fragment.loginClickListener);
                                break;
                            case CLIENT_TOO_OLD:
                                task.message = StringResources.getString(StringIds.clientTooOld);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.help));
                                task.fragment.actionButton.setOnClickListener(new HelpDialogListener(this));
                                break;
                            case INVALID_RESPONSE:
                                task.message = StringResources.getString(StringIds.invalidResponse);
                                task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                                task.fragment.actionButton.setOnClickListener(new InvalidResponseRetryListener(this));
                                break;
                        }
                    } else {
                        // Only a NONE result records the completed check. The chain then passes
                        // step 5 and moves on into waiting step 6.
                        AccountSettings.onConnectionChecked(task.fragment.getActivity());
                    }

                    break;

                // Reached after the waiting steps, either directly once confirmation arrives or
                // after step 25; the registration is stopped in both outcomes.
                case 26:
                    // registration not confirmed by the last step
                    task.fragment.stopRegistration();
                    if (!task.fragment.registrationConfirmed) { // failed
                        task.failed = true;

                        // The timeout offers reregistration through the fragment's
                        // reregisterClickListener.
                        task.message = StringResources.getString(StringIds.registrationTimeout);
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.reregister));
                        task.fragment.actionButton.setOnClickListener(task.fragment.reregisterClickListener);
                    }
                    break;
            }

            // proceed to next step
            if (!task.failed && task.step >= 6 && task.step < 26) {
                // For a waiting step, after step 6 the text shows 20 (26 - 6) and step 7 is
                // requested; after step 25 it shows 1 and step 26 follows. A confirmation seen at
                // any waiting step jumps to 26 at once. The buttons stay disabled throughout,
                // because this branch never re-enables what each onPreExecute disabled.
                if (!task.fragment.registrationConfirmed) {
                    task.fragment.statusText.setText(StringResources.getString(StringIds.waitingForRegistration, 26 - task.step));
                    task.fragment.startCheck(task.step + 1);
                } else {
                    task.fragment.startCheck(26);
                }
            } else {
                // An exception makes the failure non-actionable, so it appears in the error
                // colour. Below, it also replaces any button action chosen above with a retry of
                // the same step.
                if (task.exceptionOccurred) {
                    task.actionable = false;
                }

                // task failed
                if (task.failed) {
                    // Shows the message chosen by the switch above or, if none was chosen, the one
                    // the task recorded.
                    task.fragment.statusText.setText(task.message);
                    // Warning colour for actionable failures such as backup problems, error colour
                    // for all others.
                    task.fragment.statusText.setTextColor(task.actionable ? task.fragment.getResources().getColor(
                            ViewResourceIds.textWarning) : task.fragment.getResources().getColor(
                            ViewResourceIds.textError));

                    // register actions
                    if (task.exceptionOccurred) {
                        // Retries the step that threw, whatever its number.
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.retry));
                        task.fragment.actionButton.setOnClickListener(new CurrentStepRetryListener(this));
                    }
                } else {
                    // task successful
                    task.fragment.statusText.setText(StringResources.getString(StringIds.checkPassed));
                    // Steps 1 to 5 also pass through here, so each passing step briefly shows the
                    // passed text before the next step starts.
                    task.fragment.statusText.setTextColor(task.fragment.getResources().getColor(ViewResourceIds.textNormal));

                    // set button
                    if (task.step < 6) {
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.help));
                    } else {
                        // A pass at step 6 or later ends the sequence, and the help button then
                        // opens the help dialog through HelpDialogListenerAlt.
                        task.fragment.actionButton.setText(StringResources.getString(StringIds.help));
                        task.fragment.actionButton.setOnClickListener(new HelpDialogListenerAlt(this));
                    }
                }

                // update UI
                task.fragment.actionButton.setEnabled(true);
                // Undoes what onPreExecute disabled; the next step's onPreExecute disables the
                // buttons again if the chain continues.
                task.fragment.actionButton.setBackgroundResource(DrawableIds.buttonEnabled);
                task.fragment.secondaryButton.setEnabled(true);

                // launch next check
                if (!task.failed && task.step < 6) {
                    // A passing step below 6 continues the chain; when step 5 passes, this
                    // requests waiting step 6.
                    task.fragment.startCheck(task.step + 1);
                } else {
                    if (!task.failed && task.fragment.isAdded()) {
                        Activity activity = task.fragment.getActivity();
                        if (activity == null) {
                        }
                    }

                }
            }
        }
    }
}
