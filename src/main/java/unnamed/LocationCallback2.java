/*
 * Callback contract for delivering a located address with its latitude and longitude.
 */
package unnamed;

public abstract interface LocationCallback2
{
	public abstract void onLocationResult(String address, double latitude,
			double longitude);
}
