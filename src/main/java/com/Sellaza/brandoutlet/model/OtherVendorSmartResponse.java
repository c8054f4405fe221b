/*
 * Empty class, so Gson parsing into it ignores every JSON key.
 */
package com.Sellaza.brandoutlet.model;

public class OtherVendorSmartResponse {

}
