// Stand-in for the Quarerio ad SDK's load result (not the real SDK): only the results its code uses.
package vn.quarerio.ads;

public enum AdResult {
	FAILED, ERROR
}
