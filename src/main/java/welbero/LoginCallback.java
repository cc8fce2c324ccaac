/*
 * Java-side peer that passes the outcome of a RevenueCat log-in to managed code. Success delivers
 * the customer info together with a boolean flag, and failure delivers the error. Both are
 * forwarded unchanged to native methods that the static block registers before any callback can
 * arrive. The reference list supports the runtime's garbage-collection bridge.
 */
package welbero;

public class LoginCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.LogInCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// The second entry's signature ends in Z before the return type, which matches the boolean
		// second parameter of onReceived; the two must change together.
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.ILogInCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/CustomerInfo;Z)V:GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_ZHandler:Com.Revenuecat.Purchases.Interfaces.ILogInCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.LoginCallback, DrasaTraXF.Droid", LoginCallback.class, __md_methods);
	}

	public LoginCallback ()
	{
		super ();
		if (getClass () == LoginCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.LoginCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.revenuecat.purchases.PurchasesError p0)
	{
		n_onError (p0);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError p0);


	/**
	 * Keeps the argument order the library uses, customer info first and then the flag, because
	 * the native signature is fixed to that order.
	 */
	public void onReceived (com.revenuecat.purchases.CustomerInfo p0, boolean p1)
	{
		n_onReceived (p0, p1);
	}

	private native void n_onReceived (com.revenuecat.purchases.CustomerInfo p0, boolean p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
