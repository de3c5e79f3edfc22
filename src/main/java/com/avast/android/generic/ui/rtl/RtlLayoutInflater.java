package com.avast.android.generic.ui.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.chilli.layout.ChilliLayoutHelper;

import org.xmlpull.v1.XmlPullParser;

import javax.inject.Inject;

/**
 * The application's layout inflater: each inflated view tree is converted to right-to-left views
 * where the language needs it, and its Chilli string references are replaced by their strings.
 */
public class RtlLayoutInflater extends LayoutInflater {

	private static final String[] CLASS_PREFIXES = { "android.widget.", "android.webkit.", "android.app." };

	@Inject
	static ChilliLayoutHelper sChilliLayoutHelper;

	private RtlDetector rtlDetector;

	public RtlLayoutInflater(LayoutInflater original) {
		this(original, original.getContext());
	}

	private RtlLayoutInflater(LayoutInflater original, Context newContext) {
		super(original, newContext);
	}

	@Override
	public LayoutInflater cloneInContext(Context newContext) {
		return new RtlLayoutInflater(this, newContext);
	}

	@Override
	protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
		for (String prefix : CLASS_PREFIXES) {
			try {
				View view = createView(name, prefix, attrs);
				if (view != null) {
					return view;
				}
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		return super.onCreateView(name, attrs);
	}

	@Override
	public View inflate(XmlPullParser parser, ViewGroup root, boolean attachToRoot) {
		View view = super.inflate(parser, root, attachToRoot);
		if (rtlDetector == null) {
			rtlDetector = new RtlDetector(getContext());
		}
		view = rtlDetector.convertToRtl(view);
		if (sChilliLayoutHelper != null) {
			sChilliLayoutHelper.replaceChilliStringReferences(view);
		}
		return view;
	}
}
