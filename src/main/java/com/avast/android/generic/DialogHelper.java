package com.avast.android.generic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.avast.android.generic.util.ContextUtils;

/**
 * Simple dialog creation helper class.
 * Use showMessage for OK only dialog, showDialog for any dialog with a message, 
 * positive and negative button, or showListDialog for items list
 */
public class DialogHelper {

	/**
	 * This method shows a dialog with message and single OK button
	 * @param ctx dialog context
	 * @param message message
	 */
	public static void showMessage(final Context ctx, final String message) {
		DialogHelper.showDialog(ctx, message, null, null, null);
	}

	/**
	 * This method shows a dialog with message and single OK button
	 * @param ctx Context
	 * @param message message
	 */
	public static void showMessageDefault(final Context ctx, final String message) {
		DialogHelper.showDialog(ctx, message, null, null, null);
	}

	/**
	 * This method shows a dialog with message and positive and negative button
	 * @param ctx dialog context
	 * @param message message
	 * @param positive positive button text
	 * @param negative negative button text
	 * @param positiveListener click listener for positive button
	 */
	public static void showDialog(final Context ctx, final String message, final String positive, final String negative,
			final DialogInterface.OnClickListener positiveListener) {
		DialogHelper.showDialog(ctx, message, positive, negative, positiveListener, null);
	}

	/**
	 * This method shows a dialog with message and positive and negative button
	 * @param ctx dialog context
	 * @param message message
	 * @param positive positive button text
	 * @param negative negative button text
	 * @param positiveListener click listener for positive button
	 * @param negativeListener click listener for negative button
	 */
	public static void showDialog(final Context ctx, final String message, final String positive, final String negative,
			final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
		showDialog(ctx, message, positive, negative, positiveListener, negativeListener, true);
	}

	/**
	 * This method shows a dialog with message and positive and negative button
	 * @param ctx dialog context
	 * @param message message
	 * @param positive positive button text
	 * @param negative negative button text
	 * @param positiveListener click listener for positive button
	 * @param negativeListener click listener for negative button
	 * @param isCancelable if true, dialog is cancelable, otherwise it is modal
	 */
	public static void showDialog(final Context ctx, final String message, final String positive, final String negative,
			final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener,
			final boolean isCancelable) {
		AlertDialog.Builder builder;
		try {
			builder = new AlertDialog.Builder(ContextUtils.themedContext(ctx));
			builder.setMessage(message);
			
			if (positive != null) {
				builder.setPositiveButton(positive, positiveListener);
			} else {
				builder.setPositiveButton("OK", positiveListener);
			}
			
			if (negative != null) {
				builder.setNegativeButton(negative, negativeListener);
			}
			
			if (!isCancelable) {
				builder.setCancelable(false);
			}
			
			builder.show();		
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void showListDialog(final Context ctx, final String message, final CharSequence[] items,
			final DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder;
		try {
			builder = new AlertDialog.Builder(ContextUtils.themedContext(ctx));
			builder.setTitle(message);
			builder.setItems(items, listener);
			final AlertDialog alert = builder.create();
			alert.show();		
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

}
