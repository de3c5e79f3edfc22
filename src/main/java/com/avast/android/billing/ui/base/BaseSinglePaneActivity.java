package com.avast.android.billing.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;

/**
 * Subclass this base activity if you would like to create a single-paned activity.
 */
public abstract class BaseSinglePaneActivity extends BaseActivity {

	private Fragment fragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds2.single_pane_activity);
		
		if (savedInstanceState != null) return;
		
		fragment = createFragment();
		Bundle bundle = fragment.getArguments();
		if(bundle == null) bundle = new Bundle();
		bundle.putAll( bundleFromIntent( getIntent() ) );
		fragment.setArguments(bundle);
				
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		t.add(IdResources.fragment_container, fragment, "singleFragment");
		t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		t.commit();
	}
	
	/**
	 * Subclasses must implement this method.
	 * @return A new fragment to display in this single-pane activity.
	 */
	abstract protected Fragment createFragment();
}
