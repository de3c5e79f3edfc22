package com.avast.android.generic.ui.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

/**
 * The application's layout inflater: it inflates as the system one does and hands each inflated
 * tree to {@link RtlDetector}, which converts it for right-to-left display when that is needed.
 */
public class RtlLayoutInflater extends LayoutInflater {

	private static final String[] CLASS_PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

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
		return new RtlDetector(getContext()).convertTreeToRtl(view, false);
	}
}
