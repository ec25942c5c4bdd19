/*
 * Holds three int constants with values 2130771968 to 2130771970, declared in descending value
 * order.
 */
package unnamed;

public final class AttrResources {

	public static final int attrA = 2130771970;
	public static final int attrB = 2130771969;
	public static final int attrC = 2130771968;

	
}
