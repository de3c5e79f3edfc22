package com.avast.android.generic.app.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.MessageBus;

/**
 * Activity shown to user before he's allowed to access activity protected by PIN.
 */
public class EnterPinActivity extends FragmentActivity {

	/**
	 * Result was successful, PIN entered and matching one found in storage
	 */
	public static int RESULT_PIN_ENTERED = 1;

	/**
	 * Result was cancelled, user did not complete PIN check
	 */
	public static int RESULT_CANCELLED = 2;

	public static void startForFragment(Context context, Fragment fragment) {
		startForFragmentResult(context, fragment, 11111);
	}

	/**
	 * Starts the PIN check from the given fragment, which receives the activity result
	 * under the given request code.
	 */
	public static void startForFragmentResult(Context context, Fragment fragment, int messageHandlerId) {
		final Intent intent = new Intent(context, EnterPinActivity.class);
		fragment.startActivityForResult(intent, messageHandlerId);
	}

	public static void startWithCallbackId(Context context, int messageHandlerId) {
		startWithHandler(context, messageHandlerId, null);
	}

	/**
	 * Starts EnterPinActivity with the given callback handler id in its extras. If an action is given,
	 * a callback for it is registered under that id. The Message sent to the callback contains arg1,
	 * which is either {@link #RESULT_PIN_ENTERED} or {@link #RESULT_CANCELLED}.
	 */
	public static Handler.Callback startWithHandler(Context context, int callbackHandlerId, PinActionListener action) {

		PinHandlerCallback resultHandler = null;
		if (action != null) {
			resultHandler = new PinHandlerCallback(action);
			ServiceLocator.getService(context, MessageBus.class).registerCallback(callbackHandlerId, resultHandler);
		}

		final Intent i = new Intent(context, EnterPinActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("callback_handler_id", callbackHandlerId);

		// start PIN activity
		context.startActivity(i);

		return resultHandler;
	}

	private MessageBus messageDispatcher;
	private int callbackHandlerId;

	private EnterPinFragment pinFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		messageDispatcher = ServiceLocator.getService(this, MessageBus.class);
		callbackHandlerId = getIntent().getIntExtra("callback_handler_id", -1);

		pinFragment = (EnterPinFragment) getSupportFragmentManager().findFragmentByTag(EnterPinFragment.class.getCanonicalName());
		if (pinFragment == null) {
			// adding a new fragment
			pinFragment = new EnterPinFragment();
			final Bundle args = new Bundle();
			args.putInt("callback_handler_id", callbackHandlerId);
			pinFragment.setArguments(args);

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(android.R.id.content, pinFragment, EnterPinFragment.class.getCanonicalName());
			transaction.commit();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		pinFragment.handleKey(keyCode);
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);

		if (callbackHandlerId > 0) {
			Message message = new Message();
			message.what = callbackHandlerId;
			message.arg1 = RESULT_CANCELLED;
			messageDispatcher.postMessage(message);
		}
		super.onBackPressed();
	}

	private LayoutInflater cachedInflater;

	/**
	 * Returns a layout inflater cloned from the application context's inflater for this activity.
	 */
	@Override
	public Object getSystemService(String name) {
		if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
			if (cachedInflater == null) {
				cachedInflater = LayoutInflater.from(getApplicationContext()).cloneInContext(this);
			}
			return cachedInflater;
		}
		return super.getSystemService(name);
	}
}
