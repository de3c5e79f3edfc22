package com.avast.android.generic.flowmaker;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * This class represents caller fragment in FlowActivity framework
 * which is able to drive the flow based on implementation.
 * 
 * @see FlowActivity
 */
public class FlowFragment<T extends FlowListener> extends SherlockFragment {

}
