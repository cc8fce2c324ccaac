/*
 * Java-side peer that receives the customer-info result of a subscription restore and forwards it
 * to managed code. onReceived and onError each call a matching native method, and the static block
 * binds those methods to the managed implementation when the class loads. The managed peer is
 * activated only for direct instances. The reference list supports the garbage-collection bridge.
 */
package welbero;

public class RestoreSubscriptionsCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		// Register names the assembly-qualified managed type; if that type is renamed or moved,
		// this string must change with it or the binding fails.
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.RestoreSubscriptionsCallback, DrasaTraXF.Droid", RestoreSubscriptionsCallback.class, __md_methods);
	}

	public RestoreSubscriptionsCallback ()
	{
		super ();
		if (getClass () == RestoreSubscriptionsCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.RestoreSubscriptionsCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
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

	/**
	 * Stays null until the first monodroidAddReference call and is then reused for the life of the
	 * object.
	 */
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
