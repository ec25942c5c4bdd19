/*
 * Holds one bookable day: its date string, a list of time slots and a weekday name. The name is
 * looked up once, at construction, from WeekNames.weekNames by index.
 */
package com.belbefen.gouxiangle.business.reverse.domain;

import java.util.List;

import unnamed.BaseBean;
import unnamed.WeekNames;

public class DateInfo extends BaseBean
{
    private String day;

    private String week;

    /**
     * Stored as a raw List. getTimelist returns it as List<TimeInfo> without any check, so a wrong
     * element type only fails when it is read.
     */
    private List timelist;

    public DateInfo(String date, List timelist, int weekindex)
    {
        super();
        this.day = date;
        this.timelist = timelist;
        // weekindex must be a valid index into WeekNames.weekNames, or construction throws
        // ArrayIndexOutOfBoundsException.
        this.week = WeekNames.weekNames[weekindex];
    }

    public String getDay()
    {
        return day;
    }

    public List<TimeInfo> getTimelist()
    {
        return timelist;
    }

    public String getWeek()
    {
        return week;
    }

    public void setDay(String date)
    {
        this.day = date;
    }

    public void setTimelist(List timelist)
    {
        this.timelist = timelist;
    }

    public void setWeek(String week)
    {
        this.week = week;
    }

    @Override
    public String toString()
    {
        return "DateInfo [day=" + day + ", week=" + week + ", timelist=" + timelist + "]";
    }

}
