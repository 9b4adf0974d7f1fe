// Stand-in for the ad service, which is not rebuilt here: a request carries nothing and
// fetches nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
