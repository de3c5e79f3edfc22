/*
 * A settings-style row view built on LinearLayout. It reads its label, title, subtitle, linked
 * view, background and dao kind from styled attributes, then inflates its children and fills the
 * title and subtitle views once XML inflation finishes. When attached, it copies the enabled state
 * of a linked view found through its parent and refreshes its value through onDaoChanged,
 * loadValue and updateView, a chain that subclasses override. One static view handler is
 * registered with the injected factory by the first constructor run, so static injection must
 * already have filled those fields.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;
import com.avast.android.generic.dao.ContextDao;
import com.avast.android.generic.dao.Dao;
import com.avast.android.generic.dao.EditModeDao;
import com.avast.android.generic.Styleables;
import com.avast.android.generic.Attrs;
import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.Styles;

import javax.inject.Inject;

public class Row extends LinearLayout {

    public Row(Context context) {
        super(context);
        registerViewHandler();
    }

    /**
     * Only attrs go to super; defStyle is used solely when reading the row attributes.
     */
    public Row(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        loadAttributes(context, attrs, defStyle);
        registerViewHandler();
    }

    public Row(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.rowStyle);
    }

    protected void loadAttributes(Context context, AttributeSet attrs, final int defStyle) {
        // Values are read by position in the Styleables.row array, so each index below must match
        // that array's order.
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.row, defStyle,
                Styles.row);

        label = a.getString(0);
        // The setting key starts out equal to the label; setLabel later does not change it.
        settingKey = label;
        // A reference attribute gives a nonzero id and is resolved through StringResources; a
        // literal string gives 0 and is read as text.
        int resId = a.getResourceId(1, 0);
        if(resId != 0) {
            title = StringResources.getString(resId);
        } else {
            title = a.getString(1);
        }
        titleAppearance = a.getResourceId(4, 0);

        resId = a.getResourceId(2, 0);
        if(resId != 0) {
            subtitle = StringResources.getString(resId);
        } else {
            subtitle = a.getString(2);
        }

        // linkedViewId stays 0 when no reference is given, and 0 means the row has no linked view.
        resId = a.getResourceId(10, 0);
        if(resId != 0) {
            linkedViewId = resId;
        }
        this.resId = a.getResourceId(12, 0);

        setBackgroundResource(a.getResourceId(6, 0));
        // Clickable and focusable default to true when the attributes are absent.
        setClickable(a.getBoolean(7, true));
        setFocusable(a.getBoolean(8, true));

        // In the layout editor the dao type attribute is not read and an EditModeDao is always
        // used.
        if(isInEditMode()) {
            dao = new EditModeDao();
        } else {
            // The dao type defaults to 1 (ContextDao). Type 0 leaves dao null, so getSettings
            // returns null and attaching skips onDaoChanged. Any other value throws.
            int daoType = a.getInteger(11, 1);

            switch(daoType) {
                case 0:
                    break;
                case 1:
                    dao = new ContextDao(context);
                    break;
                default:
                    throw new IllegalArgumentException("this dao index is not supported");
            }
        }
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lookup runs only while linkedView is null and searches only the parent's subtree. If
        // nothing is found, it is retried on the next attach.
        if(linkedView == null && linkedViewId != 0 && getParent() instanceof View) {
            linkedView = ((View) getParent()).findViewById(linkedViewId);
            if(linkedView != null) {
                setEnabled(linkedView.isEnabled());
            }
        }
        // The value is reloaded on every attach, not only once.
        if(getDao() != null) {
            onDaoChanged();
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        // Inflation must come first, because it adds the title and subtitle views that are looked
        // up next.
        initViews();

        titleView = (TextView) findViewById(Ids.title);
        if(titleView != null) {
            titleView.setText(title);
            if(titleAppearance != 0) {
                titleView.setTextAppearance(getContext(), titleAppearance);
            }
        }
        subtitleView = (TextView) findViewById(Ids.subtitle);
        if(subtitleView != null) {
            // A null or empty subtitle hides the view; otherwise its visibility stays as inflated.
            if(TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(GONE);
            } else {
                subtitleView.setText(subtitle);
            }
        }
    }

    /**
     * The listener is kept apart from View's own OnClickListener, so both can fire on one click.
     */
    protected void setClickListener(android.view.View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnRowClickListener(android.view.View.OnClickListener listener) {
        setClickListener(listener);
    }

    @Override
    public boolean performClick() {
        // The row listener runs before super.performClick, which calls any standard listener and
        // supplies the return value.
        if(clickListener != null) {
            clickListener.onClick(this);
        }
        return super.performClick();
    }

    /**
     * Unlike onAttachedToWindow, this calls onDaoChanged even when dao is null.
     */
    public void setDao(Dao dao) {
        this.dao = dao;
        onDaoChanged();
    }

    public Dao getDao() {
        return dao;
    }

    protected void inflateLayout() {
        inflate(getContext(), Layouts.row, this);
    }

    protected void initViews() {
        inflateLayout();
    }

    /**
     * The application's settings the row keeps its value in (under {@link #settingKey}),
     * or null when the row has no dao or is shown in the layout editor.
     */
    public AccountSettings getSettings() {
        if(getDao() == null || isInEditMode()) {
            return null;
        }
        return ServiceLocator.getService(getContext(), AccountSettings.class);
    }

    public void onDaoChanged() {
        loadValue();
    }

    /** Reads the row's value from the settings again. */
    public void loadValue() {
        updateView();
    }

    /** Shows the value stored in the settings. */
    public void updateView() {

    }

    @Override
    public void setEnabled(boolean enabled) {
        // Clickable and focusable follow the enabled state, replacing the values taken from XML.
        // The super calls bypass any subclass overrides of those setters.
        super.setEnabled(enabled);
        super.setClickable(enabled);
        super.setFocusable(enabled);
        // The child views are null until onFinishInflate, so a call before then changes only the
        // row itself.
        if(titleView != null) {
            titleView.setEnabled(enabled);
        }
        if(subtitleView != null) {
            subtitleView.setEnabled(enabled);
        }
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A title set before inflation is stored and applied later in onFinishInflate.
     */
    public void setTitle(String title) {
        this.title = title;
        if(titleView != null) {
            titleView.setText(title);
        } 
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        if(subtitleView != null) {
            if(TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(GONE);
            } else {
                subtitleView.setText(subtitle);
                // This makes the subtitle visible again, because an earlier empty subtitle may
                // have hidden it.
                subtitleView.setVisibility(VISIBLE);
            }
        }
    }

    public void setSummary(String summary) {
        setSubtitle(summary);
    }

    /**
     * Sets the subtitle using styled text format.
     * @param subtitle Subtitle to set in styled text format
     */
    public void setSubtitleSpanned(Spanned subtitle) {
        // The field keeps only the plain text, so getSubtitle loses the spans while the view still
        // shows them.
        this.subtitle = subtitle != null ? subtitle.toString() : null;
        if(subtitleView != null) {
            if(TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(GONE);
            } else {
                subtitleView.setText(subtitle);
                subtitleView.setVisibility(VISIBLE);
            }
        }
    }

    protected String label;
    /**
     * This key is copied from the label when attributes are loaded.
     */
    protected String settingKey;
    protected View linkedView;
    protected String title;
    protected String subtitle;
    protected int titleAppearance;
    protected TextView titleView;
    protected TextView subtitleView;
    /**
     * Resource id read from attribute index 12, or 0 when it is absent.
     */
    protected int resId;
    protected View.OnClickListener clickListener;

    /**
     * Null when the dao type attribute is 0, or when setDao was given null.
     */
    private Dao dao;

    private int linkedViewId;

    private final int mode = LAYOUT_MODE_OPTICAL_BOUNDS;

    @Inject
    static ChilliViewHandler<Row> sViewHandler;
    @Inject
    static ChilliViewHandlerFactory sViewHandlerFactory;

    /**
     * This is static, so registration happens once per loaded class, not once per instance.
     */
    static boolean handlerRegistered;

    /**
     * Called from each Row constructor. If sViewHandlerFactory has not been injected, the first
     * construction fails with a NullPointerException.
     */
    private void registerViewHandler() {
        if (!handlerRegistered) {
            sViewHandlerFactory.addChilliViewHandler(Row.class, sViewHandler);
            handlerRegistered = true;
        }
    }
}
