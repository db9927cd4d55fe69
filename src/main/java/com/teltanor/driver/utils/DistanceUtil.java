/*
 * Computes the great-circle distance between two latitude/longitude points given in degrees, using
 * the spherical law of cosines. The result is in kilometres by default, nautical miles with unit
 * 'N', and statute miles for any other unit.
 */
package com.teltanor.driver.utils;

public class DistanceUtil {

    /**
     * Identical points return 0 early.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        if ((lat1 == lat2) && (lon1 == lon2)) {
            return 0;
        } else {
            return distance(lat1, lon1, lat2, lon2, 'K');
        }
    }

    public static double distance(double lat1, double lon1, double lat2,
                                  double lon2, char unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine sum just above 1, so it is capped there before acos.
        dist = Math.acos(Math.min(1.0, dist));
        dist = rad2deg(dist);
        // The central angle in degrees times 60 gives nautical miles, and times 1.1515 gives
        // statute miles; for example, 1 degree becomes 69.09 miles, then about 111.19 km after the
        // 'K' factor.
        dist = dist * 60 * 1.1515;
        // Any unit other than 'K' or 'N' leaves the value in statute miles.
        if (unit == 'K') {
            dist = dist * 1.609344;
        } else if (unit == 'N') {
            dist = dist * 0.8684;
        }
        return (dist);
    }


    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }
}
