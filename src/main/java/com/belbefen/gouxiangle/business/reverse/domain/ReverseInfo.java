/*
 * Plain data holder for one reservation order. It carries the seller's name, address, contact and
 * coordinates; the booker's name, sex, mobile and comment; and the arrival time, day, weekday
 * number, time-slot string, status and room list. The constructor stores all sixteen arguments
 * unchanged, and the getters and setters read and write the fields with no validation or
 * conversion. toString prints every field.
 */
package com.belbefen.gouxiangle.business.reverse.domain;

import java.util.List;

import unnamed.BaseBean;

public class ReverseInfo extends BaseBean
{
    private int order_id;// 订单ID

    private String sellername;

    private String selleraddress;

    /**
     * Latitude and longitude are kept as strings, and nothing in this class parses them as
     * numbers.
     */
    private String latitude;

    private String longitude;

    private String sellercantact;

    /**
     * 预订人信息
     */
    private String name;

    private int sex;

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 备注
     */
    private String comment;

    private String arrivetime;

    /**
     * day and week are stored independently. Nothing here checks that the weekday number matches
     * the date.
     */
    private String day;

    /**
     * 星期
     */
    private int week;

    /**
     * 可选时间段
     */
    private String timelist;

    private int status;
    
    /**
     * Public and raw, so callers can replace it directly without setRoomList. getRoomList presents
     * it as List<RoomInfo> unchecked, so a wrong element type fails only when read.
     */
    public List roomList;

    /**
     * The parameter order differs from the field order: latitude and longitude come last, after
     * roomList. Many neighbouring parameters are Strings, so passing two of them in swapped order
     * still compiles and simply stores the wrong values.
     */
    public ReverseInfo(int order_id, String sellername, String selleraddress,
            String sellercantact, String name, int sex, String mobile,
            String comment, String arrivetime, String day,int week,String timelist, int status,List roomList,String latitude,String longitude)
    {
        super();
        this.timelist = timelist;
        this.longitude = longitude;
        this.latitude = latitude;
        this.order_id = order_id;
        this.sellername = sellername;
        this.selleraddress = selleraddress;
        this.sellercantact = sellercantact;
        this.name = name;
        this.sex = sex;
        this.mobile = mobile;
        this.comment = comment;
        this.arrivetime = arrivetime;
        this.day = day;
        this.week = week;
        this.status = status;
        this.roomList = roomList;
    }

    public String getArrivetime()
    {
        return arrivetime;
    }

    public String getComment()
    {
        return comment;
    }

    public String getDay()
    {
        return day;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getMobile()
    {
        return mobile;
    }

    public String getName()
    {
        return name;
    }

    public int getOrder_id()
    {
        return order_id;
    }

    /**
     * The cast to List<RoomInfo> is unchecked. An element of another type throws
     * ClassCastException only when a caller reads it as a RoomInfo.
     */
    public List<RoomInfo> getRoomList()
    {
        return roomList;
    }

    public String getSelleraddress()
    {
        return selleraddress;
    }

    public String getSellercantact()
    {
        return sellercantact;
    }

    public String getSellername()
    {
        return sellername;
    }

    public int getSex()
    {
        return sex;
    }

    public int getStatus()
    {
        return status;
    }

    public String getTimelist()
    {
        return timelist;
    }

    public int getWeek()
    {
        return week;
    }

    public void setArrivetime(String arrivetime)
    {
        this.arrivetime = arrivetime;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOrder_id(int order_id)
    {
        this.order_id = order_id;
    }

    public void setRoomList(List roomList)
    {
        this.roomList = roomList;
    }

    public void setSelleraddress(String selleraddress)
    {
        this.selleraddress = selleraddress;
    }

    public void setSellercantact(String sellercantact)
    {
        this.sellercantact = sellercantact;
    }

    public void setSellername(String sellername)
    {
        this.sellername = sellername;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setTimelist(String timelist)
    {
        this.timelist = timelist;
    }

    public void setWeek(int week)
    {
        this.week = week;
    }

    @Override
    public String toString()
    {
        // The output includes the booker's name and mobile number, so logging this object writes
        // both.
        return "ReverseInfo [order_id=" + order_id + ", sellername="
                + sellername + ", selleraddress=" + selleraddress
                + ", latitude=" + latitude + ", longitude=" + longitude
                + ", sellercantact=" + sellercantact + ", name=" + name
                + ", sex=" + sex + ", mobile=" + mobile + ", comment="
                + comment + ", arrivetime=" + arrivetime + ", day=" + day
                + ", week=" + week + ", timelist=" + timelist + ", status="
                + status + ", roomList=" + roomList + "]";
    }
    
}
