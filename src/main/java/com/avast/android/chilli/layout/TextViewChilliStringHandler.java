package com.avast.android.chilli.layout;

import android.widget.TextView;

import com.avast.android.chilli.StringResources;

/**
 * Replaces Chilli string references in the text and the hint of a TextView (and an EditText).
 */
public class TextViewChilliStringHandler<T extends TextView> implements ChilliViewHandler<T> {

	@Override
	public void replaceChilliStrings(T view) {
		CharSequence text = replace(view.getText());
		if (text != null) {
			view.setText(text);
		}
		CharSequence hint = replace(view.getHint());
		if (hint != null) {
			view.setHint(hint);
		}
	}

	/**
	 * @return the string that the given reference names, or null if it is no Chilli string reference
	 */
	protected static CharSequence replace(CharSequence value) {
		if (value != null && value.toString().startsWith(CHILLI_STRING_PREFIX)) {
			return StringResources.getText(value.toString().substring(CHILLI_STRING_PREFIX.length()));
		}
		return null;
	}
}
