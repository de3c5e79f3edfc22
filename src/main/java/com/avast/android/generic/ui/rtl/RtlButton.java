/*
 * Builds a Button that takes on the layout, style, state, text and listeners of an existing
 * TextView, mirrored for right-to-left display when the language is "ar". The constructor copies
 * properties one by one and swaps the left and right compound drawables. It reads the single-line
 * flag and three listeners from private framework fields by reflection, and any field that cannot
 * be read is logged and skipped. Text set in "ar" mode goes through RtlTextUtils.convertText, and
 * setGravity swaps horizontal LEFT and RIGHT to match the Bidi direction of the current text, so
 * the text must be in place before gravity is applied.
 */
package com.avast.android.generic.ui.rtl;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.generic.ui.rtl.text.RtlTextUtils;
import com.avast.android.generic.util.DebugLog;

import java.lang.reflect.Field;
import java.text.Bidi;

/**
 * Extended {@link android.widget.Button} subclass created for the purpose of fast and simple RTL (Arabian) language support.
 *
 * This Button is providing RTL(Arabian) mode switch, which is used to properly handle different writing direction.
 */
public class RtlButton extends Button {

    // current activity language Used to differentiate RTL (Arabic) and LTR languages
    private String language;

    /**
     * The constructor only reads from the source view; it never attaches the new button to a
     * parent or removes the source.
     */
    public RtlButton(TextView view, String aLanguage) {
        super(view.getContext());

        // language is assigned before setText and setGravity run below because the setText
        // override consults it; any call that reaches the override before this line sees null and
        // takes the unconverted path.
        language = aLanguage;

        setId(view.getId());
        if (view.getLayoutParams() != null)
            setLayoutParams(view.getLayoutParams());

        setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        setEnabled(view.isEnabled());
        setVisibility(view.getVisibility());

        copySingleLineFlag(view);

        setClickable(view.isClickable());
        setFocusable(view.isFocusable());

        setAutoLinkMask(view.getAutoLinkMask());
        setLinksClickable(view.getLinksClickable());

        // getTextSize() is already in pixels, so writing it back with COMPLEX_UNIT_PX avoids
        // scaling it a second time by display density.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize());
        setTextColor(view.getTextColors());
        setTextScaleX(view.getTextScaleX());
        setTypeface(view.getTypeface());
        setLinkTextColor(view.getLinkTextColors());
        setHintTextColor(view.getHintTextColors());

        setBackgroundDrawable(view.getBackground());

        setCompoundDrawablePadding(view.getCompoundDrawablePadding());

        // left and right drawables are swapped
        Drawable[] drawables = view.getCompoundDrawables();
        // getCompoundDrawables() returns left, top, right, bottom; passing index 2 as left and
        // index 0 as right mirrors the icons, while top and bottom stay in place.
        setCompoundDrawables(drawables[2], drawables[1], drawables[0], drawables[3]);

        // Text is set before gravity on purpose: setGravity reads getText() to choose a side, so
        // applying gravity first would judge an empty text.
        setText(view.getText());
        setHint(view.getHint());
        setGravity(view.getGravity());

        copyOnClickListener(view);
        copyOnLongClickListener(view);
        copyOnCreateContextMenuListener(view);
    }

    /**
     * Input type is copied inside the same try block, so when the mSingleLine lookup fails,
     * neither the input type nor single-line mode is transferred; the failure is only logged.
     */
    private void copySingleLineFlag(TextView view) {
        boolean isSingleLine = false;
        try {
            Field singleLineField = TextView.class.getDeclaredField("mSingleLine");
            singleLineField.setAccessible(true);
            Boolean value = (Boolean) singleLineField.get(view);
            isSingleLine = value;

            setInputType(view.getInputType());
            setSingleLine(isSingleLine);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mSingleLine.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mSingleLine field not found.", e);
        }
    }

    /**
     * A null listener leaves this button without a click listener, and a reflection failure is
     * logged and otherwise ignored.
     */
    private void copyOnClickListener(TextView view) {
        OnClickListener listener;
        try {
            listener = (OnClickListener) RtlTextView.readListenerField(view, "mOnClickListener");
            if (listener != null)
                setOnClickListener(listener);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mOnClickListener.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mOnClickListener field not found.", e);
        }
    }

    /**
     * Same reflective copy as the click listener, applied to View's private long-click listener
     * field.
     */
    private void copyOnLongClickListener(TextView view) {
        OnLongClickListener listener;
        try {
            listener = (OnLongClickListener) RtlTextView.readListenerField(view, "mOnLongClickListener");
            if (listener != null)
                setOnLongClickListener(listener);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mOnLongClickListener.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mOnLongClickListener field not found.", e);
        }
    }

    /**
     * Same reflective copy again, applied to the context-menu listener; only a non-null value is
     * installed.
     */
    private void copyOnCreateContextMenuListener(TextView view) {
        OnCreateContextMenuListener listener;
        try {
            listener = (OnCreateContextMenuListener) RtlTextView.readListenerField(view, "mOnCreateContextMenuListener");
            if (listener != null)
                setOnCreateContextMenuListener(listener);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mOnCreateContextMenuListenerField.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mOnCreateContextMenuListenerField field not found.", e);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only the exact language code "ar" triggers conversion; a null text or a null language is
        // passed through unchanged.
        if (text != null && language != null && language.equals("ar")) {
            // if there is a rtl language, text will be transform in order to change 'direction'
            super.setText(RtlTextUtils.convertText(text.toString()), type);
        } else {
            super.setText(text, type);
        }
    }

    @Override
    public void setGravity(int gravity) {
        // DIRECTION_DEFAULT_RIGHT_TO_LEFT makes text with no strongly directional characters take
        // a right-to-left base direction.
        Bidi bidiData = new Bidi(getText().toString(), Bidi.DIRECTION_DEFAULT_RIGHT_TO_LEFT);
        // Example with Android's values LEFT = 3, RIGHT = 5, CENTER_VERTICAL = 16: requesting 19
        // (LEFT|CENTER_VERTICAL) for Arabic text gives 19 ^ 3 = 16, then 16 | 5 = 21, which is
        // RIGHT|CENTER_VERTICAL, so the vertical bits survive.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT && (bidiData.isRightToLeft() || bidiData.isMixed())) {
            super.setGravity((gravity ^ Gravity.LEFT) | Gravity.RIGHT);
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT && bidiData.isLeftToRight()) {
            super.setGravity((gravity ^ Gravity.RIGHT) | Gravity.LEFT);
        } else {
            // Gravity without the full LEFT or RIGHT bit pattern, such as centered gravity, passes
            // through unchanged.
            super.setGravity(gravity);
        }
    }
}
