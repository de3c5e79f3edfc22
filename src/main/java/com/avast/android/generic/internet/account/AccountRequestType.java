package com.avast.android.generic.internet.account;

/**
 * Kind of an account request sent to the account server.
 */
public enum AccountRequestType {
	LOGIN,
	REGISTER
}
