/*
 * Shared codes: FAILURE is 0 and SUCCESS is 1.
 */
package unnamed;

public final class ResultCodes {
	public static final int FAILURE = 0;
	public static final int SUCCESS = 1;
}
