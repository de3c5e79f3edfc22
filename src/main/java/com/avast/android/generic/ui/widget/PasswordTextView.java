package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Password field that shows each typed character for a moment and then masks it with '*'. The
 * typed text is kept by its {@link PasswordInputFilter} and read with {@link #getPassword()}.
 */
public class PasswordTextView extends EditText {

	/** Text that still shows an unmasked character. */
	static final Pattern MASK_PATTERN = Pattern.compile("(?s).*[^*].*");

	/** Text whose characters are to be masked after a while. */
	static final Pattern MASKABLE_TEXT_PATTERN = Pattern.compile("(?s).*[^*].*");

	/** Input that carries the mask character: the view's own masked text, not typed characters. */
	static final Pattern MASK_CHARACTERS_PATTERN = Pattern.compile("(?s).*\\*.*");

	final PasswordMaskHandler maskHandler = new PasswordMaskHandler(this);

	private PasswordInputFilter passwordFilter;

	public PasswordTextView(Context context) {
		super(context);
		init();
	}

	public PasswordTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PasswordTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		passwordFilter = new PasswordInputFilter();
		setFilters(new InputFilter[0]);
		addTextChangedListener(new PasswordTextWatcher(this));
	}

	/**
	 * Sets the given filters; the password filter stays last so it records what they let through.
	 */
	@Override
	public void setFilters(InputFilter[] filters) {
		if (passwordFilter == null) {
			super.setFilters(filters);
			return;
		}
		InputFilter[] all = new InputFilter[filters.length + 1];
		System.arraycopy(filters, 0, all, 0, filters.length);
		all[filters.length] = passwordFilter;
		super.setFilters(all);
	}

	public String getPassword() {
		return passwordFilter.buffer.toString();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.password = getPassword();
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState saved = (SavedState) state;
		passwordFilter.buffer.setLength(0);
		passwordFilter.buffer.append(saved.password);
		super.onRestoreInstanceState(saved.getSuperState());
	}

	static class SavedState extends View.BaseSavedState {

		public static final Parcelable.Creator<SavedState> CREATOR = new PasswordTextViewSavedStateCreator();

		String password;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in) {
			super(in);
			password = in.readString();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeString(password);
		}
	}
}
