package com.avast.android.generic.intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The actions a service handles and, for each, the classes (tasks, event handlers, initializers)
 * that it runs when the action comes in. The service fills it in its registerActions.
 */
public class ActionRegistry
{
    private final Map<String, List<Class<?>>> handlers = new HashMap<String, List<Class<?>>>();

    public synchronized void add(String action, Class<?> handler)
    {
        List<Class<?>> list = handlers.get(action);
        if (list == null)
        {
            list = new ArrayList<Class<?>>();
            handlers.put(action, list);
        }
        if (!list.contains(handler))
        {
            list.add(handler);
        }
    }

    public synchronized List<Class<?>> get(String action)
    {
        List<Class<?>> list = handlers.get(action);
        return list == null ? Collections.<Class<?>>emptyList() : new ArrayList<Class<?>>(list);
    }

    public synchronized Set<String> getActions()
    {
        return new java.util.HashSet<String>(handlers.keySet());
    }
}
