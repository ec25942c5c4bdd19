/*
 * Describes one opening period as begin and end time strings plus a room list. The constructor
 * precomputes the arrival times a user can choose, in half-hour steps.
 */
package com.belbefen.gouxiangle.business.reverse.domain;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseBean;

/**
 * 营业时间段
 */
public class TimeInfo extends BaseBean
{
    private List roomlist;

    private String beginTime;

    private String endTime;

    private String[] arriveTimeList;

    public TimeInfo(String begintime, String endtime, List roomList)
    {
        super();
        this.roomlist = roomList;
        this.beginTime = begintime;
        this.endTime = endtime;
        // Only the hour before the first colon is used, and minutes are ignored, so "09:30" counts
        // as 9. A non-numeric hour throws NumberFormatException.
        int beginint = Integer.parseInt(begintime.split(":")[0]);
        int endint = Integer.parseInt(endtime.split(":")[0]);
        // Each hour before the last adds ":00" and ":30", and the last hour adds only ":00". For
        // example, "09:00" to "11:00" gives 2*2+1 = 5 entries: 09:00, 09:30, 10:00, 10:30 and
        // 11:00. Equal hours give one entry. An end hour earlier than the begin hour by two or
        // more gives a negative size and throws NegativeArraySizeException.
        arriveTimeList = new String[(endint - beginint) * 2 + 1];
        int index = 0;
        for (int i = beginint; i <= endint; i++)
        {
            // Hours below 10 get a leading zero so every entry has the form HH:mm.
            arriveTimeList[index] = i >= 10 ? i + ":00" : "0" + i + ":00";
            if (i != endint)
            {
                index++;
                arriveTimeList[index] = i >= 10 ? i + ":30" : "0" + i + ":30";
            }
            index++;
        }
    }

    public String[] getArriveTimeList()
    {
        return arriveTimeList;
    }

    public String getBeginTime()
    {
        return beginTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public List getRoomlist()
    {
        return roomlist;
    }

    public void setArriveTimeList(String[] arriveTimeList)
    {
        this.arriveTimeList = arriveTimeList;
    }

    /**
     * Changing the begin or end time does not rebuild arriveTimeList, which still reflects the
     * constructor's values.
     */
    public void setBeginTime(String beginTime)
    {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public void setRoomlist(List roomlist)
    {
        this.roomlist = roomlist;
    }

    @Override
    public String toString()
    {
        return "TimeInfo [beginTime=" + beginTime + ", endTime=" + endTime
                + ", arriveTimeList=" + Arrays.toString(arriveTimeList) + "]";
    }

}
