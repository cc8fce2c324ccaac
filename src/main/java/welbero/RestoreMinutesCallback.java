/*
 * Java-side peer with the same customer-info callback shape, registered against its own managed
 * type so that a restore of minutes can be handled separately. Success and failure are each
 * forwarded unchanged to a native method. The static block binds those methods before the first
 * callback. The reference list lets the garbage-collection bridge keep referenced Java objects
 * alive.
 */
package welbero;

public class RestoreMinutesCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Uses the same invoker type as the other customer-info callbacks; only the managed type
		// in the register call below tells them apart.
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.RestoreMinutesCallback, DrasaTraXF.Droid", RestoreMinutesCallback.class, __md_methods);
	}

	public RestoreMinutesCallback ()
	{
		super ();
		// Activation passes an empty signature and an empty argument array, which matches the
		// parameterless managed constructor.
		if (getClass () == RestoreMinutesCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.RestoreMinutesCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.revenuecat.purchases.PurchasesError p0)
	{
		n_onError (p0);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError p0);


	public void onReceived (com.revenuecat.purchases.CustomerInfo p0)
	{
		n_onReceived (p0);
	}

	private native void n_onReceived (com.revenuecat.purchases.CustomerInfo p0);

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
