package com.avast.android.generic.ui.rtl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Turns a view into its right-to-left counterpart ({@link RtlTextView}, {@link RtlButton}) and
 * puts the counterpart in the view's place in its parent.
 */
public abstract class RtlViewConverter {

	protected final String language;

	protected RtlViewConverter(String language) {
		this.language = language;
	}

	/**
	 * @return the converter for the given view, or null if the view has no RTL counterpart
	 */
	public static RtlViewConverter getConverter(View view, String language) {
		if (view.getClass() == Button.class) {
			return new RtlViewConverter(language) {
				@Override
				protected View createRtlView(View view) {
					return new RtlButton((TextView) view, this.language);
				}
			};
		}
		if (view.getClass() == TextView.class) {
			return new RtlViewConverter(language) {
				@Override
				protected View createRtlView(View view) {
					return new RtlTextView((TextView) view, this.language);
				}
			};
		}
		// other views (edit texts, custom views) stay as they are
		return null;
	}

	protected abstract View createRtlView(View view);

	/**
	 * Creates the RTL counterpart of the given view and replaces the view with it in its parent.
	 *
	 * @return the counterpart
	 */
	public View ltrToRtlView(View view) {
		View rtlView = createRtlView(view);
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			int index = parent.indexOfChild(view);
			parent.removeViewAt(index);
			parent.addView(rtlView, index, view.getLayoutParams());
		}
		return rtlView;
	}
}
