package com.avast.android.generic.ui.widget;

/**
 * Listener to receive notifications when the selection in {@link SelectorRow} changes.
 */
public interface SelectorRowListener
{
	/**
	 * Called when the selection value changes.
	 * 
	 * @param selectorRow caller
	 * @param idOfSelector id of the selector row
	 * @param idOfPressedItem id of the pressed item
	 */
	public void onSelectionChanged(SelectorRow selectorRow, int idOfSelector, int idOfPressedItem);
}
