/*
 * Java-side peer through which managed code receives customer information from the RevenueCat
 * library. The library calls onReceived or onError, and each call is passed unchanged to a native
 * method bound to the managed implementation. The static block registers those bindings when the
 * class loads. The reference list lets the runtime's garbage-collection bridge keep referenced
 * Java objects reachable.
 */
package welbero;

public class GetCurrentPurchaserProductCountCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds one newline-terminated entry per native method: the Java name, the JNI signature,
		// the managed handler name and the managed invoker type that supplies the handler.
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onReceived:(Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnReceived_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IReceiveCustomerInfoCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.GetCurrentPurchaserProductCountCallback, DrasaTraXF.Droid", GetCurrentPurchaserProductCountCallback.class, __md_methods);
	}

	public GetCurrentPurchaserProductCountCallback ()
	{
		super ();
		// Only an exact instance activates the managed peer here; a Java subclass skips this so
		// that its own constructor can activate its matching managed type instead of this one.
		if (getClass () == GetCurrentPurchaserProductCountCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.GetCurrentPurchaserProductCountCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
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
