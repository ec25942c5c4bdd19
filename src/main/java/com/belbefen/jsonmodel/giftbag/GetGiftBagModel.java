/*
 * A JsonModel subclass carrying a GetGiftBagData payload; toString prints data alone.
 */
package com.belbefen.jsonmodel.giftbag;

import com.belbefen.jsonmodel.base.JsonModel;

public class GetGiftBagModel extends JsonModel
{
	public GetGiftBagData data;

	@Override
	public String toString()
	{
		return "GetGiftBagModel [data=" + data + "]";
	}
}
