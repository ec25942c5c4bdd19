/*
 * Prize record holding a name, level and type codes, several ids and an add_time, all ints except
 * prize_name. toString prints every field in declaration order.
 */
package com.belbefen.jsonmodel.game;

public class PlayGameDetail
{
	public String prize_name;
    public int uid;
    public int prize_level;
    public int prize_type;
    public int prize_id;
    public int gid;
    public int sid;
    public int id;
    /**
     * An int with no conversion here, so 0 when the value was never set.
     */
    public int add_time;
	@Override
	public String toString()
	{
		return "PlayGameDetail [prize_name=" + prize_name + ", uid=" + uid
				+ ", prize_level=" + prize_level + ", prize_type=" + prize_type
				+ ", prize_id=" + prize_id + ", gid=" + gid + ", sid=" + sid
				+ ", id=" + id + ", add_time=" + add_time + "]";
	}
}
