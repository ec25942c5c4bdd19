/*
 * Receives a row position and its new chosen state after each toggle.
 */
package unnamed;

public interface OnCouponCheckListener {
	public abstract void onCheckChanged(int i, boolean flag);
}
