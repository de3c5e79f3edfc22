// Stands in for android.support.v4.app.FragmentBreadCrumbs, which the served support-v4 r7 lacks:
// a row of titles, the given title followed by the titles of the fragment back stack.
package android.support.v4.app;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentBreadCrumbs extends LinearLayout implements FragmentManager.OnBackStackChangedListener {

	private FragmentActivity activity;
	private CharSequence title;
	private CharSequence shortTitle;

	public FragmentBreadCrumbs(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	public void setActivity(FragmentActivity a) {
		activity = a;
		a.getSupportFragmentManager().addOnBackStackChangedListener(this);
		updateCrumbs();
	}

	public void setTitle(CharSequence title, CharSequence shortTitle) {
		this.title = title;
		this.shortTitle = shortTitle;
		updateCrumbs();
	}

	@Override
	public void onBackStackChanged() {
		updateCrumbs();
	}

	private void updateCrumbs() {
		removeAllViews();
		if (title != null) {
			addCrumb(title);
		}
		if (activity == null) {
			return;
		}
		FragmentManager fm = activity.getSupportFragmentManager();
		for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
			FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
			CharSequence crumb = entry.getBreadCrumbTitle();
			if (crumb != null) {
				addCrumb(crumb);
			}
		}
	}

	private void addCrumb(CharSequence text) {
		TextView view = new TextView(getContext());
		view.setText(getChildCount() > 0 ? " > " + text : text);
		addView(view);
	}
}
