/*
 * Implements InnerIdSupplier by keeping the given Context and handing every method it overrides,
 * including the identifier getters, the support check and shutdown, to native code; the Java side
 * only holds fields with fixed starting values.
 */
package com.bun.miitmdid.supplier.b;

import android.content.Context;

import com.bun.miitmdid.supplier.InnerIdSupplier;
import com.bun.miitmdid.utils.SupplierListener;

public class a implements InnerIdSupplier
{
	private Context a;
	/**
	 * These four string fields start as empty strings rather than null, and the flag starts false.
	 */
	private String b = "";
	private String c = "";
	private String d = "";
	private String e = "";
	private boolean f = false;

	/**
	 * The constructor only stores the context reference; it does no other setup.
	 */
	public a(Context paramContext)
	{	
		this.a = paramContext;
	}

	@Override
	public native void a(SupplierListener paramIdSupplierListener);

	@Override
	public native boolean b();


	@Override
	public native boolean isSupported();

	@Override
	public native String getOAID();


	@Override
	public native String getVAID();


	@Override
	public native String getAAID();


	@Override
	public native String getUDID();


	@Override
	public native void shutDown();
}
