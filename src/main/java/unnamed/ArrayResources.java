/*
 * Holds seven int constants with consecutive values 2130968576 to 2130968582; as compile-time
 * constants they are inlined into readers, so changing one needs those readers recompiled.
 */
package unnamed;

public final class ArrayResources {
	
    public static final int arrayA = 2130968576;
    public static final int arrayB = 2130968577;
    public static final int arrayC = 2130968578;
    public static final int arrayD = 2130968579;
    public static final int arrayE = 2130968580;
    public static final int arrayF = 2130968581;
    public static final int arrayG = 2130968582;
    
}
