/*
 * Creates a TextView that copies the layout, style, state and listeners of an existing one,
 * mirrors its left and right compound drawables, and shows converted text when the language is
 * "ar". The requested gravity is kept in a field, and every setGravity call picks LEFT or RIGHT
 * from the Bidi direction of the current text. In "ar" mode, setText reapplies that stored gravity
 * after each change, so alignment follows the content. The single-line flag and the listeners are
 * read from private framework fields by reflection; any that cannot be read is logged and left at
 * its default.
 */
package com.avast.android.generic.ui.rtl;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.avast.android.generic.ui.rtl.text.RtlTextUtils;
import com.avast.android.generic.util.DebugLog;

import java.lang.reflect.Field;
import java.text.Bidi;

/**
 * Extended {@link android.widget.TextView} subclass created for the purpose of fast and simple RTL (Arabian) languages support.
 * 
 * This TextView is providing RTL(Arabian) mode switch, which is used to properly handle different writing direction.
 * 
 */
public class RtlTextView extends TextView {

    // current activity language Used to differentiate RTL (Arabic) and LTR languages
    private String language;

    // the currently-active gravity mode; we need to store the original value here since we are postponing the conversion (after the text is set), and we cannot
    // reliably fetch the original values from the base class
    private int gravity;

    /**
     * The constructor only reads from the source view; it never attaches the new view to a parent
     * or removes the source.
     */
    public RtlTextView(TextView tv, String lang) {
        super(tv.getContext());
        // define language
        language = lang;

        // get other parameters form input TextView
        setId(tv.getId());
        // A source without layout params leaves this view's own defaults in place.
        if (tv.getLayoutParams() != null)
            setLayoutParams(tv.getLayoutParams());

        setPadding(tv.getPaddingLeft(), tv.getPaddingTop(), tv.getPaddingRight(), tv.getPaddingBottom());
        setEnabled(tv.isEnabled());
        setVisibility(tv.getVisibility());

        copySingleLineFlag(tv);

        setClickable(tv.isClickable());
        setFocusable(tv.isFocusable());

        setAutoLinkMask(tv.getAutoLinkMask());
        setLinksClickable(tv.getLinksClickable());

        // getTextSize() is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again
        // by display density.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize());
        setTextColor(tv.getTextColors());
        setTextScaleX(tv.getTextScaleX());
        setTypeface(tv.getTypeface());
        setLinkTextColor(tv.getLinkTextColors());
        setHintTextColor(tv.getHintTextColors());

        setBackgroundDrawable(tv.getBackground());

        setCompoundDrawablePadding(tv.getCompoundDrawablePadding());

        // left and right drawables are swapped
        Drawable[] drawables = tv.getCompoundDrawables();
        // getCompoundDrawables() returns left, top, right, bottom; swapping indexes 0 and 2
        // mirrors the icons horizontally.
        setCompoundDrawables(drawables[2], drawables[1], drawables[0], drawables[3]);

        // In "ar" mode, this call reapplies whatever value the gravity field holds at this moment.
        // The setGravity call that follows then applies the source's real gravity against the text
        // that has already been converted.
        setText(tv.getText());
        setHint(tv.getHint());

        setGravity(tv.getGravity()); // sets gravity and stores the original value

        // Set listeners
        copyOnClickListener(tv);
        copyOnLongClickListener(tv);
        copyOnCreateContextMenuListener(tv);
    }

    /**
     * Input type is copied inside the same try block, so a failed mSingleLine lookup transfers
     * neither the input type nor single-line mode; the failure is only logged.
     */
    private void copySingleLineFlag(TextView tv) {
        boolean isSingleLine = false;
        try {
            Field singleLineField = TextView.class.getDeclaredField("mSingleLine");
            singleLineField.setAccessible(true);
            Boolean value = (Boolean) singleLineField.get(tv);
            isSingleLine = value;

            setInputType(tv.getInputType());
            setSingleLine(isSingleLine);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mSingleLine.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mSingleLine field not found.", e);
        }
    }

