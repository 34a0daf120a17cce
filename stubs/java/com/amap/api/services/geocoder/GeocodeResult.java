/*
 * Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder); see GeocodeSearch. The app
 * runs no forward geocoding, so it only names this type in its listener.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
