/*
 * Holds count and a giftdatas array. count is stored apart from the array length, and a null array
 * prints as "null".
 */
package com.belbefen.jsonmodel.giftbag;

import java.util.Arrays;

public class GetGiftBagData
{
	public int count;
	public GetGiftBagDataDetail[] giftdatas;

	@Override
	public String toString()
	{
		return "GetGiftBagData [count=" + count + ", giftdatas="
				+ Arrays.toString(giftdatas) + "]";
	}
}