    /**
     * A null listener leaves this view without a click listener; reflection failures are logged
     * and otherwise ignored.
     */
    private void copyOnClickListener(TextView tv) {
        OnClickListener listener;
        try {
            listener = (OnClickListener) readListenerField(tv, "mOnClickListener");
            if (listener != null)
                setOnClickListener(listener);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mOnClickListener.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mOnClickListener field not found.", e);
        }
    }

    /**
     * Same reflective copy as the click listener, applied to the long-click listener field.
     */
    private void copyOnLongClickListener(TextView tv) {
        OnLongClickListener listener;
        try {
            listener = (OnLongClickListener) readListenerField(tv, "mOnLongClickListener");
            if (listener != null)
                setOnLongClickListener(listener);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mOnLongClickListener.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mOnLongClickListener field not found.", e);
        }
    }

    /**
     * Reads a listener field from View, or from its mListenerInfo holder where listeners are kept there.
     */
    static Object readListenerField(View v, String name) throws IllegalAccessException, NoSuchFieldException {
        try {
            Field field = View.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(v);
        } catch (NoSuchFieldException e) {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(v);
            if (info == null)
                return null;
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        }
    }

    /**
     * Same reflective copy again, applied to the context-menu listener; only a non-null value is
     * installed.
     */
    private void copyOnCreateContextMenuListener(TextView tv) {
        OnCreateContextMenuListener listener;
        try {
            listener = (OnCreateContextMenuListener) readListenerField(tv, "mOnCreateContextMenuListener");
            if (listener != null)
                setOnCreateContextMenuListener(listener);
        } catch (IllegalAccessException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, illegal access to field mOnCreateContextMenuListenerField.", e);
        } catch (NoSuchFieldException e) {
            DebugLog.errorWithThrowable("Can't set onClickListener, mOnCreateContextMenuListenerField field not found.", e);
        }
    }

    // on text set event we need to determine if text is only rtl-chars, or contains mixed LTR/RTL, se we can set gravity
    // from right->left side
    @Override
    public void setText(CharSequence text, BufferType type) {
        // language can be null if the override is reached before the constructor body assigns it,
        // so the null check keeps that path unconverted.
        if (text != null && language != null && language.equals("ar")) {
            // rtl language, text will be transform in order to change 'direction'
            super.setText(RtlTextUtils.convertText(text.toString()), type);
            // Passing the stored request instead of getGravity() matters, because getGravity()
            // would return the flipped value. Example: LEFT is requested, Arabic text makes the
            // view apply RIGHT while the field keeps LEFT; later Latin text is judged from LEFT
            // and stays left-aligned.
            setGravity(gravity); // fixes gravity for the given text in a defensive way
        } else {
            // Outside "ar" mode, gravity is not re-evaluated when the text changes.
            super.setText(text, type);
        }
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity; // stores the gravity mode as the user requested, even if we later change it
        // DIRECTION_DEFAULT_RIGHT_TO_LEFT gives text without strongly directional characters a
        // right-to-left base direction.
        Bidi bidiData = new Bidi(getText().toString(), Bidi.DIRECTION_DEFAULT_RIGHT_TO_LEFT);
        // Example with Android's values LEFT = 3, RIGHT = 5, CENTER_VERTICAL = 16: a request of 19
        // for Arabic text becomes 19 ^ 3 = 16, then 16 | 5 = 21 (RIGHT|CENTER_VERTICAL), keeping
        // the vertical bits.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT && (bidiData.isRightToLeft() || bidiData.isMixed())) {
            super.setGravity((gravity ^ Gravity.LEFT) | Gravity.RIGHT);
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT && bidiData.isLeftToRight()) {
            super.setGravity((gravity ^ Gravity.RIGHT) | Gravity.LEFT);
        } else {
            super.setGravity(gravity); // target superclass implementation
        }
    }
}
