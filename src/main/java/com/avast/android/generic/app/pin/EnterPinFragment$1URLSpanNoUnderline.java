/*
 * Draws text like a URLSpan, keeping the link styling set by the parent class, but switches
 * underlining off afterwards.
 */
package com.avast.android.generic.app.pin;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * URLSpan which does not underline text.
 */
class EnterPinFragment$1URLSpanNoUnderline extends URLSpan {
  final EnterPinFragment fragment;

  public EnterPinFragment$1URLSpanNoUnderline(EnterPinFragment fragment, String url) {
    super(url);
    this.fragment = fragment;
  }

  @Override
  public void updateDrawState(TextPaint t) {
    super.updateDrawState(t);
    t.setUnderlineText(false);
  }
}
