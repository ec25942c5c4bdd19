/*
 * Empty serializable base type whose serialVersionUID stays fixed at 1.
 */
package unnamed;

import java.io.Serializable;

public class BaseBean implements Serializable {
   private static final long serialVersionUID = 1L;
}
