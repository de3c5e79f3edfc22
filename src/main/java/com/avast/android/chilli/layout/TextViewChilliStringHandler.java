package com.avast.android.chilli.layout;

import android.widget.TextView;

import com.avast.android.chilli.StringResources;

/**
 * Puts the Chilli strings in place of the references ("_chilli@string/name") in the text and the
 * hint of a text view.
 */
class TextViewChilliStringHandler<T extends TextView> implements ChilliViewHandler<T> {

	@Override
	public void replaceChilliStrings(T view) {
		CharSequence text = resolve(view.getText());
		if (text != null) {
			view.setText(text);
		}
		CharSequence hint = resolve(view.getHint());
		if (hint != null) {
			view.setHint(hint);
		}
	}

	/**
	 * @return the Chilli string the text refers to, or null when the text is no reference
	 */
	static CharSequence resolve(CharSequence text) {
		if (text != null && text.toString().startsWith(CHILLI_STRING_PREFIX)) {
			return StringResources.getText(text.toString().substring(CHILLI_STRING_PREFIX.length()));
		}
		return null;
	}
}
