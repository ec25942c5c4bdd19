/*
 * Boxes one string-to-string map in a public field; the constructor stores the given map itself,
 * not a copy.
 */
package com.pelsavia.tsm.iceintf.message;

public final class ExtendAttrsHolder 
{
    public ExtendAttrsHolder()
    {
    }

    public ExtendAttrsHolder(java.util.Map<String, String> value)
    {
        this.value = value;
    }

    public java.util.Map<String, String> value;
}
