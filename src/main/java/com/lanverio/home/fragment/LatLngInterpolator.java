package com.lanverio.home.fragment;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * An interface to define a way to interpolate the position of a marker between point A and point B.
 */
public interface LatLngInterpolator {
    /**
     * fraction runs from 0 at a to 1 at b.
     */
    LatLng interpolate(float fraction, LatLng a, LatLng b);

	/**
	 * Spherical interpolation along the great circle between the two points.
	 */
	class Spherical implements LatLngInterpolator{

		@Override
		public LatLng interpolate(float fraction, LatLng from, LatLng to) {
			double fromLat = toRadians(from.latitude);
			double fromLng = toRadians(from.longitude);
			double toLat = toRadians(to.latitude);
			double toLng = toRadians(to.longitude);
			double cosFromLat = cos(fromLat);

			double cosToLat = cos(toLat);

			// Computes Spherical interpolation coefficients.
			double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
			double sinAngle = sin(angle);
			// A near-zero sine means the points coincide or are antipodal. Dividing by it would
			// blow up, so the start point is returned.
			if (sinAngle < 1E-6) {
				return from;
			}
			// Slerp weights: at fraction 0 they are a=1, b=0, giving from. At 0.5 both equal
			// sin(angle/2)/sin(angle).
			double a = sin((1 - fraction) * angle) / sinAngle;
			double b = sin(fraction * angle) / sinAngle;

			// Converts from polar to vector and interpolate.
			double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
			double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
			double z = a * sin(fromLat) + b * sin(toLat);

			// Converts interpolate vector to polar coordinates.
			double latitude = atan2(z, sqrt(x * x + y * y));
			// atan2 keeps longitude within -180..180 degrees, so paths across the antimeridian
			// wrap.
			double longitude = atan2(y, x);

			return new LatLng(toDegrees(latitude), toDegrees(longitude));
		}

		/**
		 * Returns the central angle in radians, from 0 to pi.
		 */
		private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
			// Haversine's formula
			double dLat = fromLat - toLat;
			double dLng = fromLng - toLng;
			return 2 * asin(sqrt(pow(sin(dLat / 2), 2) +
					cos(fromLat) * cos(toLat) * pow(sin(dLng / 2), 2)));
		}


	}

}
