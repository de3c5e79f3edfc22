/*
 * Finds each view in a hierarchy and hands it to a handler chosen by its class. Every visited view
 * is tagged, so it is handled once until the tag is reset. The constructor registers three
 * handlers in the shared factory. replaceChilliStringReferences walks the tree with an explicit
 * stack, and replaceChilliStrings does the per-view lookup and tagging.
 */
package com.avast.android.chilli.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.avast.android.chilli.R$id;
import com.avast.android.dagger.ApplicationBackup;
import com.avast.android.dagger.DaggerInjector;

import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class for replacing Chilli strings in Views.
 *
 */
@Singleton
public class ChilliLayoutHelper {

	/**
	 * The constructor reads this right after DaggerInjector.inject, so that call has to have set
	 * it; the inject adapter assigns it again afterwards.
	 */
	@Inject
	ChilliViewHandlerFactory mViewHandlerFactory;

	@Inject
	public ChilliLayoutHelper (@ApplicationBackup Context context, ChilliViewHandler<TextView> textViewHandler,
							ChilliViewHandler<EditText> editTextHandler, ChilliViewHandler<ToggleButton> toggleButtonHandler) {
		DaggerInjector.inject(context, this);

		// The factory keeps the first handler per class, so if these classes are already
		// registered these calls change nothing.
		mViewHandlerFactory.addChilliViewHandler(TextView.class, textViewHandler);
		mViewHandlerFactory.addChilliViewHandler(EditText.class, editTextHandler);
		mViewHandlerFactory.addChilliViewHandler(ToggleButton.class, toggleButtonHandler);
	}

	/**
	 * Replace Chilli string reference with link to string contained in Chilli metadata in all Views contained in given view (and itself, if it's a View, too).
	 * @param view root view for searching for
	 */
	public void replaceChilliStringReferences(View view) {
		// try to replace Chilli string in root view...
		replaceChilliStrings(view);

		// ...check if it is a ViewGroup and if so, try to replace Chilli strings in all child Views
		if (view instanceof ViewGroup) {
			// A stack replaces recursion; groups are popped last-in first-out, so the walk is
			// depth-first.
			Stack<ViewGroup> viewGroups = new Stack<ViewGroup>();
			viewGroups.add((ViewGroup) view);

			while (!viewGroups.isEmpty()) {
				ViewGroup viewGroup = viewGroups.pop();

				for (int i = 0; i < viewGroup.getChildCount(); ++i) {
					View childView = viewGroup.getChildAt(i);
					// A child group is queued for a later scan, while the child itself is handled
					// right away.
					addViewToStackIfPossible(viewGroups, childView);
					replaceChilliStrings(childView);
				}
			}
		}
	}

	/**
	 * Reset flag for Chilli string replacement in given view.
	 * @param view view to reset the flag for
	 */
	public void resetChilliStringsFlag(View view) {
		// Setting false is enough, because replaceChilliStrings treats false like a missing tag,
		// so the next walk handles this view again.
		view.setTag(R$id.chilli_strings_replaced_view_tag, false);
	}

	/**
	 * Add given view to stack of ViewGroups if given view is a ViewGroup; for an AdapterView its children are processed instead.
	 * @param viewGroups stack of ViewGroups for searching
	 * @param view view for adding to stack if possible
	 * @return true if given view is a ViewGroup (added to stack or its children processed), otherwise false
	 */
	private boolean addViewToStackIfPossible(Stack<ViewGroup> viewGroups, View view) {
		boolean wasItAddedToStack = false;

		// Checked before ViewGroup because AdapterView is a ViewGroup subclass. The AdapterView is
		// not pushed; instead its attached children are fed back through this method, so only
		// plain ViewGroups reach the stack.
		if (view instanceof AdapterView) {
			// go through all children of AdapterView and try to add them to stack if possible
			AdapterView adapterView = (AdapterView) view;

			for (int j = 0; j < adapterView.getChildCount(); ++j) {
				addViewToStackIfPossible(viewGroups, adapterView.getChildAt(j));
				replaceChilliStrings(adapterView.getChildAt(j));
			}

			wasItAddedToStack = true;
		} else if (view instanceof ViewGroup) {
			viewGroups.add((ViewGroup) view);
			wasItAddedToStack = true;
		}

		return wasItAddedToStack;
	}

	/**
	 * Try to replace Chilli string reference with link to string contained in Chilli metadata in given view.
	 * @param view view for replacing Chilli string reference
	 */
	private void replaceChilliStrings(View view) {
		// try to get status if we've ever run Chilli string replacing for current view
		Boolean stringsReplaced = (Boolean) view.getTag(R$id.chilli_strings_replaced_view_tag);

		// if we haven't run Chilli string replacing for given view yet, get proper ChilliViewHandler
		// for current view from factory and use it for replacing Chilli strings
		if (stringsReplaced == null || !stringsReplaced) {
			// The factory searches superclasses, so a plain Button, for example, gets the TextView
			// handler.
			ChilliViewHandler<View> viewHandler = mViewHandlerFactory.getChilliViewHandler(view);

			if (viewHandler != null) {
				viewHandler.replaceChilliStrings(view);
			}

			// Tagged even when no handler matched, so such views are skipped too until
			// resetChilliStringsFlag.
			view.setTag(R$id.chilli_strings_replaced_view_tag, true);
		}
	}

}
