/*
 * Looks up a UserRole by wire number through UserRole.valueOf, so an unknown number gives null.
 */
package com.avast.android.billing.protocol;

import com.google.protobuf.Internal;

final class UserRoleValueMap implements Internal.EnumLiteMap<UserRole> {
    @Override
    public UserRole findValueByNumber(int number) {
        return UserRole.valueOf(number);
    }
}
