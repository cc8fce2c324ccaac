/*
 * Java-side peer that only anchors a managed service object in the Java runtime. It implements no
 * library interface, so apart from registration and activation it exposes only the reference-list
 * methods for the garbage-collection bridge.
 */
package welbero;

public class RevenueCatService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty because the class declares no native methods; registration still binds the Java
		// class to its managed type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("DrasaTraXF.Droid.Implementations.RevenueCatService, DrasaTraXF.Droid", RevenueCatService.class, __md_methods);
	}

	public RevenueCatService ()
	{
		super ();
		if (getClass () == RevenueCatService.class)
			mono.android.TypeManager.Activate ("DrasaTraXF.Droid.Implementations.RevenueCatService, DrasaTraXF.Droid", "", this, new java.lang.Object[] {  });
	}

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
