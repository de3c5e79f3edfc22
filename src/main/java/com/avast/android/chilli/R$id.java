package com.avast.android.chilli;

public final class R$id {

    // id for view tag in case of chilli string replacement
    public static final int chilli_strings_replaced_view_tag = 2131361825;

}
