package unnamed;

public final class PermissionConstants {

	/**
	 * This is a compile-time constant inlined into callers, so changing it needs them recompiled.
	 */
	public static final String JPUSH_MESSAGE_PERMISSION = "com.belbefen.gouxiangle.permission.JPUSH_MESSAGE";

}
