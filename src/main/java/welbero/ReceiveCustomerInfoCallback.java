/*
 * Java-side peer that passes a customer-info request's result to managed code. onReceived forwards
 * the customer info and onError forwards the failure, each to a native method bound to the managed
 * type in the static block. The managed peer is created only when this exact class is constructed
 * from Java. The reference list supports the runtime's garbage-collection bridge.
 */
package welbero;

public class ReceiveCustomerInfoCallback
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
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.ReceiveCustomerInfoCallback, DrasaTraXF.Droid", ReceiveCustomerInfoCallback.class, __md_methods);
	}

	public ReceiveCustomerInfoCallback ()
	{
		super ();
		// The check is on the exact class, so a Java subclass of this callback does not activate
		// this managed type a second time.
		if (getClass () == ReceiveCustomerInfoCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.ReceiveCustomerInfoCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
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

	/**
	 * Empties the list but keeps it allocated; if nothing was ever added, the list is still null
	 * and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
