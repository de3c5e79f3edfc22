// Stands in for android.support.v4.app.FragmentBreadCrumbs, which support-v4 r7 lacks:
// a view showing a title and the bread crumb title of the top back stack entry.
package android.support.v4.app;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentBreadCrumbs extends LinearLayout implements FragmentManager.OnBackStackChangedListener {

	private final TextView titleView;
	private final TextView crumbView;
	private FragmentActivity activity;
	private CharSequence title;

	public FragmentBreadCrumbs(Context context) {
		this(context, null);
	}

	public FragmentBreadCrumbs(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		titleView = new TextView(context);
		crumbView = new TextView(context);
		addView(titleView);
		addView(crumbView);
	}

	public void setActivity(FragmentActivity activity) {
		this.activity = activity;
		activity.getSupportFragmentManager().addOnBackStackChangedListener(this);
		updateCrumbs();
	}

	public void setTitle(CharSequence title, CharSequence shortTitle) {
		this.title = title;
		updateCrumbs();
	}

	@Override
	public void onBackStackChanged() {
		updateCrumbs();
	}

	private void updateCrumbs() {
		titleView.setText(title);
		CharSequence crumb = null;
		if (activity != null) {
			FragmentManager fm = activity.getSupportFragmentManager();
			int count = fm.getBackStackEntryCount();
			if (count > 0) {
				crumb = fm.getBackStackEntryAt(count - 1).getBreadCrumbTitle();
			}
		}
		crumbView.setText(TextUtils.isEmpty(crumb) ? "" : " > " + crumb);
	}
}
