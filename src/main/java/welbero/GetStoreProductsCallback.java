/*
 * Java-side peer that passes the result of a store-product lookup to managed code. onReceived gets
 * the product list and onError gets the failure, and each is forwarded unchanged to a native
 * method registered with the runtime in the static block. monodroidAddReference and
 * monodroidClearReferences let the garbage-collection bridge keep other Java objects alive.
 */
package welbero;

public class GetStoreProductsCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.GetStoreProductsCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_Handler:Com.Revenuecat.Purchases.Interfaces.IGetStoreProductsCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"n_onReceived:(Ljava/util/List;)V:GetOnReceived_Ljava_util_List_Handler:Com.Revenuecat.Purchases.Interfaces.IGetStoreProductsCallbackInvoker, Xamarin.RevenueCat.Android\n" +
			"";
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.GetStoreProductsCallback, DrasaTraXF.Droid", GetStoreProductsCallback.class, __md_methods);
	}

	public GetStoreProductsCallback ()
	{
		super ();
		if (getClass () == GetStoreProductsCallback.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.GetStoreProductsCallback, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.revenuecat.purchases.PurchasesError p0)
	{
		n_onError (p0);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError p0);


	/**
	 * The list arrives as a raw java.util.List and is passed on with no element checks, so the
	 * managed handler decides what its elements are.
	 */
	public void onReceived (java.util.List p0)
	{
		n_onReceived (p0);
	}

	private native void n_onReceived (java.util.List p0);

	private java.util.ArrayList refList;
	/**
	 * Creates the list lazily on the first add, so a peer that never holds references allocates
	 * nothing; duplicates are stored again rather than skipped.
	 */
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
