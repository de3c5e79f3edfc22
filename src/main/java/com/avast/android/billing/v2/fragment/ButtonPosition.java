/*
 * Pairs four button positions with drawable ids from DrawableIds, read back through getValue.
 */
package com.avast.android.billing.v2.fragment;

import com.avast.android.billing.DrawableIds;

 enum ButtonPosition {
    TOP(DrawableIds.POSITION_TOP), MIDDLE(DrawableIds.POSITION_MIDDLE), BOTTOM(DrawableIds.POSITION_BOTTOM), ONLY_ONE(DrawableIds.POSITION_ONLY_ONE);

    private int value;

    ButtonPosition(int resourceId) {
        value = resourceId;
    }

    int getValue() {
        return value;
    }
}
