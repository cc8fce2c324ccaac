/*
 * Bridges a Java purchase-error callback into the Mono runtime. A static block registers the
 * native method table, the constructor activates a managed peer, and onError hands both of its
 * arguments to the native n_onError. The reference list keeps added objects reachable until it is
 * cleared.
 */
package mono.com.revenuecat.purchases.interfaces;

public class PurchaseErrorListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.revenuecat.purchases.interfaces.PurchaseErrorListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onError:(Lcom/revenuecat/purchases/PurchasesError;Z)V:GetOnError_Lcom_revenuecat_purchases_PurchasesError_ZHandler:Com.Revenuecat.Purchases.Interfaces.IPurchaseErrorListenerInvoker, Xamarin.RevenueCat.Android\n" +
			"";
	// Registers the native method bindings with the Mono runtime
	static {
		mono.android.Runtime.register ("Com.Revenuecat.Purchases.Interfaces.IPurchaseErrorListenerImplementor, Xamarin.RevenueCat.Android", PurchaseErrorListenerImplementor.class, __md_methods);
	}


	public PurchaseErrorListenerImplementor ()
	{
		super ();
		// The check is true only when this exact class is instantiated, not a subclass, so only
		// then is activation run, with an empty signature and no arguments.
		if (getClass () == PurchaseErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Revenuecat.Purchases.Interfaces.IPurchaseErrorListenerImplementor, Xamarin.RevenueCat.Android", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.revenuecat.purchases.PurchasesError p0, boolean p1)
	{
		n_onError (p0, p1);
	}

	private native void n_onError (com.revenuecat.purchases.PurchasesError p0, boolean p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, and duplicate objects are kept.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing, because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
