package com.avast.android.billing.internal.accounts;

/**
 * An auth token of a Google account on the device, sent to the licence server as an identity.
 */
public class AccountToken {

    private final String name;
    private final String type;
    private final String value;

    public AccountToken(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /** Account name. */
    public String getName() {
        return name;
    }

    /** Token scope. */
    public String getType() {
        return type;
    }

    /** The token. */
    public String getToken() {
        return value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountToken)) {
            return false;
        }
        AccountToken other = (AccountToken) o;
        return name.equals(other.name) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + type.hashCode();
    }
}
