/*
 * Carries a payment channel ID, card details and session token between components as a Parcelable,
 * tagged with the kind of operation.
 */
package com.belbefen.paychannel.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbefen.login.manager.GeneralManager;

/**
 * Parcel order is the type ordinal, then ChannelID, CardType, CardNumbe, CardUser,
 * IdentifyNumber and token. writeToParcel and the parcel constructor must keep the same order.
 */
public class Entity implements Parcelable {
	// 支付渠道ID
	public String ChannelID;
	// 卡类型
	public String CardType;
	// 卡号
	public String CardNumbe;
	// 卡持卡人
	public String CardUser;
	// 证件号码
	public String IdentifyNumber;
	/**
	 * Parceled by ordinal, so reordering the enum constants changes what existing parcels decode
	 * to; it must be non-null when written.
	 */
	public Type type;
	public String token;
	/**
	 * Kept on this instance only, since writeToParcel and copy both leave it out.
	 */
	public String CardName;
	public static final Creator<Entity> CREATOR = new Creator<Entity>(){
		@Override
		public Entity[] newArray(int size) {
			return new Entity[size];
		}
		
		@Override
		public Entity createFromParcel(Parcel source) {
			return new Entity(source);
		}
	};
	
	/**
	 * The token is read from GeneralManager when the entity is built.
	 */
	public Entity(Type type, String channelId){
		this(type, channelId, GeneralManager.getToken());
	}
	
	public Entity(Type type, String channelId, String token){
		this.type = type;
		ChannelID = channelId;
		this.token = token;
	}
	
	private Entity(Parcel source){
		type = Type.values()[source.readInt()];
		ChannelID = source.readString();
		CardType = source.readString();
		CardNumbe = source.readString();
		CardUser = source.readString();
		IdentifyNumber = source.readString();
		token = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type.ordinal());
		dest.writeString(ChannelID);
		dest.writeString(CardType);
		dest.writeString(CardNumbe);
		dest.writeString(CardUser);
		dest.writeString(IdentifyNumber);
		dest.writeString(token);
	}
	
	/**
	 * Makes a clone with a new type, carrying over channel, token and card fields.
	 */
	public Entity copy(Type type){
		Entity entity = new Entity(type, ChannelID, token);
		entity.CardNumbe  = CardNumbe;
		entity.CardType = CardType;
		entity.CardUser = CardUser;
		entity.IdentifyNumber = IdentifyNumber;
		return entity;
	}
	

	 public enum Type {
		 
		 /**
		  * Each constant carries a Chinese label that getKey returns.
		  */
		 BIND("绑定"), PAY("支付"), APPLE("申请"), QUERY("查询");
	         
	        String key;
	        Type(String key) {
	            this.key = key;
	        }
	        
	        public String getKey() {
	        	return key;
	        }
	    }
	
}
