/*
 * Holds one lucky-draw result: the prize's name, level, type and id, plus integer fields uid, gid,
 * sid, id and add_time. getPlayGameInfo copies a PlayGameDetail into a new instance, and plain
 * getters and setters expose each field. LuckyDrawActivity reads an instance back from an Intent
 * extra and turns its prize level into the wheel position.
 */
package com.belbefen.gouxiangle.business.game.domain;

import com.belbefen.jsonmodel.game.PlayGameDetail;

import unnamed.BaseBean;

public class PlayGameInfo extends BaseBean {
	/**
	 * Java serialization checks this value when reading instances back, so changing it makes
	 * earlier serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String prize_name;
	private int uid;
	private int prize_level;
	private int prize_type;
	private int prize_id;
	private int gid;
	private int sid;
	private int id;
	private int add_time;
	
	/**
	 * Seven of the nine parameters are ints, so swapping two of them in a call still compiles and
	 * silently stores values in the wrong fields.
	 */
	public PlayGameInfo(String prize_name, int uid, int prize_level, int prize_type, int prize_id, int gid, int sid, int id, int add_time){
		this.prize_name = prize_name;
		this.uid = uid;
		this.prize_level = prize_level;
		this.prize_type = prize_type;
		this.prize_id = prize_id;
		this.gid = gid;
		this.sid = sid;
		this.id = id;
		this.add_time = add_time;
	}
	
	/**
	 * Copies the fields positionally in constructor order, so a null pgd throws
	 * NullPointerException.
	 */
	public static PlayGameInfo getPlayGameInfo(PlayGameDetail pgd){
		return new PlayGameInfo(pgd.prize_name, pgd.uid, pgd.prize_level, pgd.prize_type, pgd.prize_id, pgd.gid, pgd.sid, pgd.id, pgd.add_time);
	}

	public int getAdd_time() {
		return add_time;
	}

	public int getGid() {
		return gid;
	}
	public int getId() {
		return id;
	}
	public int getPrize_id() {
		return prize_id;
	}
	/**
	 * LuckyDrawActivity passes this value to rotateToGrade to pick where the wheel stops.
	 */
	public int getPrize_level() {
		return prize_level;
	}
	public String getPrize_name() {
		return prize_name;
	}
	public int getPrize_type() {
		return prize_type;
	}
	public int getSid() {
		return sid;
	}

	public int getUid() {
		return uid;
	}

	public void setAdd_time(int add_time) {
		this.add_time = add_time;
	}

	public void setGid(int gid) {
		this.gid = gid;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setPrize_id(int prize_id) {
		this.prize_id = prize_id;
	}
	public void setPrize_level(int prize_level) {
		this.prize_level = prize_level;
	}
	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}
	public void setPrize_type(int prize_type) {
		this.prize_type = prize_type;
	}
	public void setSid(int sid) {
		this.sid = sid;
	}
	
	public void setUid(int uid) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		return "PlayGameInfo [prize_name=" + prize_name + ", uid=" + uid + ", prize_level=" + prize_level + ", prize_type=" + prize_type + ", prize_id=" + prize_id
				+ ", gid=" + gid + ", sid=" + sid + ", id=" + id + ", add_time=" + add_time + "]";
	}
}
