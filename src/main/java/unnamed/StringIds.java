/*
 * Holds a single int constant, stringLowerA, equal to 2131034112.
 */
package unnamed;

public final class StringIds {
  public static final int stringLowerA = 2131034112;
}
