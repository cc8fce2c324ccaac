/*
 * Java-side peer that implements two library interfaces at once: one reports a completed product
 * change, and the other reports a purchase error. The completed transaction with its customer
 * info, or the error with its boolean flag, is forwarded to native methods bound in the static
 * block. Because one object serves both interfaces, a single managed instance handles both
 * outcomes. The reference list serves the garbage-collection bridge.
 */
package welbero;

public class ProductChangeCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.ProductChangeCallback,
		com.revenuecat.purchases.interfaces.PurchaseErrorCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two entries name different invoker types because onCompleted and onError come from
		// different interfaces; each entry must point at the interface that declares its method.
		__md_methods = 
			"n_onCompleted:(Lcom/revenuecat/purchases/models/StoreTransaction;Lcom/revenuecat/purchases/CustomerInfo;)V:GetOnCompleted_Lcom_revenuecat_purchases_models_StoreTransaction_Lcom_revenuecat_purchases_CustomerInfo_Handler:Com.Revenuecat.Purchases.Interfaces.IProductChangeCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;Z)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_ZHandler:Com.Revenuecat.Purchases.Interfaces.IPurchaseErrorCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.ProductChangeCallback, DrasaTraXF.Droid", ProductChangeCallback.class, __md_methods);
	}

	public ProductChangeCallback ()
	{
		super ();
		if (getClass () == ProductChangeCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.ProductChangeCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onCompleted (com.revenuecat.purchases.models.StoreTransaction p0, com.revenuecat.purchases.CustomerInfo p1)
	{
		n_onCompleted (p0, p1);
	}

	private native void n_onCompleted (com.revenuecat.purchases.models.StoreTransaction p0, com.revenuecat.purchases.CustomerInfo p1);


	/**
	 * Forwards the error together with the boolean flag exactly as received; any meaning of the
	 * flag is decided on the managed side.
	 */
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
