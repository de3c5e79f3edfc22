package com.avast.android.generic.flowmaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ga.ApplicationBackup;

import java.util.ArrayList;
import java.util.List;

/**
 * This abstract class represents activity in the FlowActivity framework and
 * thus drives the flow using its fragments. This activity should be declared
 * in AndroidManifest. Extending this class is nearly enough, there is only the
 * necessary onCreate(Bundle savedInstanceState) method to load fragments from
 * intent.
 * 
 * @see FlowFragment
 */
public abstract class FlowActivity<T extends FlowListener> extends BaseActivity {

	/**
	 * List of qualified class names. Every name represents one fragment to be
	 * included in this instance of FlowActivity(it is always same once its
	 * created).
	 */
	private ArrayList<String> fragmentClassNames;

	private ApplicationBackup flowStorage;

	/**
	 * Gets the ID of this activity from the FlowActivityIds mapping.
	 */
	public final Integer getActivityId() {
		return FlowActivityIds.getActivityId((Class) getClass());
	}

	/**
	 * Centralized method for starting a flow(based on FlowActivity). It must be
	 * used by any listener which launches a flow and does not have direct
	 * access to intent or can not instantiate intent.
	 * 
	 * @param activityClass
	 *            Correct subclass of FlowActivity.
	 * @param fragmentClasses
	 *            Correct subclasses of FlowFragment.
	 * @param event
	 *            The event which has launched the flow.
	 */
	protected final static void startFlow(Context context,
			Class<? extends FlowActivity<? extends FlowListener>> activityClass,
			List<Class<FlowFragment<? extends FlowListener>>> fragmentClasses,
			FlowEvent<? extends FlowListener> event) {
		ArrayList<String> fragmentClassNames = new ArrayList<String>();
		for (Class<FlowFragment<? extends FlowListener>> fragmentClass : fragmentClasses) {
			fragmentClassNames.add(fragmentClass.getName());
		}

		Intent i = new Intent();
		i.setClass(context.getApplicationContext(), activityClass);
		i.putStringArrayListExtra(
				"intent.extra.FRAGMENT_CLASS_NAMES",
				fragmentClassNames);
		i.putExtra("flow_event", event.id);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.getApplicationContext().startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.fragmentClassNames = getIntent().getStringArrayListExtra(
				"intent.extra.FRAGMENT_CLASS_NAMES");

		// if a tag is stored for this flow, track an analytics event with it
		flowStorage = new ApplicationBackup(this);
		if (savedInstanceState == null) {
			String backupTag = flowStorage.get(getFlowTag());
			if (backupTag != null) {
				Analytics.getInstance(this).trackEvent(backupTag);
			}
		}
	}

	/**
	 * FlowFragment subclasses should be loaded based on this list.
	 * 
	 * @return Qualified class names of the fragments.
	 */
	protected final ArrayList<String> getFragmentClassNames() {
		return fragmentClassNames;
	}

	/**
	 * Gets list of IDs which correspond to every fragment of this activity.
	 */
	protected final List<Integer> getFragmentIds() {
		List<Integer> fragmentIds = new ArrayList<Integer>();
		for (String className : fragmentClassNames) {
			try {
				Class<?> fragmentClass = Class.forName(className);
				fragmentIds
						.add(FlowFragmentIds
								.getFragmentId((Class<? extends FlowFragment<? extends FlowListener>>) fragmentClass));
			} catch (ClassNotFoundException e) {
				DebugLog.error("Can't find flow fragment: " + className, e);
			} catch (ClassCastException e) {
				DebugLog.error("Flow fragment '" + className
						+ "' is not valid.", e);
			}
		}
		return fragmentIds;
	}

	/**
	 * Gets tag of the target activity as supplied by implementing subclasses.
	 * 
	 * @return Tag of the flow.
	 */
	protected abstract String getFlowTag();

	/**
	 * Gets event which has launched this flow.
	 */
	public final FlowEvent<T> getFlowEvent() {
		return (FlowEvent<T>) FlowEvent.getEvent(getIntent().getIntExtra(
				"flow_event", -1));
	}
}
