/*
 * Registers https on port 443 with the platform's certificate-checking socket factory, using a 30
 * 000 ms timeout and an SSL session cache, which is left out when the context is null.
 */
package com.avast.android.generic.app.about;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;

/**
 * This class registers system default SSL Socket Factory.
 */
class SslSchemeRegistrar
{

	static void registerSslScheme(Context context, SchemeRegistry schemeRegistry)
	{
		SSLSessionCache sessionCache = context == null ? null : new SSLSessionCache(context);	
		schemeRegistry.register(new Scheme("https", 
				SSLCertificateSocketFactory.getHttpSocketFactory(30 * 1000, sessionCache), 443));
	}
}
