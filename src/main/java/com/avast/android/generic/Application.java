/*
 * Sets up the app process on creation. It builds the dependency graph from createModules, runs the
 * subclass hook initAppComponents once per process and injects statics. It then caches the package
 * version, enables debug logging and adjusts HTTP keep-alive. The cached version drives
 * isVersionValid and isProductActive. getSystemService hands out one shared RtlLayoutInflater for
 * both the layout inflater key and the RtlLayoutInflater class key.
 */
package com.avast.android.generic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;

import com.avast.android.chilli.StringResourcesModule;
import com.avast.android.dagger.ContextModule;
import com.avast.android.dagger.ObjectGraphProvider;
import com.avast.android.generic.ui.rtl.RtlLayoutInflater;
import com.avast.android.generic.ui.rtl.RtlModule;
import com.avast.android.generic.ui.widget.ChilliCustomViewsModule;
import com.avast.android.generic.util.AppFlags;
import com.avast.android.generic.util.DebugLog;

import dagger.ObjectGraph;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Application extends android.app.Application implements ObjectGraphProvider {

	/** The application sells premium through the store's billing. */
	public static boolean billingEnabled = true;

	/** The application has a premium tier. */
	public static boolean premiumEnabled = true;

	private static boolean spareFlag = false;

	private static boolean spareSecondFlag = false;

	private static boolean spareThirdFlag = false;

	private static String spareText = null;

	private static boolean spareFourthFlag = false;

	private static RtlLayoutInflater rtlLayoutInflater;

	/**
	 * Static, so initAppComponents runs at most once per process even if more than one Application
	 * instance builds a graph.
	 */
	private static boolean componentsInitialized;

	private ObjectGraph dependencyGraph;

	/**
	 * Stays true if the package lookup fails, so only a looked-up version code of 0 or less marks
	 * the install invalid, which also makes isProductActive return false.
	 */
	private boolean hasValidVersion = true;

	private int versionCode = 0;

	@Override
	public void onCreate() {
		super.onCreate();

		initDependencyGraph();

		// cache the current version
		try {
			PackageInfo packageInfo = getPackageManager()
					.getPackageInfo(getPackageName(), 0);
			hasValidVersion = packageInfo.versionCode > 0;
			versionCode = packageInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			DebugLog.log(e.getMessage(), e);
		}

		// set Google API logging up
		if (AppFlags.isDebug(this)) {
			Logger.getLogger("com.google.api.client").setLevel(Level.FINEST);
		}

		boolean isDebugFile = false;
		try {
			// A marker file in external storage can enable debug logging outside debug builds; any
			// exception while checking is ignored and leaves it disabled.
			File debugFile = new File(Environment
					.getExternalStorageDirectory(), "avast-debug");
			isDebugFile = debugFile.exists();
		} catch (final Exception e) {
			// ignore any exception here
		}

		DebugLog.setEnabled(AppFlags.isDebug(this) || isDebugFile);

		// disable keep-alive HTTP feature on devices with SDK less than 9
        disableKeepAliveOnOldSdk();
	}

    private void initDependencyGraph() {
        boolean graphCreated = false;
        if (dependencyGraph == null) {
			dependencyGraph = ObjectGraph.create(createModules().toArray());
            dependencyGraph.inject(this);
            graphCreated = true;
        }
        if (!componentsInitialized) {
            initAppComponents();
            componentsInitialized = true;
        }
        // Statics are injected only for a graph built in this call, and only after
        // initAppComponents has run.
        if (graphCreated) {
            dependencyGraph.injectStatics();
        }
    }

    protected abstract void initAppComponents();

    /**
     * @return true if this application should be used as production application, false otherwise
     */
    public boolean isProductActive() {
		return isVersionValid() && AppFlags.isProduction(this);
	}

	/**
	 * Is the installed version valid?
	 *
	 * @return true if the version is valid for this application, false otherwise
	 */
	public boolean isVersionValid() {
		return hasValidVersion;
	}

	// disable keep-alive HTTP feature on devices with SDK less than 9
    private void disableKeepAliveOnOldSdk() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            System.setProperty("http.keepAlive", "false");
        }
    }

	@Override
	public synchronized Object getSystemService(String id) {
        // RTL layout inflater handling

        Object o;
        // ServiceLocator.getService asks for cls.toString(), so a request for
        // RtlLayoutInflater.class lands here and gets the same object as the platform key.
        if (Context.LAYOUT_INFLATER_SERVICE.equals(id) || RtlLayoutInflater.class.toString().equals(id)) {
            // Built once from the platform inflater and reused by every later call; the
            // synchronized method keeps two threads from each creating one.
            if (rtlLayoutInflater == null) {
                LayoutInflater layoutInflater = (LayoutInflater) super.getSystemService(id);
                rtlLayoutInflater = new RtlLayoutInflater(layoutInflater);
            }

            o = rtlLayoutInflater;
        } else {
            o = super.getSystemService(id);
        }

        return o;
	}

    /**
     * Public and returning a plain ArrayList, so a subclass can override it to add modules before
     * the graph is created.
     */
    public List<Object> createModules() {
        final List<Object> modules = new ArrayList<>();
        modules.add(new ContextModule(this));
        modules.add(new StringResourcesModule());
        modules.add(new RtlModule());
        modules.add(new ChilliCustomViewsModule());
        return modules;
    }

    @Override
    public ObjectGraph getObjectGraph() {
        // Null until onCreate has built the graph.
        return dependencyGraph;
    }

}
