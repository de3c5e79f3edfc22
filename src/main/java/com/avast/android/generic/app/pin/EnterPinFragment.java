/*
 * Collects a PIN of up to six digits from a custom KeyboardView or from hardware keys, shows one
 * dot per digit, and checks the PIN against the primary and alternate PINs in AccountSettings. Key
 * input reaches the append, delete and verify methods, which edit the static enteredPin buffer and
 * redraw the dots. A correct PIN records the unlock time, posts a result under the callback id and
 * finishes the activity. A wrong PIN vibrates and clears the input. showRecovery chooses between
 * two recovery dialogs and a toast.
 */
package com.avast.android.generic.app.pin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.dagger.DaggerInjector;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.DrawableIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryDialog;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.util.MessageBus;

import javax.inject.Inject;

/**
 * UI For entering the PIN code. Custom numeric keyboard representing 0-9 digits.
 *
 */
public class EnterPinFragment extends Fragment {
	/**
	 * The buffer is static, so the digits typed so far are shared by all instances and outlive a
	 * fragment that is re-created; onCreate clears it only on a fresh start.
	 */
	static StringBuffer enteredPin = new StringBuffer("");

	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
	private ImageView dot6;

	/**
	 * Holds dot1 to dot6 in order, so updateDots can compare each index against the digit count.
	 */
	private ImageView[] dots = new ImageView[6];

	private LinearLayout dotsContainer;

	private TextView forgotLink;

	private KeyboardView keyboardView;
	private Keyboard keyboard;

	private int callbackHandlerId;

	@Inject AccountSettings mSettings;

	private MessageBus resultSender;
	private EnterPinTimeoutHandler timeoutHandler;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		resultSender = ServiceLocator.getService(activity, MessageBus.class);
		// Injection fills mSettings here, and onCreate passes it to the timeout handler, which
		// relies on onAttach running first.
		DaggerInjector.inject(activity, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments the id is -1. unlock posts a result only for a positive id, so in that
		// case no message is sent.
		if (getArguments() != null) {
			callbackHandlerId = getArguments().getInt("callback_handler_id");
		} else {
			callbackHandlerId = -1;
		}

		timeoutHandler = new EnterPinTimeoutHandler(this, mSettings);

		// A restored instance keeps the buffer, so the dots match what was typed before
		// re-creation.
		if (savedInstanceState == null) {
			enteredPin.setLength(0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater base, ViewGroup root, Bundle savedInstanceState) {
		super.onCreateView(base, root, savedInstanceState);

		// Inflates with the activity's own inflater and no parent, ignoring the inflater and
		// container that are passed in.
		View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.fragment_enter_pin, null, false);
		dot1 = (ImageView) view.findViewById(ViewIds.pin_dot_1);
		dot2 = (ImageView) view.findViewById(ViewIds.pin_dot_2);
		dot3 = (ImageView) view.findViewById(ViewIds.pin_dot_3);
		dot4 = (ImageView) view.findViewById(ViewIds.pin_dot_4);
		dot5 = (ImageView) view.findViewById(ViewIds.pin_dot_5);
		dot6 = (ImageView) view.findViewById(ViewIds.pin_dot_6);

		dots[0] = dot1;
		dots[1] = dot2;
		dots[2] = dot3;
		dots[3] = dot4;
		dots[4] = dot5;
		dots[5] = dot6;

		dotsContainer = (LinearLayout) view.findViewById(ViewIds.pin_dots);

		BitmapFactory.Options options = new BitmapFactory.Options();
		float density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;
		options.inTargetDensity = 0;
		// The options set inTargetDensity to 0; the decoded bitmap is used only to measure the
		// width of one dot.
		Bitmap dummyImage = BitmapFactory.decodeResource(getActivity().getResources(), DrawableIds.pin_dot, options);

		// make the dots container seven dot images wide
		dotsContainer.getLayoutParams().width = dummyImage.getWidth() * 7;

		forgotLink = (TextView) view.findViewById(ViewIds.pin_forgot);
		// The click listener holds this fragment; the link's URL spans are then replaced with
		// non-underlined ones.
		forgotLink.setOnClickListener(new EnterPinOkClickListener(this));
		linkifyNoUnderline(forgotLink);

		if (Build.MANUFACTURER.equals("Sony Ericsson") && Build.MODEL.equals("U20i")) {
			// numpad layout for the Sony Ericsson U20i
			keyboard = new Keyboard(getActivity(), LayoutIds.pin_keyboard_u20i);
		} else {
			// numpad for other devices layout
			keyboard = new Keyboard(getActivity(), LayoutIds.pin_keyboard);
		}

		keyboardView = (KeyboardView) view.findViewById(ViewIds.keyboard);
		keyboardView.setKeyboard(keyboard);
		// Key previews are off, and every key press goes to the listener created for this
		// fragment.
		keyboardView.setPreviewEnabled(false);
		keyboardView.setOnKeyboardActionListener(createKeyListener());

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs once the views exist, so the dots reflect a buffer kept from a previous instance.
		updateDots();
	}

	private void linkifyNoUnderline(TextView view) {
		Spannable spannable = new SpannableString(view.getText());

		// Each replacement span keeps the original range and URL and is added with flag 0.
		for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
			int start = spannable.getSpanStart(span);
			int end = spannable.getSpanEnd(span);

			// Replace the URLSpan with one that is not underlined
			spannable.removeSpan(span);
			spannable.setSpan(new EnterPinFragment$1URLSpanNoUnderline(this, span.getURL()), start, end, 0);
		}

		view.setText(spannable);
	}

