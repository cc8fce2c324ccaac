/*
 * Java-side peer that reports the outcome of a purchase to managed code. It implements the
 * purchase-completion and purchase-error interfaces, so one object receives either the transaction
 * with the resulting customer info or the error with a boolean flag. Each call goes straight to a
 * native method bound during class initialization. The reference list supports the
 * garbage-collection bridge.
 */
package welbero;

public class PurchaseCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.PurchaseCallback,
		com.revenuecat.purchases.interfaces.PurchaseErrorCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCompleted:(Lcom/revenuecat/purchases/models/StoreTransaction;Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnCompleted_Lcom_revenuecat_purchases_models_StoreTransaction_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IPurchaseCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;Z)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_ZHandler:Com.Revenuecat.Purchases.Interfaces.IPurchaseErrorCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		// Runs once, at class initialization, which the JVM finishes before the constructor or any
		// native call, so the bindings exist before the first callback.
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.PurchaseCallback, DrasaTraXF.Droid", PurchaseCallback.class, __md_methods);
	}

	public PurchaseCallback ()
	{
		super ();
		if (getClass () == PurchaseCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.PurchaseCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onCompleted (com.revenuecat.purchases.models.StoreTransaction p0, com.revenuecat.purchases.CustomerInfo p1)
	{
		// Passes the transaction and the customer info in the order of the registered signature;
		// swapping them would break the native binding.
		n_onCompleted (p0, p1);
	}

	private native void n_onCompleted (com.revenuecat.purchases.models.StoreTransaction p0, com.revenuecat.purchases.CustomerInfo p1);


	public void onError (com.revenuecat.purchases.PurchasesError p0, boolean p1)
	{
		n_onError (p0, p1);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError p0, boolean p1);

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
