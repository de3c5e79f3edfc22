package com.avast.android.chilli;

public final class R {
}