	private KeyboardView.OnKeyboardActionListener createKeyListener() {
		return new EnterPinKeyboardListener(this);
	}

	/**
	 * Hardware keys 0 to 9 add a digit, Enter verifies and Del removes the last digit; all other
	 * codes are ignored. For example, KEYCODE_7 appends 7.
	 */
	void handleKey(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_0:
				appendDigit(0);
				break;
			case KeyEvent.KEYCODE_1:
				appendDigit(1);
				break;
			case KeyEvent.KEYCODE_2:
				appendDigit(2);
				break;
			case KeyEvent.KEYCODE_3:
				appendDigit(3);
				break;
			case KeyEvent.KEYCODE_4:
				appendDigit(4);
				break;
			case KeyEvent.KEYCODE_5:
				appendDigit(5);
				break;
			case KeyEvent.KEYCODE_6:
				appendDigit(6);
				break;
			case KeyEvent.KEYCODE_7:
				appendDigit(7);
				break;
			case KeyEvent.KEYCODE_8:
				appendDigit(8);
				break;
			case KeyEvent.KEYCODE_9:
				appendDigit(9);
				break;
			case KeyEvent.KEYCODE_ENTER:
				verifyPin();
				break;
			case KeyEvent.KEYCODE_DEL:
				deleteDigit();
				break;
			default:
				break;
		}
	}

	final void appendDigit(int digit) {
		// Input beyond six digits is dropped: with 123456 already typed, pressing 7 changes
		// nothing and schedules no message.
		if (enteredPin.length() < 6) {
			enteredPin.append(digit);
			// Each accepted edit schedules message 1 on the timeout handler 500 ms later.
			timeoutHandler.sendEmptyMessageDelayed(1, 500);
			updateDots();
		}
	}

	final void deleteDigit() {
		if (enteredPin.length() > 0) {
			enteredPin.deleteCharAt(enteredPin.length() - 1);
			timeoutHandler.sendEmptyMessageDelayed(1, 500);
			updateDots();
		}
	}

	final void verifyPin() {
		// A wrong PIN shows a toast, vibrates for 500 ms and empties the buffer, so the dots go
		// back to none.
		if (!matchesStoredPin(enteredPin.toString())) {
			Toast.makeText(getActivity(), StringResources.getString(StringIds.pin_wrong), Toast.LENGTH_LONG).show();
			((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
			enteredPin.delete(0, enteredPin.length()); // clear entered data
			updateDots();
		} else {
			unlock();
		}
	}

	final void showRecovery() {
		// The cases are checked in order. A connected account opens the recovery dialog with
		// show_avast_login set to true. Otherwise, a non-empty recovery address opens it without
		// arguments. Otherwise, only a toast is shown.
		if (AccountUtils.isAccountConnected(getActivity())) {
			final PasswordRecoveryDialog dialog = new PasswordRecoveryDialog();
			final Bundle args = new Bundle();
			args.putBoolean("show_avast_login", true);
			dialog.setArguments(args);
			dialog.show(getFragmentManager(), PasswordRecoveryDialog.class.getCanonicalName());
		} else if (hasRecoveryAddress(getActivity())) {
			new PasswordRecoveryDialog().show(getFragmentManager(), PasswordRecoveryDialog.class.getCanonicalName());
		} else {
			Toast.makeText(getActivity(), StringResources.getString(StringIds.pin_recovery_unavailable), Toast.LENGTH_LONG).show();
		}
	}

	private boolean hasRecoveryAddress(Context context) {
		// Reads the address through ServiceLocator rather than the injected mSettings; a null or
		// an empty address both count as missing.
		String emailAddress = ServiceLocator.getService(context, AccountSettings.class).getRecoveryAddress();
		return !TextUtils.isEmpty(emailAddress);
	}

	boolean matchesStoredPin(String pin) {
		// Either the primary or the alternate PIN unlocks; the alternate is checked only if the
		// primary check fails.
		return mSettings.matchesPin(pin) || mSettings.matchesAlternatePin(pin);
	}

	private void updateDots() {
		int dotCount = enteredPin.length();
		// The first dot is INVISIBLE when the buffer is empty, so it keeps its space, while the
		// other dots are GONE. With 3 digits, dots 0 to 2 are visible and dots 3 to 5 are gone.
		dots[0].setVisibility(dotCount == 0 ? View.INVISIBLE : View.VISIBLE);
		for (int i = 1; i < dots.length; i++) {
			dots[i].setVisibility(i < dotCount ? View.VISIBLE : View.GONE);
		}
	}

	final void unlock() {
		enteredPin.delete(0, enteredPin.length()); // clear entered pin
		timeoutHandler.ignoreMessages = true;
		// remember when the PIN was successfully entered
		BaseActivity.lastPinEnteredTime = SystemClock.elapsedRealtime();

		// The message carries the callback id in what and RESULT_PIN_ENTERED in arg1. An id of 0
		// or -1 sends nothing, but the activity result below is still set.
		if (callbackHandlerId > 0) {
			Message message = new Message();
			message.what = callbackHandlerId;
			message.arg1 = EnterPinActivity.RESULT_PIN_ENTERED;
			resultSender.postMessage(message);
		}

		// Setting the result and finishing are skipped when the fragment is no longer attached,
		// since getActivity would then return null.
		if (isAdded()) {
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
	}
}
