// Stand-in for the Quarerio ad SDK's request state (not the real SDK): only the state its code uses.
package vn.quarerio.ads;

public enum AdState {
	IDLE
}
