package com.avast.android.generic.flowmaker;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import java.util.Set;

class FlowStartThread extends Thread {
	private FlowInvocation<? extends FlowListener> invocation;
	private FlowResolver resolver;
	private Context context;

	public FlowStartThread(FlowInvocation<? extends FlowListener> invocation,
			Context context, FlowResolver resolver) {
		this.invocation = invocation;
		this.context = context;
		this.resolver = resolver;
	}

	@Override
	public void run() {
		super.run();

		// collect IDs of all known fragments and activities
		Set<Integer> fragmentIdSet = FlowFragmentIds.getAllFragmentIds();
		Set<Integer> activityIdSet = FlowActivityIds.getAllActivityIds();
		Integer[] fragmentIdArray = new Integer[fragmentIdSet.size()];
		fragmentIdArray = fragmentIdSet.toArray(fragmentIdArray);
		Integer[] activityIdArray = new Integer[activityIdSet.size()];
		activityIdArray = activityIdSet.toArray(activityIdArray);

		// get corresponding classes (via resolver: the main conditional
		// launching logic)
		FlowLaunchConfig config = resolver.resolve(context, invocation,
				activityIdArray, fragmentIdArray);

		if (config == null) {
			// fail if no config
			notifyListener(context, invocation.listener);
		} else {
			// config is valid, resolve the classes
			Class<? extends FlowActivity<? extends FlowListener>> activityClass = config
					.getActivityClass();
			List<Class<FlowFragment<? extends FlowListener>>> fragmentClasses = config
					.getFragmentClasses();
			if (activityClass != null && fragmentClasses != null) {
				// if the classes (and listeners) are OK, init the listener
				// and start flow

				if (invocation.listener == null) {
					// do not care about listener, start the flow instantly
					launchFlow(invocation, context, activityClass,
							fragmentClasses);
				} else {
					// check that the activity and every fragment support the
					// listener
					if (supportsListener(activityClass, invocation.listener)) {
						boolean success = true;
						for (Class<FlowFragment<? extends FlowListener>> fcls : fragmentClasses) {
							if (!supportsListener(fcls, invocation.listener)) {
								success = false;
								break;
							}
						}
						if (success) {
							launchFlow(invocation, context, activityClass,
									fragmentClasses);
						} else {
							notifyListener(context, invocation.listener);
						}
					} else {
						notifyListener(context, invocation.listener);
					}
				}
			} else {
				// this fail should be quite impossible but tested to be safe
				notifyListener(context, invocation.listener);
			}
		}

	}

	/**
	 * Performs delaying of listener callback using Handler on the main
	 * thread.
	 * 
	 * @param listener
	 *            Listener to get notification.
	 */
	private void notifyListener(Context context, FlowListener listener) {
		if (listener != null) {
			new Handler(context.getMainLooper()).post(new ListenerNotifier(
					this, listener));
		}
		FlowStarter.running = false;
	}

	/**
	 * Performs the listener's flow step and starts the flow activity with the
	 * fragment classes and the event in its intent.
	 * 
	 * @param flow
	 * @param context
	 * @param activityClass
	 * @param fragmentClasses
	 */
	private void launchFlow(FlowInvocation<? extends FlowListener> flow,
			Context context,
			Class<? extends FlowActivity<? extends FlowListener>> activityClass,
			List<Class<FlowFragment<? extends FlowListener>>> fragmentClasses) {
		if (flow.listener != null) {
			FlowStep initStep = flow.listener.getFlowStep();
			initStep.perform(context);
		}

		FlowActivity.startFlow(context, activityClass, fragmentClasses,
				flow.event);
		FlowStarter.running = false;
	}

	// true if a generic superclass of clazz is parameterized with the
	// listener's superclass
	private boolean supportsListener(Class<?> clazz, FlowListener listener) {
		String listenerName = listener.getClass().getSuperclass().getName();

		Type tp = clazz.getGenericSuperclass();
		while (tp != null) {
			if (tp instanceof ParameterizedType) {
				ParameterizedType ptp = (ParameterizedType) tp;
				Type[] tpArgs = ptp.getActualTypeArguments();
				TypeVariable<?>[] genTypes = ((Class<?>) ptp.getRawType())
						.getTypeParameters();
				for (int j = 0; j < genTypes.length; j++) {
					if (!(tpArgs[j] instanceof TypeVariable)) {
						if (((Class<?>) tpArgs[j]).getName().equals(listenerName)) {
							return true;
						}
					}
				}
				if (tpArgs.length >= 1) {
					tp = ((Class<?>) ptp.getRawType()).getGenericSuperclass();
					continue;
				}
			} else {
				tp = ((Class<?>) tp).getGenericSuperclass();
				continue;
			}
			break;
		}
		return false;
	}
}
