/*
 * A Row that inflates a layout with an optional icon and an extra image, and keeps its enabled
 * state across instance-state saves. The attribute constructors let Row load its attributes first,
 * then read the icon resource and the tablet check. Inflation happens later, in onFinishInflate
 * through inflateLayout, so those values are already set when it runs. The Context-only
 * constructor reads nothing, which leaves no icon and the extra image shown.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.avast.android.generic.Styleables;
import com.avast.android.generic.Attrs;
import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.Styles;

public class RowImage extends Row {

    public RowImage(Context context) {
        super(context);
    }

    public RowImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // loadImageAttributes only recycles here; it is a hook for subclasses.
        loadImageAttributes(context, context.obtainStyledAttributes(attrs, Styleables.row,
                defStyle, Styles.row));
        loadExtraAttributes(context, context.obtainStyledAttributes(attrs, Styleables.rowImage,
                defStyle, Styles.row));
    }

    public RowImage(Context context, AttributeSet attrs) {
        // Row's two-argument constructor passes Attrs.rowStyle, matching the style used below.
        super(context, attrs);

        loadImageAttributes(context, context.obtainStyledAttributes(attrs, Styleables.row,
                Attrs.rowStyle, Styles.row));
        loadExtraAttributes(context, context.obtainStyledAttributes(attrs, Styleables.rowImage,
                Attrs.rowStyle, Styles.row));
    }

    protected void loadImageAttributes(Context context, TypedArray a) {
        a.recycle();
    }

    protected void loadExtraAttributes(Context context, TypedArray a) {
        // The icon comes from index 3 of the rowImage styleable, with 0 meaning no icon.
        iconResId = a.getResourceId(3, 0);
        a.recycle();

        // On tablets the extra image is hidden when the layout is inflated.
        hideExtraImage = ContextUtils.isTablet(context);
    }

    @Override
    protected void inflateLayout() {
        View v = inflate(getContext(), Layouts.rowImage, this);

        // Layouts.rowImage must contain both the extraImage and icon ids, because the results are
        // used without null checks.
        extraImageView = (ImageView) v.findViewById(Ids.extraImage);
        if(hideExtraImage) {
            extraImageView.setVisibility(GONE);
        }

        iconView = (ImageView) v.findViewById(Ids.icon);
        // With no icon id, the icon keeps the visibility it has in the layout.
        if(iconResId != 0) {
            iconView.setVisibility(VISIBLE);

            iconView.setImageResource(iconResId);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        super.setFocusable(enabled);
        super.setClickable(enabled);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        RowImage$SavedState ss = new RowImage$SavedState(superState);

        // Saving isEnabled lets restore go through setEnabled, which also resets clickable,
        // focusable and the text views.
        ss.enabled = isEnabled();

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State from another type goes to the superclass unchanged.
        if (!(state instanceof RowImage$SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        RowImage$SavedState ss = (RowImage$SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        setEnabled(ss.enabled);
    }

    public void setExtraImageVisible(boolean visible) {
        // The image view is null before inflation, so an earlier call does nothing.
        if (extraImageView != null) {
            extraImageView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private int iconResId;

    private ImageView extraImageView;
    private ImageView iconView;

    private boolean hideExtraImage;

}
