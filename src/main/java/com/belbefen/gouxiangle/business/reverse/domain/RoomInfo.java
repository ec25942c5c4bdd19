/*
 * Describes one selectable room as a name plus a chosen flag. The one-argument constructor leaves
 * the flag at Java's default of false.
 */
package com.belbefen.gouxiangle.business.reverse.domain;

import unnamed.BaseBean;

/**
 * 房间信息
 */
public class RoomInfo extends BaseBean
{
    private String name;
    
    private boolean isOnChoose;

    public RoomInfo(String name)
    {
        super();
        this.name = name;
    }
    
    public RoomInfo(String name,boolean isChoose)
    {
        super();
        this.name = name;
        this.isOnChoose = isChoose;
    }

    public String getName()
    {
        return name;
    }
    
    public boolean isOnChoose()
    {
        return isOnChoose;
    }

    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setOnChoose(boolean isOnChoose)
    {
        this.isOnChoose = isOnChoose;
    }

    @Override
    public String toString()
    {
        return "RoomInfo [name=" + name + ", isOnChoose=" + isOnChoose + "]";
    }

}
