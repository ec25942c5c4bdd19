/*
 * One favorite record made of ids, a type code and favorite_time, all held as ints apart from
 * extinfo.
 */
package com.belbefen.jsonmodel.favorite;

public class GoodsFavoriteDetail
{
	public int seller_id;
    public int uid;
    public int fid;
    public int tid;
    /**
     * Kept as an unparsed string; nothing in this class turns it into GoodsFavoriteInfoDetail or
     * any other structure.
     */
    public String extinfo;
    public int type;
    public int favorite_time;
	@Override
	public String toString()
	{
		return "GoodsFavoriteDetail [seller_id=" + seller_id + ", uid=" + uid
				+ ", fid=" + fid + ", tid=" + tid + ", extinfo=" + extinfo
				+ ", type=" + type + ", favorite_time=" + favorite_time + "]";
	}
    
}
