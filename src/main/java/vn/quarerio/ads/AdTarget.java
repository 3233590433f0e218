/*
 * Marker interface with no members; callbacks pass AdManager and AdsView through it to identify
 * which ad an event concerns.
 */
package vn.quarerio.ads;

public interface AdTarget {
}
