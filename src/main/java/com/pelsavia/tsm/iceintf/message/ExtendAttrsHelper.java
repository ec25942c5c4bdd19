/*
 * Encodes a string-to-string map as an Ice dictionary: a size followed by alternating keys and
 * values.
 */
package com.pelsavia.tsm.iceintf.message;

public final class ExtendAttrsHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.Map<String, String> __v)
    {
        // A null map is written as size 0, so the reader gets an empty map, not null.
        if(__v == null)
        {
            __os.writeSize(0);
            return;
        }
        __os.writeSize(__v.size());
        // Entries go out in the map's iteration order; for example, {k=v} becomes size 1, then
        // "k", then "v".
        for(java.util.Map.Entry<String, String> __e : __v.entrySet())
        {
            __os.writeString(__e.getKey());
            __os.writeString(__e.getValue());
        }
    }

    public static java.util.Map<String, String> read(IceInternal.BasicStream __is)
    {
        // Always returns a new HashMap; a repeated key keeps the last value read.
        java.util.Map<String, String> __v = new java.util.HashMap<String, String>();
        int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            String __key = __is.readString();
            __v.put(__key, __is.readString());
        }
        return __v;
    }
}
