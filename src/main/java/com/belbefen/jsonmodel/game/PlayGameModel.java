/*
 * A RespJsonModel carrying a PlayGameData payload; toString prints only data.
 */
package com.belbefen.jsonmodel.game;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class PlayGameModel extends RespJsonModel
{
	public PlayGameData data;

	@Override
	public String toString()
	{
		return "PlayGameModel [data=" + data + "]";
	}
	
}
