/*
 * Shows the current language as the row summary and reacts to language-change messages. initViews
 * loads the code and name arrays, stores the account's language in currentLanguage, builds the
 * summary, and registers this row on the MessageBus for ViewIds.languageChanged. On each message,
 * handleMessage compares the stored language with currentLanguage. When they differ, it
 * unregisters the callback and relaunches the hosting FragmentActivity with its own intent.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.AttrResourceIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.LayoutResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.StyleIds;
import com.avast.android.generic.StyleableIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.MessageBus;

/**
 * A row showing the currently selected language. When the language setting
 * changes, the hosting activity is restarted so that the language is applied.
 */
public class LanguageSelectorRow extends Row implements Handler.Callback {
	private ImageView flagImage;
	/**
	 * Set once in initViews and not refreshed later, so any stored language that differs from it
	 * counts as a change.
	 */
	String currentLanguage;
	/**
	 * Holds language codes, while values holds the matching names. The two arrays are indexed in
	 * parallel, so their order and length must agree.
	 */
	CharSequence[] entries;
	CharSequence[] values;

	public LanguageSelectorRow(Context context) {
		super(context);
	}

	public LanguageSelectorRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, defStyle, StyleIds.nextRow));
	}

	public LanguageSelectorRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrResourceIds.nextRowStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, AttrResourceIds.nextRowStyle, StyleIds.nextRow));
	}

	private void readAttributes(Context context, TypedArray a) {
		a.recycle();
	}

	@Override
	protected void initViews() {
		inflate(getContext(), LayoutIds.nextRow, this);
		entries = StringResources.getStringArray(LayoutResourceIds.languageCodes);
		values = StringResources.getStringArray(LayoutResourceIds.languageNames);
		// Captured before the summary is built and before registration, so both see the same
		// value.
		currentLanguage = ServiceLocator.getService(getContext(),
				AccountSettings.class).getLanguage();
		flagImage = (ImageView) findViewById(ViewIds.icon);
		setOnRowClickListener(new LanguageSelectorRowClickListener(this));
		updateSummary();

		ServiceLocator.getService(getContext(), MessageBus.class).registerCallback(
				ViewIds.languageChanged, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Unregisters once a change is seen, so this row gets no further language messages.
		if (!ServiceLocator.getService(getContext(), AccountSettings.class)
				.getLanguage().equals(currentLanguage)) {
			ServiceLocator.getService(getContext(), MessageBus.class).unregisterCallback(
					ViewIds.languageChanged, this);
		}
		restartIfLanguageChanged();
		// Reports every message as handled.
		return true;
	}

	private void updateSummary() {
		// The default-language text stays when the stored language is empty or no code matches.
		CharSequence selectedLanguage = StringResources
				.getText(StringIds.defaultLanguage);
		// Get the current language and set the language text correspondingly
		if (ServiceLocator
				.getService(getContext(), AccountSettings.class)
				.getLanguage().length() > 0) {
			// Compares each code with currentLanguage. For codes {en, de} and currentLanguage de,
			// values[1] is chosen. The loop does not stop early, so the last match would win.
			for (int ix = 0; ix < entries.length; ix++) {

				if (entries[ix].toString().equals(currentLanguage)) {
					selectedLanguage = values[ix].toString();
				}
			}
		}
		// The chosen name fills the format argument of StringIds.languageSummary.
		setSummary(getContext().getString(
				StringIds.languageSummary, selectedLanguage));
	}

	private void restartIfLanguageChanged() {
		String newLangCode = ServiceLocator.getService(
				getContext(), AccountSettings.class).getLanguage();
		if (!newLangCode.equals(currentLanguage)) {
			// Nothing happens when the row's context is not itself a FragmentActivity.
			if (getContext() instanceof FragmentActivity) {
				// Restart the activity in order for the new language to
				// be applied
				FragmentActivity fa = (FragmentActivity) getContext();
				Intent intent = fa.getIntent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// Finishes the current instance, then starts the same activity with its original
				// intent, which now carries the no-animation flag.
				fa.finish();
				fa.startActivity(intent);
				// The event is recorded only when a relaunch happens; an empty code is reported as
				// default.
				Analytics
						.getInstance(getContext())
						.trackEvent("ms-settings",
								"changeLanguage",
								newLangCode.length() > 0 ? newLangCode
										: "default", 0L);
			}
		}
	}
}
