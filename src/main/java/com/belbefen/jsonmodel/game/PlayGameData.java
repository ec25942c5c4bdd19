/*
 * Groups one prize record with a play_num counter; either can stay at its default of null or 0.
 */
package com.belbefen.jsonmodel.game;

public class PlayGameData
{
	public PlayGameDetail prize;
	public int play_num;

	@Override
	public String toString()
	{
		return "PlayGameData [prize=" + prize + ", play_num=" + play_num + "]";
	}
}
