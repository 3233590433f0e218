// Stand-in for the Quarerio ad SDK's message texts (not the real SDK): only the one its code uses.
package vn.quarerio.ads;

class AdMessages {
	static final String NO_CONNECTION = "no network connection";
}
