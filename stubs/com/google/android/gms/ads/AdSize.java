/*
 * Stand-in for the ads library's ad sizes: only the BANNER size that the screens ask for.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * The library's BANNER is 320x50 dp; this one carries no size.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
